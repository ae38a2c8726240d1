/*
 * Shows a user's activity feed in a pull-to-refresh list, the signed-in user's own when friend_id
 * is empty and that friend's otherwise, with muted inline video that plays on its own. A refresh
 * first asks for finished dances in the two months before the current one, chaining getMonthFinish
 * level 1 into level 2, and then loads page 1 of posts through getDynamicList. initList turns each
 * post into a typed BaseDataItem row, with a calendar header row holding mList_cal. Only one video
 * plays at a time: initPlayVideo and startPlayVideo set last_play_video_pos, mMediaPlayer and the
 * shared video_container together, and focuStop clears them together. A broadcast receiver,
 * registered in onCreateView and unregistered in onDestroy, switches between the login prompt and
 * the list.
 */
package com.welvelia.zao.ui.fragment.mine

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.CommonRootBean4
import com.example.commonlibrary.mode.json2.InfoData15
import com.example.commonlibrary.mode.json2.InfoData5
import com.example.commonlibrary.mode.json2.InfoData7
import com.example.commonlibrary.mode.json2.Post_info
import com.example.commonlibrary.mode.json2.UserInfoData
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.FragmentDynamicBinding
import com.welvelia.zao.ui.CalendarActivity
import com.welvelia.zao.ui.DynamicDetailActivity
import com.welvelia.zao.ui.MainActivity
import com.welvelia.zao.ui.MessListActivity
import com.welvelia.zao.ui.SendActivity
import com.welvelia.zao.ui.fragment.main.MineFragment
import com.welvelia.zao.ui.lib.VideoPlayActivity
import com.welvelia.zao.ui.login.LoginDialogActivity
import com.welvelia.zao.ui.share.ShareActivity3
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.CommonJavaUtils
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.utils.DateUtil
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.view.CustomRecyclerView

import java.io.IOException
import java.util.ArrayList
import java.util.Calendar

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

class DynamicFragment : BaseFragment() {
    /**
     * Set in onCreateView; every other method dereferences it with !!, so none of them may run
     * before the view is created.
     */
    var binding: FragmentDynamicBinding? = null
    /**
     * Profile of the user whose feed is shown, set by init. initList attaches it to every row and
     * to the calendar header, and dereferences it with !!, so init must run before any response
     * that has rows reaches initList.
     */
    var gg_user_info: UserInfoData? = null
    /**
     * Empty means the feed is the viewer's own: both requests then leave out friend_uid, and the
     * calendar header gets flag 0.
     */
    var friend_id = ""

    /**
     * Stores whose feed to show and starts a refresh only if none is running, so a second call
     * during a refresh sends no duplicate request chain. It touches binding, so it needs
     * onCreateView to have run.
     */
    fun init(friend_id: String, user_info: UserInfoData) {
        Log.e(TAG, "init: ====>>friend_id:$friend_id    aureole："+user_info.aureole )
        this.friend_id = friend_id;
        this.gg_user_info = user_info;
        if (!binding!!.swipeRefreshView.isRefreshing) {
            binding!!.swipeRefreshView.isRefreshing = true;
            refresh();
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Data binding inflates the layout and sets this fragment as the click handler that the
        // layout's views call onClick with.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic, container, false)
        if (binding != null) {
            binding!!.onClickListener = this
        }
        initView()
        val filter = IntentFilter()
        filter.addAction("action.dynamic_refresh.brocast")
        filter.addAction("action.dance_login.brocast")//登录成功
        filter.addAction("action.dance_unlogin.brocast")//退出登录
        filter.addAction("action.dance_unlogin2.brocast")
        // Each registration here is paired with the unregisterReceiver call in onDestroy, and it
        // needs the fragment to be attached so that context is not null.
        context!!.registerReceiver(updateReceiver, filter)
        return if (binding == null) null else binding!!.root
    }

    /**
     * Plays the click sound first, then routes by view id; ids not listed here do nothing beyond
     * the base class handling.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.btn1 -> {
                MessListActivity.startActivity(context!!, 0)
            }
            R.id.btn2 -> {
                SendActivity.startActivity(context!!)
            }
            R.id.none_login_view -> {//未登录
                LoginDialogActivity.startActivity(activity, 0, 2)
            }
        }
    }

    /**登录状态广播接收器*/
    private val updateReceiver = object : BroadcastReceiver() {
        // A login only hides the login prompt and does not reload the list; both logout actions
        // clear the list through unLogin.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.e(TAG, "onReceive: ====>>$action")
            when (action) {
                "action.dynamic_refresh.brocast" -> {
                }
                "action.dance_login.brocast" -> {//登录成功
                    binding!!.noneLoginView.noneLoginView.visibility = View.GONE
                }
                "action.dance_unlogin.brocast" -> {//退出登录
                    unLogin();
                }
                "action.dance_unlogin2.brocast" -> {
                    unLogin();
                }
            }
        }
    }

    /**
     * Stops the spinner, hides the empty view, shows the login prompt and installs an empty
     * adapter, so a later refresh starts from a blank list.
     */
    fun unLogin() {
        binding!!.swipeRefreshView.isRefreshing = false
        binding!!.emptyView.emptyView.visibility = View.GONE
        binding!!.noneLoginView.noneLoginView.visibility = View.VISIBLE
        cleanList();
        binding!!.listView.visibility = View.GONE;
    }

    /**
     * The overlay is detached from its row before the player is released, and the receiver from
     * onCreateView is unregistered last.
     */
    override fun onDestroy() {
        super.onDestroy()
        removeVideoContainer()
        stopPlay()
        context!!.unregisterReceiver(updateReceiver);
    }

    /**
     * Replaces the adapter with a new empty HBomeListAdapter instead of clearing the old one;
     * later casts of listView.adapter then get this new instance.
     */
    fun cleanList() {
        val dataList = ArrayList<Any>();
        val adapter = HBomeListAdapter(context, dataList, binding!!.listView);
        binding!!.listView.init(adapter, false)
        adapter.notifyDataSetChanged()
    }

    /**
     * Only resumes when a video was chosen. The play icon and cover image are hidden again because
     * onPause showed them. The getters need video_container, and it is set whenever
     * last_play_video_pos is not -1, because every startPlayVideo call comes after initPlayVideo.
     */
    override fun onResume() {
        super.onResume()
        if (last_play_video_pos != -1) {
            resumePlay()
            getPlayIcon().visibility = View.GONE;
            getVideoImageIcon().visibility = View.GONE;
        }
    }

    /**
     * Pauses and shows the cover and play icon over the frozen frame, so returning to the screen
     * shows the same state that onResume then undoes.
     */
    override fun onPause() {
        super.onPause()
        if (last_play_video_pos != -1) {
            pausePlay()
            getPlayIcon().visibility = View.VISIBLE;
            getVideoImageIcon().visibility = View.VISIBLE;
        }
    }

    /**
     * Installs an empty HBomeListAdapter first, because initList, getSimilarVideoItem and
     * startPlayVideo all cast listView.adapter to that type.
     */
    fun initView() {
        binding!!.emptyView.emptyView.updateContent(R.mipmap.icon_empty, "暂无数据")
        binding!!.emptyView.emptyView.visibility = View.GONE
        binding!!.noneLoginView.noneLoginView.visibility = View.GONE
        // Pulling down runs the same month-then-posts chain as init.
        binding!!.swipeRefreshView.setOnRefreshListener { this.refresh() }
        binding!!.noneLoginView.noneLoginView.setOnClickListener {//未登录
            LoginDialogActivity.startActivity(activity, 0, 2)
        }

        val dataList = ArrayList<Any>()
        val adapter = HBomeListAdapter(context, dataList, binding!!.listView)
        binding!!.listView.init(adapter, false)

        val manager = LinearLayoutManager(binding!!.root.context)
        binding!!.listView.setLayoutManager(manager)
        binding!!.listView.setCallback(object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
                Log.e(TAG, "onLoadMore: ====>>")
                // Load-more is skipped while a page is in flight or a refresh is running, so pages
                // never overlap. The next page is currentPage + 1, which initList only advances
                // when rows actually arrive.
                if (!binding!!.listView.isLoadingMore && !binding!!.swipeRefreshView.isRefreshing) {
                    binding!!.listView.setLoadingMore(true)
                    getDynamicList(binding!!.listView.currentPage + 1)
                }

            }
        })
        binding!!.listView.setLibCallback(object : ICallback {
            override fun onSendEvent(event: Int, vararg objects: Any) {
                when (event) {
                    // Event 10 delivers first visible, last visible and total item counts, cast in
                    // that order. Only when position 0 is visible does it look for a video, and it
                    // restarts playback only for a different row. Example: row 3 is playing and
                    // getSimilarVideoItem returns 1, so the player is torn down, rebuilt and
                    // started on row 1.
                    10 -> {
                        val fistVisibleItem = objects[0] as Int
                        val lastVisibleItem = objects[1] as Int
                        val totalItemCount = objects[2] as Int
                        if (fistVisibleItem == 0) {//滑到顶部
                            val pos = getSimilarVideoItem()
                            if (pos >= 0 && last_play_video_pos != pos) {
                                focuStop()
                                initPlayVideo()
                                startPlayVideo(pos)
                            }
                        }
                    }
                    // Event 11 delivers the visible range and stops playback once the playing row
                    // leaves it. With nothing playing the position is -1, which is below any first
                    // position, so focuStop is called but returns at its own -1 check.
                    11 -> {
                        val first = objects[0] as Int
                        val last = objects[1] as Int
                        if (last_play_video_pos < first || last_play_video_pos > last) {
                            focuStop()
                        }
                    }
                }
            }
        })
    }

    /**
     * Stops any video before the list is rebuilt, then starts from the first day of the current
     * month.
     */
    internal fun refresh() {
        binding!!.swipeRefreshView.isRefreshing = true
        focuStop()
        val c = DateUtil.getCalendar(DateUtil.getYear(), DateUtil.getMonth(), 1, 1, 1, 1)
        // Calendar.add rolls the year over, so January minus one month gives December of the
        // previous year. The first of the month, so a 29th-31st doesn't roll into another month.
        c.add(Calendar.MONTH, -1)
        // Level 1 starts the two-request month chain, and getDynamicList(1) runs only after level
        // 2 succeeds.
        getMonthFinish(1, c)
    }

    /**
     * Level 1 resets mList_cal and fetches one month; level 2 appends the month before it and then
     * loads page 1 of posts. The same Calendar is moved back in place between the two. Example: a
     * refresh in March sends year and month 2 first, then month 1. Calendar.MONTH is zero-based,
     * hence the +1. Any level other than 1 or 2 parses the reply and stops.
     */
    fun getMonthFinish(level:Int,calendar: Calendar) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_challenge/monthFinish")
        params.addBodyParameter("year", calendar.get(Calendar.YEAR).toString() + "")
        params.addBodyParameter("month", (calendar.get(Calendar.MONTH) + 1).toString() + "")
        if (!TextUtils.isEmpty(friend_id)) {
            params.addBodyParameter("friend_uid", friend_id)
        }
        x.http().post<String>(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val root = JSON.parseObject(result, CommonRootBean::class.java)
                // On a failed result or code 404001 the spinner stops and the chain ends, so the
                // post list is not reloaded.
                if (!root.result || root.code == 404001) {
                    binding!!.swipeRefreshView.isRefreshing = false
                    return;
                }

                // An empty month result sets the host MineFragment count to 0; the MineFragment is
                // fragments[2] in MainActivity and fragments[0] in UserHomeActivity. If either
                // block flag is 1, the list is rebuilt with only the calendar header and an empty
                // calendar, and the chain ends. Otherwise "[]" is parsed below as an empty list
                // and the chain continues.
                if (root.result && TextUtils.equals(root.info, "[]")) {
                    val activity = activity
                    if (activity!!.javaClass.equals(MainActivity::class.java)) {
                        val page = (activity as MainActivity).fragments[2] as MineFragment
                        page.updateNumView(0)
                        // 如果是黑名单
                        if (page.user_info_data!!.is_be_black == 1 || page.user_info_data!!.is_black == 1) {

                            val list_info = ArrayList<InfoData7>()
                            mList_cal = ArrayList()
                            mList_cal!!.clear()
                            // The spinner is still running, so initList takes its first-page
                            // branch and shows the "no posts" row under the calendar header.
                            initList(list_info);
                            return;
                        }
                    } else if (activity.javaClass.equals(UserHomeActivity::class.java)) {
                        val page = (activity as UserHomeActivity).fragments[0] as MineFragment
                        page.updateNumView(0)
                        // 如果是黑名单
                        if (page.user_info_data!!.is_be_black == 1 || page.user_info_data!!.is_black == 1) {

                            val list_info = ArrayList<InfoData7>()
                            mList_cal = ArrayList()
                            mList_cal!!.clear()
                            initList(list_info);
                            return;
                        }
                    }
                }

                val list = JSON.parseArray<InfoData15>(root.info, InfoData15::class.java);
                if(level==1){
                    mList_cal = ArrayList()
                    (0 until list.size).forEach { list[it].is_yaohua = true }
                    mList_cal!!.addAll(list);
                    calendar.add(Calendar.MONTH, -1)
                    getMonthFinish(2, calendar)
                } else if(level==2){
                    (0 until list.size).forEach { list[it].is_yaohua = true }
                    mList_cal!!.addAll(list);
                    getDynamicList(1)
                }

            }

            // An error stops the spinner and shows the exception as a toast; the chain ends
            // without loading posts.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getMonthFinish: ====>>$ex")
                binding!!.swipeRefreshView.isRefreshing = false
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        })
    }

    /**
     * Requests one page of 50 posts. The reply's info is passed through
     * CommonJavaUtils.getTargetStr2 and then Base64-decoded before being parsed as
     * CommonRootBean4, which carries the total count and the rows.
     */
    private fun getDynamicList(page: Int) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_user/dynamicNew")
        if (!TextUtils.isEmpty(friend_id)) {
            params.addBodyParameter("friend_uid", friend_id)
        }

        params.addBodyParameter("page", page.toString() + "")
        params.addBodyParameter("limit", "50")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val root = JSON.parseObject(result, CommonRootBean::class.java)
                // When result is false the list stays as it was, but the loading flags below are
                // still cleared.
                if (root.result) {
                    binding!!.listView.visibility = View.VISIBLE

                    val s = com.norvevik.library.utils.CommonUtils.getFromBase64(CommonJavaUtils.getTargetStr2(root.info))
                    val root4 = JSON.parseObject<CommonRootBean4>(s, CommonRootBean4::class.java)
                    val activity = activity
                    if (activity!!.javaClass.equals(MainActivity::class.java)) {
                        val p = (activity as MainActivity).fragments[2] as MineFragment
                        p.updateNumView(root4.count)
                    } else if (activity.javaClass.equals(UserHomeActivity::class.java)) {
                        val p = (activity as UserHomeActivity).fragments[0] as MineFragment
                        p.updateNumView(root4.count)
                    }
                    val list_info = root4.getData();
                    // initList runs while isRefreshing is still true on a refresh, which it reads
                    // to choose between replacing and appending; the flags are cleared only after
                    // it returns.
                    initList(list_info);
                }
                binding!!.listView.setLoadingMore(false);
                binding!!.swipeRefreshView.isRefreshing = false;
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                ex.printStackTrace()
                Log.e(TAG, "dynamicNewonError: ====>>" + Unit + "   :" + ex.message+"  "+ex.cause)
                binding!!.listView.setLoadingMore(false)
                binding!!.swipeRefreshView.isRefreshing = false;
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        })
    }

    /**
     * Calendar entries collected by the two getMonthFinish calls. initList hands this list by
     * reference to the calendar header, and level 1 assigns a new list, so a header built earlier
     * keeps the old one.
     */
    var mList_cal: MutableList<InfoData15>? = ArrayList();

     /**
      * Turns each record into a row whose view type comes from the first field in a fixed order
      * that is non-empty and not "[]": friend challenge, ballroom, is_post == 1, menu, challenge,
      * week report, month report, otherwise 205. Example: a record with ballroom_finish_info set
      * and is_post 1 becomes 318, because ballroom is checked first. Week and month reports share
      * type 232.
      */
     fun initList(list_info: MutableList<InfoData7>) {

        val dataList = ArrayList<Any>()
        (0 until list_info.size).forEach {

            val data = list_info.get(it);
            var baseDataItem: BaseDataItem? = null;

            if (!TextUtils.isEmpty(data.friend_pk_finish_info) && !TextUtils.equals(data.friend_pk_finish_info, "[]")) {//挑战好友挑战完成
                baseDataItem = BaseDataItem(it, 319)
            } else if (!TextUtils.isEmpty(data.ballroom_finish_info) && !TextUtils.equals(data.ballroom_finish_info, "[]")) {//舞会完成
                baseDataItem = BaseDataItem(it, 318)
            } else if (data.getIs_post() == 1) {//发布动态
                baseDataItem = BaseDataItem(it, 200)
            } else if (!TextUtils.isEmpty(data.menu_finish_info) && !TextUtils.equals(data.menu_finish_info, "[]")) {//舞步菜单完成
                baseDataItem = BaseDataItem(it, 231)
            } else if (!TextUtils.isEmpty(data.challenge_finish_info) && !TextUtils.equals(data.challenge_finish_info, "[]")) {//挑战完成
                baseDataItem = BaseDataItem(it, 216)
            } else if (!TextUtils.isEmpty(data.week_report) && !TextUtils.equals(data.week_report, "[]")) {//周报
                baseDataItem = BaseDataItem(it, 232)
            } else if (!TextUtils.isEmpty(data.month_report) && !TextUtils.equals(data.month_report, "[]")) {//月报
                baseDataItem = BaseDataItem(it, 232)
            } else {
                baseDataItem = BaseDataItem(it, 205)
            }

            if(baseDataItem!=null){
                // Every record's user_info is replaced with the shown profile, so rows display
                // that user whatever the server sent.
                data.user_info = gg_user_info!!
                baseDataItem!!.objectData = data
                val pos = it
                // Row events: 1 opens the detail screen with a mode chosen by row type (type 200
                // passes only the id, the others also pass the profile and the record), 10 opens
                // the author's home page, 11 reports, 13 deletes and refreshes when the dialog
                // reports event 1, and 14 plays this row's video.
                baseDataItem!!.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                    override fun postObject(event: Int, vararg objs: Any) {
                        when (event) {
                            1 -> {
                                when (baseDataItem!!.type) {
                                    200 -> {
                                        DynamicDetailActivity.startActivity(context!!, 0, data.id)
                                    }
                                    205 -> {
                                        DynamicDetailActivity.startActivity(context!!, 2, data.id, gg_user_info!!, data)
                                    }
                                    216 -> {
                                        DynamicDetailActivity.startActivity(context!!, 1, data.id, gg_user_info!!, data)
                                    }
                                    231 -> {
                                        DynamicDetailActivity.startActivity(context!!, 3, data.id, gg_user_info!!, data)
                                    }
                                    232 -> {
                                        DynamicDetailActivity.startActivity(context!!, 4, data.id, gg_user_info!!, data)
                                    }
                                    318 -> {
                                        DynamicDetailActivity.startActivity(context!!, 5, data.id, gg_user_info!!, data)
                                    }
                                    319 -> {
                                        DynamicDetailActivity.startActivity(context!!, 6, data.id, gg_user_info!!, data)
                                    }
                                }
                            }
                            3 -> {
                                baseDataItem!!.type
                            }
                            10 -> {
                                UserHomeActivity.startActivity(activity!!, 0, "" + data.uid)

                            }
                            11 -> {
                                CommonUtils.showReportDialog(activity!!, 1, "" + data.id)
                            }
                            13 -> {
                                CommonUtils.showDeleteDialog(activity!!, data.getId(), object : ICallback {
                                    override fun onSendEvent(event: Int, vararg args: Any) {
                                        if (event == 1) {
                                            refresh()
                                        }
                                    }
                                })
                            }
                            14 -> {
                                // pos is only the item's index within its own batch, so the
                                // item's adapter position is looked up in the adapter's list.
                                val videoPos = (binding!!.listView.adapter as HBomeListAdapter).dataList!!.indexOf(baseDataItem!!)
                                // If a video is already playing it is torn down first, so only one
                                // MediaPlayer and one overlay exist; both branches then build a
                                // fresh player, as startPlayVideo needs.
                                if (last_play_video_pos != -1) {
                                    focuStop()
                                    initPlayVideo()
                                    startPlayVideo(videoPos)
                                } else {
                                    initPlayVideo()
                                    startPlayVideo(videoPos)
                                }
                            }
                        }
                    }
                })
                dataList.add(baseDataItem!!)
            }
        }

        // isRefreshing tells page 1 from a later page. Page 1 replaces the content, adds a
        // placeholder when no rows came back, and puts the calendar header first; later pages are
        // appended.
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        if (binding!!.swipeRefreshView.isRefreshing) {
            val user_info_data = CommonUtils.getUserInfoData()
            if (dataList.size == 0) {
                // The placeholder's data is friend_id when viewing someone else, the signed-in
                // user's id on one's own feed, and falls back to friend_id when nobody is signed
                // in.
                val baseDataItem = BaseDataItem(-1, 310)
                baseDataItem.content = "暂无动态"
                if (TextUtils.isEmpty(friend_id)) {
                    if (user_info_data == null)
                        baseDataItem.setData(friend_id)
                    else
                        baseDataItem.setData(user_info_data.id)
                } else
                    baseDataItem.setData(friend_id)
                baseDataItem.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                    override fun postObject(event: Int, vararg objs: Any) {
                        when (event) {
                            1 -> {
                                MainActivity.startActivity(activity, 0, 1);
                            }
                        }
                    }
                })
                dataList.add(baseDataItem)
            }

            // Calendar header row. flag is 1 only when friend_id is non-empty and differs from the
            // signed-in id, and 0 otherwise; with nobody signed in it keeps its default. Example:
            // signed in as 42, friend_id "42" gives 0 and friend_id "7" gives 1.
            val item = BaseDataItem(-1, 220)
            if (user_info_data != null) {
                if (!TextUtils.equals("" + user_info_data.id, friend_id) && !TextUtils.isEmpty(friend_id)) {
                    item.flag = 1
                } else {
                    item.flag = 0
                }
            }
            item!!.objectsList=(mList_cal);
            item.data =(gg_user_info)
            item.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg objs: Any) {
                    when (event) {
                        1 -> {
                            // Flag 0 opens the viewer's own calendar on today's date;
                            // Calendar.MONTH is zero-based, hence the +1. Flag 1 shows a toast and
                            // stops if the viewed user has blocked the viewer, and otherwise opens
                            // the friend's calendar using the DateUtil values.
                            if (item.flag == 0) {//查看自己的跳舞日历
                                val cal = DateUtil.longToCalendar(System.currentTimeMillis() / 1000)
                                var uid = ""
                                val user_info_data = CommonUtils.getUserInfoData()
                                if (user_info_data != null)
                                    uid = "" + user_info_data.id
                                CalendarActivity.startActivity(activity!!, 2, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH), 0, uid)
                            } else {//查看别人的跳舞日历
                                // 如果是黑名单
                                if (gg_user_info!!.is_be_black == 1) {
                                    com.norvevik.library.utils.CommonUtils.showToast("无法查看对方的跳舞日历")
                                    return
                                }
                                val cal = DateUtil.longToCalendar(System.currentTimeMillis() / 1000)
                                CalendarActivity.startActivity(context!!, 2, DateUtil.getYear(), DateUtil.getMonth(), DateUtil.getCurrentMonthDay(), 0, friend_id)
                            }
                        }
                        // Event 2 checks whether today has a dance before opening the share
                        // screen.
                        2 -> {
                            val `as` = System.currentTimeMillis()
                            getHistoryDanceList(1, `as`)
                        }
                    }
                }
            })

            // The header goes in at index 0, so after a refresh the calendar is always position 0
            // and the playing positions used elsewhere are adapter positions that count it.
            // Because of this insert, dataList is never empty on the next line, so the empty view
            // is always hidden here.
            dataList.add(0, item)
            binding!!.emptyView.emptyView.visibility = if (dataList.size > 0) View.GONE else View.VISIBLE
            // Resetting to page 1 makes the next load-more request page 2.
            binding!!.listView.setCurrentPage(1);
            adapter!!.swapContent(dataList)
            adapter.notifyDataSetChanged();

            // The 300 ms delay gives the list time to lay out the new rows before
            // getSimilarVideoItem reads visible positions and findViewByPos looks up the row
            // views.
            x.task().postDelayed({
                val pos = getSimilarVideoItem()
                if (pos >= 0) {
                    initPlayVideo()
                    startPlayVideo(pos)
                }
            }, 300)
        } else {
            // The page counter advances only when rows came back. Example: currentPage 1,
            // load-more asks for 2, and rows arrive, so currentPage becomes 2; an empty page
            // leaves it at 1, and the next scroll asks for page 2 again.
            if (dataList.size > 0) {
                binding!!.listView.setCurrentPage(binding!!.listView.currentPage + 1);
                adapter!!.appendContent(dataList, false)
                adapter.notifyDataSetChanged();
            }
        }
        // Both paths end by showing the list and clearing both loading flags.
        binding!!.listView.visibility = View.VISIBLE;
        binding!!.swipeRefreshView.isRefreshing = false;
        binding!!.listView.setLoadingMore(false);
    }

    /**
     * Asks the server for one day's dances, with the day formatted as yyyy-M-d from timeStamp. An
     * empty dance_info list shows a toast; otherwise the share screen opens with the timestamp
     * divided by 1000 into seconds.
     */
    fun getHistoryDanceList(type: Int, timeStamp: Long) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/todayDance")
        params.addBodyParameter("day", DateUtil.longToString(timeStamp, "yyyy-M-d"))
        params.addBodyParameter("type", "$type")
        Log.e(TAG, "getHistoryDanceList: ====>>" + params)
        x.http().post<String>(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, ":getHistoryDanceList ====>>$result")
                val root = JSON.parseObject(result, CommonRootBean::class.java)
                val info5 = JSON.parseObject(root.info, InfoData5::class.java)!!
                if (info5.getDance_info()?.size == 0) {
                    com.norvevik.library.utils.CommonUtils.showToast("今日还没跳过舞，快去跳一支~")
                    Log.e(TAG, "getHistoryDanceList: ====>>当天还没跳过舞")
                } else {
                    ShareActivity3.startActivity(activity, 3, timeStamp / 1000)
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getHistoryDanceList: ====>>$ex")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        })
    }

    /**
     * 获取可见区域内可播放视频的item位置
     */
    fun getSimilarVideoItem(): Int {
        // Scans all rows for a visible post (type 200) that has a video. A video row before the
        // last visible row whose top is no more than 150 dp above the list is returned at once;
        // any other match is remembered and the scan goes on. Example: visible 1 to 4, video rows
        // 2 (top at -300 dp) and 4, so 2 fails the top check, 4 is not before the last row, and 4
        // is returned. The result is -1 when nothing matches.
        val dataList = (binding!!.listView.adapter as HBomeListAdapter).mDataList!!

        var pos = -1;
        (0 until dataList.size).forEach {
            val item = dataList[it] as BaseDataItem;
            if (item.type == 200) {
                val user_info_data = item.data as InfoData7;
                val bean = JSON.parseObject(user_info_data.post_info, Post_info::class.java);
                if (it >= binding!!.listView.fistVisibleItem && it <= binding!!.listView.lastVisibleItem) {
                    val list = bean?.content;
                    val list1 = bean?.pic;
                    val videoList = bean?.video;
                    if (videoList != null && videoList.size > 0) {//视频
                        if (it >= binding!!.listView.fistVisibleItem && it < binding!!.listView.lastVisibleItem) {
                            val view = binding!!.listView.findViewByPos(it) as View;
                            if (view.getTop() > -DisplayUtil.dp2px(x.app(), 150f)) {
                                pos = it;
                                return pos;
                            }
                        }
                        pos = it;
                    }
                }
            }
        }
        return pos;
    }

    /**
     * These getters search the current overlay, so they need initPlayVideo to have set
     * video_container.
     */
    fun getSurfaceView(): SurfaceView {
        return video_container!!.findViewById(R.id.sv_sureface)
    }

    fun getPlayIcon(): ImageView {
        return video_container!!.findViewById(R.id.iv_play_icon)
    }

    fun getLoadingIcon(): ImageView {
        return video_container!!.findViewById(R.id.ic_loading)
    }

    fun getFullScreenIcon(): ImageView {
        return video_container!!.findViewById(R.id.full_screen)
    }

    fun getVideoImageIcon(): ImageView {
        return video_container!!.findViewById(R.id.video_bg_image)
    }

    /**
     * One overlay inflated from item_view197, holding the surface, play icon, loader, cover and
     * full-screen button; it is moved into whichever row plays.
     */
    var video_container: RelativeLayout? = null;

    /**
     * Android does not allow adding a view that already has a parent, so the overlay must be
     * detached, or freshly inflated by initPlayVideo, before it is put into a new row.
     */
    fun addVideoContainer(container: RelativeLayout) {
        val view = container.findViewById<ImageView>(R.id.video_bg_image);
        getSurfaceView()
        container.addView(video_container)
    }

    /**
     * Detaches the overlay only when its parent is a RelativeLayout, the kind addVideoContainer
     * inserts it into.
     */
    fun removeVideoContainer() {
        if (video_container != null && video_container!!.parent != null && video_container!!.parent is RelativeLayout) {
            (video_container!!.parent as RelativeLayout).removeView(video_container);
        }
    }

    var mMediaPlayer: MediaPlayer? = null
    var holder: SurfaceHolder? = null
    /**
     * -1 means nothing is playing; otherwise it is the adapter position of the row that holds the
     * overlay.
     */
    var last_play_video_pos = -1;
    /**
     * Records the position first, finds the row, which must be a LinearLayout holding a
     * video_container, inserts the overlay, shows the first video's thumbnail as a cover and
     * starts an asynchronous prepare of the first video URL. Playback itself starts in the
     * onPrepared listener. On an IOException it returns without preparing, and last_play_video_pos
     * stays set.
     */
    private fun startPlayVideo(position: Int) {
        Log.e(TAG, "startPlayVideo: ====>>" + position)
        last_play_video_pos = position;
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        val view = (binding!!.listView.findViewByPos(position)) as LinearLayout
        val container = view.findViewById<RelativeLayout>(R.id.video_container);
        addVideoContainer(container)
        val dataList = adapter!!.dataList!!
        val baseDataItem = dataList[position] as BaseDataItem
        val data = baseDataItem.data as InfoData7
        val post_info = JSON.parseObject(data.post_info, Post_info::class.java)
        x.image().bind(getVideoImageIcon(), CommonUtils.getVideoImage(post_info.getVideo().get(0)))

        try {
            // setDataSource needs a player in the idle state, which the new player from
            // initPlayVideo is; a player that has already been given a source would reject it.
            mMediaPlayer?.setDataSource(post_info.getVideo().get(0))
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        mMediaPlayer?.prepareAsync()
    }

    private fun pausePlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.pause()
        }
    }

    private fun resumePlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.start()
        }
    }

    /**
     * The player is released and set to null, so any later video needs initPlayVideo to create a
     * new one.
     */
    fun stopPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer?.stop()
            mMediaPlayer?.release()
            mMediaPlayer = null
        }

    }

    /**
     * Does nothing when nothing is playing; otherwise it detaches the overlay, releases the player
     * and resets the position, in that order.
     */
    fun focuStop() {
        if (last_play_video_pos != -1) {
            removeVideoContainer()
            stopPlay()
            last_play_video_pos = -1;
        }
    }

    /**
     * Builds a new looping player and a new overlay. Once prepared, the player crops to fill,
     * mutes itself and starts. Info events hide the cover and loader when rendering starts, and
     * start or stop the loader animation around buffering.
     */
    fun initPlayVideo() {
        val animSet = CommonUtils.getLoadingAnimSet();
        mMediaPlayer = MediaPlayer()
        mMediaPlayer!!.isLooping = true
        mMediaPlayer?.setOnPreparedListener {
            mMediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
            mMediaPlayer?.setVolume(0f, 0f);
            mMediaPlayer?.start()
        }

        mMediaPlayer?.setOnCompletionListener {
            val m = mMediaPlayer?.currentPosition!!
        }

        mMediaPlayer?.setOnVideoSizeChangedListener { p0, p1, p2 ->
        }
        // Returning false from the error listener makes MediaPlayer call the completion listener
        // after an error.
        mMediaPlayer?.setOnErrorListener { p0, p1, p2 ->
            false
        }
        mMediaPlayer?.setOnInfoListener { mp, what, extra ->
            when (what) {
                MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START -> {
                    getPlayIcon().visibility = View.GONE
                    getVideoImageIcon().visibility = View.GONE
                    getLoadingIcon().clearAnimation()
                    getLoadingIcon().visibility = View.GONE
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {//开始缓冲
                    getLoadingIcon().animation = animSet;/**加载动画 **/
                }
                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {//缓冲结束
                    getLoadingIcon().clearAnimation()
                    getLoadingIcon().visibility = View.GONE
                }
            }
            false
        }

        /*
         * 设置显示到屏幕
         */
        mMediaPlayer?.setScreenOnWhilePlaying(true)

        // Inflated without a parent, so addVideoContainer can attach it to a row.
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_view197, null)
        video_container = inflate as RelativeLayout;

        // A tap resumes when the play icon shows; otherwise it pauses, but only when the loading
        // icon is gone, so taps during buffering are ignored.
        getSurfaceView().setOnClickListener {
            if (getPlayIcon().visibility == View.VISIBLE) {
                resumePlay()
                getPlayIcon().visibility = View.GONE;
            } else {
                if (getLoadingIcon().visibility == View.GONE) {
                    pausePlay()
                    getPlayIcon().visibility = View.VISIBLE;
                }
            }
        }
        // Pauses the inline copy, shows the cover and opens the first video of the playing row
        // full screen, using last_play_video_pos as the adapter index.
        getFullScreenIcon().setOnClickListener {
            pausePlay()
            getPlayIcon().visibility = View.VISIBLE;
            getVideoImageIcon().visibility = View.VISIBLE;

            val adapter = binding!!.listView.adapter as HBomeListAdapter
            val dataList = adapter.dataList!!
            val baseDataItem = dataList[last_play_video_pos] as BaseDataItem
            val data = baseDataItem.data as InfoData7
            val post_info = JSON.parseObject(data.post_info, Post_info::class.java)
            VideoPlayActivity.startActivity(activity!!, 0, post_info.getVideo().get(0)!!)
        }

        getLoadingIcon().animation = animSet;/**加载动画 **/
        getPlayIcon().visibility = View.GONE;
        /*
         * 通过SurfaceView显示视频
         */
        holder = getSurfaceView().holder
        // The display can only be set once the surface exists, which happens after the overlay is
        // attached to a row by addVideoContainer.
        holder!!.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                mMediaPlayer?.setDisplay(holder)
            }

            override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {

            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {

            }
        })
    }

    companion object {
        private val TAG = "DynamicFragment";
    }
}
