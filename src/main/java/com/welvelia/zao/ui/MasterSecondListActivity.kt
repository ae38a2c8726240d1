/*
 * Shows one leaderboard screen, chosen by an integer mode passed in the launching intent. onCreate
 * sets up the list, init sets the title and icon for the mode, and refresh posts the mode to the
 * ranking endpoint. initList turns the reply into rows: the current user's entry, a header, each
 * ranked entry and a footer. Row callbacks send an encouragement, open a detail or calendar
 * screen, or queue a delayed handler message that opens a user's home page. After an encouragement
 * succeeds, encourage_pos, set when the row was tapped, tells updateListAVGA which row's counter
 * to bump and animate.
 */
package com.welvelia.zao.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData
import com.example.commonlibrary.mode.json2.InfoData23
import com.example.commonlibrary.mode.json2.Ranking
import com.example.commonlibrary.utils.SpanUtil
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.ActivityMasterSecondListBinding
import com.welvelia.zao.ui.lib.DanceDetailActivity
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.CommonUtils
import com.opensource.svgaplayer.SVGAImageView
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.view.CustomRecyclerView

import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

class MasterSecondListActivity : SmartActivity() {

    var binding: ActivityMasterSecondListBinding? = null

    /**
     * Adapter index of the row whose encouragement is in flight: 0 for the current user's row and
     * i + 2 for ranked entry i. It stays -1 until a row's encourage button is tapped.
     */
    var encourage_pos = -1
    /**
     * No-op listener handed to CommonUtils.showSingleSVGA for both the centre animation and the
     * per-row animation.
     */
    val callback: ICallback = object : ICallback{
        override fun onSendEvent(event: Int, vararg args: Any?) {

        }
    }

    private val TAG = "MasterSecondListActivit"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_master_second_list)
        binding?.setOnClickListener(this)
        setStatusBarLightMode()

        // initView must run before init, because it hides iconQ and init shows it again for mode
        // 13. It must also run before refresh, because initList reads the adapter that initView
        // installs.
        initView()
        init()
        refresh()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.getId()) {
            R.id.left_icon -> {
                finish()
            }

            R.id.icon_q -> { //气泡提示

                showPopWindow()
            }
        }
    }

    /**
     * Builds a new popup on each tap and shows it under the question icon, shifted 20dp left. The
     * popup is held by no field and is dismissed only by the 3000 ms task posted through the
     * xUtils task handler.
     */
    fun showPopWindow(){

        val view = layoutInflater.inflate(R.layout.item_view175, null)
        val content1 = view.findViewById(R.id.content1) as TextView
        val info_content2 = view.findViewById(R.id.content2) as TextView

        SpanUtil.create()
            .addSection("同一舞蹈多次获得SSS\n只计算一次，不重复计算")
            .showIn(info_content2)

        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popupWindow.isOutsideTouchable = false
        popupWindow.showAsDropDown(binding!!.iconQ, -DisplayUtil.dp2px(x.app(), 20f),0, Gravity.BOTTOM)

        x.task().postDelayed({
            popupWindow.dismiss()

        }, 3000)
    }
    /**
     * Reads the mode from extra "data1", defaulting to 0, and stores it with setMode. Each branch
     * sets title1 and either hides iconBb or gives it an image plus a second title. A mode outside
     * 1 to 17 leaves the layout's defaults in place.
     */
    fun init(){
        setMode(intent.getIntExtra("data1", 0))

        when (getMode()) {

            1 -> {

                binding!!.title1.setText("累计跳舞天数榜")
                binding!!.iconBb.visibility = View.GONE

            }

            2 -> {

                binding!!.title1.setText("连续跳舞天数榜")
                binding!!.iconBb.visibility = View.GONE

            }

            3 -> {

                binding!!.title1.setText("连续获得")

                binding!!.iconBb.setImageResource(R.mipmap.icon_100)
                binding!!.title2.setText("天数榜")

            }

            4 -> {

                binding!!.title1.setText("累计时长榜")
                binding!!.iconBb.visibility = View.GONE

            }

            5 -> {

                binding!!.title1.setText("单曲高分榜")
                binding!!.iconBb.visibility = View.GONE

            }

            6 -> {

                binding!!.title1.setText("完成舞蹈榜")
                binding!!.iconBb.visibility = View.GONE

            }

            7 -> {

                binding!!.title1.setText("消耗千卡榜")
                binding!!.iconBb.visibility = View.GONE

            }

            8 -> {

                binding!!.title1.setText("送出")

                binding!!.iconBb.setImageResource(R.mipmap.ic_hand2)
                binding!!.title2.setText("鼓励数榜")
            }

            9 -> {

                binding!!.title1.setText("送出")

                binding!!.iconBb.setImageResource(R.mipmap.ic_prise2)
                binding!!.title2.setText("点赞数榜")
            }

            10 -> {

                binding!!.title1.setText("世界舞池")

                binding!!.iconBb.setImageResource(R.mipmap.ic_yes)
                binding!!.title2.setText("胜利次数榜")
            }

            11 -> { //单曲平均分榜

                binding!!.title1.setText("单曲平均分榜")

                binding!!.iconBb.visibility = View.GONE

            }

            12 -> { //舞力全开次数榜

                binding!!.title1.setText("舞力全开次数榜")
                binding!!.iconBb.visibility = View.GONE

            }

            13 -> { //舞蹈评级榜

                binding!!.title1.setText("获得")

                binding!!.iconBb.setImageResource(R.mipmap.ic_sss)
                binding!!.title2.setText("舞蹈评级榜")

                // Only this mode shows the question icon, undoing the GONE that initView set.
                binding!!.iconQ.visibility = View.VISIBLE

            }

            14 -> { //单日高分榜

                binding!!.title1.setText("单日高分榜")

                binding!!.iconBb.visibility = View.GONE

            }

            15 -> { //收到鼓励数榜

                binding!!.title1.setText("收到")

                binding!!.iconBb.setImageResource(R.mipmap.ic_hand2)
                binding!!.title2.setText("鼓励数榜")
            }

            16 -> { //收到点赞数榜

                binding!!.title1.setText("收到")

                binding!!.iconBb.setImageResource(R.mipmap.ic_prise2)
                binding!!.title2.setText("点赞数榜")
            }

            17 -> {

                binding!!.title1.setText(" ")

                binding!!.iconBb.setImageResource(R.mipmap.icon_118)
                binding!!.title2.setText("次数榜")
            }

        }
    }


    /**
     * Swipe-to-refresh is disabled, so the user cannot trigger refresh by pulling. The spinner is
     * still switched on, because initList uses isRefreshing to choose between replacing and
     * appending rows.
     */
    private fun initView(){

        binding!!.swipeRefreshView.isEnabled = false
        binding!!.iconQ.visibility = View.GONE
        binding!!.emptyView.emptyView.updateContent(R.mipmap.icon_empty, "暂无数据")
        binding!!.emptyView.emptyView.visibility = View.GONE

        binding!!.swipeRefreshView.isRefreshing = true
        binding!!.swipeRefreshView.setOnRefreshListener {
            refresh()
        }

        // The adapter starts empty, and initList later swaps in the full list.
        val list: MutableList<Any?>? = mutableListOf()
        val adapter =
            HBomeListAdapter(this@MasterSecondListActivity, list, binding!!.listView as RecyclerView)


        binding!!.listView.init(adapter, false)

        val linearLayoutManager =
            LinearLayoutManager(binding!!.root.context)
        binding!!.listView.layoutManager = linearLayoutManager

        // Load-more does nothing, so the list holds only what one response returns.
        binding!!.listView.callback = object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {

            }
        }

    }

    /**
     * Turning the spinner on here makes initList take its replace branch for this response.
     */
    private fun refresh() {

        binding!!.swipeRefreshView.isRefreshing = true
        getHistoryList(this.getMode())
    }

    /**
     * Posts the mode as "type" together with "with_myself" set to 1. The reply is read for both a
     * ranking list and a separate me entry.
     */
    fun getHistoryList(type: Int) {

        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_history_ranking/ranking")
        params.addBodyParameter("type", type.toString() + "")
        params.addBodyParameter("with_myself", "1")

        Log.e(TAG, "getHistoryList: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {

                Log.e(TAG, ": getHistoryList====>>$result")

                // The reply is nested JSON. The outer CommonRootBean carries an info string, which
                // is parsed again as InfoData23. Both ranking and me must be present, or the !!
                // calls throw. If the request itself fails, the error is logged and shown as a
                // toast, and the list keeps its current rows.
                val bean =
                    JSON.parseObject(result, CommonRootBean::class.java)
                val info = bean.getInfo()
                val data = JSON.parseObject(info, InfoData23::class.java)

                initList(data.getData()?.ranking!!, data.getData()?.me!!)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getHistoryList onError: ====>>$ex")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }


            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        })
    }

    /**
     * Maps the mode to the view type used for the current-user row and every ranking row, so modes
     * that share a layout share a value. For example, mode 14 returns 302, as modes 5 and 11 do.
     * Modes not listed, including the default 0, get -1.
     */
    fun getListType(): Int{
        Log.e(TAG, "getListType: ====>>" + this.getMode())

        when (this.getMode()) {

            1, 2, 4, 6, 7 ->{
                return 300
            }

            3, 8, 9, 10, 13, 15, 16, 17 ->{
                return 301
            }

            12 ->{
                return 303
            }

            5, 14, 11 ->{
                return 302
            }
        }

        return -1
    }
    /**
     * Builds the whole adapter list in a fixed order: the current-user row at index 0, a header at
     * 1, ranked entries from 2 to size + 1, and a footer last. The encourage callbacks rely on
     * this order, because encourage_pos is computed from it.
     */
    fun initList(list_data: List<Ranking>, my_data: Ranking){

        val list: MutableList<Any?> = mutableListOf()


        var type = getListType()

        var base = BaseDataItem(-1, type)
        base.flag = getMode()
        base.objectData = my_data
        // Event 1 sends an encouragement, event 3 opens the target of the go-to button for modes 5
        // and 14, and event 5 opens a user home page. Other event numbers are ignored.
        base.callback = object : HomeListAdapter.BaseViewsHolder.ICallback{
            override fun postObject(event: Int, vararg args: Any?) {
                when (event) {

                    1 ->{ //点击【鼓励一下】

                        // Cancels any pending profile-open message, so tapping encourage within
                        // 300 ms of tapping an avatar drops that navigation.
                        handler!!.removeMessages(10)

                        val userInfo = CommonUtils.getUserInfoData()
                        if (userInfo != null) {

                            // The current user's row sits at adapter index 0.
                            encourage_pos = 0
                            starPrise("" + userInfo.id, getMode())
                        } else {
                            CommonUtils.showLoginDialog(activity!!, 1, object : ICallback {
                                override fun onSendEvent(event: Int, vararg args: Any?) {

                                }
                            })
                        }
                    }

                    3 ->{ //点击【前往】

                        when (getMode()) {

                            5 ->{ //单曲高分榜

                                // For mode 5, extend is the lyric id, passed on as a String like the rows do.
                                if (!TextUtils.isEmpty(my_data.getExtend())) {
                                    DanceDetailActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, my_data.getExtend())

                                }
                            }

                            14 ->{ //单日高分榜（日历）

                                val userInfo = CommonUtils.getUserInfoData()
                                if (!TextUtils.isEmpty(my_data.getExtend()) && userInfo != null) {
                                    val timeStr = my_data.getExtend()
                                    val ss = timeStr.split("-").toTypedArray()
                                    // extend is split on "-", and its first three parts are parsed
                                    // as ints and passed in that order to CalendarActivity. It
                                    // needs at least three numeric parts, or the indexing or the
                                    // conversion throws.
                                    CalendarActivity.startActivity(this@MasterSecondListActivity.activity, 2, ss[0].toInt(), ss[1].toInt(), ss[2].toInt(), 1, userInfo.id!!)

                                }
                            }
                        }
                    }

                    5 -> { //打开用户主页

                        val userInfo = CommonUtils.getUserInfoData()
                        if (userInfo != null) {
                            // The profile opens 300 ms later through handlerCallBack, with the uid
                            // carried in arg1 as an Int. This row uses the logged-in user's own
                            // id.
                            val message = Message()
                            message.what = 10
                            message.arg1 = userInfo.id!!.toInt()
                            handler!!.sendMessageDelayed(message, 300)
                        } else {
                            CommonUtils.showLoginDialog(activity!!, 1, object : ICallback {
                                override fun onSendEvent(event: Int, vararg args: Any?) {

                                }
                            })
                        }
                    }
                }
            }
        }

        list.add(base)


        // A header item with index -1 sits between the current-user row and the ranking.
        var item = BaseDataItem(-1, 218)
        item.setTitle("全球排行榜")
        item.setContent("(前二十名)")
        list.add(item)

        val len = list_data.size
        for (i in 0 until len) {

            val info_item = list_data[i]

            // Each ranked entry keeps its list index i, and the callbacks below capture that i
            // together with the entry.
            base = BaseDataItem(i, type)
            base.flag = getMode()
            base.objectData = info_item
            base.callback = object : HomeListAdapter.BaseViewsHolder.ICallback{
                override fun postObject(event: Int, vararg args: Any?) {
                    when (event) {

                        1 ->{ //点击【鼓励一下】

                            handler!!.removeMessages(10)

                            val userInfo = CommonUtils.getUserInfoData()
                            if (userInfo != null) {

                                // Skips the current-user row and the header: entry 0 is at adapter
                                // index 2, and entry 3 is at index 5.
                                encourage_pos = i + 1 + 1
                                starPrise("" + info_item.uid, getMode())
                            } else {
                                CommonUtils.showLoginDialog(activity!!, 1, object : ICallback {
                                    override fun onSendEvent(event: Int, vararg args: Any?) {

                                    }
                                })
                            }
                        }

                        3 ->{ //点击【前往】

                            when (getMode()) {

                                5 ->{ //单曲高分榜

                                    if(!TextUtils.isEmpty(info_item.extend)) {
                                        DanceDetailActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, info_item.extend)
                                    }
                                }

                                14 ->{ //单日高分榜（日历）

                                    // Here extend is split before the login check. It must hold
                                    // three dash-separated numbers before the calendar can open.
                                    val timeStr = info_item.extend
                                    val ss = timeStr.split("-").toTypedArray()

                                    val userInfo = CommonUtils.getUserInfoData()
                                    if(userInfo != null) {
                                        CalendarActivity.startActivity(this@MasterSecondListActivity.activity, 2, ss[0].toInt(), ss[1].toInt(), ss[2].toInt(), 1, userInfo.id!!)

                                    }
                                }
                            }
                        }

                        5 -> { //打开用户主页

                            val userInfo = CommonUtils.getUserInfoData()
                            if (userInfo != null) {
                                val message = Message()
                                message.what = 10
                                // Opens the tapped entry's uid rather than the caller's.
                                message.arg1 = info_item.uid!!.toInt()
                                handler!!.sendMessageDelayed(message, 300)
                            } else {
                                CommonUtils.showLoginDialog(activity!!, 1, object : ICallback {
                                    override fun onSendEvent(event: Int, vararg args: Any?) {

                                    }
                                })
                            }
                        }
                    }
                }
            }

            list.add(base)
        }

        // A footer item with a fixed notice closes the list.
        item = BaseDataItem(-1, 234)
        item.setTitle("排名数据每日 0 时更新")
        list.add(item)

        // With the spinner on, the new list replaces the adapter contents and the page counter
        // resets to 1. Otherwise the list is appended and the page counter grows by one. The list
        // always holds at least the current-user row, the header and the footer, so the empty view
        // stays hidden here.
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        if(binding!!.swipeRefreshView.isRefreshing()) {
            binding!!.emptyView.emptyView.visibility = if(list.size > 0) View.GONE else View.VISIBLE

            binding!!.listView.currentPage = 1
            adapter!!.swapContent(list)
            adapter.notifyDataSetChanged()

        }else{
            if (list.size > 0) {

                binding!!.listView.currentPage = binding!!.listView.currentPage + 1
                adapter!!.appendContent(list, false)
                adapter.notifyDataSetChanged()
            }
        }

        // Clearing the spinner means a later response takes the replace branch only if refresh has
        // switched the spinner on again.
        binding!!.swipeRefreshView.setRefreshing(false)
        binding!!.listView.isLoadingMore = false
    }


    /**
     * Message 10 opens UserHomeActivity for the uid in arg1. It arrives 300 ms after a row tap
     * unless an encourage tap removed it first.
     */
    override fun handlerCallBack(msg: Message?) {
        super.handlerCallBack(msg)
        when (msg!!.what) {

            10 -> {

                val uid = msg.arg1
                val data_me = CommonUtils.getUserInfoData()

                UserHomeActivity.startActivity(this@MasterSecondListActivity.activity, 0, "" + uid)
            }
        }
    }

    /**
     * Plays the clip sound through the shared player if one exists. It then runs an SVGA with id
     * 600 in the screen's svgaCenter view, and the !! calls require both the parser and that view
     * to exist.
     */
    fun showClipHand() {
        val sound4 = ABpplication.sound4
        sound4?.play2(R.raw.clip_hand)

        CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, binding?.svgaCenter!!, 600, callback, true)
    }

    /**
     * Posts the target uid and the mode as type. If the nested info parses to error 0, it plays
     * the centre animation and bumps the tapped row. Any other error shows its msg as a toast, and
     * transport errors are only logged.
     */
    fun starPrise(to_uid: String, type: Int) {


        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_history_ranking/star")
        params.addBodyParameter("to_uid", to_uid)
        params.addBodyParameter("type", type)

        Log.e(TAG, "starPrise : ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {

                val bean =
                    JSON.parseObject(result, CommonRootBean::class.java)

                Log.e(TAG, "starPrise onSuccess: ====>>$result")

                val infoData = JSON.parseObject(bean.info, InfoData::class.java)
                if (infoData.error == 0) {

                    showClipHand()

                    updateListAVGA()
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast(infoData.msg)
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {

                Log.e(TAG, "starPriseonError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        })
    }

    /**
     * Adds one to the encourage count of the Ranking at encourage_pos and redraws that row with a
     * true payload. It then plays an SVGA with id 601 in that row's own svga_center view. It
     * relies on encourage_pos still matching the row tapped before the request was sent.
     */
    fun updateListAVGA() {

        val item = binding!!.listView.findViewByPos(encourage_pos)
        // findViewByPos returns null when the row is not laid out, and the animation is then skipped.
        val svga_center = item?.findViewById<SVGAImageView>(R.id.svga_center)
        val adapter = binding!!.listView.adapter as HBomeListAdapter
        val dataList = adapter.dataList!!
        val item2: BaseDataItem = dataList[encourage_pos] as BaseDataItem
        val data = item2.data!!
        // This is an exact class comparison, so a subclass of Ranking would not be counted.
        if (data.javaClass == Ranking::class.java) {
            var info2 = data as Ranking
            val new_num = info2.encourage + 1
            info2.encourage = new_num
            item2.setData(info2)
        }
        adapter.notifyItemChanged(encourage_pos, true)

        if (svga_center != null) {
            CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, svga_center, 601, callback, true)
        }
    }

    /**
     * Reloads the ranking when a screen started with request code 3012 returns RESULT_OK. Other
     * codes and results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {

                when (requestCode) {

                    3012 ->{

                        refresh()

                    }
                }
            }
        }
    }

    companion object {
        /**
         * Only the first vararg is used, and it must be an Int mode or the cast throws. It is
         * stored as "data1" for init to read.
         */
        fun startActivity(context: Context, vararg args: Any) {

            val intent = Intent(context, MasterSecondListActivity::class.java)

            intent.putExtra("data1", args[0] as Int)
            context.startActivity(intent)
        }
    }
}
