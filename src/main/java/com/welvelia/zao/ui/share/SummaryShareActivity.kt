/*
 * Shows a friend's monthly or weekly dance report as a swipeable chart, a summary header and a
 * list, then captures the result as a shareable image. The launch mode (0 for month, 1 for week),
 * a date string and a friend uid come from the intent that `startActivity` builds. Selecting a
 * ViewPager2 page posts a report request; each reply overwrites `infoData25`, fills the chart
 * fragment for that page, the header and the list. A handler message polls until every list image
 * has reported itself bound, then `openShare` renders the scroll view to a PNG. The save, share
 * and preview buttons all read that PNG through the shared `Constants.SHARE_IMAGE_LOACAL_PATH`.
 */
package com.welvelia.zao.ui.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.Dance_day_info
import com.example.commonlibrary.mode.json2.InfoData24
import com.example.commonlibrary.mode.json2.InfoData25
import com.example.commonlibrary.mode.json2.Last_dance_info
import com.example.commonlibrary.mode.json2.UserInfoData
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.ActivitySummaryShareBinding
import com.welvelia.zao.ui.ImagesActivity
import com.welvelia.zao.ui.fragment.ChartFragment
import com.welvelia.zao.utils.CommonJavaUtils
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.CustomViewPagerAdapter
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.utils.DateUtil
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.utils.ImageUtil
import com.norvevik.library.utils.SpanUtil
import com.norvevik.library.view.CustomRecyclerView

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

/**
 * The fields below are shared between the page callback, the network callbacks and the share poll,
 * and all of them are touched only from callbacks that this class posts.
 */
class SummaryShareActivity : SmartActivity() {
    var binding: ActivitySummaryShareBinding? = null
    /**
     * Stays false until the delayed jump in `init` runs. Until then `onPageSelected` returns
     * early, so attaching the adapter does not fire a report request for page 0.
     */
    var can_load: Boolean = false
    /**
     * Set to the same object as `infoData25` on each successful report. The header is built from
     * this copy.
     */
    var cur_infoData25: InfoData25? = null
    private lateinit var customViewPagerAdapter: CustomViewPagerAdapter
    /**
     * Holds the most recently finished report. The share poll in `handlerCallBack` waits until
     * this is non-null, so whichever request finishes last is what the captured image shows.
     */
    var infoData25: InfoData25? = null
    /**
     * Counts list rows that raised event 5026 in `initList`. Nothing shown resets it, so the count
     * grows across every report loaded.
     */
    var bind_image_success_num: Int = 0

    /**
     * `titles` and `fragments` are parallel lists indexed by ViewPager2 page, so `fragments[pos]`
     * is the chart that a report for page `pos` fills.
     */
    private val titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<BaseFragment> = ArrayList()

    /**
     * Sent as `friend_uid` on every request. `init` overwrites it from the intent extra `data3`.
     */
    var friend_uid: String = ""


    private val TAG: String = "SummaryActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later `binding!!` relies on this assignment having run first.
        binding = DataBindingUtil.setContentView<ActivitySummaryShareBinding?>(
            this,
            R.layout.activity_summary_share
        )
        setStatusBarLightMode(resources.getColor(R.color.transparent), R.color.transparent50)
        if (binding != null) {
            binding!!.onClickListener = this
        }
        // The dialog stays up until `handlerCallBack` decides the share image can be built, or
        // until a report request fails.
        showProgressDialog(true)
        initView()
        init()
    }

    /**
     * Hides the hint containers, the share bar and the preview image, and sets up an empty list
     * that `initList` fills later.
     */
    fun initView() {
        binding!!.monthHintContainer.visibility = View.GONE
        binding!!.weekHintContainer.visibility = View.GONE
        binding!!.bottomContainer.visibility = View.GONE
        binding!!.image.visibility = View.GONE
        val dataList: MutableList<Any> = ArrayList()
        val adapter: HomeListAdapter = HBomeListAdapter(this, dataList, binding!!.listView)
        binding!!.listView.init(adapter, false)

        // The grid has 6 spans and the lookup returns 2 for every row, so the list lays out three
        // items per row.
        val mLayoutManager: GridLayoutManager =
            GridLayoutManager(this, 6, RecyclerView.VERTICAL, false)
        val lookup: GridLayoutManager.SpanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    (adapter.dataList[position] as BaseDataItem).type
                    return 2
                }
            }
        mLayoutManager.setSpanSizeLookup(lookup)
        binding!!.listView.layoutManager = mLayoutManager

        // Load-more does nothing here, because each report replaces the whole list.
        binding!!.listView.setCallback(object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
            }
        })
    }

    /**
     * Reads the intent, builds one chart page per month or per week, and schedules the first load
     * and the share poll. It must run after `initView`, because the page callback it registers
     * fills the list that `initView` created.
     */
    fun init() {
        setMode(intent.getIntExtra("data1", 0))
        // The `!!` makes `data3` mandatory. `startActivity` supplies it only for modes 0 and 1.
        friend_uid = getIntent().getStringExtra("data3")!!
        CommonUtils.getUserInfoData()
        var cal: Calendar? = null
        val weekOfYear: Int //该年第几周
        when (getMode()) {
            0 -> {
                getUserInfo(friend_uid)
                binding!!.scrollView.alpha = 0.01f
                binding!!.monthHintContainer.visibility = View.VISIBLE

                binding!!.hint32.text = "上个月"

                // Month mode always builds 12 pages, one per month.
                var i = 0
                while (i < 12) {
                    titles.add("月图表")
                    fragments.add(ChartFragment())
                    i++
                }

                // Captured now so the delayed jump uses the same anchor page index that
                // `onPageSelected` later subtracts from.
                val final_month2 = DateUtil.month2

                // The 300 ms delay lets the adapter attach first. Enabling `can_load` before
                // jumping means that page change triggers `monthRepot` through `onPageSelected`.
                x.task().postDelayed(Runnable {
                    can_load = true
                    binding!!.viewPager.currentItem = final_month2
                }, 300)


                // Starts the share poll handled in `handlerCallBack`.
                getHandler()!!.sendEmptyMessageDelayed(10, 1000)
            }

            1 -> {
                getUserInfo(friend_uid)
                binding!!.scrollView.alpha = 0.01f
                binding!!.weekHintContainer.visibility = View.VISIBLE
                binding!!.hint32.text = "上周"
                // `cal` is the intent date, and the `offscreenPageLimit` step further down also
                // reads it.
                cal = getCalendar()

                weekOfYear = CommonJavaUtils.getWeekOfYear(cal!!.time)

                Log.e(TAG, "init: ====>>" + "年度第几周:" + weekOfYear)

                // The loop is inclusive, so a week number of 20 gives 21 pages, indices 0 to 20.
                // The jump below lands on index 19.
                var i = 0
                while (i <= weekOfYear) {
                    titles.add("周图表")
                    fragments.add(ChartFragment())
                    i++
                }

                // Week mode requests the report for page `weekOfYear - 1` directly, and also moves
                // the pager to that page.
                x.task().postDelayed(Runnable {
                    can_load = true

                    weekRepot(cal!!, weekOfYear - 1)

                    binding!!.viewPager.currentItem = weekOfYear - 1
                }, 300)

                getHandler()!!.sendEmptyMessageDelayed(10, 1000)
            }
        }


        // The adapter gets the lists filled above, so the page count is 12 in month mode and
        // `weekOfYear + 1` in week mode.
        customViewPagerAdapter = CustomViewPagerAdapter(this, titles, fragments)

        if (binding != null) {
            binding!!.viewPager.adapter = customViewPagerAdapter
            binding!!.viewPager.isUserInputEnabled = true

            when (getMode()) {
                0 -> {
                    // Set to the month page count so that swiped months stay retained.
                    binding!!.viewPager.offscreenPageLimit = 12
                }

                1 -> {
                    // This recomputes the same week number as `init` did from the same `cal`,
                    // which is one less than the week page count.
                    val week_num = CommonJavaUtils.getWeekOfYear(cal!!.time)
                    binding!!.viewPager.offscreenPageLimit = week_num
                }
            }
        }

        // Converts a selected page back to a calendar date and requests that period's report for
        // the fragment at `position`.
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (getMode()) {
                    0 -> {
                        if (can_load == false) return

                        // The request day is the intent date moved by the number of months
                        // between this page and the anchor page. pos decides which fragment
                        // receives the data.
                        var month_cal = getCalendar()
                        // For example, with `month2` at 11 and page 9 selected, the request date
                        // moves back 2 months from the intent date.
                        month_cal.add(Calendar.MONTH, -(DateUtil.month2 - position))
                        monthRepot(month_cal, position)
                    }

                    1 -> {
                        if (can_load == false) return

                        // In week mode the last-but-one page, `week_num - 1`, maps to the intent
                        // date itself.
                        var week_num: Int = CommonJavaUtils.getWeekOfYear(getCalendar().time)

                        // `l` is how many weeks the page lies before that anchor. With `week_num`
                        // 10 and page 7, `l` is 2, so the request day is 14 days before the intent
                        // date.
                        var l = (week_num - 1 - position)
                        var cal = getCalendar()

                        cal.add(Calendar.DATE, -l * 7)

                        weekRepot(cal, position)
                    }
                }


            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


    /**
     * Routes button taps. The save and share actions act on the PNG that `openShare` wrote.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.getId()) {
            R.id.back, R.id.finish_view -> {
                finish()
            }

            R.id.btn_save -> {
                // Request code 30018 is matched in `onRequestPermissionsResult`, which completes
                // the save once permission is granted.
                if (checkPermissions(Constants.STORE_PERMISSIONS) == false) {
                    getActivity().requestPermissions(
                        30018,
                        Constants.STORE_PERMISSIONS,
                    )
                } else {
                    CommonUtils.saveToLocal(getActivity()!!)
                }
            }

            R.id.btn_cancel -> {
                when (getMode()) {
                    0 -> {
                        finish()
                    }

                    1 -> {
                        finish()
                    }
                }
            }

            R.id.share_wechat_dynamic -> {
                // Sharing only happens once `openShare` has written the file, and the activity
                // closes after handing the file off.
                if (FileUtil.isCacheFileExist(Constants.SHARE_IMAGE_LOACAL_PATH)) {
                    CommonUtils.shareImageWechat(1, Constants.SHARE_IMAGE_LOACAL_PATH)
                    finish()
                }
            }

            R.id.btn_wechat_chat -> {
                if (FileUtil.isCacheFileExist(Constants.SHARE_IMAGE_LOACAL_PATH)) {
                    CommonUtils.shareImageWechat(0, Constants.SHARE_IMAGE_LOACAL_PATH)
                    finish()
                }
            }

            // Opens the saved share image at full size, using mode 2 of `ImagesActivity`.
            R.id.image -> {
                ImagesActivity.startActivity(
                    getActivity(),
                    2, Constants.SHARE_IMAGE_LOACAL_PATH
                )
            }

            // Steps back one page without animation. The page change then loads that period
            // through `onPageSelected`.
            R.id.hint32 -> {
                var cur_item: Int = binding!!.viewPager.currentItem
                if (cur_item > 0) {
                    binding!!.viewPager.setCurrentItem(cur_item - 1, false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending poll message, so `handlerCallBack` does not call `openShare` after the
        // views are gone.
        getHandler()!!.removeMessages(10)
    }

    override fun handlerCallBack(msg: Message?) {
        super.handlerCallBack(msg)

        // The image is ready once a report exists and at least as many rows have signalled bound
        // images as there are `last_dance_info` entries. An empty list passes as soon as any
        // report arrives.
        if (msg!!.what == 10) {
            if (infoData25 != null && infoData25!!.getData().last_dance_info.size <= bind_image_success_num
            ) {
                openShare()
                hideProgressDialog()
            } else {
                // Not ready yet, so it checks again in 100 ms.
                getHandler()!!.sendEmptyMessageDelayed(10, 100)
            }
        }
    }


    /**
     * Reveals the share bar and preview, then after 1000 ms captures `scrollView` as a bitmap,
     * shows it scaled down, and saves it under a fresh file name.
     */
    fun openShare() {
        binding!!.bottomContainer.visibility = View.VISIBLE
        binding!!.image.visibility = View.VISIBLE
        x.task().postDelayed(Runnable {
            val bmp: Bitmap? =
                CommonUtils.getBitmapByContainer(binding!!.scrollView)

            binding!!.image.setImageBitmap(bmp)

            val params: ViewGroup.LayoutParams? = binding!!.image.getLayoutParams()
            params!!.width = bmp!!.width
            params.height = bmp.height

            val screen_h = DisplayUtil.getScreenHeight(x.app())

            // Because this is a do-while loop, it shrinks by 5% at least once, with integer
            // rounding down at each step. Under a 1520 px limit, a 1000 px-high bitmap still ends
            // at 950.
            do {
                params.width = params.width * 19 / 20
                params.height = params.height * 19 / 20
            } while (params.height > screen_h - DisplayUtil.dp2px(x.app(), 160f))


            // A timestamped name gives each capture its own file. The save, share and preview
            // handlers all read this shared path.
            Constants.SHARE_IMAGE_LOACAL_PATH =
                Constants.savePath_dance_package + System.currentTimeMillis() + ".png"
            ImageUtil.saveBitmapFile3(bmp, Constants.SHARE_IMAGE_LOACAL_PATH)
        }, 1000)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Collects the denied permissions. `forbid` records whether any of them can no longer be
        // asked for with a system prompt.
        if (requestCode == 30018 && grantResults.size > 0) {
            //获取到结果
            val listPermissionsN: MutableList<String?> = ArrayList<String?>()
            var forbid: Boolean = false
            for (i in 0..<grantResults.size) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsN.add(permissions[i])
                    // `shouldShowRequestPermissionRationale` returns false for a denied permission
                    // when the system will not show the prompt again. That case sends the user to
                    // the dialog below instead.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            permissions[i]
                        )
                    ) {
                        forbid = true
                    }
                }
            }
            // Everything was granted, so it creates the target folder before saving.
            if (listPermissionsN.size == 0) { //允许
                FileUtil.createFolder(Constants.savePath_dance_sd)
                CommonUtils.saveToLocal(getActivity()!!)
            } else { //拒绝
                // Shows the store-permission dialog, which closes the activity when it reports
                // event 1. An ordinary denial closes the activity straight away.
                if (forbid) {
                    CommonUtils.showResqueStoreDialog(
                        this, 0
                    ) { event, _ ->
                        if (event == 1) {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Parses the `data2` extra as year-month-day separated by `-` and returns a new Calendar on
     * each call, so callers can shift it freely. A missing extra or a non-numeric part throws.
     */
    fun getCalendar(): Calendar {
        var date: String = getIntent().getStringExtra("data2")!!
        val splits: Array<String> =
            date.split("-").toTypedArray()
        // Calendar months are zero-based, so a month part of 5 becomes 4.
        return DateUtil.getCalendar(
            splits[0].toInt(),
            splits[1].toInt() - 1,
            splits[2].toInt(),
            1,
            1,
            1
        )
    }

    /**
     * Posts `friend_uid` and the day to the week report endpoint. On success it fills the chart at
     * `pos`, the header and the list.
     */
    open fun weekRepot(cal: Calendar, pos: Int) {
        val params: RequestParams? =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_report/weekRepot")
        params!!.addBodyParameter("friend_uid", "" + friend_uid)
        // The day is sent without zero padding, in `yyyy-M-d` format, matching the layout of the
        // intent date.
        params.addBodyParameter("day", DateUtil.longToString(cal.timeInMillis, "yyyy-M-d"))
        Log.e(TAG, "weekRepot: ====>>" + params)

        val commonCallback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val info: CommonRootBean = JSON.parseObject<CommonRootBean>(
                    result,
                    CommonRootBean::class.java
                )
                Log.e(TAG, "weekRepot: ====>>" + result)
                // The reply is a wrapper whose `info` string is itself JSON, so it is parsed a
                // second time into the report model.
                infoData25 = JSON.parseObject<InfoData25>(info.info, InfoData25::class.java)
                cal.add(Calendar.DATE, -7)

                cur_infoData25 = infoData25

                // Each success overwrites `infoData25`, so the share poll and the header follow
                // the latest reply, not necessarily the page now on screen.
                binding!!.hint70.text =
                    "这是我在 天天跳舞 App 跳舞健身的第 " + infoData25!!.data.total_dance_day_count + " 天"
                (fragments.get(pos) as ChartFragment).setData(
                    infoData25!!.data.dance_day_info,
                    getMode()
                )

                updateTopLayout(cur_infoData25!!.data)

                initList(infoData25!!)
            }

            // On failure only the progress dialog is hidden, and the other fields keep their
            // previous values.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                val err: String? = "" + ex
                Log.e(TAG, "weekRepotonError: ====>>" + err)
                hideProgressDialog()
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        }
        x.http().post(params, commonCallback)
    }

    /**
     * The month counterpart of `weekRepot`. It also refreshes the date axis labels through
     * `updateMonthHint`.
     */
    open fun monthRepot(cal: Calendar, pos: Int) {
        var params: RequestParams? =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_report/monthRepot")
        params!!.addBodyParameter("friend_uid", "" + friend_uid)
        params.addBodyParameter("day", DateUtil.longToString(cal.timeInMillis, "yyyy-M-d"))
        Log.e(TAG, "monthRepot: ====>>" + params)


        val commonCallback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val info: CommonRootBean = JSON.parseObject<CommonRootBean>(
                    result,
                    CommonRootBean::class.java
                )
                Log.e(TAG, "monthRepot: ====>>" + result)

                infoData25 = JSON.parseObject<InfoData25>(
                    info.info,
                    InfoData25::class.java
                )
                val last_cal = DateUtil.getCalendar(
                    cal[Calendar.YEAR], cal[Calendar.MONTH] - 1, 1, 1, 1, 1
                )

                cur_infoData25 = infoData25

                binding!!.hint70.text =
                    "这是我在 天天跳舞 App 跳舞健身的第 " + infoData25!!.data.total_dance_day_count + " 天"

                // This needs a non-empty `dance_day_info`, because `updateMonthHint` reads its
                // first element.
                updateMonthHint(infoData25!!.data.dance_day_info)

                (fragments.get(pos) as ChartFragment).setData(
                    infoData25!!.data.dance_day_info,
                    getMode()
                )

                updateTopLayout(cur_infoData25!!.data)

                initList(infoData25!!)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "monthRepotonError: ====>>" + ex)
                hideProgressDialog()
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        }

        x.http().post(params, commonCallback)
    }


    /**
     * Rebuilds the whole list from one report. It uses three rows of type 227 that each carry the
     * full data object, then one row of type 228 per `last_dance_info` entry.
     */
    fun initList(infoData25: InfoData25) {
        //总视图
        val list: MutableList<Any> = ArrayList()
        for (i in 0..2) {
            var item = BaseDataItem(i, 227)
            item.setObjectData(infoData25.data)
            item.setCallback { _, _ ->
            }

            list.add(item)
        }

        //填鸭式渲染
        var last_dance_info: List<Last_dance_info> = infoData25.data.last_dance_info

        // For an empty `last_dance_info` the range `0..-1` is empty, so only the three header rows
        // are shown.
        for (ii in 0..last_dance_info.size - 1) {
            var item = BaseDataItem(ii, 228)
            item.setObjectData(last_dance_info.get(ii))
            // A row raises event 5026 once its image is bound. These increments are what the share
            // poll in `handlerCallBack` compares against.
            item.setCallback { event, _ ->
                if (event == 5026) {
                    bind_image_success_num++
                    if (bind_image_success_num >= last_dance_info.size) {
                    }
                }
            }
            list.add(item)
        }


        // Replaces the adapter content in place instead of creating a new adapter, so the grid
        // setup from `initView` is kept.
        val adapter: HBomeListAdapter? = binding!!.listView.adapter as HBomeListAdapter?
        adapter!!.swapContent(list)
        adapter.notifyDataSetChanged()
        binding!!.listView.setLoadingMore(false)
    }

    /**
     * Fills the header with avatar, name, total time, ranking, the two cycle averages and the
     * change ratio. It then sizes the comparison views from that ratio.
     */
    fun updateTopLayout(current_infoData24: InfoData24) {
        x.image().bind(binding!!.avaterView, current_infoData24.avatar)
        binding!!.hint1.text = current_infoData24.username

        var total_dance_time: Int = current_infoData24.total_dance_time
        // These are display strings for this cycle's and the last cycle's daily averages. The zero
        // checks below compare them to the literal `0 分钟`.
        var cur_mouth_secondStr = CommonUtils.getSecondStr3(current_infoData24.this_cycle_average_dance_time)
        var last_mouth_secondStr = CommonUtils.getSecondStr3(current_infoData24.last_cycle_average_dance_time)

        var layoutParams: RelativeLayout.LayoutParams =
            binding!!.hint33.getLayoutParams() as RelativeLayout.LayoutParams
        var week_layoutParams: LinearLayout.LayoutParams =
            binding!!.hint32.getLayoutParams() as LinearLayout.LayoutParams


        var int_ratio = current_infoData24.variable_ratio
            .replace ("↑", "")
            .replace ("↓", "")
            .replace (" ", "")
            .replace ("%", "")
            .toDouble().toInt()

        // This is the usable width: the screen width minus 20 dp.
        var screen_w = DisplayUtil.getScreenWidth(x.app()) - DisplayUtil.dp2px(x.app(), 20f)

        // With a usable width of 1000 px and a ratio of 25, `dynamic_w` is 250 and `space_w` is
        // 750.
        var dynamic_w = screen_w * int_ratio / 100
        var space_w = screen_w - dynamic_w

        Log.e(
            TAG,
            "updateTopLayout: ====>>int_ratio:" + int_ratio + "   space_w:" + dynamic_w + "    variable_ratio:" + current_infoData24.variable_ratio
        )

        binding!!.hint33.setText("")

        var monthContainer_lp: LinearLayout.LayoutParams =
            binding!!.container100.getLayoutParams() as LinearLayout.LayoutParams
        monthContainer_lp.width = screen_w

        week_layoutParams.width = screen_w

        // These are lower bounds so the comparison views never get narrower than 155 dp (rising
        // case) or 270 dp (otherwise).
        val min_week100_w = DisplayUtil.dp2px(x.app(), 155f)
        val min_month100_w = DisplayUtil.dp2px(x.app(), 270f)


        // The two modes differ only in labels, the ranking wording, and the week-mode
        // `WRAP_CONTENT` case.
        when (getMode()) {
            0 -> {
                binding!!.hint2.text = current_infoData24.year + " 年 " + current_infoData24.month + " 月"

                // `getSecondStr4` is read as a pair, with element 0 as hours and element 1 as
                // minutes.
                var hm = CommonUtils.getSecondStr4(total_dance_time)
                var hour: Int = hm!!.get(0) as Int
                var min: Int = CommonUtils.getSecondStr4(total_dance_time)!!.get(1) as Int

                var resources = resources
                // With zero hours only the minutes are shown. Otherwise hours and minutes are
                // shown, with the numbers in bold black and the labels at 60% size.
                if (hour == 0) {
                    var spanLast_mouth_dance_day: SpanUtil.SpanBuilder? =
                        SpanUtil.create()
                            .addSection("本月跳舞时长 ").setRelSize("本月跳舞时长 ", 0.6f)
                            .addForeColorSection("" + min, resources.getColor(R.color.black))
                            .setStyle("" + min, Typeface.BOLD).addSection(" 分钟 ")
                            .setRelSize(" 分钟 ", 0.6f)

                    spanLast_mouth_dance_day!!.showIn(binding!!.hint3)
                } else {
                    var span: SpanUtil.SpanBuilder? =
                        SpanUtil.create()
                            .addSection("本月跳舞时长 ").setRelSize("本月跳舞时长 ", 0.6f)
                            .addForeColorSection("" + hour, resources.getColor(R.color.black))
                            .setStyle("" + hour, Typeface.BOLD).addSection(" 时 ")
                            .setRelSize(" 时 ", 0.6f)

                            .addForeColorSection("" + min, resources.getColor(R.color.black))
                            .setStyle("" + min, Typeface.BOLD).addSection(" 分 ")
                            .setRelSize(" 分 ", 0.6f)

                    span!!.showIn(binding!!.hint3)
                }

                // Below 30 the header shows the not-ranked text instead of a rank.
                if (total_dance_time >= 30) {
                    binding!!.hint4.text = "月榜排名第 " + current_infoData24.ranking + " "
                } else {
                    binding!!.hint4.text = "未上榜"
                }

                // Both branches set the same average texts. The comparison line `hint33` is filled
                // only when neither average is `0 分钟`.
                if (current_infoData24.this_cycle_average_dance_time > current_infoData24.last_cycle_average_dance_time) {
                    binding!!.hint32.text = "上月 " + last_mouth_secondStr + "/天  "

                    if (TextUtils.equals(
                            cur_mouth_secondStr,
                            "0 分钟"
                        ) || TextUtils.equals(last_mouth_secondStr, "0 分钟")
                    ) {
                        binding!!.hint31.text = "本月 " + cur_mouth_secondStr + "/天"
                    } else {
                        binding!!.hint31.text = "本月 " + cur_mouth_secondStr + "/天"
                        binding!!.hint33.setText("比上月" + current_infoData24.variable_ratio)
                    }
                } else {
                    binding!!.hint32.text = "上月 " + last_mouth_secondStr + "/天  "

                    week_layoutParams.width = screen_w

                    if (TextUtils.equals(
                            cur_mouth_secondStr,
                            "0 分钟"
                        ) || TextUtils.equals(last_mouth_secondStr, "0 分钟")
                    ) {
                        binding!!.hint31.text = "本月 " + cur_mouth_secondStr + "/天"
                    } else {
                        binding!!.hint31.text = "本月 " + cur_mouth_secondStr + "/天"
                        binding!!.hint33.setText("比上月" + current_infoData24.variable_ratio)
                    }
                }


                // A rising ratio sizes `hint32` from `space_w`. Any other ratio sizes
                // `container100` instead. In both cases the width is clamped to the minimum chosen
                // above.
                var variable_ratio = current_infoData24.variable_ratio
                if (variable_ratio.contains("↑")) {
                    if (space_w < min_week100_w) {
                        week_layoutParams.width = min_week100_w
                        binding!!.hint32.setLayoutParams(week_layoutParams)
                    } else {
                        week_layoutParams.width = space_w
                        binding!!.hint32.setLayoutParams(week_layoutParams)
                    }
                } else {
                    if (space_w < min_month100_w) {
                        monthContainer_lp.width = min_month100_w
                        binding!!.container100.setLayoutParams(monthContainer_lp)
                    } else {
                        monthContainer_lp.width = space_w
                        binding!!.container100.setLayoutParams(monthContainer_lp)
                    }
                }

                // When the two averages are equal, both views are widened again. These two fields
                // are not pushed back through `setLayoutParams` here.
                if (current_infoData24.this_cycle_average_dance_time == current_infoData24.last_cycle_average_dance_time) {
                    week_layoutParams.width = screen_w
                    monthContainer_lp.width = space_w
                }
            }

            1 -> {
                // Week mode titles the header with the month and that month's week number.
                binding!!.hint2.text =
                    current_infoData24.month + " 月 第 " + current_infoData24.month_week_num + " 周"


                var hm = CommonUtils.getSecondStr4(total_dance_time)
                var hour: Int = hm!!.get(0) as Int
                var min: Int = CommonUtils.getSecondStr4(total_dance_time)!!.get(1) as Int

                var resources = resources
                if (hour == 0) {
                    var span: SpanUtil.SpanBuilder? =
                        SpanUtil.create()
                            .addSection("本周跳舞时长 ").setRelSize("本周跳舞时长 ", 0.6f)
                            .addForeColorSection("" + min, resources.getColor(R.color.black))
                            .setStyle("" + min, Typeface.BOLD).addSection(" 分钟 ")
                            .setRelSize(" 分钟 ", 0.6f)
                    span!!.showIn(binding!!.hint3)

                } else {
                    var span: SpanUtil.SpanBuilder? =
                        SpanUtil.create()
                            .addSection("本周跳舞时长 ").setRelSize("本周跳舞时长 ", 0.6f)
                            .addForeColorSection("" + hour, resources.getColor(R.color.black))
                            .setStyle("" + hour, Typeface.BOLD).addSection(" 时 ")
                            .setRelSize(" 时 ", 0.6f)
                            .addForeColorSection("" + min, resources.getColor(R.color.black))
                            .setStyle("" + min, Typeface.BOLD).addSection(" 分 ")
                            .setRelSize(" 分 ", 0.6f)

                    span!!.showIn(binding!!.hint3)
                }

                if (total_dance_time >= 30) {
                    binding!!.hint4.text = "周榜排名第 " + current_infoData24.ranking + " "
                } else {
                    binding!!.hint4.text = "未上榜"
                }

                if (current_infoData24.this_cycle_average_dance_time > current_infoData24.last_cycle_average_dance_time) {
                    binding!!.hint32.text = "上周 " + last_mouth_secondStr + "/天"
                    // When the average is rising, the last-week label wraps its text before the
                    // ratio rule below may resize it.
                    week_layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

                    if (TextUtils.equals(
                            cur_mouth_secondStr,
                            "0 分钟"
                        ) || TextUtils.equals(last_mouth_secondStr, "0 分钟")
                    ) {
                        binding!!.hint31.text = "本周 " + cur_mouth_secondStr + "/天"
                    } else {
                        binding!!.hint31.text = "本周 " + cur_mouth_secondStr + "/天"
                        binding!!.hint33.setText("比上周" + current_infoData24.variable_ratio)
                    }
                } else {
                    binding!!.hint32.text = "上周 " + last_mouth_secondStr + "/天   "
                    week_layoutParams.width = screen_w
                    if (TextUtils.equals(
                            cur_mouth_secondStr,
                            "0 分钟"
                        ) || TextUtils.equals(last_mouth_secondStr, "0 分钟")
                    ) {
                        binding!!.hint31.text = "本周 " + cur_mouth_secondStr + "/天"
                    } else {
                        binding!!.hint31.text = "本周 " + cur_mouth_secondStr + "/天"
                        binding!!.hint33.setText("比上周" + current_infoData24.variable_ratio)
                    }
                }


                var variable_ratio = current_infoData24.variable_ratio

                // This follows the same ratio-to-width rule as month mode.
                if (variable_ratio.contains("↑")) {
                    if (space_w < min_week100_w) {
                        week_layoutParams.width = min_week100_w
                        binding!!.hint32.setLayoutParams(week_layoutParams)
                    } else {
                        week_layoutParams.width = space_w
                        binding!!.hint32.setLayoutParams(week_layoutParams)
                    }
                } else {
                    if (space_w < min_month100_w) {
                        monthContainer_lp.width = min_month100_w
                        binding!!.container100.setLayoutParams(monthContainer_lp)
                    } else {
                        monthContainer_lp.width = space_w
                        binding!!.container100.setLayoutParams(monthContainer_lp)
                    }
                }

                if (current_infoData24.this_cycle_average_dance_time == current_infoData24.last_cycle_average_dance_time) {
                    week_layoutParams.width = screen_w
                    monthContainer_lp.width = space_w
                }
            }
        }
    }

    /**
     * Labels the chart's date axis with the first, middle and last entries of the day list. An
     * empty list throws at `get(0)`.
     */
    fun updateMonthHint(dance_day_info: List<Dance_day_info>) {
        val date = dance_day_info.get(0).date
        val splits: Array<String> =
            date.split("-").toTypedArray()

        // The middle index is `(size - 1) / 2`, so 31 days gives index 15 and 30 days gives index
        // 14.
        val date1 = dance_day_info.get(((dance_day_info.size - 1) / 2)).date
        val splits1: Array<String> =
            date1.split("-").toTypedArray()

        val date2 = dance_day_info.get(dance_day_info.size - 1).date
        val splits2: Array<String> =
            date2.split("-").toTypedArray()


        // Parsing to a number and formatting with pattern `0` drops leading zeros, so `05` becomes
        // `5`.
        var startMonth: String = DecimalFormat("0").format(splits.get(1).toLong())
        var startDay: String = DecimalFormat("0").format(splits.get(2).toLong())


        var startDay1: String = DecimalFormat("0").format(splits1.get(2).toLong())
        var endDay: String = DecimalFormat("0").format(splits2.get(2).toLong())

        binding!!.hint101.text = startMonth + " 月 " + startDay + " 号"
        binding!!.hint102.text = startDay1 + " 号"
        binding!!.hint103.text = endDay + " 号"
    }


    /**
     * Loads the friend's avatar and name into the same header views that `updateTopLayout` also
     * sets, so whichever reply arrives last decides what is shown.
     */
    fun getUserInfo(friend_uid: String) {
        var params: RequestParams =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_user/uc")!!

        // An empty uid omits the parameter entirely, rather than sending an empty value.
        if (!TextUtils.isEmpty(friend_uid)) {
            params.addBodyParameter("friend_uid", friend_uid)
        }

        val commonCallback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                try {
                    val info: CommonRootBean = JSON.parseObject<CommonRootBean>(
                        result,
                        CommonRootBean::class.java
                    )
                    // A false `result` leaves the header untouched. Parse errors are caught and
                    // only printed.
                    if (info.result == false) {
                        return
                    }

                    var data: UserInfoData = JSON.parseObject<UserInfoData>(
                        info.info,
                        UserInfoData::class.java
                    )
                    if (info.result) {
                        x.image().bind(binding?.avaterView, data.avatar)
                        binding!!.hint1.setText(data.username)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                val err: String? = "" + ex
                Log.e(TAG, "getUserInfoonError: ====>>" + err + ex.message)
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        }
        x.http().post(params, commonCallback)
    }

    companion object {
        /**
         * Builds the launch intent from positional arguments: a mode Int, then the date string,
         * then the friend uid.
         */
        fun startActivity(context: Context, vararg args: Any?) {
            var intent: Intent = Intent(context, SummaryShareActivity::class.java)
            var mode: Int = args.get(0) as Int
            when (mode) {
                // Only modes 0 and 1 put any extras, and `init` needs `data3`, so callers must use
                // one of these modes and pass all three arguments.
                0, 1 -> {
                    intent.putExtra("data1", mode)
                    intent.putExtra("data2", args.get(1) as String?)
                    intent.putExtra("data3", args.get(2) as String?)
                }
            }
            context.startActivity(intent)
        }
    }
}
