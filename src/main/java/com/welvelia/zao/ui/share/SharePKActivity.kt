/*
 * Builds a share card for a finished dance round, either a PK round (mode 0) or a ballroom round
 * (mode 1), and lets the user save it or send it to WeChat. The companion's startActivity packs
 * the mode and two ids into the intent. onCreate then runs initView, which must attach the list
 * adapter first because initRankList later casts it back, and then init, which posts the request
 * for the chosen mode. The server's reply fills the statistics, the user's name and avatar, and
 * the rank list. The counters num and callback_num are shared by the rank rows, blurImage and
 * getLyricInfo: num counts completions to wait for and callback_num counts those reported, and
 * once they meet, showImageResult is posted after 300 ms.
 */
package com.welvelia.zao.ui.share

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData30
import com.example.commonlibrary.mode.json2.InfoData33
import com.example.commonlibrary.mode.json2.InfoData5
import com.example.commonlibrary.mode.json2.Rank_info
import com.example.commonlibrary.mode.json2.RoomData
import com.example.commonlibrary.mode.json2.UserInfo
import com.example.commonlibrary.utils.CommonJavaUtils
import com.welvelia.zao.R
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.databinding.ActivitySharePkactivityBinding
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.utils.DateUtil
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.utils.ImageUtil
import com.norvevik.library.view.CustomRecyclerView

import org.xutils.common.Callback
import org.xutils.x

class SharePKActivity : SmartActivity() {
    private val TAG = "SharePKActivity"

    /**
     * Set once in onCreate; every later access uses !!, so nothing here may run before
     * setContentView has returned.
     */
    var binding: ActivitySharePkactivityBinding? = null
    /**
     * Completion events received so far, from rank rows (event 5026) and from blurImage; each
     * increment is compared with num to decide whether to post showImageResult.
     */
    var callback_num = 0
    /**
     * Completion events to wait for; raised once per rank row kept in initRankList and once in
     * getLyricInfo. Nothing in this class resets it, so a second load adds to the earlier total.
     */
    var num = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_share_pkactivity)
        setStatusBarLightMode(resources.getColor(R.color.transparent),R.color.transparent50)
        // Hands this activity to the layout's click listener variable, which is how the buttons
        // handled in onClick receive their clicks.
        binding?.setOnClickListener(this)
        showProgressDialog(true)
        initView()
        init()
    }

    private fun initView() {
        // The pool button and all fifteen avatar slots start hidden; addSingleAvater reveals only
        // the slots that receive a ranked user.
        binding!!.sharePool.visibility = View.GONE
        binding!!.sharePoolContainer.avater1.visibility = View.GONE
        binding!!.sharePoolContainer.avater2.visibility = View.GONE
        binding!!.sharePoolContainer.avater3.visibility = View.GONE
        binding!!.sharePoolContainer.avater4.visibility = View.GONE
        binding!!.sharePoolContainer.avater5.visibility = View.GONE
        binding!!.sharePoolContainer.avater6.visibility = View.GONE
        binding!!.sharePoolContainer.avater7.visibility = View.GONE
        binding!!.sharePoolContainer.avater8.visibility = View.GONE
        binding!!.sharePoolContainer.avater9.visibility = View.GONE
        binding!!.sharePoolContainer.avater10.visibility = View.GONE
        binding!!.sharePoolContainer.avater11.visibility = View.GONE
        binding!!.sharePoolContainer.avater12.visibility = View.GONE
        binding!!.sharePoolContainer.avater13.visibility = View.GONE
        binding!!.sharePoolContainer.avater14.visibility = View.GONE
        binding!!.sharePoolContainer.avater15.visibility = View.GONE
        // The same number typeface is used for the count, time and calorie fields that pkDetail
        // and ballroomDetail fill in later.
        var typeface = CommonUtils.getNumTypeface()
        binding!!.sharePoolContainer.rankText1.typeface = typeface
        binding!!.sharePoolContainer.rankText.typeface = typeface
        binding!!.sharePoolContainer.niceAction.typeface = typeface
        // Starts empty; initRankList later swaps the real rows in through this adapter, so it must
        // be attached before any detail response arrives.
        var homeListAdapter = HBomeListAdapter(this, ArrayList(), binding!!.sharePoolContainer.listView)
        binding!!.sharePoolContainer.listView.init(
            homeListAdapter,
            false
        )
        var linearLayoutManager = LinearLayoutManager(binding!!.root.context)
        binding!!.sharePoolContainer.listView.layoutManager = linearLayoutManager
        // The whole rank list comes from a single detail response, so loading more does nothing.
        binding!!.sharePoolContainer.listView.callback = object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
            }
        }
    }

    fun init(){
        // A missing data1 extra reads as 0 and so takes the PK branch; any value other than 0 or 1
        // matches no branch and loads nothing.
        setMode(intent.getIntExtra("data1",0))
        when(mode){
            0->{//pk
                // For modes 0 and 1, data2 and data3 must be present; the !! throws when either is
                // absent.
                var grade_id = intent.getStringExtra("data2")!!
                var dance_round_id = intent.getStringExtra("data3")!!
                pkDetail(grade_id,dance_round_id)
                // The second avatar and the day count come from locally stored user info and are
                // shown at once, without waiting for the request; the !! throws if no user info is
                // stored.
                var userInfoData = CommonUtils.getUserInfoData()
                x.image().bind(binding!!.sharePoolContainer.avaterView2,userInfoData!!.avatar)
                binding!!.sharePoolContainer.titleView.text = "和好友跳舞PK，一起跳出好身材"
                binding!!.sharePoolContainer.hintbb.text =
                    "这是我在 天天跳舞 App 跳舞健身的第 ${userInfoData.day_count} 天"
            }
            1->{//舞池
                var grade_id = intent.getStringExtra("data2")!!
                var dance_round_id = intent.getStringExtra("data3")!!
                ballroomDetail(grade_id,dance_round_id)
                var userInfoData = CommonUtils.getUserInfoData()
                x.image().bind(binding!!.sharePoolContainer.avaterView2,userInfoData!!.avatar)
                binding!!.sharePoolContainer.titleView.text = "和好友跳舞PK，一起跳出好身材"
                binding!!.sharePoolContainer.hintbb.text =
                    "这是我在 天天跳舞 App 跳舞健身的第 ${userInfoData.day_count} 天"
            }
        }
    }

    fun pkDetail(grade_id: String, dance_round_id: String) {
        // Posts the grade id and round id; on success the envelope's info field is parsed a second
        // time as InfoData33.
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_pk/pkDetail")
        params.addBodyParameter("grade_id", grade_id)
        params.addBodyParameter("dance_round_id", dance_round_id)
        Log.e(TAG, "pkDetail: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "pkDetail: ====>>$result")
                val infoData = JSON.parseObject(rootBean.info, InfoData33::class.java)
                binding!!.sharePoolContainer.titleView.text = "和好友跳舞PK，一起跳出好身材"
                binding!!.sharePoolContainer.rankText1.text = "${infoData.dance_count}"//跳舞次数
                binding!!.sharePoolContainer.rankText.text =
                    "${CommonUtils.getSecondStr2(infoData.dance_time)}"//跳舞时间

                // The raw calorie value is divided by 1000 before limitDouble2 is applied with 0,
                // so a raw 23500 becomes 23.5 before formatting.
                binding!!.sharePoolContainer.niceAction.text =
                    "${CommonJavaUtils.limitDouble2(infoData.calorie.toDouble() / 1000, 0)}" + "  kal"//卡路里

                var userInfoData =  CommonUtils.getUserInfoData()
                x.image().bind(binding!!.sharePoolContainer.avaterView,userInfoData!!.avatar)
                binding!!.sharePoolContainer.userNameView.text = userInfoData.username
                // The card is stamped with the device's current time when the response arrives,
                // not with a time from the server, as month, day, hour and minute.
                binding!!.sharePoolContainer.timeView.text = DateUtil.longToString(System.currentTimeMillis(),"M 月 d 日  HH:mm")

                // Builds the rank rows and sets num; the rows' completion events are what
                // eventually trigger showImageResult.
                initRankList(infoData.rank_info)

            }

            // A failure is only logged, so the card keeps whatever initView and init already put
            // on it.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "pkDetail onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }

        })
    }
    fun ballroomDetail(grade_id:String,dance_round_id:String){

        // Same flow as pkDetail, but against the ballroom endpoint; the reply is also parsed as
        // InfoData33, and only the title differs.
        var params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_ballroom/ballroomDetail")
        params.addBodyParameter("grade_id", grade_id)
        params.addBodyParameter("dance_round_id", dance_round_id)
        Log.e(TAG, "ballroomDetail: ====>>$params")
        x.http().post(params,object:Callback.CommonCallback<String>{
            override fun onSuccess(result: String) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "ballroomDetail: ====>>$result")
                val infoData = JSON.parseObject(rootBean.info, InfoData33::class.java)

                binding!!.sharePoolContainer.titleView.text = "世界舞池，一起跳舞健身"
                binding!!.sharePoolContainer.rankText1.text = "${infoData.dance_count}"//跳舞次数
                binding!!.sharePoolContainer.rankText.text = "${CommonUtils.getSecondStr2(infoData.dance_time)}"//跳舞时间

                binding!!.sharePoolContainer.niceAction.text = "${CommonJavaUtils.limitDouble2(infoData.calorie.toDouble()/1000,0)}"+"  kal"//卡路里

                var userInfoData =  CommonUtils.getUserInfoData()
                x.image().bind(binding!!.sharePoolContainer.avaterView,userInfoData!!.avatar)

                binding!!.sharePoolContainer.userNameView.text = userInfoData.username

                binding!!.sharePoolContainer.timeView.text = "时间"
                binding!!.sharePoolContainer.timeView.text = DateUtil.longToString(System.currentTimeMillis(),"M 月 d 日  HH:mm")

                initRankList(infoData.rank_info)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "ballroomDetail onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }

        })

    }

    /**
     * Passes the pool card's container and the imageResult view, with 240, to doLastStep2. This is
     * reached either when callback_num reaches num or directly from the share_pool button.
     */
    fun showImageResult() {
        CommonUtils.doLastStep2(binding!!.sharePoolContainer.shareContainer2, binding!!.imageResult,activity,240)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.btn_cancel -> {
                finish()
            }

            R.id.btn_save -> {
                // Without storage permission this click only requests it, with code 30018; the
                // save itself does not run during this click.
                if (!checkPermissions(Constants.STORE_PERMISSIONS)) {
                    activity.requestPermissions(30018,Constants.STORE_PERMISSIONS)
                } else {
                    CommonUtils.saveToLocal(activity)
                }
            }
            R.id.btn_wechat_chat -> {
                // Shares the cached image only if the file exists, and closes the activity either
                // way; the chat button passes 0 and the dynamic button passes 1.
                if (FileUtil.isCacheFileExist(Constants.SHARE_IMAGE_LOACAL_PATH)) {
                    CommonUtils.shareImageWechat(0,Constants.SHARE_IMAGE_LOACAL_PATH)
                }
                finish()
            }
            R.id.share_wechat_dynamic -> {
                if (FileUtil.isCacheFileExist(Constants.SHARE_IMAGE_LOACAL_PATH)) {
                    CommonUtils.shareImageWechat(1,Constants.SHARE_IMAGE_LOACAL_PATH)
                }
                finish()
            }
            // Switches back to the pool card and calls showImageResult at once, without waiting on
            // the counters.
            R.id.share_pool -> {
                showProgressDialog(true)
                binding!!.sharePool.visibility = View.GONE
                binding!!.shareDay.visibility = View.VISIBLE
                showImageResult()
            }
            // Switches to today's dance card; the pool card's share container is hidden while the
            // day's data loads.
            R.id.share_day -> {
                showProgressDialog(true)
                binding!!.sharePool.visibility = View.VISIBLE
                binding!!.shareDay.visibility = View.GONE
                binding!!.sharePoolContainer.shareContainer.visibility = View.GONE
                // Type 1 and the current time select today's record; the day card is revealed only
                // if that reply contains dances.
                getHistoryDanceList(1, System.currentTimeMillis())
            }
        }
    }
    //今日舞历
    private fun getHistoryDanceList(type: Int, time_stamp: Long) {
        // The day is sent as year-month-day without zero padding, and the type is sent as text;
        // the reply handler acts only on type 1.
        var params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/todayDance")
        params.addBodyParameter("day", DateUtil.longToString(time_stamp, "yyyy-M-d"))
        params.addBodyParameter("type", "$type")
        Log.e(TAG, "getHistoryDanceList: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, ":getHistoryDanceList ====>>$result")
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                when (type) {
                    1 -> {
                        val info5 = JSON.parseObject(rootBean.info, InfoData5::class.java)!!
                        // A null dance_info makes this comparison false, so only an empty list
                        // ends the activity; a null list continues on to initShare2.
                        if (info5.dance_info?.size == 0) {
                            com.norvevik.library.utils.CommonUtils.showToast("当天还没跳过舞")
                            finish()
                            Log.e(TAG, "getHistoryDanceList: ====>>当天还没跳过舞")
                            return
                        }
                        binding!!.shareDayContainer.shareContainer.visibility = View.VISIBLE
                        // initShare2 receives the parsed day data, the day card, the intent, this
                        // activity and the imageResult view, along with the prefix text and 240.
                        CommonUtils.initShare2(info5, binding!!.shareDayContainer.bbc,intent,this@SharePKActivity,binding!!.imageResult,"超过当日 ",240)
                    }
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getHistoryDanceList: ====>>$ex")
                // Unlike the detail requests, a failure here is also shown to the user as a toast.
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        })
    }

    fun getBallroomInfo() {
        // First step of a two-request chain: the room id and round id from this reply are passed
        // to getLyricInfo. The reply's info is parsed as CommonInfo, and its data field is parsed
        // again as RoomData.
        var params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/getBallroomInfo")
        Log.e(TAG, "getBallroomInfo: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "getBallroomInfo: ====>>$result")
                val roomData =
                    JSON.parseObject(
                        JSON.parseObject(
                            rootBean.info,
                            CommonInfo::class.java
                        ).data, RoomData::class.java
                    )
                getLyricInfo(
                    roomData!!.room_id,
                    roomData!!.dance_round_id
                )
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getBallroomInfo onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }

        })
    }

    fun getLyricInfo(room_id: String, dance_round_id: String) {
        // Sends the room id and round id taken from getBallroomInfo; the reply is unwrapped the
        // same way, through CommonInfo.data, into InfoData30.
        var params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/getLyricInfo")
        params.addBodyParameter("room_id", "$room_id")
        params.addBodyParameter("dance_round_id", dance_round_id)
        Log.e(TAG, "getLyricInfo: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "getLyricInfo: ====>>$result")

                val infoData = JSON.parseObject(
                    JSON.parseObject(rootBean.info, CommonInfo::class.java).data,
                    InfoData30::class.java
                )
                // only the first entry is used
                for (lyricInfo in infoData!!.lyric_info) {
                    // Starts getVideoImage for that entry's video and raises num by one, so
                    // showImageResult waits for one more completion. An empty lyric_info fetches
                    // nothing and leaves num unchanged.
                    CommonUtils.getVideoImage(lyricInfo.video_url)
                    num++
                    break
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getLyricInfo onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }

        })
    }

    fun getkgUser() {
        // with_myself is sent as "1"; the reply's info is parsed as a JSON array of UserInfo.
        var params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_ballroom/kgUser")
        params.addBodyParameter("with_myself", "1")
        Log.e(TAG, "kgUser: ====>>$params")
        x.http().post(params,object:Callback.CommonCallback<String>{
            override fun onSuccess(result: String) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                var list = JSON.parseArray(rootBean.info, UserInfo::class.java)
                var i = 0
                // An empty list gives the range 0..-1, so the loop does not run. The i>15 check
                // stops the walk after sixteen entries, and only the entry at index 0 is bound, to
                // avater1.
                while (i in 0..list.size-1){
                    var userinfo = list.get(i)
                    if(i>15){
                        break
                    }
                    when(i){
                        0->{
                            x.image().bind(binding!!.sharePoolContainer.avater1,userinfo.avatar)
                        }
                    }
                    i++
                }
            }
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "kgUser onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {
            }

        })
    }

    fun blurImage(image_url: String){
        // The file is saved under the dance package folder, using a name that getDanceInsideString
        // derives from the image URL.
        var savePath = Constants.savePath_dance_package + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(image_url)
        com.norvevik.library.utils.CommonUtils.downLoadFile(image_url,savePath,object :ICallback{
            override fun onSendEvent(event: Int, vararg args: Any?) {
                // Events 1, 2 and 3 are all matched, but only event 1 does anything; 2 and 3 end
                // with no effect.
                when(event){
                    1,2,3->{
                        when(event){
                            1->{
                                // Decodes the downloaded file with option 1, blurs it with 100 and
                                // false, and shows the result as the pool card's background.
                                var bitmap = BitmapFactory.decodeFile(savePath,CommonJavaUtils.getBitmapOption(1))
                                binding!!.sharePoolContainer.imageBg.setImageBitmap(ImageUtil.doBlur(bitmap,100,false))
                                // Counts as one completion. Once callback_num reaches num,
                                // showImageResult is posted 300 ms later, and every later
                                // completion that also finds callback_num >= num posts it again.
                                callback_num++
                                if(callback_num>=num){
                                    x.task().postDelayed(object :Runnable{
                                        override fun run() {
                                            showImageResult()
                                        }
                                    },300)
                                }
                            }
                        }
                    }
                }
            }
        })


    }


    /**
     * Builds one list row per kept rank entry and raises num for each, so showImageResult waits
     * until every kept row has reported event 5026.
     */
    fun initRankList(rank_list: List<Rank_info>) {
        var home_data: MutableList<BaseDataItem> =
            ArrayList<BaseDataItem>()
        var userInfoData =  CommonUtils.getUserInfoData()
        // An empty rank_list gives the range 0..-1, so no rows are built and num stays unchanged.
        for (index in 0..rank_list.size-1) {
            val base = BaseDataItem(index, 315)
            var rankinfo = rank_list.get(index)
            base.objectData = rankinfo
            // Each row reports event 5026 through this callback. That counts toward the same num
            // threshold that blurImage uses, with the same 300 ms delayed call.
            base.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                override fun postObject(event: Int, vararg args: Any?) {
                    when(event){
                        5026->{
                            callback_num++
                            if(callback_num>=num){
                                x.task().postDelayed(object :Runnable{
                                    override fun run() {
                                        showImageResult()
                                    }
                                },300)
                            }
                        }
                    }
                }
            }
            // The signed-in user's row is always kept, even with a score of 0, and gets no avatar
            // slot. Other rows are kept only with a positive score, and each of those also fills a
            // slot.
            if (TextUtils.equals(userInfoData!!.id!!, rankinfo.uid)) {
                home_data.add(base)
                num++
            }else{
                if(rankinfo.score>0){
                    home_data.add(base)
                    // addSingleAvater receives the index in rank_list, not the position among kept
                    // rows. With [self, A score 5, B score 0, C score 3], A goes to avater2, C
                    // goes to avater4, and avater1 stays hidden.
                    num++
                    addSingleAvater(index,rankinfo)
                }
            }
        }
        // The cast relies on initView having attached an HBomeListAdapter. Rows are handed over
        // only after the loop, so num already holds its full count when the rows start reporting.
        var adapter =  binding!!.sharePoolContainer.listView.adapter as HBomeListAdapter
        // Resets the list to its first page and clears the loading flag, so these rows are shown
        // as a fresh first load.
        binding!!.sharePoolContainer.listView.currentPage = 1
        adapter.swapContent(home_data)
        adapter.notifyDataSetChanged()
        binding!!.sharePoolContainer.listView.loadingMore = false
    }

    /**
     * Maps rank indexes 0 to 14 onto avater1 to avater15; an index of 15 or more matches no branch
     * and gets no slot.
     */
    fun addSingleAvater(i: Int, user_info: Rank_info) {
        when(i){
            0->{
                x.image().bind(binding!!.sharePoolContainer.avater1,user_info.avatar)
                binding!!.sharePoolContainer.avater1.visibility = View.VISIBLE
            }
            1->{
                x.image().bind(binding!!.sharePoolContainer.avater2,user_info.avatar)
                binding!!.sharePoolContainer.avater2.visibility = View.VISIBLE
            }
            2->{
                x.image().bind(binding!!.sharePoolContainer.avater3,user_info.avatar)
                binding!!.sharePoolContainer.avater3.visibility = View.VISIBLE
            }
            3->{
                x.image().bind(binding!!.sharePoolContainer.avater4,user_info.avatar)
                binding!!.sharePoolContainer.avater4.visibility = View.VISIBLE
            }
            4->{
                x.image().bind(binding!!.sharePoolContainer.avater5,user_info.avatar)
                binding!!.sharePoolContainer.avater5.visibility = View.VISIBLE
            }
            5->{
                x.image().bind(binding!!.sharePoolContainer.avater6,user_info.avatar)
                binding!!.sharePoolContainer.avater6.visibility = View.VISIBLE
            }
            6->{
                x.image().bind(binding!!.sharePoolContainer.avater7,user_info.avatar)
                binding!!.sharePoolContainer.avater7.visibility = View.VISIBLE
            }
            7->{
                x.image().bind(binding!!.sharePoolContainer.avater8,user_info.avatar)
                binding!!.sharePoolContainer.avater8.visibility = View.VISIBLE
            }
            8->{
                x.image().bind(binding!!.sharePoolContainer.avater9,user_info.avatar)
                binding!!.sharePoolContainer.avater9.visibility = View.VISIBLE
            }
            9->{
                x.image().bind(binding!!.sharePoolContainer.avater10,user_info.avatar)
                binding!!.sharePoolContainer.avater10.visibility = View.VISIBLE
            }
            10->{
                x.image().bind(binding!!.sharePoolContainer.avater11,user_info.avatar)
                binding!!.sharePoolContainer.avater11.visibility = View.VISIBLE
            }
            11->{
                x.image().bind(binding!!.sharePoolContainer.avater12,user_info.avatar)
                binding!!.sharePoolContainer.avater12.visibility = View.VISIBLE
            }
            12->{
                x.image().bind(binding!!.sharePoolContainer.avater13,user_info.avatar)
                binding!!.sharePoolContainer.avater13.visibility = View.VISIBLE
            }
            13->{
                x.image().bind(binding!!.sharePoolContainer.avater14,user_info.avatar)
                binding!!.sharePoolContainer.avater14.visibility = View.VISIBLE
            }
            14->{
                x.image().bind(binding!!.sharePoolContainer.avater15,user_info.avatar)
                binding!!.sharePoolContainer.avater15.visibility = View.VISIBLE
            }
        }
    }

    companion object{
        /**
         * args must be the mode as an Int, followed by the grade id and the dance round id as
         * Strings; the casts throw otherwise. Modes 0 and 1 store the same three extras. Any other
         * mode stores none, which init then reads as mode 0.
         */
        fun startActivity(context: Activity, vararg args: Any?) {
            var intent = Intent(context,SharePKActivity::class.java)
            when(args[0] as Int){
                0->{
                    intent.putExtra("data1",args[0] as Int)
                    var grade_id = args[1] as String
                    var dance_round_id = args[2] as String
                    intent.putExtra("data2",grade_id)
                    intent.putExtra("data3",dance_round_id)
                }
                1->{
                    intent.putExtra("data1",args[0] as Int)
                    var grade_id = args[1] as String
                    var dance_round_id = args[2] as String
                    intent.putExtra("data2",grade_id)
                    intent.putExtra("data3",dance_round_id)
                }
            }
            context.startActivity(intent)

        }
    }

}
