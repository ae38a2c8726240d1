/*
 * Shows a paged list of messages fetched over HTTP and opens a different screen when an entry is
 * tapped. onCreate binds the layout, clears notifications and the badge count, then requests page
 * 1; swipe-to-refresh requests page 1 again, and scrolling to the end requests the next page. Each
 * response is parsed with fastjson into InfoData12 items, wrapped as BaseDataItem rows, and either
 * replaces or extends the adapter's content. The swipeRefreshView.isRefreshing and
 * listView.isLoadingMore flags are the state shared between these steps: initList reads the first
 * to choose replace or append, and the load-more guard reads both. Some entry types start a second
 * request, getdynamicOne, which picks a detail screen from fields of its response.
 */
package com.welvelia.zao.ui

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.DanceInfo
import com.example.commonlibrary.mode.json2.InfoData12
import com.example.commonlibrary.mode.json2.InfoData7
import com.example.commonlibrary.mode.json2.UserInfoData
import com.example.commonlibrary.utils.CommonJavaUtils
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.ActivityMessListBinding
import com.welvelia.zao.ui.lib.DanceDetailActivity
import com.welvelia.zao.ui.lib.DanceListActivity
import com.welvelia.zao.ui.result.PKDialogActivity
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.BadgeUtil
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.utils.DateUtil
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.view.ActionBarView
import com.norvevik.library.view.CustomRecyclerView
import org.xutils.common.Callback
import org.xutils.x

/**
 * 消息列表
 * */
class MessListActivity : SmartActivity() {

    companion object{
        /**
         * Reads args[0] as an Int, so calling with no arguments or a non-Int first argument throws
         * before any screen opens. Only the value 0 is put in the intent under "data1"; any other
         * value starts the screen with no extras.
         */
        fun startActivity(context: Context,vararg args:Any) {
            val intent = Intent(context, MessListActivity::class.java)
            val what = args[0] as Int
            if (what == 0){
                intent.putExtra("data1",what)
                context.startActivity(intent)
            } else {
                context.startActivity(intent)
            }

        }
    }



    /**
     * Set in onCreate before anything else reads it; every other member dereferences it, so
     * reaching them earlier would throw UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMessListBinding

    private val TAG = "MessListActivity"

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mess_list)
        binding.onClickListener = this
        setStatusBarLightMode()
        // initView must run before refresh, because the response handler initList casts
        // listView.adapter to HBomeListAdapter and needs the adapter and listeners that initView
        // installs.
        initView()
        init()
        refresh()
    }

    /**
     * Clears every notification this app has posted and resets the launcher badge count when the
     * message list opens.
     */
    private fun init(){
        val manager: NotificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.cancelAll()
        BadgeUtil.resetBadgeCount(x.app())
    }

    private fun initView() {
        binding.actionBar.updateAllContent(R.mipmap.icon_back,"消息","")
        binding.actionBar.setCallback(object :ActionBarView.ICallback{
            override fun onSendEvent(event: Int, content: String?) {
                CommonUtils.playClick()
                if (event == 0) finish()
            }
        })
        binding.emptyView.emptyView.updateContent(R.mipmap.icon_empty,"暂无数据")
        binding.emptyView.emptyView.visibility = View.GONE
        // The spinner is turned on before the first request so the first response is handled as a
        // refresh, replacing the empty list instead of appending to it.
        binding.swipeRefreshView.isRefreshing = true
        binding.swipeRefreshView.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            this.refresh()
        })

        // The adapter starts with an empty list; initList later replaces it through swapContent or
        // extends it through appendContent.
        var dataSet :MutableList<Any> = mutableListOf()
        var mAdapter = HBomeListAdapter(this, dataSet, binding.listView)
        binding.listView.init(mAdapter, false)
        var mLayoutManager = LinearLayoutManager(binding.root.context)
        binding.listView.setLayoutManager(mLayoutManager)
        binding.listView.setCallback(object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
                // Skips the request while a page is already loading or a refresh is running, so
                // the same page is not fetched twice and a page load cannot mix with a refresh.
                // With currentPage 2 this asks for page 3; currentPage itself only advances in
                // initList once rows arrive.
                if (binding.listView.isLoadingMore || binding.swipeRefreshView.isRefreshing) return
                binding.listView.isLoadingMore = true
                getMessList(binding.listView.currentPage + 1)
            }
        })
    }

    /**
     * The spinner is turned on here because initList reads isRefreshing to decide that the page-1
     * result replaces the list rather than extending it.
     */
    private fun refresh(){
        binding.swipeRefreshView.isRefreshing = true
        getMessList(1)
    }

    private fun getMessList(showpage: Int){
        // Page number and page size are sent as string form fields; the size comes from the
        // library's Constants.COUNT, not the app's Constants.
        val postList = CommonUtils.getTargetParams(Constants.BASE_URL +"/zao_encourage/encourageList")
        postList.addBodyParameter("page", "" + showpage)
        postList.addBodyParameter("pageSize", "" + com.norvevik.library.model.Constants.COUNT)
        Log.e(TAG, "getMessList: ====>>postList:" + postList )
        x.http().post(postList,object :Callback.CommonCallback<String>{
            override fun onSuccess(result: String) {
                val root = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "onSuccess: ====>>" + result )
                // The raw response is also saved as getMessList.txt under savePath_dance_sd,
                // deleting the previous copy first so the file holds only the latest page.
                FileUtil.delete(Constants.savePath_dance_sd+"getMessList"+".txt")
                CommonJavaUtils.writeTxtToFile(result, Constants.savePath_dance_sd,"getMessList"+".txt")
                // The envelope's info field holds a JSON array, which is parsed into InfoData12
                // items and handed to initList.
                val list_data = JSON.parseArray(root.info, InfoData12::class.java)
                initList(list_data)
            }

            // On failure only the two flags are cleared; the list and currentPage are untouched,
            // so the next scroll to the end asks for the same page again.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getMessListonError: ====>>" + ex)
                binding.listView!!.isLoadingMore = false
                binding.swipeRefreshView!!.isRefreshing = false
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        })
    }

    /**
     * Builds one row per item and then replaces or extends the adapter's content, clearing both
     * loading flags at the end whichever path ran.
     */
    fun initList(list_data : MutableList<InfoData12>) {

        val dataSet: MutableList<Any> = mutableListOf()
        val userInfoData : UserInfoData? = CommonUtils.getUserInfoData()
        for ((index, itemdata) in list_data.withIndex()) {
            // Each row gets its index within this response, not within the whole list, plus the
            // fixed value 202.
            val dataItem = BaseDataItem(index, 202)
            dataItem.objectData = itemdata
            // what 1 is a tap on the entry and routes by encourage_type; what 2 opens the home
            // page of from_uid and what 3 that of to_uid. An encourage_type with no branch does
            // nothing.
            dataItem.setCallback(object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(what: Int, vararg args: Any) {
                    when (what) {
                        1 -> {
                            DateUtil.longToCalendar(itemdata.create_at)
                            val type = itemdata.encourage_type
                            when (type) {
                                // day is split on "-" and must give at least three numeric parts:
                                // "7-8-9" yields 7, 8 and 9. Fewer parts throw
                                // IndexOutOfBoundsException, non-numbers throw
                                // NumberFormatException, and a missing stored user makes
                                // userInfoData!! throw.
                                1 -> { //日歌曲
                                    val day = itemdata.day
                                    val ymd: List<String> = day.split("-")
                                    CalendarActivity.startActivity(getActivity() as Context,
                                        2,
                                        ymd[0].toInt(),
                                        ymd[1].toInt(),
                                        ymd[2].toInt(),
                                        1,
                                        ""+userInfoData!!.id)
                                }
                                // month gives only two parts, so 1 is passed in the day position;
                                // the fifth argument is 2 here, while types 1, 9, 10, 11 and 12
                                // pass their own type number.
                                2 -> { //月歌曲
                                    val month = itemdata.month
                                    val ym: List<String> = month.split("-")
                                    CalendarActivity.startActivity(getActivity() as Context,
                                        2,
                                        ym[0].toInt(),
                                        ym[1].toInt(),
                                        1,
                                        2,
                                        ""+userInfoData!!.id)
                                }
                                // Only menu_id reaches DanceListActivity, together with the
                                // current user, which must exist or the !! throws.
                                3 -> { //周歌单
                                    val dafine = DanceInfo()
                                    dafine.id = itemdata.menu_id
                                    dafine.cover = itemdata.cover_url
                                    DanceListActivity.startActivity(getActivity() as Context,
                                        0,
                                        dafine.id,
                                        1,
                                        CommonUtils.getUserInfoData()!!)
                                }
                                4 -> { //每日一歌
                                    DanceDetailActivity.startActivity(getActivity() as Context,itemdata.lyric_id)
                                }
                                // Types 5 and 6 build the same InfoData7 with an empty id, the
                                // current user's uid and the entry's dance_round_id; they differ
                                // only in passing 4 or 2 to PKDialogActivity.
                                5 -> { //好友被邀请--您正在与对方进入舞厅
                                    val zdiDyaicOne = InfoData7()
                                    zdiDyaicOne.id = ""
                                    val mUserData = CommonUtils.getUserInfoData()
                                    zdiDyaicOne.uid = mUserData!!.id
                                    zdiDyaicOne.dance_round_id = itemdata.dance_round_id
                                    PKDialogActivity.startActivity(getActivity() as Activity,
                                        4, zdiDyaicOne)
                                }
                                6 -> { //邀请好友--您正在与对方进入舞厅
                                    val zdiDyaicOne = InfoData7()
                                    zdiDyaicOne.id = ""
                                    val mUserData = CommonUtils.getUserInfoData()
                                    zdiDyaicOne.uid = mUserData!!.id
                                    zdiDyaicOne.dance_round_id = itemdata.dance_round_id
                                    PKDialogActivity.startActivity(getActivity() as Activity,
                                        2, zdiDyaicOne)
                                }
                                // Types 7 and 8 do not navigate directly; they fetch the post by
                                // post_id, and getdynamicOne opens the screen once the reply
                                // arrives.
                                7 ,8-> {
                                    getdynamicOne(""+itemdata.post_id)
                                }
                                9 -> {//周歌曲
                                    val week = itemdata.week
                                    val ymd: List<String> = week.split("-")
                                    CalendarActivity.startActivity(getActivity() as Context,
                                        2,
                                        ymd[0].toInt(),
                                        ymd[1].toInt(),
                                        ymd[2].toInt(),
                                        9,
                                        ""+userInfoData!!.id)
                                }

                                // Reads the day field, not week, and needs three numeric parts
                                // just like type 1.
                                10 -> {//智能歌单
                                    val week = itemdata.day
                                    val ymd: List<String> = week.split("-")
                                    CalendarActivity.startActivity(getActivity() as Context,
                                        2,
                                        ymd[0].toInt(),
                                        ymd[1].toInt(),
                                        ymd[2].toInt(),
                                        10,
                                        ""+userInfoData!!.id)

                                }
                                11 -> {//周榜单
                                    val week = itemdata.week
                                    val ymd: List<String> = week.split("-")
                                    CalendarActivity.startActivity(getActivity() as Context,
                                        2,
                                        ymd[0].toInt(),
                                        ymd[1].toInt(),
                                        ymd[2].toInt(),
                                        11,
                                        ""+userInfoData!!.id)

                                }
                                12 -> {//月歌曲
                                    val month = itemdata.month
                                    val ym: List<String> = month.split("-")
                                    CalendarActivity.startActivity(getActivity() as Context,
                                        2,
                                        ym[0].toInt(),
                                        ym[1].toInt(),
                                        1,
                                        12,
                                        ""+userInfoData!!.id)
                                }
                                // Types 13 and 14 behave identically: they open
                                // MasterSecondListActivity on whichever activity AppManager
                                // reports as current, passing history_ranking_type.
                                13 -> {//名人榜 歌单
                                    MasterSecondListActivity.startActivity(AppManager.getAppManager()!!
                                        .currentActivity()!!,itemdata.history_ranking_type)
                                }
                                14 -> {//跳转榜-单
                                    MasterSecondListActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!,itemdata.history_ranking_type)
                                }

                            }
                        }
                        2 -> {//点击好友
                            UserHomeActivity.startActivity(getActivity() as Activity,
                                0,
                                "" + itemdata.from_uid)
                        }
                        3 -> {//点击自己
                            UserHomeActivity.startActivity(getActivity() as Activity,
                                0,
                                "" + itemdata.to_uid)
                        }
                    }
                }
            })
            dataSet.add(dataItem)
        }
        // The refresh spinner picks the mode. Refreshing with 0 rows shows the empty view, sets
        // currentPage to 1 and clears the list; with 10 rows it replaces the list with them.
        // Loading more from currentPage 2 with 10 rows moves it to 3 and appends them; with 0 rows
        // nothing changes, so the page number does not advance.
        val mListViewAdapter = binding.listView.adapter as HBomeListAdapter?
        val mListView = binding.listView
        if (binding.swipeRefreshView!!.isRefreshing) {
            binding.emptyView.emptyView.visibility = if (dataSet.size > 0) View.GONE else View.VISIBLE
            mListView.currentPage = 1
            mListViewAdapter!!.swapContent(dataSet)
            mListViewAdapter.notifyDataSetChanged()
        } else {
            if (dataSet.size > 0) {
                mListView.currentPage = mListView.currentPage + 1
                mListViewAdapter!!.appendContent(dataSet, false)
                mListViewAdapter.notifyDataSetChanged()
            }
        }
        // Both flags are cleared only after the content changes, so a load-more triggered by the
        // redraw sees a settled state rather than a refresh still in progress.
        binding.swipeRefreshView.isRefreshing = false
        binding.listView!!.isLoadingMore = false
    }

    /*获取动态详情，按动态类型打开详情页*/
    fun getdynamicOne(id: String){
        // Fetches one post by id so the destination can be chosen from its content before any
        // screen opens.
        val postDyna_one = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_user/dynamicOne")
        postDyna_one.addBodyParameter("id", id)
        Log.e(TAG, "getdynamicOne: ====>>" + postDyna_one)
        x.http().post(postDyna_one, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "getdynamicOne: ====>>" + result)
                val root = JSON.parseObject(result, CommonRootBean::class.java)
                // The response is nested twice: info is parsed as CommonInfo, and its data field
                // as the InfoData7 post.
                val commonRoot = JSON.parseObject(root.info, CommonInfo::class.java)
                val dynamicOne = JSON.parseObject(commonRoot.data, InfoData7::class.java)
                val mUserData = CommonUtils.getUserInfoData()
                // Checks run in order and the first match wins: friend PK gives mode 6, ballroom
                // gives 5, is_post gives 0, then menu, challenge and week or month report give 3,
                // 1 and 4, and anything else gives 2. A post that is both a friend PK and a work
                // opens in mode 6.
                if (dynamicOne.is_friend_pk == 1) {
                    DynamicDetailActivity.startActivity(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        6,
                        id + "",
                        mUserData,
                        dynamicOne)
                } else if (dynamicOne.is_ballroom == 1 || !TextUtils.isEmpty(dynamicOne.ballroom_random_info)) {
                    DynamicDetailActivity.startActivity(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        5,
                        id + "",
                        mUserData,
                        dynamicOne)
                } else if (dynamicOne.is_post == 1) { //作品
                    // Mode 0 passes only the id, without the user or the parsed post.
                    DynamicDetailActivity.startActivity(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        0,
                        id + "")
                } else {
                    // Each info string counts as present only when it is non-empty and not the
                    // literal "[]", so an empty JSON array falls through to the next check.
                    if (!TextUtils.isEmpty(dynamicOne.menu_finish_info) && dynamicOne.menu_finish_info != "[]") {
                        DynamicDetailActivity.startActivity(
                            AppManager.getAppManager()!!.currentActivity()!!,
                            3,
                            id + "",
                            mUserData,
                            dynamicOne)
                    } else if (!TextUtils.isEmpty(dynamicOne.challenge_finish_info) && dynamicOne.challenge_finish_info != "[]") {
                        DynamicDetailActivity.startActivity(
                            AppManager.getAppManager()!!.currentActivity()!!,
                            1,
                            id + "",
                            mUserData,
                            dynamicOne)
                    } else if (!TextUtils.isEmpty(dynamicOne.week_report) && dynamicOne.week_report != "[]") {
                        // Week and month reports both open mode 4; week_report is checked first.
                        DynamicDetailActivity.startActivity(
                            AppManager.getAppManager()!!.currentActivity()!!,
                            4,
                            id + "",
                            mUserData,
                            dynamicOne)
                    } else if (!TextUtils.isEmpty(dynamicOne.month_report) && dynamicOne.month_report != "[]") {
                        DynamicDetailActivity.startActivity(
                            AppManager.getAppManager()!!.currentActivity()!!,
                            4,
                            id + "",
                            mUserData,
                            dynamicOne)
                    } else { //其它--评论详情
                        DynamicDetailActivity.startActivity(
                            AppManager.getAppManager()!!.currentActivity()!!,
                            2,
                            id + "",
                            mUserData,
                            dynamicOne)
                    }
                }
            }

            // A failure shows the exception text as a toast, and no screen opens.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getdynamicOneError: ====>>" + ex)
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        })
    }

}
