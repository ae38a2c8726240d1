package com.welvelia.zao.ui.result

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData16
import com.example.commonlibrary.mode.json2.InfoData19
import com.example.commonlibrary.mode.json2.InfoData20
import com.example.commonlibrary.mode.json2.InfoData29
import com.example.commonlibrary.mode.json2.RoomData
import com.example.commonlibrary.mode.json2.SendBodyParameter3
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.example.commonlibrary.mode.json2.SingleRankData
import com.example.commonlibrary.mode.json2.Singleday
import com.example.commonlibrary.mode.json2.StaticScore
import com.example.commonlibrary.mode.json2.challenge_finish_info
import com.example.commonlibrary.utils.CommonJavaUtils
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityResultBinding
import com.welvelia.zao.ui.DanceActivity
import com.welvelia.zao.ui.MainActivity
import com.welvelia.zao.ui.lib.DanceDetailActivity
import com.welvelia.zao.ui.lib.DanceListActivity
import com.welvelia.zao.ui.pool.PKRoomActivity
import com.welvelia.zao.ui.pool.PoolMatchingActivity
import com.welvelia.zao.ui.share.ShareActivity
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.CommonUtils
import com.welvelia.zao.view.CountTimeView
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.utils.DateUtil
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.utils.MMKVTool
import com.norvevik.library.utils.SpanUtil
import com.norvevik.library.view.StarView

import java.util.ArrayList

import org.xutils.common.Callback
import org.xutils.common.util.KeyValue
import org.xutils.x

/**
 * Holds the state shared by the two server flows: static_score and next_single_dance are set by
 * init and the reply handlers, then read by the click handlers, keyBack and count_downcallback.
 */
class ResultActivity : SmartActivity() {
    /**
     * Raised on every count_downcallback call; in the shown code it is otherwise only read and
     * written through its Java-style accessors.
     */
    private var countdown_call_count=0
    /**
     * Reply of finishNew, set just before ChallengeDialogActivity is opened with it.
     */
    var info16:InfoData16?=null
    /**
     * Countdown length in seconds: startCutDownTime gets time*1000 = 7000 ms, and the tick handler
     * divides by it to get the percent left.
     */
    val time=7L
    /**
     * Dance after the current one in ABpplication.danceList_before; it stays null when the current
     * dance is the last, which keeps the countdown from starting and keeps a count_down_view tap
     * from calling doSomting.
     */
    var next_single_dance:SingleDanceInfo?=null
    lateinit var binding:ActivityResultBinding
    val TAG="ResultActivity"
    var popWindow: PopupWindow?=null
    private var dialog: Dialog?=null
    /**
     * Server reply of uploadScore or threadTimerScoreFinish; null until one of them succeeds, so
     * sharing, finishNew and the menuFinish call in keyBack check it first.
     */
    var static_score:StaticScore?=null
    /**
     * Seconds since the epoch when init ran for mode 0 or 2, passed to ShareActivity.
     */
    var time_stamp:Long=0
    /**
     * Set by a 3012 activity result and cleared by the login broadcast; while it is true,
     * count_downcallback starts no countdown.
     */
    private var visitor=false
    /**
     * True between onResume and onPause; for dance types 0, 3 and 4 the countdown starts only
     * while it holds.
     */
    private var activity_visible=true
    companion object {
        /**
         * Launches this screen with positional arguments: obj[0] is the mode, and for modes 0 and
         * 2 obj[1] to obj[7] must be, in order, the score, score_total, cal, the SingleDanceInfo,
         * the dance time, the list position and the power count, stored as data2 to data8. A wrong
         * type throws ClassCastException and too few arguments throw
         * ArrayIndexOutOfBoundsException; any other mode value puts no extras.
         */
        fun startActivity(context: Activity, vararg obj: Any) {
            val intent = Intent(context, ResultActivity::class.java)
            val mode = obj[0] as Int
            when (mode) {
                0 -> {
                    intent.putExtra("data1", mode)
                    intent.putExtra("data2", obj[1] as Int)
                    intent.putExtra("data3", obj[2] as Int)
                    intent.putExtra("data4", obj[3] as Int)
                    intent.putExtra("data5", obj[4] as SingleDanceInfo)
                    intent.putExtra("data6", obj[5] as Int)
//                    位置
                    intent.putExtra("data7", obj[6] as Int)
                    intent.putExtra("data8", obj[7] as Int)
                }
                2->{
                    intent.putExtra("data1", mode)
                    intent.putExtra("data2", obj[1] as Int)
                    intent.putExtra("data3", obj[2] as Int)
                    intent.putExtra("data4", obj[3] as Int)
                    intent.putExtra("data5", obj[4] as SingleDanceInfo)
                    intent.putExtra("data6", obj[5] as Int)
//                    位置
                    intent.putExtra("data7", obj[6] as Int)

                    intent.putExtra("data8", obj[7] as Int)

                }
            }
           context.startActivity(intent)
        }
    }
    /**
     * The binding must exist before initView and init touch views, and init runs before the
     * receiver is registered, so a login broadcast can only rerun init after the first pass.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        binding= DataBindingUtil.setContentView(this,R.layout.activity_result)
        binding.onClickListener=this
        initView()
        init()
        val intentFilter= IntentFilter()
        intentFilter.addAction("action.dance_login.brocast")
        registerReceiver(updateReceiver, intentFilter);
    }

    /**
     * Hides the cover again; the countdown stopped in onPause is not restarted here, so after
     * coming back the user moves on by tapping count_down_view.
     */
    override fun onResume() {
        super.onResume()
        activity_visible=true
        binding.coverView?.visibility=View.GONE
    }
    /**
     * Stops the countdown for every dance type except the room types 3 and 4, where it keeps
     * running, and shows a cover over the screen while it is not in front.
     */
    override fun onPause() {
        super.onPause()
        if(ABpplication.dance_type!=3&&ABpplication.dance_type!=4){
            pauseCutDownTome()
        }
        activity_visible=false
        binding.coverView?.visibility=View.VISIBLE
    }

    /**
     * Shows the new-record hint under the share button; uploadScore calls it when break_record is
     * 1. Window alpha is set to 1 both on show and on dismiss, so the screen behind is never
     * dimmed.
     */
    fun showPopWindowRecord() {
        val view = LayoutInflater.from(this).inflate(R.layout.item_view124, null)
        popWindow = PopupWindow(view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        val hint1: TextView = view.findViewById<TextView>(R.id.hint1)
        hint1.setText("分享一下创造的新纪录吧")
        // Touches outside do not close it; tapping the popup's own view closes it through
        // hidePopWindow.
        popWindow?.isOutsideTouchable = false
        popWindow?.setBackgroundDrawable(null)
        val window = window
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.alpha = 1f
        window.attributes = lp
        popWindow?.setOnDismissListener {
            val lp: WindowManager.LayoutParams = window.getAttributes()
            lp.alpha = 1f
            window.setAttributes(lp)
        }
        view.setOnClickListener{
            hidePopWindow()
        }
        // Showing waits 300 ms and is skipped only if popWindow has been set to null by then.
        x.task().postDelayed(Runnable{
            if(getActivity()!=null){
                if(popWindow!=null){
                    val offsetX = DisplayUtil.dp2px(this,-30F)
                    popWindow!!.showAsDropDown(binding.btnWechat, offsetX, 0)
                }
            }
        },300)
    }
    /**
     * Same popup layout with its default text, anchored under the replay button; init shows it
     * once, guarded by the persisted skip_replay flag, and never for the room types.
     */
    fun showPopWindowAgain() {
        val view = LayoutInflater.from(this).inflate(R.layout.item_view124, null)
        popWindow = PopupWindow(view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        popWindow?.isOutsideTouchable = false
        popWindow?.setBackgroundDrawable(null)
        val window = window
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.alpha = 1f
        window.attributes = lp
        popWindow?.setOnDismissListener {
            val lp: WindowManager.LayoutParams = window.getAttributes()
            lp.alpha = 1f
            window.setAttributes(lp)
        }
        view.setOnClickListener{
            hidePopWindow()
        }
        x.task().postDelayed(Runnable{
            if(popWindow!=null){
                val offsetX = DisplayUtil.dp2px(this,-30F)
                popWindow!!.showAsDropDown(binding.btnReplay, offsetX, 0)
            }
        },300)
    }
    /**
     * Dismisses and forgets the popup only when it is showing; a popup not yet on screen stays
     * referenced.
     */
    fun hidePopWindow() {
        if (popWindow != null) {
            if (popWindow!!.isShowing) {
                popWindow?.dismiss()
                popWindow = null
            }
        }
    }
    /**
     * Keeps the score content hidden until a server reply arrives: scrollView stays invisible and
     * the ranking, countdown and medal containers stay gone until the reply handlers or init show
     * them.
     */
    fun initView(){
        binding.run {
            scrollView.visibility=View.INVISIBLE
            hint12.visibility=View.GONE
            container12.visibility=View.GONE
            container30.visibility=View.GONE
            thousandTimesContainer.visibility=View.GONE
            val numTypeface=CommonUtils.numTypeface
            rankText1.setTypeface(numTypeface)
            rankText.setTypeface(numTypeface)
            niceAction.setTypeface(numTypeface)
            val youSheBiaoTiHeiTypeface=CommonUtils.youSheBiaoTiHeiTypeface
            thousandTimesText1.setTypeface(youSheBiaoTiHeiTypeface)
            thousandTimesText2.setTypeface(youSheBiaoTiHeiTypeface)
            // Tick and finish handler of the countdown view: mode 1 carries the remaining
            // milliseconds in obj[0], mode 2 means the countdown ran out and moves on to the next
            // dance.
            countDownView.setCallback(object : CountTimeView.ICallback {
                override fun onSendEvent(mode: Int, vararg obj: Any) {
                    when(mode){
                        1->{
                            val millisUntilFinished=  obj[0] as Long
                            // Whole seconds left, shown plus one so the label counts from 7 down
                            // to 1 instead of 6 to 0; at 6400 ms left it reads 7.
                            val counter:Long=millisUntilFinished/1000

                            countDownView .setText(""+(counter+1)+" 秒后进入下一支舞")
                            // Percent of time left with Long integer division: at 3500 ms,
                            // 3500*100/7 = 50000, then /1000 = 50, so the bar is set to 100-50 =
                            // 50.
                            val percent=(millisUntilFinished*100/time)/1000
                            progress.setCurrentProgress(100-percent.toInt())
                            progress.invalidate()
                        }
                        2->{
                            doSomting()
                        }
                    }
                }
            })
        }
    }
    /**
     * Registered in onCreate for the login broadcast and removed in onDestroy; on receipt it
     * clears visitor and runs init again, which re-reads the extras, reloads the like state and
     * sends the score request again.
     */
    private val updateReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                this@ResultActivity.visitor=false
                this@ResultActivity.init()
            }
        }
    /**
     * Also stops the countdown view and unregisters the receiver that onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        hidePopWindow()
        binding.countDownView.stopCutDownTime()
        unregisterReceiver(updateReceiver);
    }

    /**
     * Set in onStop when a type 3 room dance goes to the background, so onStart can tell the room
     * about the return; cleared on every onStart.
     */
    var has_background=false
    /**
     * Runs on create and again after a login broadcast or a 3012 result. It reads the launch
     * extras, draws the grade, clears container6 and, for modes 0 and 2, sends the like query,
     * loads the blurred background and starts the score request picked by ABpplication.dance_type;
     * other modes get only the grade and the share-button animation.
     */
    fun init(){
        // A launch without data1 is treated as mode 0.
        mode=getIntent().getIntExtra("data1",0)
        Log.e(TAG, "init: ====hello"+ABpplication.dance_type )
        CommonUtils.getUserInfoData()

        // data2 is the score and data4 the value read as cal; data3 is read and dropped here,
        // uploadScore reads it as score_total.
        val score=getIntent().getIntExtra("data2",0)
        getIntent().getIntExtra("data3",0)
        val cal=getIntent().getIntExtra("data4",0)
        CommonUtils.updateGrade(score,binding.rankText )
        binding.container6.removeAllViews()
        // SVGA 701 on the share button, with Init1 handling its events.
        CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding.btnWechat,701,Init1(),true)
        when(mode){
            0->{
                 isLike()
                time_stamp= System.currentTimeMillis()/1000;
                // lastDanceScore is stored before any upload, so it holds the score even when the
                // request fails.
                MMKVTool.setInt(x.app(),"lastDanceScore",score)
                showProgressDialog(true)
                var info=getIntent().getSerializableExtra("data5") as SingleDanceInfo
                // Shown calories are cal*333/1000 before limitDouble2 formats them with no
                // decimals; cal 30 gives 9990/1000 = 9.99.
                binding?.niceAction?.text=(CommonJavaUtils.limitDouble2((cal*333).toDouble()/1000, 0)+" kal")
                // the replay hint is shown only once
                if(!MMKVTool.getBoolean(this,"skip_replay",false)&&ABpplication.dance_type!=3&&ABpplication.dance_type!=4){
                    MMKVTool.setBoolean(this,"skip_replay",true)
                    showPopWindowAgain()
                }
                var videoImage=CommonUtils.getVideoImage(info.video_url)

                 // Without storage permission the cover URL is blurred directly; with it, the
                 // cover is downloaded under savePath_dance_sd and Init2 blurs the saved file when
                 // the download reports back.
                 if(!checkPermissions(Constants.STORE_PERMISSIONS)){
                     CommonUtils.blurImage(binding.bgImage, videoImage,false)
                 }else{
                     val filePath = Constants.savePath_dance_sd + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(videoImage)
                     com.norvevik.library.utils.CommonUtils.downLoadFile(videoImage, filePath, Init2(filePath,this))
                 }

                AppManager.appManager!!.getActivity(DanceListActivity::class.java)
                AppManager.appManager!!.getActivity(DanceDetailActivity::class.java)
                // Types 1, 2 and 0 report through uploadScore and the room types 3 and 4 through
                // threadTimerScoreFinish; both get count_downcallback, which their success
                // handlers call to request the countdown.
                if(ABpplication.dance_type==1) {
                    uploadScore(count_downcallback)
                }else if(ABpplication.dance_type==2){
                    uploadScore(count_downcallback)
                    var isFinishing=false
                    var pos=0
                    // Finds the current dance by id. return@indexed only ends this one lambda
                    // call, so the scan goes on and pos ends at the last index whose id matches;
                    // for ids a, b, a and current a, pos is 2 and isFinishing is set.
                    ABpplication.danceList_before!!.forEachIndexed(indexed@{  index, s ->
                        if(ABpplication.danceList_before!![index].id==info.id){
                            if(index==ABpplication.danceList_before!!.size-1){
                                isFinishing=true
                            }
                            pos=index
                            return@indexed
                        }
                    })
                    // When a following dance exists the countdown area is shown, but the countdown
                    // itself only starts once count_downcallback runs after the upload succeeds.
                    if(!isFinishing){
                        next_single_dance=ABpplication.danceList_before!![pos+1]
                        var image_url= CommonUtils.getVideoImage(next_single_dance!!.video_url)
                        var filePath = Constants.savePath_dance_sd + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(image_url)
                        binding.container30.visibility=View.VISIBLE
                    }else{
                        ABpplication.danceListInfo_Id!!
                    }

                }else if(ABpplication.dance_type==0){
                    uploadScore(count_downcallback)
                    // Types 0, 3 and 4 take the next dance by position: data7 is the current
                    // index, and index data7+1 is used only when the list is longer than that, so
                    // data7 = 2 with three dances gives no next dance.
                    var danceList_before_pos=getIntent().getIntExtra("data7",0)
                    var next_pos=danceList_before_pos+1
                    if(ABpplication.danceList_before!!.size>next_pos){
                        next_single_dance= ABpplication.danceList_before!![next_pos]
                        for (i in 0..ABpplication.danceList_before!!.size-1){
                            Log.e(TAG, "hello result遍历: ====>>"+ ABpplication.danceList_before!![i].title)
                        }
                        Log.e(TAG, "hello 下一个: ====>>"+ next_single_dance!!.title+"  size:"+ABpplication.danceList_before!!.size+"  next_pos:"+next_pos )

                        var image_url= CommonUtils.getVideoImage(next_single_dance!!.video_url)
                        var filePath = Constants.savePath_dance_sd + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(image_url)

                        binding.container30.visibility=View.VISIBLE
                    }
                }else if(ABpplication.dance_type==3){
                    // Room dance: the replay button is hidden, the per-dance ranking in
                    // container12 is shown, and the PK room is sent status 5 through receiveMsg.
                    threadTimerScoreFinish(count_downcallback)
                    binding.btnReplay.visibility=View.GONE
                    binding.hint12.visibility=View.VISIBLE
                    binding.container12.visibility=View.VISIBLE
                    var pKRoomActivity=AppManager.appManager!!.getActivity(PKRoomActivity::class.java)as PKRoomActivity?
                    pKRoomActivity?.receiveMsg(pKRoomActivity.getStatusTextStr(5),4)
                    var danceList_before_pos=getIntent().getIntExtra("data7",0)
                    var next_pos=danceList_before_pos+1
                    if(ABpplication.danceList_before!!.size>next_pos){
                        next_single_dance= ABpplication.danceList_before!![next_pos]
                        for (i in 0..ABpplication.danceList_before!!.size-1){
                            Log.e(TAG, "hello result遍历: ====>>"+ ABpplication.danceList_before!![i].title)
                        }
                        Log.e(TAG, "hello 下一个: ====>>"+ next_single_dance!!.title+"  size:"+ABpplication.danceList_before!!.size+"  next_pos:"+next_pos )
                        var image_url= CommonUtils.getVideoImage(next_single_dance!!.video_url)
                        var filePath = Constants.savePath_dance_sd + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(image_url)
                        binding.container30.visibility=View.VISIBLE
                    }
                }else if(ABpplication.dance_type==4){
                    // Same as type 3 except that no room is notified here; the pool matching
                    // screen supplies the room ids in threadTimerScoreFinish.
                    threadTimerScoreFinish(count_downcallback)
                    binding.btnReplay.visibility=View.GONE
                    binding.hint12.visibility=View.VISIBLE
                    binding.container12.visibility=View.VISIBLE
                    var danceList_before_pos=getIntent().getIntExtra("data7",0)
                    var next_pos=danceList_before_pos+1
                    if(ABpplication.danceList_before!!.size>next_pos){
                        next_single_dance= ABpplication.danceList_before!![next_pos]
                        for (i in 0..ABpplication.danceList_before!!.size-1){
                            Log.e(TAG, "hello result遍历: ====>>"+ ABpplication.danceList_before!![i].title)
                        }
                        Log.e(TAG, "hello 下一个: ====>>"+ next_single_dance!!.title+"  size:"+ABpplication.danceList_before!!.size+"  next_pos:"+next_pos )
                        var image_url= CommonUtils.getVideoImage(next_single_dance!!.video_url)
                        var filePath = Constants.savePath_dance_sd + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(image_url)
                        binding.container30.visibility=View.VISIBLE
                    }
                }


            }
            // Mode 2 repeats the mode 0 setup without the replay hint; no countdown ever starts,
            // because count_downcallback acts only in mode 0 and uploadScore's mode 2 branch does
            // not call it.
            2->{
                isLike()
                time_stamp= System.currentTimeMillis()/1000;
                MMKVTool.setInt(x.app(),"lastDanceScore",score)
                showProgressDialog(true)
                var info= getIntent().getSerializableExtra("data5") as SingleDanceInfo
                binding?.niceAction?.text=(CommonJavaUtils.limitDouble2((cal*333).toDouble()/1000, 0)+" kal")
               val imageUrl=CommonUtils.getVideoImage(info.video_url)
                 if(!checkPermissions(Constants.STORE_PERMISSIONS)){
                     CommonUtils.blurImage(binding.bgImage, imageUrl, false)
                 }else{
                     val filePath = Constants.savePath_dance_sd + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(imageUrl)
                     com.norvevik.library.utils.CommonUtils.downLoadFile(imageUrl, filePath, Init3(filePath,this))
                 }
                AppManager.appManager!!.getActivity(DanceListActivity::class.java)
                AppManager.appManager!!.getActivity(DanceDetailActivity::class.java)
                if(ABpplication.dance_type==1) {
                    uploadScore(count_downcallback)
                }else if(ABpplication.dance_type==2) {
                    uploadScore(count_downcallback)
                    var isFinishing = false
                    var pos = 0
                    ABpplication.danceList_before!!.forEachIndexed(indexed@{ index, s ->
                        if (ABpplication.danceList_before!![index].id == info.id) {
                            if (index == ABpplication.danceList_before!!.size - 1) {
                                isFinishing = true
                            }
                                pos = index
                                return@indexed
                        }
                    })
                    if(!isFinishing){
                        next_single_dance=ABpplication.danceList_before!![pos+1]
                        var image_url= CommonUtils.getVideoImage(next_single_dance!!.video_url)
                        var filePath = Constants.savePath_dance_sd + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(image_url)
                        binding.container30.visibility=View.VISIBLE
                        // Type 2 in mode 2 stops the countdown view at once, leaving the continue
                        // text with next_single_dance set, so a tap on the view goes straight to
                        // the next dance.
                        pauseCutDownTome()
                    }else{
                        ABpplication.danceListInfo_Id!!
                    }

                }else if(ABpplication.dance_type==0){
                    uploadScore(count_downcallback)
                    var danceList_before_pos=getIntent().getIntExtra("data7",0)
                    var next_pos=danceList_before_pos+1
                    if(ABpplication.danceList_before!!.size>next_pos){
                        next_single_dance= ABpplication.danceList_before!![next_pos]
                        for (i in 0..ABpplication.danceList_before!!.size-1){
                            Log.e(TAG, "hello result遍历: ====>>"+ ABpplication.danceList_before!![i].title)
                        }
                        Log.e(TAG, "hello 下一个: ====>>"+ next_single_dance!!.title+"  size:"+ABpplication.danceList_before!!.size+"  next_pos:"+next_pos )
                    }
                }
            }
        }
    }
     /**
      * Animates the data2 score digit by digit: svga5 to svga1 show the ones to ten-thousands
      * places with SVGA id 200 plus the digit, posted at 200, 500, 800, 1100 and 1400 ms. Places
      * above the highest nonzero digit are hidden and delay counts the digits shown, so 3456 gives
      * delay 4, hides svga1, plays core_show at 1200 ms and starts the rotating score_result image
      * at 3200 ms. Only the lowest five digits are drawn: 123456 shows as 23456.
      */
     fun showScoreSVGA(){
        var danceScore= getIntent().getIntExtra("data2",0)
         var one=danceScore%10
         var two=danceScore/10%10
         var three=danceScore/100%10
         var four=danceScore/1000%10
         var five=danceScore/10000%10
         var delay=0L
        if(five>0){
            delay=5
        }else if(four>0){
            delay=4
            binding.svga1.visibility=View.GONE
        }else if(three>0){
            delay=3
            binding.svga1.visibility=View.GONE
            binding.svga2.visibility=View.GONE
        }else if(two>0){
            delay=2
            binding.svga1.visibility=View.GONE
            binding.svga2.visibility=View.GONE
            binding.svga3.visibility=View.GONE
        }else{
            delay=1
            binding.svga1.visibility=View.GONE
            binding.svga2.visibility=View.GONE
            binding.svga3.visibility=View.GONE
            binding.svga4.visibility=View.GONE
        }

        x.task().postDelayed({
            // sound3 may be null, in which case only the SVGA plays.
            ABpplication.sound3?.play2(R.raw.core_show)
            CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding.svgaCool2,301,CommonUtils.callback,true)
        },300*delay)
        x.task().postDelayed({
            binding?.svgaCool1?.setImageResource(R.mipmap.score_result)
            val animation: Animation = RotateAnimation(
                0F,
                360F,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
            // 3000 repeats of an 11-second linear turn keep the image rotating for over nine
            // hours.
            animation.repeatCount = 3000
            animation.duration = 11000
            animation.interpolator = LinearInterpolator()
            binding.svgaCool1?.setAnimation(animation)
        },300*delay+2000)
        // Each place matches exactly one i from 0 to 9, so every place posts one animation, hidden
        // places included; only the ones place also plays the digital sound.
        for (i in 0..9){
            if(one==i){
                x.task().postDelayed(Runnable {
                    ABpplication.sound2?.play2(R.raw.digital)
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding?.svga5!!,200+i,CommonUtils.callback,true)
                },200)
            }
            if(two==i){
                x.task().postDelayed(Runnable {
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding?.svga4!!,200+i,CommonUtils.callback,true)
                },500)
            }
            if(three==i){
                x.task().postDelayed(Runnable {
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding?.svga3!!,200+i,CommonUtils.callback,true)
                },800)
            }
            if(four==i){
                x.task().postDelayed(Runnable {
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding?.svga2!!,200+i,CommonUtils.callback,true)
                },1100)
            }
            if(five==i){
                x.task().postDelayed(Runnable {
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding?.svga1!!,200+i,CommonUtils.callback,true)
                },1400)
            }

        }

    }
    /**
     * Login dialog callback used by the share button and the rank rows; on event 2 in mode 0 or 2
     * it opens MainActivity from the current activity with arguments 0 and 1.
     */
    val callback: ICallback = object : ICallback {
        override fun onSendEvent(mode: Int, vararg obj: Any?) {
            when(mode){
                2-> {
                    if(this@ResultActivity.mode==0||this@ResultActivity.mode==2) {
                        MainActivity.startActivity(
                            AppManager.appManager?.currentActivity(), 0, 1
                        )
                    }
                }
            }
        }

    }
    /**
     * In modes 0 and 2 the back key goes through keyBack, which may report results and leave the
     * screen open; other modes close normally.
     */
    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: ====>>" )
        when(mode){
            0->{
                keyBack()
            }
            2->{
                keyBack()
            }
            else->{
                super.onBackPressed()
            }
        }
    }

    /**
     * Restarts the same data5 dance with the third argument true and closes this screen; only
     * modes 0 and 2, which carry data5, do anything.
     */
    fun replay(){
        if(mode==0||mode==2){
            val info = getIntent().getSerializableExtra("data5") as SingleDanceInfo
            DanceActivity.startActivity(this,1,info,true)
            finish()
        }
    }
    /**
     * Posts action 1 to like or 0 to unlike the data5 dance; the reply and any error are ignored,
     * so the icon keeps the state onClick already gave it.
     */
    private fun eventLike(action: Int){
        var params= CommonUtils.getTargetParams(Constants.BASE_URL+"/zao_menu/like")
        val info = getIntent().getSerializableExtra("data5") as SingleDanceInfo
        params.addBodyParameter("lyric_id",""+info.id)
        params.addBodyParameter("action",""+action)
        val commonCallback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        }
        x.http().post(params, commonCallback)
    }
    /**
     * The reply nests JSON strings: info is parsed as CommonInfo, whose data is parsed as
     * InfoData29, and is_like 1 activates the icon. Errors are only logged, leaving the icon as it
     * was.
     */
    private fun isLike(){
        var params= CommonUtils.getTargetParams(Constants.BASE_URL+"/zao_menu/isLike")
        val info = getIntent().getSerializableExtra("data5") as SingleDanceInfo
        params.addBodyParameter("lyric_id",""+info.id)
        x.http().post(
            params,
            object : Callback.CommonCallback<String> {
                override fun onSuccess(result: String) {
                    val bean=JSON.parseObject(result,CommonRootBean::class.java)
                    var infoData29=JSON.parseObject( JSON.parseObject(bean.info,CommonInfo::class.java).data,InfoData29::class.java)
                    binding.likeIcon.isActivated=(infoData29.is_like==1)
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    Log.e(TAG, "isLike onError: ====>>"+ex )
                }

                override fun onCancelled(cex: Callback.CancelledException) {
                }

                override fun onFinished() {
                }
            }
        )
    }
    /**
     * Plays the click sound, then dispatches by view id; most actions first stop the countdown,
     * except for the room types 3 and 4, where it keeps running.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when(v.id){
            R.id.btn_more->{
                if(ABpplication.dance_type!=3&&ABpplication.dance_type!=4){
                    pauseCutDownTome()
                }
                val info = getIntent().getSerializableExtra("data5") as SingleDanceInfo
                DanceDetailActivity.startActivity(this@ResultActivity,info.id!!)
            }
            // The guest check comes after the pause, so a guest's tap still stops the countdown
            // before the login dialog opens.
            R.id.like_icon->{
                if(ABpplication.dance_type!=3&&ABpplication.dance_type!=4){
                    pauseCutDownTome()
                }
                if(CommonUtils.getUserInfoData()==null){
                    CommonUtils.showLoginDialog(this@ResultActivity,3,OnClick1())
                    return
                }

                // Sends the action opposite to the current icon state and flips the icon at once,
                // before any reply: an active icon sends 0.
                val isActivated = v.isActivated

                if (isActivated) {
                    eventLike(0)
                } else {
                    eventLike(1)
                }
                v.isActivated=(!isActivated)
            }
            // Stops the countdown for every dance type and counts single_dance_count before the
            // login check, so a guest's tap is counted even when the login does not go through.
            R.id.btn_replay->{
                pauseCutDownTome()
                ABpplication.single_dance_count++
                if(CommonUtils.getUserInfoData()==null){
                    CommonUtils.showLoginDialog(this,3,object : ICallback{
                        override fun onSendEvent(mode: Int, vararg obj: Any?) {
                            when(mode){
                                2->{
                                    replay()
                                }
                            }
                        }

                    })
                    return
                }
                replay()
            }
            // Sharing needs a logged-in user and a score reply; without static_score the tap only
            // pauses. ShareActivity gets the score, cal, the dance, cal*333 calories, this_beyond,
            // this_ranklist and time_stamp.
            R.id.btn_wechat->{
                if(ABpplication.dance_type!=3&&ABpplication.dance_type!=4){
                    pauseCutDownTome()
                }
                if(CommonUtils.getUserInfoData()==null){
                    CommonUtils.showLoginDialog(this,2,callback)
                    return
                }
                val score=getIntent().getIntExtra("data2",0)
                getIntent().getIntExtra("data3",0)
                val cal=getIntent().getIntExtra("data4",0)
                when(mode){
                    2->{
                        if(static_score==null){
                            return
                        }
                        val info= getIntent().getSerializableExtra("data5") as SingleDanceInfo
                        ShareActivity.startActivity(this,1,mode,score,cal,info,cal*333,static_score!!.this_beyond,static_score!!.this_ranklist,time_stamp)
                    }
                    0->{
                        if(static_score==null){
                            return
                        }
                        val info= getIntent().getSerializableExtra("data5") as SingleDanceInfo
                        ShareActivity.startActivity(this,1,mode,score,cal,info,cal*333,static_score!!.this_beyond,static_score!!.this_ranklist,time_stamp)
                    }
                }
            }
            R.id.left_icon->{
                keyBack()
            }
            // pauseCutDownTome returns the state from before the tap, so the first tap on a
            // running countdown only stops it, and a tap on an already stopped view with a next
            // dance moves on through doSomting. Room types ignore taps here.
            R.id.count_down_view->{
                if(ABpplication.dance_type!=3&&ABpplication.dance_type!=4 ){
                    val currtennt_state=pauseCutDownTome()
                    if(currtennt_state&&next_single_dance!=null) {
                         doSomting()
                         return
                    }
                }
            }
            R.id.thousand_times_container->{
                binding.thousandTimesContainer.visibility=View.GONE
            }
        }
    }
    /**
     * Opens DanceActivity for next_single_dance with the third argument false and closes this
     * screen; the countdown's finish event and the count_down_view tap both reach it only with
     * next_single_dance set, and it throws if that is null.
     */
    fun doSomting(){
        AppManager.appManager!!.getActivity(DanceListActivity::class.java)
        if(ABpplication.dance_type!=2){
            if(ABpplication.danceList_before!!.size>0){
                var danceList_before_pos=getIntent().getIntExtra("data7",0)
            }
        }

           DanceActivity.startActivity(this@ResultActivity,1,next_single_dance!!,false)
            finish()
    }
    /**
     * Stops the countdown and marks the view activated, returning the activated flag from before
     * the call; since the flag stays set, every call after the first returns true, which
     * count_down_view uses to tell a pause from a continue.
     */
    fun pauseCutDownTome():Boolean{
        val currtennt_state=binding.countDownView.isActivated
        binding.countDownView.isActivated=true
        binding.countDownView.stopCutDownTime()
        binding.countDownView?.text="点击继续跳舞"
        return currtennt_state
    }

    /**
     * Inflates one ranking row into container. Rows of other users show rank, score, frame and
     * avatar at 60 percent opacity. Own rows (myself) use the intent score, or the row's score for
     * room types; logged in, they show rank, frame and record badge and go to index 0 when first
     * is set, while as a guest they show the unranked label and guest name and are always
     * appended. Tapping asks a guest to log in, else opens that user's home, or one's own when
     * singleRankData is null.
     */
    fun addSingleRankItem(singleRankData:SingleRankData?, myself:Boolean, rank:Int,container:LinearLayout,first:Boolean){
        val v=LayoutInflater.from(this).inflate(R.layout.item_view110,container,false)
        val view=v as RelativeLayout
        val avaterView=view.findViewById<ImageView>(R.id.avater_view)
        val sortId=v.findViewById<TextView>(R.id.sort_id)
        val leftIcon=v.findViewById<ImageView>(R.id.icon_left)
        val avaterContainer=v.findViewById<ImageView>(R.id.avater_container)
        val nameView=v.findViewById<TextView>(R.id.name_view)
        val scoreLine=v.findViewById<View>(R.id.score_line)
        val ratingStar=v.findViewById<StarView>(R.id.rating_star)
        val picRecord=v.findViewById<ImageView>(R.id.pic_record)
        val scoreView=v.findViewById<TextView>(R.id.score_view)
        // Read once when the row is built; the click handler uses this captured value, not the
        // login state at tap time.
        var userInfoData=CommonUtils.getUserInfoData()
        view.setOnClickListener {
            if(userInfoData==null){
                CommonUtils.showLoginDialog(getActivity(),5,callback)
            }else{
                if(singleRankData==null){
                    UserHomeActivity.startActivity(getActivity(),0,""+userInfoData.id)
                }else{
                    UserHomeActivity.startActivity(getActivity(),0,""+singleRankData.uid)
                }
            }
        }
        scoreView.setTypeface(CommonUtils.numTypeface)
        sortId.setTypeface(CommonUtils.numTypeface)
        // For own rows singleRankData must be non-null for room types and, when logged in, for
        // every type, since its aureole is read; non-room types also need static_score.
        if(myself){
            var score=0
            if(ABpplication.dance_type==3||ABpplication.dance_type==4){
                score= singleRankData!!.score
            }else {
                score= getIntent().getIntExtra("data2",0)
            }
            nameView.setTextColor(resources.getColor(R.color.color10))
            if(userInfoData!=null) {
                CommonUtils.updateLeftIcon2(sortId,leftIcon,rank,score)
                var frame=0
                if(ABpplication.dance_type==3||ABpplication.dance_type==4){
                    picRecord.visibility=View.GONE
                    frame=singleRankData!!.aureole
                }else {
                    frame=singleRankData!!.aureole
                    // The record badge follows break_record of the latest reply.
                    if(static_score!!.break_record==1){
                        picRecord.visibility=View.VISIBLE
                    }else{
                        picRecord.visibility=View.GONE
                    }
                }
                sortId.isActivated=(true)
                nameView.text=(userInfoData.username)
                scoreView.text=(""+score)
                scoreLine.background=(resources.getDrawable(R.drawable.shap_score_line3))
                CommonUtils.updateProcessAndStar(score,scoreLine,ratingStar)
                avaterContainer.setImageResource(CommonUtils.getAvaterFram(frame))
                x.image().bind(avaterView,userInfoData.avatar)
                if(first){
                    container.addView(view,0)
                }else{
                    container.addView(view)
                }
            }else{
                sortId.setTextColor(resources.getColor(R.color.color10))
                sortId.text="未上榜"
                sortId.isActivated=(true)
                nameView.text="游客"
                nameView.setTextColor(resources.getColor(R.color.color10))
                scoreView.text=(""+score)
                scoreLine.background=(resources.getDrawable(R.drawable.shap_score_line3))
                picRecord.visibility=View.GONE
                CommonUtils.updateProcessAndStar(score,scoreLine,ratingStar)
                avaterView.setImageResource(R.mipmap.ic_defalut)
                container.addView(view)
                avaterContainer.setImageResource(CommonUtils.getAvaterFram(0))
            }
        }else{
            CommonUtils.updateLeftIcon2(sortId,leftIcon,rank,singleRankData!!.score)
            nameView.text=(singleRankData.username)
            scoreView.text=(""+singleRankData.score)
            picRecord.visibility=View.GONE
            CommonUtils.updateProcessAndStar(singleRankData.score,scoreLine,ratingStar)
            // An empty avatar falls back to a fixed default image URL.
            val avatar=if(TextUtils.isEmpty(singleRankData.avatar)){
                "https://static.app.example/zao/H5/ic_defalut.png"
            }else{
                singleRankData.avatar
            }
            x.image().bind(avaterView,avatar)
            // Other users' rows are dimmed so the user's own row stands out.
            view.alpha=0.6f
            avaterContainer.setImageResource(CommonUtils.getAvaterFram(singleRankData.aureole))
            container.addView(view)
        }

    }
    /**
     * Reports the whole run for dance type 0 and then opens ChallengeDialogActivity with the reply
     * and data7+1. Without static_score it just closes this screen. Each dance in danceList_After
     * is listed as id_1, and total_time is the smaller of allDanceTime and the summed seconds: 400
     * against 360 sends 360. The progress dialog is hidden when the request ends either way.
     */
    private fun finishNew(){
         var params= CommonUtils.getTargetParams(Constants.BASE_URL+"/zao_challenge/finishNew")

        when(mode){
            0,2->{
                val info  = getIntent().getSerializableExtra("data5") as SingleDanceInfo
                if(static_score==null){
                    finish()
                    return
                }
                var challenge_finish_info=challenge_finish_info()
                challenge_finish_info.grade_id=""+static_score!!.grade_id
                challenge_finish_info.dance_time=""+ABpplication.allDanceTime
                challenge_finish_info.dance_count=""+ABpplication.posDance
                challenge_finish_info.lyric_id=""+info.id
                // Uses the run totals kept in ABpplication, not this dance's extras, with the same
                // factor 333 as uploadScore.
                challenge_finish_info.calorie=""+(ABpplication.allNiceMove*333)
                challenge_finish_info.finish_count=1
                challenge_finish_info.year=""+DateUtil.getYear()
                challenge_finish_info.total_score=""+ABpplication.allDanceScore
                challenge_finish_info.day_ranking=static_score!!.this_ranklist
                var dance_time=0
                for (i in 0..ABpplication.danceList_After!!.size-1){
                    var singleBean=ABpplication.danceList_After!![i]
                    var dance_state="_1"
                    challenge_finish_info.finish_dance.add(""+singleBean.id+dance_state)
                    dance_time+=singleBean.second
                }
                params.addBodyParameter("total_score",""+ABpplication.allDanceScore)
                if(ABpplication.allDanceTime>dance_time){
                    params.addBodyParameter("total_time",""+dance_time)
                }else{
                    params.addBodyParameter("total_time",""+ABpplication.allDanceTime)

                }
                params.addBodyParameter("challenge_finish_info",JSON.toJSONString(challenge_finish_info))

            }
        }
        Log.e(TAG, "finishNew: ====>>"+params )
        x.http().post(
            params,
            object : Callback.CommonCallback<String> {
                override fun onSuccess(result: String) {
                    Log.e(TAG, "finishNew: ====>>"+result )
                    val bean=JSON.parseObject(result,CommonRootBean::class.java)
                    info16=JSON.parseObject(bean.info,InfoData16::class.java)
                    // data7 is the index of the current dance, so index 0 is passed on as 1.
                    val pos=getIntent().getIntExtra("data7",0)
                    when(mode){
                        0->{
                            val score=getIntent().getIntExtra("data2",0)
                            ChallengeDialogActivity.startActivity(getActivity(),0,info16!!,static_score!!,score,pos+1)
                        }
                        2->
                        {
                            val score=getIntent().getIntExtra("data2",0)
                            ChallengeDialogActivity.startActivity(getActivity(),0,info16!!,static_score!!,score,pos+1)
                        }
                    }

                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    Log.e(TAG, "finishNewonError: ====>>"+ex )
                    com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
                }

                override fun onFinished() {
                    hideProgressDialog()
                }

                override fun onCancelled(cex: Callback.CancelledException) {
                }
            }
        )
    }
    /**
     * Steps the day-total emoji toward today_total_score: each 5009 message adds 1220 to max_score
     * and, while that is still below the total, adds another 1220, redraws bigEmjio and sends a
     * new 5009 message with the update. With today_total_score 10000 and score 3000 it starts at
     * 7000; the first pass reaches 8220, then 9440 and resends, the second reaches 10660 and draws
     * the final state. At the end a once-per-day praise animation may play for the logged-in user.
     */
    override fun handlerCallBack(msg: Message?) {
        super.handlerCallBack(msg)
        when(msg!!.what){
            5009->{
                val data=msg.data
                val singleday=data.getSerializable("data1")as Singleday
                singleday.max_score=singleday.max_score+1220
                var mode=CommonUtils.getMode(singleday,false)
                data.putSerializable("data1",singleday)
                // Small totals: when both the stepped value and today_total_score are at most
                // 2440, max_score is set to the total and drawn once with no further messages.
                if(singleday.max_score<=2440&& static_score!!.today_total_score<=2440){
                    singleday.max_score=static_score!!.today_total_score
                    mode=CommonUtils.getMode(singleday,false)
                    binding!!.bigEmjio.init(""+singleday.day,mode,563,563,singleday,true,1)
                    binding.bigEmjio.invalidate()
                    return
                }
                // mode was computed before this second 1220 step, so this frame uses the mode for
                // the smaller value.
                if(singleday.max_score< static_score!!.today_total_score){
                    singleday.max_score=singleday.max_score+1220
                    binding!!.bigEmjio.init(""+singleday.day,mode,563,563,singleday,true,1)
                    binding.bigEmjio.invalidate()
                    data.putSerializable("data1",singleday)

                    val msg1=Message()
                    msg1.what=5009
                    msg1.data=data
                    handle.sendMessage(msg1)
                }else{
                    binding!!.bigEmjio.init(""+singleday.day,mode,563,563,singleday,true,1)
                    binding.bigEmjio.invalidate()

                    var userInfoData=CommonUtils.getUserInfoData()
                    if(userInfoData==null){
                        return
                    }
                    // One key per user and tier holding the last play time in seconds; a tier
                    // plays at most once per calendar day as judged by DateUtil.sameDay, and a key
                    // never written reads as -1.
                    var key="result_score_emjio_anim_angle1_"+userInfoData.id
                    // Tiers are checked from the highest down and only one plays: 250000 matches
                    // the 220000 tier with you_are_too_great and SVGA 805, and totals under 110000
                    // play nothing.
                    if( static_score!!.today_total_score>=330000){
                        key+="_33"
                        var lastTime=CommonUtils.longToCalendar(MMKVTool.getLong(x.app(),key,-1))
                        if(!DateUtil.sameDay(lastTime,CommonUtils.longToCalendar(System.currentTimeMillis()/1000))){
                            MMKVTool.setLong(x.app(),key,System.currentTimeMillis()/1000)

                            ABpplication.sound3?.play2(R.raw.you_are_too_cow)
                            binding.bigEmjioAnim.setVisibility(View.VISIBLE)
                            // Event 5011 from the SVGA clears the background, stops the animation
                            // and hides the view again.
                            CommonUtils.showSingleSVGA(ABpplication.svgaParser_big_emjio!!,binding!!.bigEmjioAnim,806,object : ICallback{
                                override fun onSendEvent(mode: Int, vararg obj: Any?) {
                                    when(mode){
                                        5011->{
                                            binding!!.bigEmjioAnim.setBackground(null)
                                            binding!!.bigEmjioAnim.stopAnimation(true)

                                            binding.bigEmjioAnim.setVisibility(View.GONE)
                                        }
                                    }
                                }

                            },true)
                        }
                    }else  if( static_score!!.today_total_score>=220000){
                        key+="_22"
                        var lastTime=CommonUtils.longToCalendar(MMKVTool.getLong(x.app(),key,-1))
                        if(!DateUtil.sameDay(lastTime,CommonUtils.longToCalendar(System.currentTimeMillis()/1000))){
                            MMKVTool.setLong(x.app(),key,System.currentTimeMillis()/1000)

                            ABpplication.sound3?.play2(R.raw.you_are_too_great)
                            binding.bigEmjioAnim.setVisibility(View.VISIBLE)
                            CommonUtils.showSingleSVGA(ABpplication.svgaParser_big_emjio!!,binding!!.bigEmjioAnim,805,object : ICallback{
                                override fun onSendEvent(mode: Int, vararg obj: Any?) {
                                    when(mode){
                                        5011->{
                                            binding!!.bigEmjioAnim.setBackground(null)
                                            binding!!.bigEmjioAnim.stopAnimation(true)

                                            binding.bigEmjioAnim.setVisibility(View.GONE)
                                        }
                                    }
                                }

                            },true)
                        }
                    }else   if( static_score!!.today_total_score>=110000){
                        key+="_11"
                        var lastTime=CommonUtils.longToCalendar(MMKVTool.getLong(x.app(),key,-1))
                        if(!DateUtil.sameDay(lastTime,CommonUtils.longToCalendar(System.currentTimeMillis()/1000))){
                            MMKVTool.setLong(x.app(),key,System.currentTimeMillis()/1000)

                            ABpplication.sound3?.play2(R.raw.good_jump)

                            binding.bigEmjioAnim.setVisibility(View.VISIBLE)
                            CommonUtils.showSingleSVGA(ABpplication.svgaParser_big_emjio!!,binding!!.bigEmjioAnim,804,object : ICallback{
                                override fun onSendEvent(mode: Int, vararg obj: Any?) {
                                    when(mode){
                                        5011->{
                                            binding!!.bigEmjioAnim.setBackground(null)
                                            binding!!.bigEmjioAnim.stopAnimation(true)
                                            binding.bigEmjioAnim.setVisibility(View.GONE)
                                        }
                                    }
                                }

                            },true)
                        }
                    }else{
                        return
                    }
                }

            }
        }
    }
    /**
     * Dismisses the held dialog, if any, and drops the reference.
     */
    fun hideConfirmDialog(){
        if(dialog!=null){
            dialog!!.dismiss()
            dialog=null
        }
    }
    /**
     * Handles request 30018 for storage: when every permission is granted the dance folder is
     * created; when any denied permission can no longer show a rationale, a dialog offers to ask
     * again through OnRequestPermissionsResult1. Denials that can still show a rationale, and an
     * empty result array, lead to nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val resqueList=ArrayList<String>()
        var justShowDialog=false
        when(requestCode){
            30018->{
                if(grantResults.size>0){
                    for (i in 0..grantResults.size - 1) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            resqueList.add(permissions[i])
                            // shouldShowRequestPermissionRationale returns false for a permission
                            // denied with do not ask again, which is what sets justShowDialog.
                            if(!ActivityCompat.shouldShowRequestPermissionRationale(
                                    this,
                                    permissions[i]
                                )){
                                justShowDialog=true
                            }
                        }
                    }
                    if(resqueList.size==0){ // 权限都申请通过了
                        FileUtil.createFolder(Constants.savePath_dance_sd)
                    }else{
                        if(justShowDialog){
                            CommonUtils.showResqueStoreDialog(this,0,OnRequestPermissionsResult1())
                        }
                    }
                }
            }
        }
    }
    /**
     * Plain getters and setters for the private counter and flags.
     */
    fun getCountdown_call_count(): Int {
        return countdown_call_count
    }

    fun setCountdown_call_count(countdown_call_count: Int) {
        this.countdown_call_count = countdown_call_count
    }
    fun getActivity_visible(): Boolean {
        return activity_visible
    }

    fun setActivity_visible(activity_visible: Boolean) {
        this.activity_visible = activity_visible
    }

    fun getVisitor(): Boolean {
        return visitor
    }

    fun setVisitor(visitor: Boolean) {
        this.visitor = visitor
    }
    /**
     * Only RESULT_OK with request 3012 is acted on; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode){
            RESULT_OK->{
                when(requestCode){
                    3012->{
                        // A 3012 result sets visitor, which keeps count_downcallback from starting
                        // the countdown. It then runs init again, which uploads the score.
                        visitor=true
                        init()
                    }
                }
            }
        }
    }
    /**
     * Leaves the screen by dance type after stopping the countdown. In mode 0: type 2 closes
     * DanceActivity and, given a score reply, sends menuFinish while this screen stays open; types
     * 3 and 4 close DanceActivity and this screen, type 4 also the pool screen; type 1 makes a
     * guest log in first, then closes DanceActivity and this screen; type 0 sends finishNew. Mode
     * 2 handles types 2, 1 and 0 the same way and only pauses for 3 and 4.
     */
    fun keyBack(){
        pauseCutDownTome()
        var userInfoData= CommonUtils.getUserInfoData()
        when(mode){
            0->{
                val danceActivity=AppManager.appManager!!.getActivity(DanceActivity::class.java)
                AppManager.appManager!!.getActivity(DanceDetailActivity::class.java)
                if(ABpplication.dance_type==2){
                    danceActivity?.finish()
                    if(static_score!=null){
                        menuFinish(static_score!!)
                    }
                }else if(ABpplication.dance_type==3){
                    AppManager.appManager!!.getActivity(PKRoomActivity::class.java)
                    danceActivity?.finish()
                    finish()
                }else if(ABpplication.dance_type==4){
                    val poolMatchingActivity=AppManager.appManager!!.getActivity(PoolMatchingActivity::class.java)
                    danceActivity?.finish()
                    poolMatchingActivity?.finish()
                    finish()
                }else if(ABpplication.dance_type==1){
                    if(userInfoData==null){
                        // KeyBack1 closes both screens only on login event 5015; otherwise the
                        // screen stays.
                        CommonUtils.showLoginDialog(this,3,KeyBack1(danceActivity,this))
                        return
                    }
                    danceActivity?.finish()
                    finish()
                }else if(ABpplication.dance_type==0){
                    finishNew()
                }
            }
            2->{
                AppManager.appManager!!.getActivity(DanceListActivity::class.java)
                val danceActivity=AppManager.appManager!!.getActivity(DanceActivity::class.java)
               AppManager.appManager!!.getActivity(DanceDetailActivity::class.java)
                if(ABpplication.dance_type==2){

                    danceActivity?.finish()
                    if(static_score!=null){
                        menuFinish(
                            static_score!!
                        )
                    }
                }else if(ABpplication.dance_type==1){
                    if(userInfoData==null){
                        CommonUtils.showLoginDialog(this,3,KeyBack2(danceActivity,this))
                        return
                    }
                    danceActivity?.finish()
                    finish()
                }else if(ABpplication.dance_type==0){
                    finishNew()
                }
            }
        }
    }
    /**
     * Reports a finished dance menu: count, time and calories from ABpplication, finish_dance
     * entries numbered per run of repeats, the menu id and the total score; grade_id and lyric_id
     * end up set from the last dance. The body is sent as one JSON object, so the four leading
     * form params are copied into it. On success DanceListActivity refreshes its rank list and
     * DanceListDialogActivity opens with the reply.
     */
    fun menuFinish(static_score:StaticScore){
        var params= CommonUtils.getTargetParams(Constants.BASE_URL+"/zao_dance/menuFinish")
        var infoData19 =InfoData19()
        infoData19.lyric_count=ABpplication.danceList_After!!.size
        infoData19.dance_time=ABpplication.allDanceTime
        infoData19.calorie=ABpplication.allNiceMove*333
        var sameId:String?="0"
        var sameCount=0
        for (i in 0..ABpplication.danceList_After!!.size-1){
            var singleBean=ABpplication.danceList_After!![i]
            // consecutive repeats of the same dance are numbered id_1, id_2, ...
            if (TextUtils.equals(sameId,singleBean.id)) {
                sameCount++
            }else{
                sameCount=1
            }
            sameId = singleBean.id
            // For ids a, a, b, a the entries are a_1, a_2, b_1, a_1, since only a run of equal
            // neighbours raises sameCount.
            var dance_state="_"+sameCount.toString()
            dance_state=sameId+dance_state
            infoData19.finish_dance.add(dance_state)
            var dance_state_ele=   dance_state.split("_")
            infoData19.grade_id= static_score.grade_id
            infoData19.lyric_id= singleBean.id
        }
        // Throws when danceListInfo_Id is null.
        val menu_id=ABpplication.danceListInfo_Id!!
        val score=ABpplication.allDanceScore
        infoData19.menu_id=menu_id
        infoData19.score=score
        var parameterBean=SendBodyParameter3(menu_id, score,infoData19)
        // Reads body params 0 to 3 as timestamp, signature, phone_id and app, so getTargetParams
        // must add those four first and in that order; a different order or type makes the cast
        // throw.
        parameterBean.timestamp  = (params.bodyParams[0] as KeyValue).value.toString()
        parameterBean.signature = (params.bodyParams[1] as KeyValue).value.toString()
        parameterBean.phone_id= (params.bodyParams[2] as KeyValue).value.toString()
        parameterBean.app= (params.bodyParams[3] as KeyValue).value.toString()
        params.setBodyContent( JSON.toJSONString(parameterBean))
        Log.e(TAG, "menuFinish: ====>>"+params )
        x.http().post(
            params,
            object : Callback.CommonCallback<String> {
                override fun onSuccess(result: String) {
                    Log.e(TAG, "menuFinish: ====>>onSuccess："+result )
                    val bean=JSON.parseObject(result,CommonRootBean::class.java)
                    val infoObject=JSON.parseObject(bean.info,InfoData20::class.java)
                    // The DanceListActivity instance, if still open, is used both to refresh ranks
                    // and as the context for the dialog activity.
                    val pKRoomActivity=AppManager.appManager!!.getActivity(DanceListActivity::class.java)
                    pKRoomActivity?.let {
                        (it as DanceListActivity).updateRankList()
                    }
                    DanceListDialogActivity.startActivity(pKRoomActivity, 2, infoObject)
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    Log.e(TAG, "menuFinish onError: ====>>"+ex )
                    com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
                }

                override fun onFinished() {
                    hideProgressDialog()
                }

                override fun onCancelled(cex: Callback.CancelledException) {
                }
            }
        )
    }
    /**
     * For a type 3 room dance coming back from the background, tells the PK room status 5 again.
     */
    override fun onStart() {
        super.onStart()
        if(ABpplication.dance_type==3&&has_background){
            Log.e(TAG, "onStart: ====>>enter" )
            val pKRoomActivity=AppManager.appManager!!.getActivity(PKRoomActivity::class.java)as PKRoomActivity?
            pKRoomActivity?.receiveMsg(pKRoomActivity.getStatusTextStr(5),4)
        }
        has_background=false
    }
    /**
     * Only for type 3 and only when isRunningForeground returns false does it mark has_background
     * and send status 3 to the PK room.
     */
    override fun onStop() {
        super.onStop()
        if(ABpplication.dance_type==3){
            if(!com.welvelia.zao.utils.CommonJavaUtils.isRunningForeground()){
                Log.e(TAG, "onStop: ====>>enter" )
                has_background=true
                val pKRoomActivity=AppManager.appManager!!.getActivity(PKRoomActivity::class.java)as PKRoomActivity?
                pKRoomActivity?.receiveMsg(pKRoomActivity.getStatusTextStr(3),4)
            }
        }
    }
    /**
     * Starts the seven-second countdown to next_single_dance after a score reply, only in mode 0
     * and never while visitor is set. Type 2 needs only a next dance, type 0 also a score reply
     * and a visible screen, types 3 and 4 a visible screen; type 1 never starts one. The arguments
     * are ignored.
     */
    val count_downcallback: ICallback = object: ICallback{
        override fun onSendEvent(mode: Int, vararg obj: Any?) {
            // Every call is counted, whether or not a countdown starts.
            countdown_call_count++
                if(this@ResultActivity.mode==0){
                    AppManager.appManager!!.getActivity(DanceListActivity::class.java)
                    if(ABpplication.dance_type==2){

                        if(next_single_dance!=null&&!visitor){
                            binding!!.container30.visibility=View.VISIBLE
                            // The view is reset with the current time as a string and its start
                            // saved before the 7000 ms countdown begins.
                            binding.countDownView.init(""+System.currentTimeMillis())
                            binding.countDownView.saveCurrentTime()
                            binding.countDownView.startCutDownTime(time*1000)
                        }
                    }else if(ABpplication.dance_type==0){
                        if(next_single_dance!=null&&static_score!=null&&activity_visible&&!visitor){
                            binding!!.container30.visibility=View.VISIBLE
                            binding.countDownView.init(""+System.currentTimeMillis())
                            binding.countDownView.saveCurrentTime()
                            binding.countDownView.startCutDownTime(time*1000)
                        }
                    }else if(ABpplication.dance_type==3||ABpplication.dance_type==4){
                        if(next_single_dance!=null&&activity_visible&&!visitor){
                            binding!!.container30.visibility=View.VISIBLE
                            binding.countDownView.init(""+System.currentTimeMillis())
                            binding.countDownView.saveCurrentTime()
                            binding.countDownView.startCutDownTime(time*1000)
                        }
                    }
                }
        }
    }
    /**
     * Room counterpart of uploadScore: sends the room, group and round ids from the open
     * PKRoomActivity (type 3) or PoolMatchingActivity (type 4) plus the dance id, then fills
     * static_score, the per-dance ranking in container12 and the global ranking in container6.
     * After the last dance of the list it opens PKDialogActivity with the round id. A failure only
     * shows a toast, so scrollView stays hidden and the progress dialog from init stays up.
     */
    fun threadTimerScoreFinish(count_downcallback:ICallback){
        var params= CommonUtils.getTargetParams(Constants.BASE_URL+"/zao_tim/threadTimerScoreFinish")
        // If the room activity is gone, the room ids are left out of the request.
        when(ABpplication.dance_type==3){
            true->{
                var pKRoomActivity=AppManager.appManager!!.getActivity(PKRoomActivity::class.java)as PKRoomActivity?
                pKRoomActivity?.let {
                    var roomData:RoomData=  it.roomData!!
                    params.addBodyParameter("room_id",""+roomData.room_id)
                    params.addBodyParameter("group_id",""+roomData.group_id)
                    params.addBodyParameter("dance_round_id",""+roomData.dance_round_id)
                }

            }
            false->{
            }
        }
        when(ABpplication.dance_type==4){
            true->{
                var poolMatchingActivity=AppManager.appManager!!.getActivity(PoolMatchingActivity::class.java)as PoolMatchingActivity?
                poolMatchingActivity?.let {
                    var roomData:RoomData=  it.roomData!!
                    params.addBodyParameter("room_id",""+roomData.room_id)
                    params.addBodyParameter("group_id",""+roomData.group_id)
                    params.addBodyParameter("dance_round_id",""+roomData.dance_round_id)
                }
            }
            false->{
            }
        }
        // data5 must hold the dance; a missing extra makes the cast throw.
        var dance_def= getIntent().getSerializableExtra("data5")as SingleDanceInfo
        params.addBodyParameter("lyric_id",""+dance_def.id)
        x.http().post(
            params,
            object : Callback.CommonCallback<String> {
                override fun onSuccess(result: String) {
                    Log.e(TAG, "threadTimerScoreFinish: ====>>"+result )
                    var bean=JSON.parseObject(result,CommonRootBean::class.java)
                    val infoKaraOld= JSON.parseObject(bean.info,CommonInfo::class.java)
                    // Unlike uploadScore, this reply nests a JSON string: info holds a CommonInfo
                    // whose data is the StaticScore.
                    var infoData16= JSON.parseObject(infoKaraOld.data,StaticScore::class.java)
                    static_score=infoData16
                    var score=getIntent().getIntExtra("data2",0)
                    var singleday=Singleday()
                    // Starting point of the emoji steps is today's total before this dance, so
                    // handlerCallBack animates from there up to today_total_score.
                    singleday.max_score=static_score!!.today_total_score-score
                    singleday.is_finish=1
                    val msg=Message()
                    msg.what=5009
                    val bundle=Bundle()
                    bundle.putSerializable("data1",singleday)
                    msg.data=bundle
                    handle.sendMessage(msg)
                    SpanUtil.create()
                        .addForeColorSection("(", resources.getColor(R.color.color13))
                        .addForeColorSection(static_score!!.today_dance_count.toString(), resources.getColor(R.color.white))
                        .addForeColorSection(")", resources.getColor(R.color.color13))
                        .addForeColorSection(dance_def.title, resources.getColor(R.color.white)).showIn(binding.name)
                    // Everything from here to the dialog launch is inside one try; an exception
                    // skips the rest of it, but the screen is still revealed and the countdown
                    // still requested below.
                    try {
                        Log.e(TAG, ": ====>>hello01" )
                        // Medal banner for scores of 10000 or more when ten_thousand_count is 1,
                        // 10, 100, 106, 500 or a positive multiple of 1000 such as 3000; it hides
                        // itself after 3 seconds.
                        if(score>=10000){
                            if((static_score?.ten_thousand_count==106)
                                ||(static_score?.ten_thousand_count==1)
                                ||(static_score?.ten_thousand_count==10)
                                ||(static_score?.ten_thousand_count==100)
                                ||(static_score?.ten_thousand_count==500)
                                ||(static_score?.ten_thousand_count!!>0&&static_score?.ten_thousand_count!!%1000==0)){
                                binding.thousandTimesContainer.visibility=View.VISIBLE

                                SpanUtil.create()
                                    .addSection("第"+static_score?.ten_thousand_count+"次").showIn(binding.thousandTimesText1)
                                SpanUtil.create()
                                    .addSection("到达万分勋章").showIn(binding.thousandTimesText2)
                                x.task().postDelayed(Runnable{
                                    binding.thousandTimesContainer.visibility=View.GONE
                                },3000)
                            }
                        }
                        Log.e(TAG, ": ====>>hello02" )

                        var dance_time=getIntent().getIntExtra("data2",0)
                        // Shows the unranked label when the global ranking is 0 or the data2 value
                        // is 0.
                        if(   static_score!!.global_rank_info!!.me!!.ranking==0||dance_time==0){
                            binding.rankText1.text="未上榜"
                            binding?.rankText1?.textSize=14F
                        }else{
                            binding.rankText1.text=""+(static_score!!.global_rank_info!!.me!!.ranking)
                            binding?.rankText1?.textSize=30F
                        }
                        binding.hint1.text="跳舞得分超过 "+static_score?.this_beyond+"% 用户"
                        binding.container12.removeAllViews()
                        binding.container6.removeAllViews()
                        var global_rank_info=static_score!!.global_rank_info!!
                        static_score!!.score_info_all
                        var score_info_lyric=static_score!!.score_info_lyric
                        var userInfoData= CommonUtils.getUserInfoData()
                        var singleRankData=SingleRankData()
                        // Per-dance ranking: the user's own entry goes above the item_view210 view
                        // inserted at index 0 and is added again at its place when its score is
                        // positive; other users with score 0 are skipped.
                        if(score_info_lyric!=null&&score_info_lyric.size>0){
                            for (i in 0..score_info_lyric.size - 1) {
                                var score_lyric_all=score_info_lyric[i]
                                // Needs a logged-in user; a null user throws here and the catch
                                // ends the ranking build.
                                var isMine=userInfoData!!.id==score_lyric_all.uid
                                val position=i+1
                                if(isMine){
                                    singleRankData.aureole=score_lyric_all.aureole
                                    val v = LayoutInflater.from(getActivity()).inflate(
                                        R.layout.item_view210,
                                        binding.container12,
                                        false
                                    )
                                    binding.container12.addView(v,0)
                                    addSingleRankItem(score_lyric_all,true,position,binding.container12,true)
                                    if(score_lyric_all.score>0) {
                                        addSingleRankItem(score_lyric_all,true,position,binding.container12,false)
                                    }
                                }else{
                                    if(score_lyric_all.score!=0) {
                                        addSingleRankItem(
                                            score_lyric_all,
                                            false,
                                            position,
                                            binding.container12,
                                            false
                                        )
                                    }
                                }
                            }
                        }

                        // Global ranking: users above are appended, then the item_view210 view and
                        // the user's row are put at the top, the user's row is appended again
                        // after the users above, and users below follow; score 0 rows are skipped.
                        if(global_rank_info.beyond!=null&&global_rank_info.beyond!!.size>0){
                            for (i in 0..global_rank_info.beyond!!.size - 1) {
                                var singleRankData=global_rank_info.beyond!![i]
                                if(singleRankData.score!=0) {
                                    addSingleRankItem(singleRankData,false,singleRankData.ranking,binding.container6,false)
                                }
                            }
                        }
                        val v = LayoutInflater.from(getActivity()).inflate(
                            R.layout.item_view210,
                            binding.container6,
                            false
                        )
                        binding.container6.addView(v,0)
                        // This is the outer singleRankData, holding the aureole found in the
                        // per-dance list, now given the global score.
                        singleRankData.score=(global_rank_info.me!!.score)
                        addSingleRankItem(singleRankData,true,global_rank_info.me!!.ranking,binding.container6,true)
                        addSingleRankItem(singleRankData,true,global_rank_info.me!!.ranking,binding.container6,false)
                        if(global_rank_info.below!=null&&global_rank_info.below!!.size>0){
                            for (i in 0..global_rank_info.below!!.size - 1) {
                                var singleRankData=global_rank_info.below!![i]
                                if(singleRankData.score!=0) {
                                    addSingleRankItem(
                                        singleRankData,
                                        false,
                                        singleRankData.ranking,
                                        binding.container6,
                                        false
                                    )
                                }
                            }
                        }



                        var danceList_before_pos=getIntent().getIntExtra("data7",0)
                        var next_pos=danceList_before_pos+1
                        // data7+1 at or past the end of danceList_before means this was the
                        // round's last dance, so the round result opens: variant 0 for the PK
                        // room, 3 for pool matching.
                        if(ABpplication.danceList_before!!.size<=next_pos){
                            if(ABpplication.dance_type==3){
                                var pKRoomActivity=AppManager.appManager!!.getActivity(PKRoomActivity::class.java)as PKRoomActivity?
                                pKRoomActivity?.let {
                                    PKDialogActivity.startActivity(getActivity(),0,it.roomData!!.dance_round_id)
                                }
                            }
                            else if( ABpplication.dance_type==4){
                                var poolMatchingActivity=AppManager.appManager!!.getActivity(PoolMatchingActivity::class.java)as PoolMatchingActivity?
                                poolMatchingActivity?.let {
                                    PKDialogActivity.startActivity(getActivity(),3,it.roomData!!.dance_round_id)
                                }
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                    // Reveals the results, asks count_downcallback to start the countdown, starts
                    // the score digits and sends the dynamic_refresh broadcast.
                    binding.scrollView.visibility=View.VISIBLE
                    count_downcallback.onSendEvent(1)
                    hideProgressDialog()
                    showScoreSVGA()
                    var broadcast =  Intent();
                    broadcast.setAction("action.dynamic_refresh.brocast");
                    sendBroadcast(broadcast);
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    Log.e(TAG, "threadTimerScoreFinish error: ====>>"+ex )
                    com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
                }

                override fun onCancelled(cex: Callback.CancelledException) {
                }

                override fun onFinished() {
                }
            }
        )
    }
    /**
     * Sends this dance's result for types 0, 1 and 2 and builds the screen from the reply:
     * static_score, the day-total emoji, record hint, title, medal, rank and the global ranking in
     * container6. In mode 0 it then requests the countdown and, for type 2 after the menu's last
     * dance, calls menuFinish; in mode 2 with type 0 it calls finishNew. Every successful reply
     * ends with the dynamic_refresh and cal_refresh broadcasts.
     */
    fun uploadScore(count_downcallback:ICallback){
        var params= CommonUtils.getTargetParams(Constants.BASE_URL+"/zao_static/score")
        var score=getIntent().getIntExtra("data2",0)
        // data3 divides the accuracy, so both a missing extra and 0 become 1.
        var score_total=getIntent().getIntExtra("data3",1)
        if(score_total==0){
            score_total=1
        }
        var cal=getIntent().getIntExtra("data4",0)
        var dance_time=getIntent().getIntExtra("data6",0)
        var power_open_count=getIntent().getIntExtra("data8",0)
        var dance_def : SingleDanceInfo?=null
        when(mode){
            0->{
                dance_def= getIntent().getSerializableExtra("data5") as SingleDanceInfo
                params.addBodyParameter("lyric_id",""+dance_def.id)
                params.addBodyParameter("true_dance_time",""+dance_time)
                params.addBodyParameter("score",""+score)
                // Integer percent: cal 45 with score_total 60 gives 4500/60 = 75.
                params.addBodyParameter("accuracy",""+(cal*100/score_total))
                params.addBodyParameter("calorie",""+(cal*333))
                params.addBodyParameter("power_open_count",""+power_open_count)
                params.addBodyParameter("ranking_count","4")
            }
            2->{
                dance_def= getIntent().getSerializableExtra("data5") as SingleDanceInfo
                params.addBodyParameter("lyric_id",""+dance_def.id)
                params.addBodyParameter("true_dance_time",""+dance_time)
                params.addBodyParameter("score",""+score)
                params.addBodyParameter("accuracy",""+(cal*100/score_total))
                params.addBodyParameter("calorie",""+(cal*333))
                params.addBodyParameter("power_open_count",""+power_open_count)
                params.addBodyParameter("ranking_count","4")
            }
        }
        // uploadLog is called with 3 before the request and with 2 after a reply, for the log file
        // the reply line is also written to.
        CommonUtils.uploadLog(Constants.savePath_dance_package+ABpplication.upload_log,3)
        Log.e(TAG, "uploadScore: ====>>"+params )
        params.addBodyParameter("phone_id","demo")
        x.http().post(
            params,
            object : Callback.CommonCallback<String> {
                override fun onSuccess(result: String) {
                    Log.e(TAG, "uploadScore: ====>>hello"+result )
                    var bean=JSON.parseObject(result,CommonRootBean::class.java)
                    CommonJavaUtils.writeTxtToFile("single_dance:"+dance_def+"   "+bean.info,Constants.savePath_dance_sd,ABpplication.upload_log)
                    CommonUtils.uploadLog(Constants.savePath_dance_package+ABpplication.upload_log,2)
                    // Here info is parsed straight into StaticScore, without the CommonInfo layer
                    // used by threadTimerScoreFinish.
                    var infoData16= JSON.parseObject(
                        bean.info,
                        StaticScore::class.java
                    )
                    static_score=infoData16
                    var singleday=Singleday()
                    singleday.max_score=static_score!!.today_total_score-score
                    singleday.is_finish=1
                    val msg=Message()
                    msg.what=5009
                    val bundle=Bundle()
                    bundle.putSerializable("data1",singleday)
                    msg.data=bundle
                    handle.sendMessage(msg)
                    // A new record shows the share hint under the share button.
                    if(static_score!!.break_record==1){
                        showPopWindowRecord()
                    }
                    SpanUtil.create()
                        .addForeColorSection("(", resources.getColor(R.color.color13))
                        .addForeColorSection(static_score!!.today_dance_count.toString(), resources.getColor(R.color.white))
                        .addForeColorSection(")", resources.getColor(R.color.color13))
                        .addForeColorSection(  dance_def!!.title, resources.getColor(R.color.white)).showIn(binding.name)

                    var singleRankData=SingleRankData()
                    if(score>=10000){
                        if((static_score?.ten_thousand_count==106)
                            ||(static_score?.ten_thousand_count==1)
                            ||(static_score?.ten_thousand_count==10)
                            ||(static_score?.ten_thousand_count==100)
                            ||(static_score?.ten_thousand_count==500)
                            ||(static_score?.ten_thousand_count!!>0&&static_score?.ten_thousand_count!!%1000==0)){
                            binding.thousandTimesContainer.visibility=View.VISIBLE

                            SpanUtil.create()
                                .addSection("第"+static_score?.ten_thousand_count+"次").showIn(binding.thousandTimesText1)
                            SpanUtil.create()
                                .addSection("到达万分勋章").showIn(binding.thousandTimesText2)
                            x.task().postDelayed(Runnable{
                                binding.thousandTimesContainer.visibility=View.GONE
                            },3000)
                        }
                    }

                    var dance_time=getIntent().getIntExtra("data2",0)
                    // Shows the unranked label when this_ranklist is 0 or the data2 score is 0.
                    if(   static_score!!.this_ranklist==0||dance_time==0){
                        binding.rankText1.text="未上榜"
                        binding?.rankText1?.textSize=14F
                    }else{
                        binding.rankText1.text=""+(static_score!!.this_ranklist)
                        binding?.rankText1?.textSize=30F
                    }
                    binding.hint1.text="跳舞得分超过 "+static_score?.this_beyond+"% 用户"
                    binding.container6.removeAllViews()

                    // Rows are users above, the user's own row built from a blank SingleRankData
                    // carrying only the logged-in user's aureole, then users below; score 0 rows
                    // are kept here, and a null beyond or below list throws.
                    for (i in 0..static_score!!.global_rank_info!!.beyond!!.size - 1) {
                        var singleRankData=static_score!!.global_rank_info!!.beyond!![i]
                        addSingleRankItem(singleRankData,false,singleRankData.ranking,binding.container6,false)
                    }
                    var userInfoData= CommonUtils.getUserInfoData()
                    if(userInfoData!=null) {
                        singleRankData.aureole=(userInfoData.aureole)
                    }
                    addSingleRankItem(singleRankData,true,static_score!!.this_ranklist,binding.container6,false)
                    for (i in 0..static_score!!.global_rank_info!!.below!!.size - 1) {
                        var singleRankData=static_score!!.global_rank_info!!.below!![i]
                        addSingleRankItem(singleRankData,false,singleRankData.ranking,binding.container6,false)
                    }

                    when(mode){
                        0->{
                            binding.scrollView.visibility=View.VISIBLE
                            count_downcallback.onSendEvent(1)
                            hideProgressDialog()
                            showScoreSVGA()
                            AppManager.appManager!!.getActivity(DanceListActivity::class.java)
                            // Checks whether this dance is the last of danceList_before, where the
                            // scan keeps going after a match so the last match decides, and if so
                            // reports the menu at once.
                            if (ABpplication.dance_type == 2) {
                                var isFinishing=false
                                ABpplication.danceList_before!!.forEachIndexed(indexed@{  index, s ->
                                    if((ABpplication.danceList_before!![index].id==dance_def!!.id)){
                                        if(index==ABpplication.danceList_before!!.size-1){
                                            isFinishing=true
                                        }
                                        return@indexed
                                    }
                                })
                                if(isFinishing){
                                    menuFinish(static_score!!)
                                }
                            }
                        }
                        // Mode 2 reveals the results without a countdown; for type 0 it also sends
                        // finishNew, whose reply opens the challenge dialog.
                        2->{
                            binding.scrollView.visibility=View.VISIBLE
                            hideProgressDialog()
                            showScoreSVGA()
                            AppManager.appManager!!.getActivity(DanceListActivity::class.java)
                            AppManager.appManager!!.getActivity(DanceDetailActivity::class.java)
                            if(ABpplication.dance_type==0){
                                finishNew()
                            }

                        }
                    }
                    var broadcast =  Intent();
                    broadcast.setAction("action.dynamic_refresh.brocast");
                    sendBroadcast(broadcast);
                    var broadcast2 =  Intent();
                    broadcast2.setAction("action.cal_refresh.brocast");
                    sendBroadcast(broadcast2);
                }

                // Failure hides the progress dialog but leaves scrollView invisible and
                // static_score unset.
                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    Log.e(TAG, "uploadScoreonError: ====>>"+ex )
                    com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
                    hideProgressDialog()
                }

                override fun onCancelled(cex: Callback.CancelledException) {
                }

                override fun onFinished() {
                }
            }
        )
    }
     /**
      * Login dialog callback for the like button; on event 5015 it looks up the open
      * ResultActivity through AppManager and takes no further step.
      */
     class OnClick1 :ICallback{
        override fun onSendEvent(mode: Int, vararg obj: Any?) {
            when(mode){
                5015->{
                    AppManager.appManager?.getActivity(ResultActivity::class.java)
                }
            }
        }
    }
    /**
     * Event handler for SVGA 701 on the share button: on 5011 it starts another ResultActivity
     * from the current activity with mode 3012, a value with no launch branch, so the new intent
     * carries no extras.
     */
    class Init1 :ICallback{
        override fun onSendEvent(mode: Int, vararg obj: Any?) {
            when(mode){
                5011->{
                    ResultActivity.startActivity(AppManager.appManager?.currentActivity()!!,3012)
                }
            }
        }
    }

    /**
     * Download callback for mode 2: on any event it blurs the saved cover file into bgImage, moved
     * onto the UI thread because the download may report from another thread. It keeps a direct
     * reference to the activity.
     */
    class Init3(val file:String, val weakContext: ResultActivity) :ICallback{
        override fun onSendEvent(mode: Int, vararg obj: Any?) {
            weakContext.runOnUiThread(Runnable {
                CommonUtils.blurImage(weakContext.binding.bgImage, file, false)
            })
        }
    }
    /**
     * Same as Init3, used by mode 0.
     */
    class Init2(val file:String,val weakReference: ResultActivity) :ICallback{
        override fun onSendEvent(mode: Int, vararg obj: Any?) {
            weakReference.runOnUiThread(Runnable {
                CommonUtils.blurImage(weakReference.binding.bgImage, file, false)
            })
        }
    }
    /**
     * On 5011 from the storage dialog, asks the open ResultActivity to request STORE_PERMISSIONS
     * again with code 30018, so the answer returns to onRequestPermissionsResult.
     */
    class OnRequestPermissionsResult1 :ICallback{
        override fun onSendEvent(mode: Int, vararg obj: Any?) {
            when(mode){
                5011->{
                    var mActivity=AppManager.appManager?.getActivity(ResultActivity::class.java) as ResultActivity?
                    mActivity?.let {
                        ActivityCompat.requestPermissions(it, Constants.STORE_PERMISSIONS, 30018)
                    }
                }
            }
        }
    }
    /**
     * Login callback for the back path of type 1 in mode 0: on 5015 it closes the dance screen, if
     * any, and this screen.
     */
    class KeyBack1( private val activity_res:Activity?,private val activity: Activity) :ICallback{
        override fun onSendEvent(mode: Int, vararg obj: Any?) {
            when(mode){
                5015->{
                    activity_res?.finish()
                    activity.finish()
                }
            }
        }
    }
    /**
     * Same as KeyBack1, used for mode 2.
     */
    class KeyBack2( private val activity_res:Activity?,private val activity: Activity) :ICallback{
        override fun onSendEvent(mode: Int, vararg obj: Any?) {
            when(mode){
                5015->{
                    activity_res?.finish()
                    activity.finish()
                }
            }
        }
    }
}
