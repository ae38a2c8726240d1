/*
 * Joins the current dance-pool round and sends the user to the screen that matches where the
 * round's schedule stands. Two chained server calls fill the shared state: getBallroomInfo stores
 * roomData and joins its chat group, then getLyricInfo stores info30, the dance list. From the
 * round's start time, the code either posts handler message 5031 for a future start or works out
 * the current position at once. goPk then copies the dance list into application-wide lists and
 * opens DanceActivity, WaitingActivity or ResultActivity. A CountDownTimer covers the whole round,
 * and onDestroy undoes the group join and cancels pending work.
 */
package com.welvelia.zao.ui.pool

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.ActionData
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.DanceInfo3
import com.example.commonlibrary.mode.json2.InfoData30
import com.example.commonlibrary.mode.json2.InfoData35
import com.example.commonlibrary.mode.json2.RoomData
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.example.commonlibrary.mode.json2.UserInfo
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityPoolMatchingBinding
import com.welvelia.zao.ui.DanceActivity
import com.welvelia.zao.ui.result.ResultActivity
import com.welvelia.zao.utils.CommonUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback

import java.util.UUID

import org.xutils.common.Callback
import org.xutils.x

class PoolMatchingActivity : SmartActivity() {

    /**
     * Written during the request chain: roomData by getBallroomInfo and info30 by getLyricInfo;
     * most later methods dereference both with !!, so they must run after that chain.
     */
    var binding: ActivityPoolMatchingBinding? = null
    var roomData: RoomData? = null
    var info30: InfoData30? = null
    /**
     * Keyed by uid and filled only by getUserInfo1; created fresh in init.
     */
    var userList: HashMap<String, UserInfo>? = null
    /**
     * True while the round timer is ticking and false once it finishes; millisUntilFinishedBB
     * keeps the last reported remaining milliseconds, or 0 after the finish.
     */
    var pool_running: Boolean = false
    private var countDownTimer: CountDownTimer? = null
    var millisUntilFinishedBB: Long = 0

    val TAG: String = "PoolMatchingActivity"

    companion object{
        fun startActivity(context: Activity,vararg args : Any) {
            val intent = Intent(context, PoolMatchingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.clear()



        binding = DataBindingUtil.setContentView(this, R.layout.activity_pool_matching)
        setStatusBarLightMode()
        // The binding has to exist before initView and init run, because both use binding!!
        // without checks.
        binding?.setOnClickListener(this)
        initView()
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        ABpplication.groupIDD = ""
        // Drops any pending round-start message so handlerCallBack does not run goPk after the
        // screen is gone.
        handle.removeMessages(5031)

        stopCutDownTime()

        // The group ID comes from roomData, so the group is quit only if the ballroom request
        // succeeded.
        if (roomData != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(null)
            V2TIMManager.getInstance().quitGroup(roomData!!.group_id, object : V2TIMCallback {
                override fun onSuccess() {

                }

                override fun onError(code: Int, desc: String?) {

                }

            })
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {

        }
    }

    fun init() {
        // A new map on every init, then the request chain begins; the avatar and animation setup
        // below run while the request is in flight.
        userList = HashMap()


        getBallroomInfo()




        val userInfoData = CommonUtils.getUserInfoData()
        // The avatar loads only when stored user info exists.
        if (userInfoData != null) {
            x.image().bind(binding!!.avaterView as ImageView?, userInfoData!!.avatar)
        }



        // Plays the guide animation in svgaBg; the callback ignores every event it gets.
        CommonUtils.showSingleSVGA(ABpplication.svgaParser_guide!!, binding!!.svgaBg, 902, object : ICallback {
            override fun onSendEvent(event: Int, vararg args: Any?) {


            }
        }, true)
    }

    private fun initView() {
        binding!!.actionBar.updateAllContent(R.mipmap.ic_back3, "正在进入世界舞池...", " ")
        binding!!.actionBar.content_view.setTextColor(resources.getColor(R.color.white))
        binding!!.actionBar.right_view.setTextColor(resources.getColor(R.color.white))
        binding!!.actionBar.setLineEnable(false)

        binding!!.actionBar.background=(null)
        // Action-bar event 0 finishes the activity; any other event only plays the click sound.
        binding!!.actionBar.setCallback { event, content ->
            CommonUtils.playClick()
            if (event == 0) {
                finish()
            }
        }
    }


    fun getBallroomInfo() {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/getBallroomInfo")

        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val commonRootBean = JSON.parseObject(result, CommonRootBean::class.java)
                val commonInfo: CommonInfo = JSON.parseObject(commonRootBean.info, CommonInfo::class.java)

                // A server error of 1 shows the message and closes the screen before any room data
                // is read.
                if (commonInfo.getError() == 1) {
                    com.norvevik.library.utils.CommonUtils.showToast(commonInfo.getMsg())
                    finish()
                    return
                }

                // Stops if the activity was destroyed while the request was in flight, so no group
                // is joined for a dead screen.
                if (isDestroyed) return
                roomData = JSON.parseObject(commonInfo.getData(), RoomData::class.java)

                // Published application-wide so other screens can see the joined group; onDestroy
                // resets it to an empty string.
                ABpplication.groupIDD = roomData!!.group_id

                // The join result is ignored, and the lyric request below runs whether or not the
                // join works.
                V2TIMManager.getInstance().joinGroup(roomData!!.group_id, "加群", object : V2TIMCallback {


                    override fun onSuccess() {

                    }

                    override fun onError(code: Int, desc: String?) {

                    }
                })


                getLyricInfo(roomData!!.room_id, roomData!!.dance_round_id)


            }

            // A network failure is only logged, so the screen stays on the matching view.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getBallroomInfo onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        }
        )
    }


    fun getLyricInfo(room_id: String, dance_round_id: String) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/getLyricInfo")
        params.addBodyParameter("room_id", "" + room_id)
        params.addBodyParameter("dance_round_id", dance_round_id)

        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(s: String) {
                val commonRootBean = JSON.parseObject(s, CommonRootBean::class.java)
                Log.e(TAG, "getLyricInfo: ====>>$s")
                val commonInfo: CommonInfo = JSON.parseObject(commonRootBean.info, CommonInfo::class.java)
                // Here the destroyed check comes before the error check, so a late error reply
                // does not toast on a finished screen.
                if (isDestroyed) return
                if (commonInfo.getError() == 1) {
                    com.norvevik.library.utils.CommonUtils.showToast(commonInfo.getMsg())
                    finish()
                    return
                }
                info30 = JSON.parseObject(commonInfo.getData(), InfoData30::class.java)
                Log.e(TAG, "size: ====>>" + info30!!.lyric_info.size)

                val now = System.currentTimeMillis() / 1000
                // The 10-second shift is written back into roomData, so handlerCallBack,
                // getCurrentDance and RoundCountDown all see the shifted start.
                roomData!!.begin_at = roomData!!.begin_at + 10
                // Example: original begin_at 1000 becomes 1010. If now is 1025, 1025 >= 1020, so
                // the timer starts and after one second goPk runs with the computed position. If
                // now is 1005, the else branch posts 5031 after (1010 - 1005) * 1000 = 5000 ms.
                if (now >= roomData!!.begin_at + 10){
                    RoundCountDown(roomData!!.begin_at)
                    x.task().postDelayed({
                        goPk(getCurrentDance())
                    }, 1000L.toLong())
                }else{
                    val remainingSecond = roomData!!.begin_at - now
                    handle.sendEmptyMessageDelayed(5031, remainingSecond * 1000)
                }

            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getLyricInfo onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        })
    }


    /**
     * The friend_uid is sent only when it is not empty. The reply is stored in userList, and
     * info35 is passed on to an open DanceActivity.
     */
    fun getUserInfo1(friend_uid: String, info35 : InfoData35) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_user/uc")
        if (!TextUtils.isEmpty(friend_uid)) {
            params.addBodyParameter("friend_uid", friend_uid)
        }
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(s: String) {
                val commonRootBean =
                    JSON.parseObject((s), CommonRootBean::class.java)
                val userInfo: UserInfo = JSON.parseObject(commonRootBean.info, UserInfo::class.java)

                userInfo.setUid(userInfo.getId())
                userInfo.setUid(userInfo.getId())
                userInfo.setUid(userInfo.getId())
                // The uid is copied from id before the put, so fetching the same user again
                // replaces its entry.
                userList!!.put(userInfo.getUid(), userInfo)

                // If no DanceActivity is open, the safe call skips the forward, but the user is
                // still cached.
                val danceActivity = AppManager.appManager!!.getActivity(DanceActivity::class.java) as DanceActivity?
                danceActivity?.MessEventList(info35)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getUserInfoonError: ====>>" + ex + ex.message)
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        })
    }

    fun scorePageRankingBallroomNew() {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/scorePageRankingBallroomNew")
        params.addBodyParameter("friend_uid", "friend_uid")
        params.addBodyParameter("ballroom_random_info", "ballroom_random_info")
        params.addBodyParameter("id", "id")
        Log.e(TAG, "scorePageRankingBallroomNew: ====>>$params")
        // The reply is logged and parsed, and nothing else is done with it.
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(s: String) {
                val commonRootBean =
                    JSON.parseObject((s), CommonRootBean::class.java)
                Log.e(TAG, "scorePageRankingBallroomNew: ====>>" + s)
                val commonInfo: CommonInfo = JSON.parseObject(commonRootBean.info, CommonInfo::class.java)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "scorePageRankingBallroomNew onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        })
    }


    /**
     * Message 5031 arrives at the scheduled start. goPk(null) then uses its defaults: first dance,
     * second 0, mode 1.
     */
    override fun handlerCallBack(msg: Message?) {
        super.handlerCallBack(msg)
        if (msg!!.what == 5031) {
            if (activity == null) return
            Log.e(TAG,"timee====>>: local start:")
            RoundCountDown(roomData!!.begin_at)
            goPk(null)
        }
    }

    fun receiveMsg(str: String, type: Int) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/receiveMsg")
        // Needs roomData, so it can only run after getBallroomInfo has succeeded.
        params.addBodyParameter("room_id", "" + roomData!!.room_id)
        params.addBodyParameter("group_id", "" + roomData!!.group_id)
        params.addBodyParameter("dance_round_id", "" + roomData!!.dance_round_id)
        params.addBodyParameter("msg", str)
        Log.e(TAG, "receiveMsg: ====>>" + params.toJSONString())
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(s: String) {
                val commonRootBean =
                    JSON.parseObject((s), CommonRootBean::class.java)
                val commonInfo: CommonInfo = JSON.parseObject(commonRootBean.info, CommonInfo::class.java)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "receiveMsg onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        })
    }



    /**
     * Set by goPk to the list entry whose position equals the start index; it stays null when
     * getCurrentDance returns index -1.
     */
    var start_dance: SingleDanceInfo? = null
    /**
     * The array layout is [dance index, start second, seconds left in the phase, mode], as built
     * by getCurrentDance; null means the defaults below.
     */
    fun goPk(arrayOfInt: Array<Int>?) {
        var index=0//开始的舞曲index
        var start_dance_num=0//开始的舞曲的第几秒
        var error_time=0//开始时的差异时间
        var mode=1//1:开始跳舞，2：等待别人开始，3:观看别人跳舞

        if (arrayOfInt != null){
            index = arrayOfInt!![0]//开始的舞曲index
            start_dance_num = arrayOfInt!![1]//开始的舞曲的第几秒
            error_time = arrayOfInt!![2]//开始时的差异时间
            mode = arrayOfInt!![3]//1:开始跳舞，2：等待别人开始，3:观看别人跳舞
        }

        // The connect message goes to the server before the dance lists are rebuilt.
        receiveMsg(getConnectTextStr(), 1)
        // Resets the shared dance data before this loop appends to the application's lists.
        CommonUtils.resetDanceData()
        ABpplication.dance_type = 4
        val danceList = info30!!.lyric_info
        Log.e(TAG, "goPk: ====>>" + danceList.size)

        // Each server entry becomes one SingleDanceInfo, and the same object is added to both
        // application lists, so a change through one list shows in the other.
        for (index3 in danceList.indices) {
            val net: DanceInfo3 = danceList[index3]
            val local = SingleDanceInfo()

            local.id = net.id
            local.title = net.title
            local.difficulty = net.difficulty
            local.cover_url = net.cover_url
            local.second = (net.second)
            local.dance_count = net.dance_count
            local.video_url = net.video_url


            if (index3==index) {
                start_dance = local
                local.setStart_second(start_dance_num)
            }
            ABpplication.danceList!!.add(local)
            ABpplication.danceList_before!!.add(local)
        }


        when (mode){
            // Mode 1 with no matching dance, as after the round ends, closes the screen instead of
            // dancing; modes 2 and 3 expect start_dance to be set.
            1-> if (start_dance != null) DanceActivity.startActivity(getActivity(), 1, start_dance!!,false) else finish()
            2-> {
                val video_image = CommonUtils.getVideoImage(start_dance!!.video_url)
                WaitingActivity.startActivity(getActivity(), 2, video_image,start_dance!!,error_time,index)
            }
            3-> ResultActivity.startActivity(this, 0,0,0,0,start_dance!!,0,index,0)
        }
    }

    /**
     * Walks the schedule phase by phase against the seconds elapsed since the shifted begin_at.
     * Each dance has a lead-in (5 s for the first, 3 s for later ones), its own length, 10 s of
     * main time and 7 s of results. The first phase whose running end reaches the elapsed time
     * decides the result.
     */
    fun getCurrentDance(): Array<Int> {
        var danceList = info30!!.lyric_info

        val startTime: Long = roomData!!.begin_at
        val timeDif = (System.currentTimeMillis() / 1000 - startTime).toInt()
        var localTime = 0

        for (index in danceList.indices) {
            val net: DanceInfo3 = danceList[index]

            if (index == 0) {
                localTime += 5
            } else {
                localTime += 3
            }
            // still before this dance starts
            if (localTime >= timeDif) return arrayOf(index, if (index == 0) 4 else 2, -1, 1)
            localTime += net.second //mLyricInfo本地时长累加歌曲时长
            // Example: first dance of 30 s with timeDif 20. localTime is 5, then 35, and 35 >= 20,
            // so the result is [0, 30 - 15 = 15, -1, 1], which starts the dance at its 15th
            // second.
            if (localTime >= timeDif) return arrayOf(index, net.second - (localTime - timeDif), -1, 1)
            localTime += 10 //main表演时长
            // With the same dance and timeDif 40, localTime goes 35 < 40, then 45 >= 40, giving
            // [0, 30, 5, 2]: wait, with 5 s of main time left.
            if (localTime >= timeDif) return arrayOf(index, net.second, localTime - timeDif, 2)
            localTime += 7 //result表演时长
            if (localTime >= timeDif) return arrayOf(index, net.second, localTime - timeDif, 3)
        }
        // Past the last phase, index -1 matches no entry in goPk, so mode 1 finishes the screen.
        return arrayOf(-1,-1,-1,1)
    }

    /**
     * Total round length is 10 s plus, for each dance, its lead-in, its length and 17 s. For
     * dances of 30 s and 40 s: 10 + (5+30+17) + (3+40+17) = 122 s. The timer runs for begin_at +
     * 122 - now seconds, in milliseconds.
     */
    fun RoundCountDown(begin_at: Long) {//一轮总时间
        val currentTime = System.currentTimeMillis() / 1000
        Log.e(TAG, "RoundCountDown: ====>>begin_at" + begin_at + "       current_time:" + currentTime + "    server_time:" + roomData!!.server_time)
        val danceList = info30!!.lyric_info
        //计算所有小游戏时间
        var local_all_time = 10//10秒前奏时间

        for (index in danceList.indices) {
            val net: DanceInfo3 = danceList[index]

            if (index == 0) {
                local_all_time += 5
            } else {
                local_all_time += 3
            }

            local_all_time += net.second
            local_all_time += 10
            local_all_time += 7
            Log.e(TAG, "timee====>>: dance.second:"+net.second)

        }
        Log.e(TAG, "timee====>>: local_all_time:"+local_all_time)

        startCutDownTime((begin_at + local_all_time - currentTime) * 1000)
    }

    fun startCutDownTime(millisInfuture: Long) {
        // Ticks once a second; onTick keeps pool_running and the remaining time current.
        countDownTimer = object : CountDownTimer(millisInfuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                pool_running = true
                millisUntilFinishedBB = millisUntilFinished
            }

            override fun onFinish() {
                pool_running = false
                millisUntilFinishedBB = 0
                Log.e(TAG,"timee====>>: local_end:")
            }
        }
        countDownTimer?.start()
    }

    /**
     * Also called from onDestroy; when no timer exists, only the field is cleared.
     */
    fun stopCutDownTime() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
        }
        countDownTimer = null
    }

    /**
     * Builds the JSON connect action with a new random msg_id on each call; it needs stored user
     * info and roomData, or the !! throws.
     */
    fun getConnectTextStr(): String {
        val actionData = ActionData()
        actionData.action = "connect"
        actionData.msg_id = "" + UUID.randomUUID()

        val infoData = InfoData35()
        infoData.uid = CommonUtils.getUserInfoData()!!.id
        infoData.room_id = roomData!!.room_id
        infoData.phone_id = "test"
        actionData.data = infoData
        return JSON.toJSONString(actionData)
    }

}
