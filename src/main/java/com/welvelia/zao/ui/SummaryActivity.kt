/*
 * Shows one user's dance-time report by month or by week. The launching intent carries a mode, a
 * year-month-day date string and a user id, and init builds a ViewPager2 of ChartFragment pages:
 * 12 for months, or one per week of the year up to the given date. Once a short delayed post sets
 * can_load, selecting a page turns its index into a date and posts it to monthRepot or weekRepot.
 * Each reply fills that page's chart through the shared fragments list, redraws the header through
 * updateTopLayout and rebuilds the grid list through initList. Week mode also calls monthInfo,
 * whose reply becomes a horizontal strip of small per-month charts that relaunch this screen in
 * month mode.
 */
package com.welvelia.zao.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.Dance_day_info
import com.example.commonlibrary.mode.json2.InfoData24
import com.example.commonlibrary.mode.json2.InfoData25
import com.example.commonlibrary.mode.json2.InfoData26
import com.example.commonlibrary.mode.json2.SingleDay2
import com.example.commonlibrary.mode.json2.UserInfoData
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.ActivityMonthSummaryBinding
import com.welvelia.zao.ui.fragment.ChartFragment
import com.welvelia.zao.ui.lib.DanceDetailActivity
import com.welvelia.zao.ui.share.SummaryShareActivity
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
import com.norvevik.library.utils.SpanUtil
import com.norvevik.library.view.CustomRecyclerView

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar

import org.xutils.common.Callback
import org.xutils.x

/**
 * Both report endpoints answer with the same reply type, so the header, the list and the page
 * chart are all redrawn from whichever reply was parsed last.
 */
class SummaryActivity : SmartActivity() {
    /**
     * Set in onCreate before any other method runs; every later method dereferences it with !!, so
     * none of them may be called before setContentView.
     */
    var binding: ActivityMonthSummaryBinding? = null
    /**
     * Gate for onPageSelected. Page changes reported before the delayed post in init sets this to
     * true are dropped, so no report is fetched while the pager is still being set up.
     */
    var can_load = false
    /**
     * After each report reply this points at the same object as infoData25; updateTopLayout is fed
     * from it.
     */
    var cur_infoData25: InfoData25? = null
    private var customViewPagerAdapter: CustomViewPagerAdapter? = null
    /**
     * Last parsed report reply from monthRepot or weekRepot. Each reply overwrites it, so with
     * several requests in flight it holds whichever answered last.
     */
    var infoData25: InfoData25? = null
    /**
     * Filled in init with the same count as fragments; index i in both lists is pager position i.
     */
    private val titles: MutableList<String> = ArrayList()
    /**
     * The report callbacks use a pager position as an index into this list to reach the matching
     * ChartFragment.
     */
    private val fragments: MutableList<BaseFragment> = ArrayList()
    /**
     * Page count in month mode, also used as the offscreen page limit in that mode.
     */
    val month_num = 12
    /**
     * In month mode this is the pager position that maps to the intent's date with no shift; page
     * p is shifted by p minus this value in months.
     */
    val inter_month = DateUtil.getMonth2()
    /**
     * User whose reports are shown, read from extra data3 in init. It is sent as friend_uid with
     * every request and passed on to sharing and to month relaunches.
     */
    var friend_uid = ""
    private val TAG = "SummaryActivity"
    /**
     * initView must run before init. It installs the HBomeListAdapter that initList later casts
     * back from listView.adapter, and it sets the hidden start state that init then partly
     * reveals.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_month_summary)
        // Gives this activity to the layout binding as its click listener, so taps on back, hint32
        // and share reach onClick.
        binding?.setOnClickListener(this)
        initView()
        init()
    }

    /**
     * Starts with the month hint, week hint, bottom bar, image and month strip hidden; init shows
     * the ones its mode needs. The list gets an empty adapter here and is filled later by
     * initList.
     */
    fun initView() {
        binding!!.monthHintContainer.visibility = View.GONE
        binding!!.weekHintContainer.visibility = View.GONE
        binding!!.bottomContainer.visibility = View.GONE
        binding!!.image.visibility = View.GONE
        binding!!.container3.visibility = View.GONE
        val list: MutableList<Any> = ArrayList()
        val adapter = HBomeListAdapter(this, list, binding!!.listView)
        binding!!.listView.init(adapter, false)
        // Six columns with every item spanning 2 gives three items per row, so the three header
        // items from initList fill the first row.
        val manager = GridLayoutManager(this, 6, RecyclerView.VERTICAL, false)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val list = adapter.dataList
                // Assumes every adapter item is a BaseDataItem; the cast below throws
                // ClassCastException for anything else.
                val item = list[position]

                // every item takes the same span, whatever its type
                (item as BaseDataItem).type
                val span_count = 2

                return span_count
            }
        }
        binding!!.listView?.layoutManager = manager
        // Load-more requests are ignored; initList replaces the whole list instead.
        binding!!.listView.callback = object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
            }
        }
    }

    /**
     * Fetches the avatar and username for the header. With an empty id no friend_uid parameter is
     * sent. A reply with result false, or one that fails to parse, leaves the header as it was,
     * and the exception is only printed. updateTopLayout writes the same two views from report
     * data, so whichever reply arrives last is what is shown.
     */
    fun getUserInfo(friend_uid: String) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_user/uc")

        if (TextUtils.isEmpty(friend_uid) == false) {
            params.addBodyParameter("friend_uid", friend_uid)
        }

        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                try {
                    val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                    if (!rootBean.result) {
                        return
                    }
                    val info = JSON.parseObject(rootBean.info, UserInfoData::class.java)
                    if (rootBean.result) {

                        x.image().bind(binding?.avaterView, info.avatar)

                        binding!!.hint1.text = info.username

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getUserInfoonError: ====>>" + ex + ex.message)
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }

    /**
     * Reads the mode from extra data1 (0 when absent) and the user id from data3; the cast of
     * data3 throws if that extra is missing. It builds all pages first, then attaches the adapter,
     * then registers the page callback, and defers the first load by 100 ms through can_load.
     */
    fun init() {

        val mode = intent.getIntExtra("data1", 0)
        this.setMode(mode)


        var cal: Calendar? = null

        friend_uid = intent.getStringExtra("data3") as String

        val userinfo = CommonUtils.getUserInfoData()

        // Sharing is offered only when a logged-in user's id equals friend_uid.
        if (userinfo == null || !TextUtils.equals(userinfo.id, friend_uid)) {
            binding!!.share.visibility = View.GONE
        }
        // A mode other than 0 or 1 builds no pages, leaves cal null and sets no offscreen limit.
        when (getMode()) {
            0 -> {
                binding!!.monthHintContainer.visibility = View.VISIBLE
                binding!!.share.setText("分享本月时长")
                binding!!.hint32.setText("上个月")

                getUserInfo(friend_uid)

                // One ChartFragment per month, so the pages are positions 0 to 11, all with the
                // same title.
                for (i in 0..month_num - 1) {
                    titles.add("月图表")
                    fragments.add(ChartFragment())
                }



                // After 100 ms loads are enabled and the pager jumps without animation to
                // inter_month. Unlike week mode, no report is requested here, so month data
                // arrives only through onPageSelected.
                x.task().postDelayed({
                    can_load = true
                    binding!!.viewPager.setCurrentItem(inter_month, false)
                }, 100)
            }

            1 -> {

                getUserInfo(friend_uid)

                binding!!.weekHintContainer.visibility = View.VISIBLE
                binding!!.share.setText("分享本周时长")
                binding!!.hint32.setText("上周")
                // cal is the intent's date; it is assigned here so the offscreen setup and the
                // delayed first load below can use it with !!.
                cal = getCalendar()

                // Week number of the intent's date. It is the page count, and minus one it is the
                // position of that date's week; e.g. week 10 gives pages 0 to 9, with page 9
                // holding the date itself.
                val week = CommonJavaUtils.getWeekOfYear(cal.time)

                Log.e(TAG, "init: ====>>年度第几周:" + week)

                for (i in 0..week - 1) {
                    titles.add("周图表")
                    fragments.add(ChartFragment())
                }

                // Only week mode shows the month strip and fetches its data through monthInfo.
                binding!!.container3.visibility = View.VISIBLE
                monthInfo()
                // After 100 ms the last page's report is fetched directly for the intent's date,
                // and then the pager moves to that page using ViewPager2's default smooth scroll.
                x.task().postDelayed({
                    can_load = true
                    weekRepot(cal!!, week - 1)
                    binding!!.viewPager.setCurrentItem(week - 1)
                }, 100)
            }
        }

        // The adapter is created only after the pages exist, so it receives the full titles and
        // fragments lists.
        customViewPagerAdapter = CustomViewPagerAdapter(this, titles, fragments)
        if (binding != null) {
            binding!!.viewPager.adapter = customViewPagerAdapter
            //设置是否滑动
            binding!!.viewPager.setUserInputEnabled(true)

            // The offscreen limit equals the page count, so every page is retained, and a reply
            // for a page that has been scrolled away still reaches a fragment that is kept alive.
            when (getMode()) {
                0 -> binding!!.viewPager.offscreenPageLimit = month_num
                1 -> {
                    // Recomputed from the same date, so it equals the week used for the page
                    // count.
                    val week = CommonJavaUtils.getWeekOfYear(cal!!.time)

                    binding!!.viewPager.offscreenPageLimit = week
                }
            }
        }



        // Maps the selected position back to a date and fetches that period's report; positions
        // reported before can_load is set are ignored.
        binding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                when (getMode()) {
                    0 -> {

                        if (!can_load) {
                            return
                        }

                        var cal = getCalendar()

                        // Shifts back by inter_month minus position months. With inter_month 5,
                        // position 3 gives two months before the intent's date, and position 5
                        // gives the date itself.
                        cal.add(Calendar.MONTH, -(inter_month - position))

                        monthRepot(cal, position)

                    }

                    1 -> {

                        if (!can_load) {
                            return
                        }

                        var cal = getCalendar()

                        val week = CommonJavaUtils.getWeekOfYear(cal.time)

                        // cp counts weeks back from the last page. With week 10, position 7 gives
                        // cp 2 and a date 14 days before the intent's date, which falls in week 8.
                        val cp = week - 1 - position

                        cal.add(Calendar.DAY_OF_MONTH, -(7 * cp))

                        weekRepot(cal, position)

                    }
                }

            }
        })
    }

    /**
     * Hides the cover view while the screen is in front; onPause shows it again.
     */
    override fun onResume() {
        super.onResume()
        binding!!.cover.visibility = View.GONE
        setStatusBarLightMode()
    }

    /**
     * Shows the cover and switches the status bar to black with the transparent50 colour while the
     * screen is not in front.
     */
    override fun onPause() {
        super.onPause()
        binding!!.cover.visibility = View.VISIBLE
        setStatusBarLightMode(resources.getColor(R.color.black), R.color.transparent50)
    }

    /**
     * Every click first calls CommonUtils.playClick, then branches on the view id.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.back -> finish()
            // Steps to the previous month or week without animation. Position 0 has no earlier
            // page, so nothing happens there. The page change then loads its report through
            // onPageSelected.
            R.id.hint32 -> {
                val curruntItem = binding!!.viewPager.currentItem
                if (curruntItem > 0) {
                    binding!!.viewPager.setCurrentItem(curruntItem - 1, false);
                }
            }

            // Passes on the mode, the intent's launch date string and friend_uid; the date sent is
            // the launch date, not the date of the page being viewed.
            R.id.share -> {

                var ymd = intent.getStringExtra("data2") as String

                when (getMode()) {
                    0 -> {
                        SummaryShareActivity.startActivity(this, 0, ymd, friend_uid)
                    }

                    1 -> SummaryShareActivity.startActivity(this, 1, ymd, friend_uid)
                }
            }
        }
    }

    /**
     * Handles only request code 30018. If every permission was granted, the save folder is created
     * and init runs again; if any was denied, the screen closes. An empty result array is ignored.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 30018 && grantResults.isNotEmpty()) {
            val list: MutableList<String> = ArrayList()
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    list.add(permissions[i])
                }
            }
            if (list.isEmpty()) {
                //用户同意了文件读写权限
                FileUtil.createFolder(Constants.getSavePath_dance_sd())
                init()
            } else {
                finish()
            }
        }
    }

    /**
     * Parses extra data2 as year-month-day separated by '-', passing the month minus one to match
     * Calendar's zero-based months. A missing extra, fewer than three parts or a non-numeric part
     * throws.
     */
    fun getCalendar(): Calendar {
        val date_string = intent.getStringExtra("data2") as String
        val s = date_string.split("-")

        return DateUtil.getCalendar(s[0].toInt(), s[1].toInt() - 1, s[2].toInt(), 1, 1, 1)
    }


    /**
     * Posts friend_uid and cal formatted as yyyy-M-d (no zero padding) to the week report
     * endpoint. On success the reply feeds the ChartFragment at pos, then the header, then the
     * list, in that order. Errors are only logged.
     */
    fun weekRepot(cal: Calendar, pos: Int) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_report/weekRepot")
        params.addBodyParameter("friend_uid", "" + friend_uid)
        params.addBodyParameter("day", DateUtil.longToString(cal.timeInMillis, "yyyy-M-d"))
        Log.e(TAG, "weekRepot: ====>>" + params)
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "weekRepot: ====>>" + result)
                // infoData25 and cur_infoData25 both point at the new reply before any view is
                // updated.
                infoData25 = JSON.parseObject(rootBean.info, InfoData25::class.java)
                cur_infoData25 = infoData25
                (fragments[pos] as ChartFragment).setData(infoData25!!.data.dance_day_info, getMode())
                updateTopLayout(cur_infoData25!!.data)
                initList(infoData25!!)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "weekRepotonError: ====>>" + ex)
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }

        x.http().post(params, callback)
    }

    /**
     * Fills the three date labels of the month hint row with the first, middle and last entries of
     * the list. The middle index is (size - 1) / 2, so 31 days give indices 0, 15 and 30, and 30
     * days give 0, 14 and 29. The list must not be empty, since get(0) would throw.
     */
    fun updateMonthHint(dance_day_info: List<Dance_day_info>) {

        val date1 = dance_day_info.get(0).date

        val ymd1 = date1.split("-")

        val date2 = dance_day_info.get((dance_day_info.size - 1) / 2).date

        val ymd2 = date2.split("-")

        val date3 = dance_day_info.get(dance_day_info.size - 1).date

        val ymd3 = date3.split("-")

        // Formatting the parsed number with DecimalFormat("0") drops leading zeros, so a month or
        // day written as 03 shows as 3.
        val month = DecimalFormat("0").format(ymd1[1].toLong());//format 返回的是字符串

        val dayString1 = DecimalFormat("0").format(ymd1[2].toLong());//format 返回的是字符串
        val dayString2 = DecimalFormat("0").format(ymd2[2].toLong());//format 返回的是字符串
        val dayString3 = DecimalFormat("0").format(ymd3[2].toLong());//format 返回的是字符串

        binding!!.hint101.text = "$month 月 $dayString1 号"

        binding!!.hint102.text = dayString2 + " 号"

        binding!!.hint103.text = dayString3 + " 号"
    }

    /**
     * Follows the same request and flow as weekRepot but uses the month endpoint, and runs
     * updateMonthHint before the page chart is filled. cal is the page's date from onPageSelected.
     */
    fun monthRepot(cal: Calendar, pos: Int) {

        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_report/monthRepot")
        params.addBodyParameter("friend_uid", "" + friend_uid)
        params.addBodyParameter("day", DateUtil.longToString(cal.timeInMillis, "yyyy-M-d"))
        Log.e(TAG, "monthRepot: ====>>" + params)
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "monthRepot: ====>>" + result)
                infoData25 = JSON.parseObject(rootBean.info, InfoData25::class.java)

                val cal2 = DateUtil.getCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) - 1, 1, 1, 1, 1)

                cur_infoData25 = infoData25

                updateMonthHint(infoData25!!.data.dance_day_info)

                (fragments[pos] as ChartFragment).setData(infoData25!!.data.dance_day_info, getMode())

                updateTopLayout(cur_infoData25!!.data)

                initList(infoData25!!)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "monthRepotonError: ====>>" + ex)
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }

        x.http().post(params, callback)

    }

    /**
     * Requests the per-month summary for friend_uid with no date parameter. The reply is drawn by
     * addMonthItem, which replaces any earlier strip.
     */
    fun monthInfo() {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_report/monthInfo")

        params.addBodyParameter("friend_uid", "" + friend_uid)
        Log.e(TAG, "monthInfo: ====>>" + params)
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "monthInfo: ====>>" + result)
                val info_data = JSON.parseObject(rootBean.info, InfoData26::class.java)

                addMonthItem(info_data)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "monthInfoonError: ====>>" + ex)
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }

        x.http().post(params, callback)

    }

    /**
     * Sets up a bare small chart: no offsets, no touch, drag or zoom, no axes, legend or
     * description, and no animation. The left axis is configured even though it is hidden, because
     * its spaceBottom and axisMinimum still shape the plot and set the fill baseline used in
     * setData.
     */
    fun initChat(chart1: LineChart) {
        chart1.setViewPortOffsets(0f, 0f, 0f, 0f)
        chart1.getDescription().setEnabled(false)
        chart1.setTouchEnabled(false)
        chart1.setDragEnabled(false)
        chart1.setScaleEnabled(false)
        chart1.setPinchZoom(false)
        chart1.setDrawGridBackground(false)
        chart1.setMaxHighlightDistance(300f)

        val xAxis = chart1.getXAxis()
        xAxis.setEnabled(false)

        val leftAxis = chart1.getAxisLeft()
        leftAxis.setLabelCount(3, false)
        leftAxis.setTextColor(Color.TRANSPARENT)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawZeroLine(false)

        // Adds 90 percent of the data range as space below the lowest value, lifting the curve
        // toward the top of the chart; setData sets this to 0 when every value is zero.
        leftAxis.spaceBottom = 90f

        chart1.getAxisLeft().setEnabled(false)
        chart1.getAxisRight().setEnabled(false)

        chart1.getLegend().setEnabled(false)

        chart1.animateXY(
            0,  //
            0
        )

        // don't forget to refresh the drawing
        chart1.invalidate()

        chart1.setCallback { event, args ->
            args[0] as Float
            args[1] as Float
        }
    }

    /**
     * Plots one point per day, with x as the day index and y as dance_time, and keeps each
     * SingleDay2 on its Entry. If the chart already holds a data set, only its values are replaced
     * and its colours stay as they were. Otherwise a cubic, filled set is built: grey with shap35
     * when enable is false, red with shap27 when it is true.
     */
    fun setData(day: List<SingleDay2>, chart1: LineChart, enable: Boolean) {
        val vals = ArrayList<Entry>()

        this.setMode(getMode())

        // Largest dance_time across the days; it stays 0 for an empty list or when every day is
        // zero.
        var max_time = 0
        for (x in day.indices) {
            val single = day!!.get(x)
            if (single.dance_time > max_time) {
                max_time = single.dance_time
            }
            var f = 0f
            f = single.dance_time.toFloat()
            f += 0f

            val entry = Entry(x.toFloat(), f)
            entry.data = single
            vals.add(entry)
        }

        val leftAxis = chart1.getAxisLeft()
        // When every value is zero, the bottom space from initChat is removed.
        if (max_time == 0) {
            leftAxis.spaceBottom = 0f
        }

        val set1: LineDataSet

        if (chart1.getData() != null && (chart1.getData() as LineData).getDataSetCount() > 0) {
            set1 = (chart1.getData() as LineData).getDataSetByIndex(0) as LineDataSet
            set1.setValues(vals)
            (chart1.getData() as LineData).notifyDataChanged()
            chart1.notifyDataSetChanged()
        } else {
            // create a dataset and give it a type
            set1 = LineDataSet(vals, "DataSet 1")
            set1.mode = LineDataSet.Mode.CUBIC_BEZIER
            set1.cubicIntensity = 0.2f
            set1.setDrawFilled(true)

            if (!enable) {
                set1.color = resources.getColor(R.color.gray_text02)
                val gradientDrawable2 = resources.getDrawable(R.drawable.shap35)

                set1.fillDrawable = gradientDrawable2
            } else {
                set1.color = Color.RED
                val gradientDrawable2 = resources.getDrawable(R.drawable.shap27)

                set1.fillDrawable = gradientDrawable2
            }
            set1.setDrawCircles(false)
            set1.lineWidth = 1.8f
            set1.circleRadius = 4f
            set1.circleColor = Color.WHITE
            set1.highLightColor = Color.TRANSPARENT
            set1.highlightLineWidth = 0f

            set1.fillAlpha = 100
            set1.setDrawHorizontalHighlightIndicator(false)
            // The fill runs from the line down to the left axis minimum, so the gradient covers
            // the area under the curve.
            set1.setFillFormatter(object : IFillFormatter {
                override fun getFillLinePosition(dataSet: ILineDataSet?, dataProvider: LineDataProvider?): Float {
                    return chart1.getAxisLeft().axisMinimum
                }
            })

            // create a data object with the data sets
            val data = LineData(set1)
            data.setValueTextSize(9f)
            data.setDrawValues(false)

            // set data
            chart1.setData(data)
        }
        chart1.invalidate()
    }

    /**
     * Builds the grid content: three type-227 header items that share the whole report data, then
     * one type-228 item per last_dance_info entry, then six type-201 items, and swaps them into
     * the adapter. For example, 4 recent dances give 3 + 4 + 6 = 13 items. The outer loop produces
     * only the headers; at j == 2 it appends the rest and breaks.
     */
    fun initList(info_data25: InfoData25) {
        val list: MutableList<Any> = ArrayList()

        for (j in 0..2) {
            // Ids 0 to 2 tell the three header cells apart; all of them use type 227.
            var item = BaseDataItem(j, 227);

            item.objectData = info_data25.data;

            item.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg args: Any) {

                }
            };

            list.add(item);

            if (j == 2) {

                for (i in 0..info_data25.data.last_dance_info.size - 1) {
                    var singleData = info_data25.data.last_dance_info.get(i)
                    var item = BaseDataItem(i, 228);
                    item.objectData = singleData;
                    // Event 2 from a dance row opens its detail screen by lyric_id, and other
                    // events are ignored. singleData is declared inside the loop, so each callback
                    // keeps its own entry.
                    item.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                        override fun postObject(event: Int, vararg args: Any) {

                            if (event == 2) {
                                DanceDetailActivity.startActivity(getActivity(), singleData.lyric_id)
                            }
                        }
                    }

                    list.add(item)
                }
                // Six type-201 items with ids 0 to 5 close the list, which makes two full rows at
                // three items per row.
                for (i in 0..5) {

                    var item = BaseDataItem(i, 201)

                    list.add(item)
                }

                // Replaces the content of the adapter installed in initView and turns off the
                // load-more indicator.
                val adapter = binding!!.listView.adapter as HBomeListAdapter
                adapter.swapContent(list)
                adapter.notifyDataSetChanged()
                binding!!.listView.setLoadingMore(false)
                break
            }
        }
    }

    /**
     * Fills the header from one report: the title, the period total, the ranking, this period's
     * and last period's daily averages, and the change ratio. Widths come from variable_ratio. The
     * width w that remains after removing ratio percent of the usable width goes to hint32 when
     * the ratio has an up arrow, and to container100 otherwise, each with a minimum width. Mode 1
     * uses week labels and mode 0 uses month labels.
     */
    fun updateTopLayout(current_infoData24: InfoData24) {

        x.image().bind(binding!!.avaterView, current_infoData24.avatar)


        binding!!.hint1.text = current_infoData24.username


        // Holds the period's total_dance_time; the time text and the ranking threshold below both
        // use it.
        val month_avg_time = current_infoData24.total_dance_time

        val last_dance_time_per_day = CommonUtils.getSecondStr3(current_infoData24.last_cycle_average_dance_time)

        val params = binding!!.hint33.layoutParams as RelativeLayout.LayoutParams
        // These are the views' own LayoutParams objects, so width writes change them directly; the
        // setLayoutParams calls below ask for a new layout using them.
        val params2 = binding!!.hint32.layoutParams as LinearLayout.LayoutParams

        var str = current_infoData24.variable_ratio
        str = str.replace("↑", "").replace("↓", "").replace(" ", "").replace("%", "")

        val int_ratio = str.toDouble().toInt()
        // The usable width is the screen width minus 20 dp. For example, base_width 1000 px and
        // ratio 25 give space_w 250 and w 750. A ratio of 100 or more gives w of 0 or below, which
        // the minimum widths below then replace.
        val base_width = DisplayUtil.getScreenWidth(x.app()) - DisplayUtil.dp2px(x.app(), 20f)
        val space_w = base_width * int_ratio / 100
        val w = (base_width - space_w)

        Log.e(TAG, "updateTopLayout: ====>>int_ratio:" + int_ratio + "   space_w:" + space_w + "    variable_ratio:" + current_infoData24.variable_ratio)

        binding!!.hint33.text = ""

        val container100_params = binding!!.container100.layoutParams as LinearLayout.LayoutParams


        container100_params.width = base_width
        params2.width = base_width

        // Minimum widths: 155 dp for hint32 when the ratio is rising, and 270 dp for container100
        // otherwise.
        val min_hint32_w = DisplayUtil.dp2px(x.app(), 155f)
        val min_c100 = DisplayUtil.dp2px(x.app(), 270f)

        when (getMode()) {
            1 -> {

                binding!!.hint2.text =
                    "${current_infoData24.month} 月 第 ${current_infoData24.month_week_num} 周"

                // The hours are read from index 0 and the minutes from index 1. With zero hours
                // only the minutes are shown; otherwise the hours and minutes are shown with their
                // own labels.
                val t = CommonUtils.getSecondStr4(month_avg_time)

                val h = t[0]
                val m = CommonUtils.getSecondStr4(month_avg_time)[1]

                val r = resources
                if (h == 0) {
                    val span = SpanUtil.create()
                        .addSection("本周跳舞时长 ").setRelSize("本周跳舞时长 ", 0.6f)
                        .addForeColorSection("" + m, r.getColor(R.color.black)).setStyle("" + m, Typeface.BOLD)
                        .addSection(" 分钟 ").setRelSize(" 分钟 ", 0.6f)
                    span.showIn(binding!!.hint3)
                } else {
                    val span = SpanUtil.create()
                        .addSection("本周跳舞时长 ").setRelSize("本周跳舞时长 ", 0.6f)
                        .addForeColorSection("" + h, r.getColor(R.color.black)).setStyle("" + h, Typeface.BOLD)
                        .addSection(" 时 ").setRelSize(" 时 ", 0.6f)
                        .addForeColorSection("" + m, r.getColor(R.color.black)).setStyle("" + m, Typeface.BOLD)
                        .addSection(" 分 ").setRelSize(" 分 ", 0.6f)
                    span.showIn(binding!!.hint3)
                }


                // A total of 30 or more shows the week ranking; anything lower shows the
                // not-ranked text.
                if (month_avg_time >= 30) {
                    binding!!.hint4.text = "周榜排名第 " + current_infoData24.ranking + " "
                } else {
                    binding!!.hint4.text = "未上榜"
                }


                val this_cycle_average_dance_time = CommonUtils.getSecondStr3(current_infoData24.this_cycle_average_dance_time)


                // Compares the raw averages. When this week is higher, hint32 wraps its content;
                // otherwise it spans base_width. In both cases hint33 shows the ratio text only
                // when neither formatted average equals the zero-minute string; otherwise it keeps
                // the empty text set above.
                if (current_infoData24.this_cycle_average_dance_time > current_infoData24.last_cycle_average_dance_time) {
                    binding!!.hint32.text = "上周 " + last_dance_time_per_day + "/天"

                    params2.width = WindowManager.LayoutParams.WRAP_CONTENT

                    if (TextUtils.equals(this_cycle_average_dance_time, "0 分钟") || TextUtils.equals(last_dance_time_per_day, "0 分钟")) {
                        binding!!.hint31.text = "本周 $this_cycle_average_dance_time/天"
                    } else {

                        binding!!.hint31.text = "本周 $this_cycle_average_dance_time/天"

                        binding!!.hint33.text = "比上周" + current_infoData24.variable_ratio
                    }
                } else {
                    binding!!.hint32.text = "上周 " + last_dance_time_per_day + "/天   "

                    params2.width = base_width

                    if (TextUtils.equals(this_cycle_average_dance_time, "0 分钟") || TextUtils.equals(last_dance_time_per_day, "0 分钟")) {
                        binding!!.hint31.text = "本周 $this_cycle_average_dance_time/天"
                    } else {

                        binding!!.hint31.text = "本周 $this_cycle_average_dance_time/天"

                        binding!!.hint33.text = "比上周" + current_infoData24.variable_ratio
                    }
                }


                // With an up arrow, hint32 gets the larger of w and 155 dp; otherwise container100
                // gets the larger of w and 270 dp. For example, with w 750 px and 155 dp at
                // density 3 (465 px), hint32 becomes 750 px wide.
                val str = current_infoData24.variable_ratio
                if (str.contains("↑")) {

                    if (w < min_hint32_w) {
                        params2.width = min_hint32_w
                        binding!!.hint32.setLayoutParams(params2)
                    } else {
                        params2.width = w
                        binding!!.hint32.setLayoutParams(params2)
                    }
                } else {
                    if (w < min_c100) {
                        container100_params.width = min_c100
                        binding!!.container100.layoutParams = (container100_params)
                    } else {
                        container100_params.width = w
                        binding!!.container100.layoutParams = (container100_params)
                    }
                }


                // When the averages are equal, hint32 is set back to base_width and container100
                // to w, after the arrow-based sizing above.
                if (current_infoData24.this_cycle_average_dance_time == current_infoData24.last_cycle_average_dance_time) {
                    params2.width = base_width

                    container100_params.width = w
                }
            }

            // Uses month labels and otherwise the same steps as week mode, except that a higher
            // average leaves hint32 at base_width instead of wrapping its content.
            0 -> {
                binding!!.hint2.text =
                    "${current_infoData24.year} 年 ${current_infoData24.month} 月"

                val t = CommonUtils.getSecondStr4(month_avg_time)

                val h = t[0]
                val m = CommonUtils.getSecondStr4(month_avg_time)[1]

                val r = resources
                if (h == 0) {
                    val span = SpanUtil.create()
                        .addSection("本月跳舞时长 ").setRelSize("本月跳舞时长 ", 0.6f)
                        .addForeColorSection("" + m, r.getColor(R.color.black)).setStyle("" + m, Typeface.BOLD)
                        .addSection(" 分钟 ").setRelSize(" 分钟 ", 0.6f)
                    span.showIn(binding!!.hint3)
                } else {
                    val span = SpanUtil.create()
                        .addSection("本月跳舞时长 ").setRelSize("本月跳舞时长 ", 0.6f)
                        .addForeColorSection("" + h, r.getColor(R.color.black)).setStyle("" + h, Typeface.BOLD)
                        .addSection(" 时 ").setRelSize(" 时 ", 0.6f)
                        .addForeColorSection("" + m, r.getColor(R.color.black)).setStyle("" + m, Typeface.BOLD)
                        .addSection(" 分 ").setRelSize(" 分 ", 0.6f)
                    span.showIn(binding!!.hint3)
                }


                if (month_avg_time >= 30) {
                    binding!!.hint4.text = "月榜排名第 " + current_infoData24.ranking + " "
                } else {
                    binding!!.hint4.text = "未上榜"
                }


                val this_cycle_average_dance_time = CommonUtils.getSecondStr3(current_infoData24.this_cycle_average_dance_time)


                if (current_infoData24.this_cycle_average_dance_time > current_infoData24.last_cycle_average_dance_time) {
                    binding!!.hint32.text = "上月 " + last_dance_time_per_day + "/天  "

                    if (TextUtils.equals(this_cycle_average_dance_time, "0 分钟") || TextUtils.equals(last_dance_time_per_day, "0 分钟")) {
                        binding!!.hint31.text = "本月 $this_cycle_average_dance_time/天"
                    } else {

                        binding!!.hint31.text = "本月 $this_cycle_average_dance_time/天"

                        binding!!.hint33.text = "比上月" + current_infoData24.variable_ratio
                    }

                } else {
                    binding!!.hint32.text = "上月 " + last_dance_time_per_day + "/天  "

                    params2.width = base_width


                    if (TextUtils.equals(this_cycle_average_dance_time, "0 分钟") || TextUtils.equals(last_dance_time_per_day, "0 分钟")) {
                        binding!!.hint31.text = "本月 $this_cycle_average_dance_time/天"
                    } else {

                        binding!!.hint31.text = "本月 $this_cycle_average_dance_time/天"

                        binding!!.hint33.text = "比上月" + current_infoData24.variable_ratio
                    }

                }


                val str = current_infoData24.variable_ratio
                if (str.contains("↑")) {

                    if (w < min_hint32_w) {
                        params2.width = min_hint32_w
                        binding!!.hint32.setLayoutParams(params2)
                    } else {
                        params2.width = w
                        binding!!.hint32.setLayoutParams(params2)
                    }

                } else {
                    if (w < min_c100) {
                        container100_params.width = min_c100
                        binding!!.container100.setLayoutParams(container100_params)
                    } else {
                        container100_params.width = w
                        binding!!.container100.setLayoutParams(container100_params)
                    }
                }


                if (current_infoData24.this_cycle_average_dance_time == current_infoData24.last_cycle_average_dance_time) {
                    params2.width = base_width

                    container100_params.width = w
                }
            }
        }
    }

    /**
     * Rebuilds the month strip with one inflated row per month entry, showing its label and a
     * small chart of its days. When the month's summed dance_time is positive, the row also shows
     * the formatted total and opens this screen in month mode for that month when tapped. A month
     * with a zero total hides the total and gets the grey chart style. Old rows are removed first,
     * so repeated replies do not stack up.
     */
    fun addMonthItem(info_data: InfoData26) {

        binding!!.container1.removeAllViews()

        for (i in 0..info_data.data.size - 1) {
            val month_ = info_data.data[i]

            // Sums dance_time over this month's days; for example, days of 0, 600 and 300 give
            // 900.
            var week_dance_time = 0

            for (j in month_.day.indices) {
                val single_day = month_.day[j]
                week_dance_time += single_day.dance_time

            }
            val layout1 = LayoutInflater.from(this).inflate(R.layout.item_view171, binding!!.container1, false) as RelativeLayout

            val hint1 = layout1.findViewById<TextView>(R.id.hint1)
            val hint2 = layout1.findViewById<TextView>(R.id.hint2)
            val chart1 = layout1.findViewById<LineChart>(R.id.chart1)
            initChat(chart1)
            hint1.text = "" + month_.month

            var currentDay = month_.day

            setData(currentDay, chart1, week_dance_time > 0)

            if (week_dance_time > 0) {
                hint2.setVisibility(View.VISIBLE)
                hint2.text = CommonUtils.getSecondStr3(week_dance_time)
                // Builds the date string from the year of the intent's date, the entry's month and
                // day 1, for example year-4-1, and relaunches in mode 0; the new screen's
                // getCalendar subtracts 1 from that month.
                layout1.setOnClickListener({
                    val date_string = intent.getStringExtra("data2") as String
                    val s = date_string.split("-")
                    val cur_cal = DateUtil.getCalendar(s[0].toInt(), month_.month, 1, 1, 1, 1)

                    val ymd = "${s[0].toInt()}-${month_.month}-1"

                    SummaryActivity.startActivity(getActivity() as Activity, 0, ymd, friend_uid)
                })
            } else {
                // INVISIBLE rather than GONE keeps this row the same height as months that show a
                // total.
                hint2.setVisibility(View.INVISIBLE)
            }


            binding!!.container1.addView(layout1)
        }

        // Runs 300 ms after the rows are added and scrolls the strip horizontally. loc is
        // DateUtil.getMonth() minus 1; the target is loc steps of 143 dp plus a third of the
        // screen width. For example, loc 4 at density 3 scrolls to 4 × 429 px plus width / 3. No
        // scroll happens when loc is 0 or below.
        x.task().postDelayed({

            val loc = DateUtil.getMonth() - 1
            if (loc > 0) {
                binding!!.container3.smoothScrollTo(
                    loc * DisplayUtil.dp2px(this@SummaryActivity, (135 + 8).toFloat()) + DisplayUtil.getScreenWidth(
                        x.app()
                    ) / 3, 0
                )
            }
        }, 300)
    }

    companion object {

        /**
         * 开启当前页面
         *
         * @param context
         * @param args    参数：<br></br>
         * 0 month ：日历的当前日期   args:  String
         * 1 week ：日历的当前日期  args:  String
         */
        fun startActivity(context: Activity, vararg args: Any?) {

            val intent = Intent(context, SummaryActivity::class.java)

            // args[0] is the mode, args[1] is the year-month-day string that getCalendar reads
            // back, and args[2] is the user id. A mode other than 0 or 1 starts the screen with no
            // extras.
            when (args[0] as Int) {
                0 -> {
                    intent.putExtra("data1", args[0] as Int)
                    intent.putExtra("data2", args[1] as String)
                    intent.putExtra("data3", args[2] as String)
                }

                1 -> {
                    intent.putExtra("data1", args[0] as Int)
                    intent.putExtra("data2", args[1] as String)
                    intent.putExtra("data3", args[2] as String)
                }
            }
            context.startActivity(intent)
        }
    }
}
