/*
 * Runs one dance session: plays dance videos from a vertical list that snaps row by row, scores
 * each analysed frame, and draws the combo, star, power and marker effects over the video. The
 * launch extras pick mode 0, which fetches dances from the server, or mode 1, which plays a given
 * dance in a layout chosen by ABpplication.dance_type. Every new video goes through resetAllData,
 * which builds a new MediaPlayer and overlay. Then startPlayVideo prepares the video and loads its
 * frame data, and the prepared listener, guide SVGA and callback chain end in playVideo. While the
 * video plays, handler message 5004 polls the position every 20 ms to fire screenshot marks and
 * marker icons, and updateUIShot turns frame scores into counters and a global score. For dance
 * types 3 and 4, score, power and status changes are posted to a room through receiveMsg, and
 * incoming room events are queued and applied to a ranked avatar list.
 */
package com.welvelia.zao.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.example.commonlibrary.mode.json2.CommonRootBean3
import com.example.commonlibrary.mode.json2.InfoData35
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.example.commonlibrary.mode.json2.UserInfoData
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.carmer.MyTextureView
import com.welvelia.zao.databinding.ActivityDanceBinding
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.utils.DisplayUtil
import org.xutils.x
import java.io.Serializable
import android.util.Log
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravityPagerSnapHelper
import com.welvelia.zao.adapter.HBomeListAdapter
import com.welvelia.zao.ui.pool.PKRoomActivity
import com.welvelia.zao.ui.pool.PoolMatchingActivity
import com.welvelia.zao.view.CustomLinearLayoutManager
import com.norvevik.library.AppManager
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.view.CustomRecyclerView
import java.util.ArrayList
import android.Manifest
import android.content.pm.PackageManager
import android.os.Message
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import com.norvevik.Constants
import android.view.LayoutInflater
import android.view.ViewParent
import com.opensource.svgaplayer.SVGAImageView
import com.norvevik.library.utils.MMKVTool
import java.io.IOException
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.CommonRootBean5
import com.welvelia.zao.ui.lib.DanceDetailActivity
import com.welvelia.zao.ui.lib.DanceListActivity
import com.welvelia.zao.ui.pool.WaitingActivity
import com.welvelia.zao.ui.result.ResultActivity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import org.xutils.common.Callback
import org.xutils.http.RequestParams
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.norvevik.library.view.FlowLayout
import org.xutils.image.ImageOptions
import android.view.SurfaceView
import android.view.Window
import android.widget.ProgressBar
import android.widget.SeekBar
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.utils.CommonJavaUtils
import android.graphics.Bitmap
import com.example.commonlibrary.mode.json2.ActionData
import com.example.commonlibrary.mode.json2.Frame_info
import com.example.commonlibrary.mode.json2.RoomData
import android.text.TextUtils
import com.example.commonlibrary.mode.json2.Score
import com.example.commonlibrary.mode.json2.UserInfo
import com.norvevik.library.adapter.HomeListAdapter

class DanceActivity : SmartActivity() {
    /**
     * Running combo count; updateUIShot adds 1 or 10 per counted hit and sets it to 0 on a miss,
     * updateCombo shows it once above 1, and fullPower compares it with the combo threshold from
     * the frame data.
     */
    var COMBO = 0

    /**
     * 总打拍数量
     */
    var action_all_number = 0

    /**
     * nice 的 打拍数量
     */
    var action_nice_number = 0

    /**
     * yeah 的 打拍数量
     */
    var action_yeah_number = 0

    /**
     * dance 的 打拍数量
     */
    var action_dance_number = 0

    /**
     * 当前超能量释放的总次数
     */
    var power_open_count = 0
    /**
     * Global score after the previous updateUIShot call; the difference from global_score is the
     * increment posted to the room and the starting value for the star bar update.
     */
    var last_global_score = 0.0
    /**
     * Weighted score recomputed from the result counters after every frame; it reaches 13333 when
     * the counters cover every frame and each frame is perfect or yeah, as traced at the formula
     * in updateUIShot.
     */
    var global_score = 0.0

    /**
     * 优秀
     */
    var result_perfect_num = 0

    /**
     * 良好
     */
    var result_good_num = 0

    /**
     * 失误
     */
    var result_miss_num = 0

    /**
     * Yeah
     */
    var result_yeah_num = 0

    /**
     * 最终总分数
     */
    var all_score = 0

    /**
     * 过去的力量槽
     */
    private var last_current_point = 0
    /**
     * The last event that MessEventList handled to the end; the early returns in that method leave
     * it unchanged.
     */
    private var last_info35: InfoData35? = null
    /**
     * Set by any frame in the 0..34 band and cleared by any frame of 35 or more, so a second low
     * frame in a row always counts as a miss even with a running combo.
     */
    private var last_miss = false

    /**
     * 判断是不是有背景音
     */
    private var has_background = false
    var play_complete = false
    private var test_full = 0
    /**
     * Guards fullPower so the power effect starts once per charge; fullPowerView(false) clears it,
     * and so does a miss in updateUIShot.
     */
    private var is_full_running = false
    val TAG = "DanceActivity"
    /**
     * Index of the row now playing in the dance list; -1 until a row is chosen, and onSnap
     * compares against it to ignore a snap onto the same row.
     */
    var mCurrentListPos = -1
    var current_single_dance: SingleDanceInfo? = null
    /**
     * Frame data of the current dance, decoded in getAllTimePoint; its combo field is the
     * threshold fullPower checks, so it must be loaded before the first scored frame.
     */
    var commonRootBean3: CommonRootBean3? = null
    /**
     * Duration in ms read from the prepared player, 0 before preparation; the progress update and
     * isSingleDanceFinish both treat 0 or less as unknown.
     */
    var all_time: Int? = 0
    /**
     * Value taken from hash_list when playback reaches one of its keys, set together with
     * Constants.START_SCREEN_SHOTS.
     */
    var pos_shot = 0
    /**
     * A new player is created in initPlayVideo and stopPlay releases it and sets this to null, so
     * each video gets a fresh player.
     */
    var mMediaPlayer: MediaPlayer? = null
    var holder: SurfaceHolder? = null
    private var dialog: Dialog? = null
    /**
     * Checked in onCreate and addCarmerView; request code 30018 ties the request to
     * onRequestPermissionsResult.
     */
    private val PERMISSIONS = arrayOf(
        "android.permission.CAMERA"
    )
    /**
     * Camera preview overlay; onResume creates it through addCarmerView and onPause releases it,
     * so it is null while the activity is paused.
     */
    var carmer_view: MyTextureView? = null
    /**
     * Last buffering percentage reported by the player; at 100 a buffering stall does not schedule
     * the network error dialog.
     */
    private var buff_precent = 0
    /**
     * True once playVideo has started the current video; onResume uses it to choose between
     * showing the pause controls and starting playback.
     */
    private var starPlay = false
    var binding: ActivityDanceBinding? = null

    /**
     * 是不是重新开始
     */
    private var is_error_reload = false
    var my_user_data: UserInfoData? = null
    /**
     * Map built from frame_info whose keys are playback positions in 100 ms units; each entry is
     * removed when reached, so it fires once per video.
     */
    var hash_list: HashMap<*, *>? = null
    /**
     * Uses the same key units as hash_list, but is checked one second ahead; each reached entry
     * adds one marker icon of the mapped type to the top strip.
     */
    var hash_list2: HashMap<*, *>? = null
    /**
     * Becomes true 250 ms after initPoolAvaterList fills the ranked list; MessEventList ignores
     * events until then, and the list is never filled a second time.
     */
    private var hasinitPoolAvaterList = false
    private var error_buff_dialog: Dialog? = null
    /**
     * Overlay inflated for each video in initPlayVideo and moved into the current list row by
     * startPlayVideo; all the view getters at the end of the class read from it.
     */
    private var video_container: RelativeLayout? = null
    /**
     * True until the first prepared video of a non-PK type clears it in the prepared listener;
     * init reads it to choose between building the list and advancing one row.
     */
    private var first_create = true

    /**
     * 是否已暂停, 暂停时不播放引导动画
     */
    private var hasPause = false

    /**
     * Receives events from the guide SVGA animations. Event 3 starts the dance through
     * afterStartAVGA. Event 2 either shows the guide again with code 2 and the start sound, or
     * starts at once, depending on the dance type and start_second.
     */
    private val callback: ICallback = object : ICallback {
        override fun onSendEvent(eventType: Int, vararg param: Any) {
            when (eventType) {
                // For types 3 and 4, only a start_second of exactly 0 shows the guide again; a
                // null or non-zero value goes straight to afterStartAVGA, which seeks to that
                // second.
                2 -> if (ABpplication.dance_type == 3 || ABpplication.dance_type == 4) {
                    if (current_single_dance!!.getStart_second() != null && current_single_dance!!.getStart_second()!!
                            .toInt() == 0
                    ) {
                        // While paused, neither the guide nor the sound starts, and the chain
                        // stops here; onResume starts playback instead when starPlay is still
                        // false.
                        if (!hasPause) {
                            getSVGAGuide().visibility = View.VISIBLE
                            CommonUtils.showSingleSVGA(
                                ABpplication.svgaParser_guide!!, getSVGAGuide(), 2,
                                this, true
                            )
                            ABpplication.sound1?.play(R.raw.dance_first)
                        }
                    } else {
                        afterStartAVGA()
                    }
                } else {
                    if (!hasPause) {
                        getSVGAGuide().visibility = View.VISIBLE
                        CommonUtils.showSingleSVGA(
                            ABpplication.svgaParser_guide!!, getSVGAGuide(), 2,
                            this, true
                        )
                        ABpplication.sound1?.play(R.raw.dance_first)
                    }
                }
                3 -> afterStartAVGA()
            }
        }
    }
    /**
     * Distance in px that marker icons travel before scrollTopList hides them: screen width minus
     * 100 dp. A 1080 px screen at density 3 gives 1080 - 300 = 780.
     */
    private val scroll_w: Int =
        DisplayUtil.getScreenWidth(x.app()) - DisplayUtil.dp2px(x.app(), 100f)
    /**
     * FIFO of room events filled by onIMScoreCallback and drained one entry per 600 ms by handler
     * message 5032.
     */
    private val event_list: MutableList<InfoData35> = ArrayList<InfoData35>()
    private var test = 1

    companion object {
        /**
         * datas[0] selects the mode. Mode 1 also needs datas[1] as a SingleDanceInfo and datas[2]
         * as a Boolean; a wrong type throws at the cast. Any other first value starts the activity
         * with no extras, so init reads the default 0 and runs mode 0.
         */
        fun startActivity(context: Activity?, vararg datas: Any) {
            val intent = Intent(context, DanceActivity::class.java)
            val data1 = datas[0] as Int
            if (data1 == 0) {
                intent.putExtra("data1", data1)
            } else if (data1 == 1) {
                intent.putExtra("data1", data1)
                intent.putExtra("data2", datas[1] as SingleDanceInfo as Serializable)
                intent.putExtra("data3", datas[2] as Boolean)
            }
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.clear()
        // Keeps the display on for the whole session, not only while the player is running.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_dance)
        // Routes clicks from the bound layout to onClick, which handles the close button and
        // temp_click.
        binding?.setOnClickListener(this)
        initView()
        // The progress dialog stays up until the prepared listener or the end of buffering hides
        // it.
        showProgressDialog(true)
        // Permission is requested without waiting for the answer; init runs anyway, and the camera
        // preview starts from onRequestPermissionsResult once permission is granted.
        if (!checkPermissions(PERMISSIONS)) {
            requestPermissions(30018, PERMISSIONS)
        }
        init()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent is needed because init reads getIntent(); without it the extras of the first
        // launch would be read again.
        setIntent(intent)
        init()
        showProgressDialog(true)
    }

    /**
     * 开始转圈动画
     */
    fun startTopCircleAnim() {
        // Turns the icon around its own centre, one turn every 5000 ms, repeating forever; the
        // linear interpolator keeps the speed even through each turn.
        val ra = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        ra.repeatCount = RotateAnimation.INFINITE
        val lin: Interpolator = LinearInterpolator()
        ra.interpolator = lin
        ra.duration = 5000
        geticon_z1().startAnimation(ra)
    }

    override fun onBackPressed() {
        // Back never finishes directly; it opens the stop dialog, whose buttons decide between
        // resuming and ending.
        keyBack()
    }

    fun keyBack() {
        // The dialog is stored so hideConfirmDialog and onDestroy can dismiss it.
        dialog = showStopDialog()
    }

    /**
     * Re-reads the user and the mode on every launch and on each new intent, resets all per-video
     * state, and then either fetches a dance (mode 0) or places the given dance in the list and
     * plays it (mode 1).
     */
    private fun init() {
        my_user_data = CommonUtils.getUserInfoData()
        mode = intent.getIntExtra("data1", 0)
        binding?.screenshots?.visibility = View.GONE
        if (mode == 0) {
            // Setting refreshing to true makes the getSingleDance response take its refresh
            // branch, which clears the list and plays the first dance at position 0.
            binding!!.swipeRefreshView.isRefreshing = true


            resetAllData()
            getSingleDance()
        } else if (mode == 1) {
            binding!!.swipeRefreshView.isRefreshing = false
            // The extra is true when the caller wants the current row played again; the branches
            // below then skip advancing mCurrentListPos.
            val is_update_data =
                intent.getBooleanExtra("data3", false) //是否是更新处于当前列表position的数据
            // Read before resetAllData; that reset leaves the field unchanged, and the prepared
            // listener clears it later, only for non-PK types.
            val first_create = this.first_create
            resetAllData()

            val listAdapter =
                binding!!.listView.adapter as HBomeListAdapter?


            val single_dance = intent.getSerializableExtra("data2") as SingleDanceInfo

            // Types 2, 3 and 4 share one pattern: on the first launch, rebuild the list from
            // ABpplication.danceList_before and locate the dance by id; on later launches, step
            // one row down. They differ in scroll locking and room messages.
            if (ABpplication.dance_type == 2) { //双人舞
                binding!!.swipeRefreshView.isEnabled = false
                binding!!.tempClick.visibility = View.GONE
                (binding!!.listView.layoutManager as CustomLinearLayoutManager).setmCanScroll(true)

                // With danceList_before ids [7, 9, 12] and a dance id of 9, mCurrentListPos
                // becomes 1. If no id matches, the field keeps its old value, which is -1 on a
                // fresh activity.
                if (first_create) {

                    val list = ArrayList<Any>()
                    for (i in ABpplication.danceList_before!!.indices) {
                        val temp = ABpplication.danceList_before!![i]
                        Log.e(
                            TAG,
                            "hello dance 舞单遍历: ====>>" + ABpplication.danceList_before!![i].title + "   id:" + ABpplication.danceList_before!![i].id + "   mCurrentListPos:" + mCurrentListPos
                        )
                        if (temp!!.id == single_dance.id) {
                            mCurrentListPos = i
                        }

                        val data: BaseDataItem = BaseDataItem(-1, 312)
                        data.setData(temp)
                        list.add(data)
                    }
                    listAdapter!!.swapContent(list)
                    listAdapter.notifyDataSetChanged()
                } else {
                    // On later launches the list is not rebuilt; the next row is taken as the new
                    // dance, so the list must already hold it.
                    if(!is_update_data) {
                        mCurrentListPos++
                        current_single_dance = single_dance
                    }
                }

                Log.e(
                    TAG,
                    "init: ====>>hello:" + mCurrentListPos + "   :" + listAdapter!!.mDataList!!.size
                )
                // startPlayVideo attaches the overlay only when the row view exists, so it runs
                // after the scroll has been given 500 ms.
                binding!!.listView.scrollToPositionWithOffset(mCurrentListPos)

                x.task().postDelayed( {
                    startPlayVideo(
                        mCurrentListPos
                    )
                }, 500)
            } else if (ABpplication.dance_type == 3) { //试试跟好友PK约舞
                binding!!.swipeRefreshView.isEnabled = false
                // Any pending drain tick is removed before a new one is scheduled, so one 5032
                // loop runs, starting 3 s after entry.
                handle.removeMessages(5032)
                handle.sendEmptyMessageDelayed(
                    5032,
                    3000
                )
                (binding!!.listView.layoutManager as CustomLinearLayoutManager).setmCanScroll(true)

                // Looks up the live PKRoomActivity and lets it post its own connect text; if that
                // activity is gone, nothing is sent.
                val activity =
                    AppManager.appManager!!.getActivity(PKRoomActivity::class.java) as PKRoomActivity?
                activity?.receiveMsg(activity.getConnectTextStr(), 1)

                binding!!.avaterList.visibility = View.VISIBLE

                if (first_create) {

                    val list = ArrayList<Any>()
                    for (i in ABpplication.danceList_before!!.indices) {
                        val temp = ABpplication.danceList_before!![i]
                        Log.e(
                            TAG,
                            "hello dance 好友pk遍历: ====>>" + ABpplication.danceList_before!![i].title + "   id:" + ABpplication.danceList_before!![i].id + "   mCurrentListPos:" + mCurrentListPos
                        )
                        if (temp!!.id == single_dance.id) {
                            mCurrentListPos = i
                        }

                        val data: BaseDataItem = BaseDataItem(-1, 312)
                        data.setData(temp)
                        list.add(data)
                    }
                    listAdapter!!.swapContent(list)
                    listAdapter.notifyDataSetChanged()
                } else {
                    if(!is_update_data) {
                        mCurrentListPos++
                        current_single_dance = single_dance
                    }
                }

                // The list is positioned first and only then locked, so the user cannot scroll
                // away from the PK dance.
                binding!!.listView.scrollToPositionWithOffset(mCurrentListPos)
                (binding!!.listView.layoutManager as CustomLinearLayoutManager).setmCanScroll(false) //好友pk禁止滑动

                x.task().postDelayed({
                    startPlayVideo(
                        mCurrentListPos
                    )
                }, 500)
            }
            else if(ABpplication.dance_type == 4) { //试试跟陌生人PK约舞
                binding!!.swipeRefreshView.isEnabled = false
                handle.removeMessages(5032)
                handle.sendEmptyMessageDelayed(
                    5032,
                    3000
                )
                (binding!!.listView.layoutManager as CustomLinearLayoutManager).setmCanScroll(true)

                val activity =
                    AppManager.appManager!!.getActivity(PoolMatchingActivity::class.java) as PoolMatchingActivity?
                if (activity != null) {
                    // For type 4 the connect text is posted through this class's receiveMsg using
                    // the room of the matching activity; roomData must be set there.
                    receiveMsg(activity.getConnectTextStr(), 1, activity.roomData!!)
                }

                binding!!.avaterList.visibility = View.VISIBLE

                if (first_create) {

                    val list = ArrayList<Any>()
                    for (i in ABpplication.danceList_before!!.indices) {
                        val temp = ABpplication.danceList_before!![i]
                        Log.e(
                            TAG,
                            "hello dance 好友pk遍历: ====>>" + ABpplication.danceList_before!![i].title + "   id:" + ABpplication.danceList_before!![i].id + "   mCurrentListPos:" + mCurrentListPos
                        )
                        if (temp!!.id == single_dance.id) {
                            mCurrentListPos = i
                        }

                        val data: BaseDataItem = BaseDataItem(-1, 312)
                        data.setData(temp)
                        list.add(data)
                    }
                    listAdapter!!.swapContent(list)
                    listAdapter.notifyDataSetChanged()
                } else {
                    if(!is_update_data) {
                        mCurrentListPos++
                        current_single_dance = single_dance
                    }
                }

                binding!!.listView.scrollToPositionWithOffset(mCurrentListPos)
                (binding!!.listView.layoutManager as CustomLinearLayoutManager).setmCanScroll(false) //PK禁止滑动

                x.task().postDelayed({
                    startPlayVideo(
                        mCurrentListPos
                    )
                }, 500)
            }
            else if (ABpplication.dance_type == 1) { //陌生人邀舞
                binding!!.swipeRefreshView.isEnabled = false
                binding!!.tempClick.visibility = View.GONE

                // Type 1 puts the single dance at the head of the list and always plays row 0; no
                // further dances are fetched.
                current_single_dance = intent.getSerializableExtra("data2") as SingleDanceInfo
                appendList(current_single_dance!!, true)


                // The 500 ms delay gives the appended row time to appear before startPlayVideo
                // looks it up.
                x.task().postDelayed({ startPlayVideo(0) }, 500)
            } else if (ABpplication.dance_type == 0) { //普通模式
                // Only type 0 keeps pull-to-refresh enabled.
                binding!!.swipeRefreshView.isEnabled = true
                binding!!.tempClick.visibility = View.GONE

                (binding!!.listView.layoutManager as CustomLinearLayoutManager).setmCanScroll(true)

                // Type 0 in mode 1 advances one row unless the caller asked to play the current
                // row again.
                if(!is_update_data) {
                    mCurrentListPos++
                    current_single_dance = single_dance
                }
                binding!!.listView.scrollToPositionWithOffset(mCurrentListPos)



                x.task().postDelayed({
                    startPlayVideo(
                        mCurrentListPos
                    )
                }, 300)

                // Fetches one more dance to append, so the list keeps a row after the one now
                // playing.
                getSingleDance()
            }
        }
    }

    /**
     * Sets up two lists: the avatar ranking list used by the PK types and the dance list, whose
     * snap helper reports each settled row to onSnap.
     */
    private fun initView() {
        binding!!.avaterList.visibility = View.GONE
        ////////////////////////////////////// 麦位列表 /////////////////////////////////////////////
        val avater_list = ArrayList<Any?>()


        // Both lists use HBomeListAdapter; its dataList holds BaseDataItem rows, which later code
        // casts directly.
        val avater_listAdapter: HBomeListAdapter = HBomeListAdapter(
            this, avater_list,
            binding!!.avaterList as RecyclerView
        )
        binding!!.avaterList.init(avater_listAdapter, false)

        //设置列表的布局管理器LinearLayoutManager
        val avater_layoutManager: LinearLayoutManager = LinearLayoutManager(this)
        //为列表添加线性布局管理器
        binding!!.avaterList
            .setLayoutManager(avater_layoutManager)
        binding!!.avaterList.setCallback(object : CustomRecyclerView.ICallback {
            fun onRefresh() {
                Log.e(TAG, "onRefresh: ====>>" + "onRefresh")
            }

            override fun onLoadMore() {
                Log.e(TAG, "onLoadMore: ====>>" + "onLoadMore")
            }
        })


        ////////////////////////////////////// 舞单列表 /////////////////////////////////////////////
        val list = ArrayList<Any?>()


        // The dance list starts empty; init or getSingleDance fill it.
        val listAdapter: HBomeListAdapter = HBomeListAdapter(
            this, list,
            binding!!.listView as RecyclerView
        )
        binding!!.listView.init(listAdapter, false)

        //设置列表的布局管理器LinearLayoutManager
        val layoutManager: CustomLinearLayoutManager = CustomLinearLayoutManager(this)
        //为列表添加线性布局管理器
        binding!!.listView
            .setLayoutManager(layoutManager)
        // Load-more only sets the loading flag; new dances come from getSingleDance, called by
        // onSnap and init.
        binding!!.listView.setCallback(object : CustomRecyclerView.ICallback {
            override fun onLoadMore() {
                binding!!.listView.setLoadingMore(true)
            }
        })




        // Snaps each row to the bottom edge and hands the settled position to onSnap, which starts
        // that row's video.
        val mGravitySnapHelper = GravityPagerSnapHelper(
            Gravity.BOTTOM,
        ) { position: Int -> onSnap(position) }
        // Lets the final row snap as well, so reaching the last dance still triggers onSnap and
        // the next fetch.
        mGravitySnapHelper.snapLastItem = true
        mGravitySnapHelper.attachToRecyclerView(binding!!.listView as RecyclerView?)

        // A pull-to-refresh discards the whole list and starts over through onRefresh.
        binding!!.swipeRefreshView.setOnRefreshListener { onRefresh() }

        binding!!.avaterList.setLibCallback(object : ICallback {
            override fun onSendEvent(event: Int, vararg args: Any?) {
            }

            override fun emitParentEventCallback(type: String?, data: String?) {
            }
        })
    }

    /**
     * Dispatches handler messages. Codes 5004, 5003, 999 and 5032 reschedule themselves as loops,
     * 5002 repeats until its counter runs out, and the rest are one-shot actions.
     */
    override fun handlerCallBack(msg: Message) {
        super.handlerCallBack(msg)
        when (msg?.what) {
            // Sent 8 s after a miss; hides the four power views and reports power closed for the
            // PK types.
            5001 -> {
                fullPowerView(false)
            }

            5004 -> {
                // poll the playback position every 20 ms
                if (mMediaPlayer == null) {
                    return
                }
                val all = mMediaPlayer!!.currentPosition
                // Markers move only when playback moves forward; after a backward seek they stay
                // put, but last_current_point still takes the new position.
                if (all > last_current_point) {
                    scrollTopList(all, last_current_point)
                }
                last_current_point = all
                val seek_bar = processView
                binding?.seekTime?.text = "视频进度:${all}ms/总时间${all_time}ms"
                // Positions are bucketed into 100 ms steps. At 12345 ms pos is 123 and nextPos is
                // (12345 + 1000) / 100 = 133.
                val pos = all / 100

                val nextPos = (all + 1000) / 100

                // With all = 30000 and all_time = 120000 the bar shows 30000 * 100 / 120000 = 25.
                if (all_time!! <= 0) {
                    seek_bar.progress = 0
                } else {
                    seek_bar.progress = all * 100 / all_time!!
                }
                if (hash_list != null) {
                    // Only an exact bucket match fires, and since the loop runs every 20 ms, each
                    // 100 ms bucket is normally visited.
                    if (hash_list!!.containsKey(pos)) {
                        pos_shot = hash_list!!.get(pos) as Int
                        hash_list!!.remove(pos)
                        Constants.START_SCREEN_SHOTS = true
                    }
                }

                // markers are shown one second ahead of their position
                if (hash_list2 != null) {
                    // The marker for a bucket is added one second before playback reaches it.
                    if (hash_list2!!.containsKey(nextPos)) {
                        val s = hash_list2!!.get(nextPos) as Int
                        hash_list2!!.remove(nextPos)
                        addSingleTopCircle(s)
                    }
                }
                // The loop continues until message 5004 is removed (goResultActivity, audio
                // reload) or the player is null.
                handle.sendEmptyMessageDelayed(5004, 20)
            }

            // Posted 1 s after buffering starts unless the buffer is full; buffering end removes
            // it first.
            5005 -> {
                showBuffStopErrorDialog()

            }

            5002 -> {
                // move the first avatar step by step, then remove it
                val left = msg.data.getInt("data1")
                val layout = avaterListView
                // At 0 the first child is removed and the loop ends.
                if (left <= 0) {
                    if (layout != null && layout.getChildAt(0) != null) {
                        layout.removeViewAt(0)
                    }
                    handle.removeMessages(5002)
                } else {
                    val msg = Message().apply {
                        what = 5002
                        val bundle = Bundle()
                        bundle.putInt("data1", left - 1)
                        setData(bundle)
                    }
                    val v = layout?.getChildAt(0) ?: return
                    val par = v.layoutParams as ViewGroup.MarginLayoutParams
                    // topMargin runs from dp(0) at left = 50 down to dp(-49) at left = 1, sliding
                    // the 50 dp item up out of view over about 500 ms.
                    val pixel = DisplayUtil.dp2px(x.app(), left.toFloat() - 50)
                    par.topMargin = pixel
                    v.setLayoutParams(par)
                    handle.removeMessages(5002)
                    handle.sendMessageDelayed(msg, 10)
                }
            }

            // Every 2500 ms, adds a random item at the bottom and slides the first one out,
            // keeping a rolling feed.
            5003 -> {
                val layout = avaterListView!!
                addSingleItem(0, layout)
                removeSingleItem(layout)
                handle.sendEmptyMessageDelayed(5003, 2500)
            }

            // Toggles pause; sent at once or 300 ms after a single tap in mainClick.
            1001 -> {
                rePlay()
            }

            // Shows the result screen with mode 0 and waiting true.
            8888 -> {
                goResultActivity(0, true)
            }

            // Forces COMBO to 3 and redraws it every 1200 ms while this message keeps being
            // rescheduled.
            999 -> {
                COMBO = 3
                updateCombo()
                handle.sendEmptyMessageDelayed(999, 1200)
            }

            // Takes one queued room event per 600 ms tick; an empty queue only reschedules.
            5032 -> {
                if (event_list != null && event_list.size > 0) {
                    val hash = event_list[0]
                    event_list.remove(hash)
                    MessEventList(hash)
                }
                handle.sendEmptyMessageDelayed(5032, 600)
            }
        }
    }

    /**
     * Resizes the camera view to the size stored in Constants and asks for a new layout pass.
     */
    fun reLayoutCameraSize() {
        val layoutParams = carmer_view!!.layoutParams
        layoutParams.width = Constants.camera_width
        layoutParams.height = Constants.camera_heigth
        carmer_view!!.requestLayout()
    }

    /**
     * Clears the feed, seeds it with three items and starts the 5003 cycle after 2000 ms; the
     * duplicate remove is harmless.
     */
    fun startAvaterList() {
        val layout = avaterListView!!
        layout.removeAllViews()
        layout.flag = false
        handle.removeMessages(5003)
        handle.removeMessages(5003)
        for (i in 0..2) {
            addSingleItem(0, layout)
        }
        handle.sendEmptyMessageDelayed(5003, 2000)
    }

    /**
     * Handles only request 30018. Granted: the preview starts. Denied with "don't ask again": a
     * dialog whose buttons finish the activity. Denied but askable again: no action.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            30018 -> {
                if (grantResults.isNotEmpty()) {
                    val showPermissionList: MutableList<String> = ArrayList()
                    var deny_ever = false
                    for (i in grantResults.indices) {
                        // permissions and grantResults share indexes, so each denied entry maps to
                        // its permission name.
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            showPermissionList.add(permissions[i])
                            // If the rationale cannot be shown after a denial, the user has
                            // blocked further prompts.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                                deny_ever = true
                            }
                        }
                    }
                    //接下来进行分类操作
                    if (showPermissionList.size == 0) {
                        // Only runs when addCarmerView has already created the view, which happens
                        // in onResume.
                        if (carmer_view != null) {
                            carmer_view!!.addOutline()
                            carmer_view!!.init()
                            carmer_view!!.startPreview()
                        }
                    } else if (deny_ever) {
                        // Either button in the dialog finishes the activity.
                        CommonUtils.showResqueStoreDialog(this, 4, object : ICallback {
                            override fun onSendEvent(type: Int, vararg values: Any?) {
                                when (type) {
                                    1 -> {
                                        finish()
                                    }

                                    2 -> {
                                        finish()
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
    }


    /**
     * Creates the camera preview at one third of the screen width and height, anchored
     * bottom-right with an 8 dp margin, at 80% opacity.
     */
    fun addCarmerView(visiable: Boolean) {
        carmer_view = MyTextureView(this)
        val w = DisplayUtil.getScreenWidth(this) / 3
        val h1 = DisplayUtil.getScreenHeight(this) / 3
        val par = RelativeLayout.LayoutParams(w, h1).apply {
            bottomMargin = DisplayUtil.dp2px(this@DanceActivity, 8f)
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        }
        carmer_view!!.layoutParams = par
        val index = binding!!.rootContainer.childCount
        // Inserting at childCount - 3 keeps the last three children of rootContainer drawn above
        // the preview; rootContainer needs at least three children or the index is negative.
        binding!!.rootContainer.addView(carmer_view, index - 3)
        carmer_view!!.alpha = 0.8f
        if (!visiable) {
            carmer_view!!.visibility = View.GONE
        }

        // Without permission the view stays empty until onRequestPermissionsResult starts it.
        if (checkPermissions(PERMISSIONS)) {
            carmer_view!!.addOutline()
            carmer_view!!.init()
            carmer_view!!.startPreview() //开启预览
        }
    }

    /**
     * Releases the texture and removes the view; a second call does nothing because the field is
     * set to null.
     */
    fun removeCarmerView() {
        if (carmer_view != null) {
            carmer_view!!.releaseTextureView();
            binding!!.rootContainer.removeView(carmer_view)
            carmer_view = null
        }
    }

    /**
     * The position must be inside dataList; the list is changed in place and handed back to the
     * adapter.
     */
    fun removeSingleList(position: Int) {
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        val dataList = adapter!!.dataList!!
        dataList.removeAt(position)
        adapter.swapContent(dataList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Empties the dance list; getSingleDance calls it before putting a refreshed dance at row 0.
     */
    fun cleanList() {
        val list: MutableList<Any> = ArrayList()
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        adapter!!.swapContent(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Wraps the dance in a BaseDataItem of type 312, the same type init uses for dance rows, and
     * passes the before flag to appendContent.
     */
    fun appendList(single_dance: SingleDanceInfo, before: Boolean) {
        val list: MutableList<Any> = ArrayList()
        val item = BaseDataItem(-1, 312)
        item.setData(single_dance)
        list.add(item)
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        adapter!!.appendContent(list, before)
        adapter.notifyDataSetChanged()
    }

    /**
     * Replaces all rows with this single dance.
     */
    fun swapList(single_dance: SingleDanceInfo) {
        val list: MutableList<Any> = ArrayList()
        val item = BaseDataItem(-1, 312)
        item.setData(single_dance)
        list.add(item)
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        adapter!!.swapContent(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Handles a settled snap: everything tied to the old row is stopped and reset, and the new row
     * starts playing.
     */
    private fun onSnap(i: Int) {
        Log.e(TAG, "onSnap: ====>>$i")

        // The snap helper can report the same row again; this check avoids restarting the current
        // video.
        if (mCurrentListPos == i) {
            return
        }
        // Stops screenshot capture and the avatar feed before the reset, so no tick from the old
        // video runs on the new overlay.
        Constants.START_SCREEN_SHOTS = false
        handle.removeMessages(5003)
        handle.removeMessages(5002)
        if (carmer_view != null) carmer_view!!.visibility = View.GONE
        resetAllData()
        // resetAllData has already given a fresh player, which startPlayVideo needs before it can
        // set a data source.
        startPlayVideo(i)
        val adaper = binding!!.listView.adapter as HBomeListAdapter?

        // load the next dance when the last item of the list is reached
        if (ABpplication.dance_type != 2 && ABpplication.dance_type != 3 && ABpplication.dance_type != 4) {
            // With 3 rows, a snap to index 2 satisfies 3 == 2 + 1 and fetches the next dance.
            if (adaper!!.dataList!!.size == i + 1) {
                getSingleDance()
            }
        }
    }

    /**
     * The swipe gesture has already set refreshing, so the getSingleDance response takes its
     * refresh branch and plays the new dance at row 0.
     */
    private fun onRefresh() {
        Constants.START_SCREEN_SHOTS = false
        handle.removeMessages(5003)
        handle.removeMessages(5002)
        ABpplication.danceList!!.clear()
        ABpplication.danceList_before!!.clear()
        // Assumes the camera view exists, which holds between onResume and onPause.
        carmer_view!!.visibility = View.GONE
        resetAllData()
        getSingleDance()
    }

    /**
     * Creates a fresh MediaPlayer with all its listeners and inflates a new overlay for it; the
     * previous player must already be released, as resetAllData and the reload path do with
     * stopPlay.
     */
    fun initPlayVideo() {
        //播放器监听
        mMediaPlayer = MediaPlayer()
        mMediaPlayer?.setOnPreparedListener {
            mMediaPlayer?.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)

            // Duration is read here because it is only valid once the player is prepared.
            all_time = mMediaPlayer?.duration
            Log.e(TAG, "OnPreparedListener: ====>>lengthOfTime:" + all_time)

            hideProgressDialog()

            // After an audio reload, playback resumes at the last polled position without showing
            // the guide again.
            if (is_error_reload) {
                is_error_reload = false
                playVideo(last_current_point)
                return@setOnPreparedListener
            }

            hideProgressDialog()

            //练习单支舞
            if (ABpplication.dance_type == 3 || ABpplication.dance_type == 4) {
                // For types 3 and 4 the guide uses code 1 when the dance starts mid-video or on
                // the first row, and code 2 otherwise; callback then continues the start.
                var startPoint = current_single_dance!!.getStart_second()
                if (startPoint != 0) {
                    //显示GuideSvga
                    getSVGAGuide().visibility = View.VISIBLE
                    CommonUtils.showSingleSVGA(
                        ABpplication.svgaParser_guide!!,
                        getSVGAGuide(),
                        1,
                        callback,
                        true
                    )
                } else {
                    if (mCurrentListPos == 0) {
                        //显示GuideSvga
                        getSVGAGuide().visibility = View.VISIBLE
                        CommonUtils.showSingleSVGA(
                            ABpplication.svgaParser_guide!!,
                            getSVGAGuide(),
                            1,
                            callback,
                            true
                        )
                    } else {
                        //显示GuideSvga
                        getSVGAGuide().visibility = View.VISIBLE
                        CommonUtils.showSingleSVGA(
                            ABpplication.svgaParser_guide!!,
                            getSVGAGuide(),
                            2,
                            callback,
                            true
                        )
                    }
                }
            } else {
                // the tip is shown only once, the flag is cleared right after reading it
                var dance_tip1 = MMKVTool.getBoolean(this, "dance_tip1", true)
                // The tip flag is cleared as soon as it is read, so dance_tip1 is true only on the
                // first prepared video ever.
                MMKVTool.setBoolean(this, "dance_tip1", false)

                // Whether a guide SVGA is shown first depends on the stored skip flag.
                var has_skip_guide = MMKVTool.getBoolean(
                    this,
                    "skip",
                    false
                )

                // With skip set, the first video shows the guide with code 1; later videos show it
                // with code 2 and play the start sound unless paused.
                if (has_skip_guide) {
                    if (first_create) {
                        first_create = false
                        //显示GuideSvga
                        getSVGAGuide().visibility = View.VISIBLE
                        CommonUtils.showSingleSVGA(
                            ABpplication.svgaParser_guide!!,
                            getSVGAGuide(),
                            1,
                            callback,
                            true
                        )
                    } else {
                        //显示GuideSvga
                        if (!hasPause) {
                            ABpplication.sound1?.play(R.raw.dance_first)
                        }
                        getSVGAGuide().visibility = View.VISIBLE
                        CommonUtils.showSingleSVGA(
                            ABpplication.svgaParser_guide!!,
                            getSVGAGuide(),
                            2,
                            callback,
                            true
                        )
                    }
                } else {
                    // Without skip, the first video starts at once without any guide.
                    if (first_create) {
                        first_create = false
                        //显示进度条
                        processView.visibility = View.VISIBLE
                        CommonUtils.showSingleSVGA(
                            ABpplication.svgaParser_star1!!,
                            getSVGAStar1(),
                            100,
                            callback,
                            true
                        )
                        CommonUtils.showSingleSVGA(
                            ABpplication.svgaParser_star1!!,
                            getSVGAStar1(),
                            100,
                            callback,
                            true
                        )
                        //动画
                        startTopCircleAnim()
                        // The camera slides in and, for type 0, the avatar feed starts at the same
                        // time as the video.
                        showCarmar()
                        if(ABpplication.dance_type==0){
                            startAvaterList()
                        }
                        var seek = 0
                        if (ABpplication.dance_type == 3 || ABpplication.dance_type == 4) {
                            var oneDanceInfo: SingleDanceInfo? =
                                intent.getSerializableExtra("data2") as SingleDanceInfo
                            seek = (oneDanceInfo!!.getStart_second()!! * 1000)
                        }
                        playVideo(seek)

                    } else {
                        // Later videos show the center1 guide, with code 1 while the tip is new
                        // and code 2 with the start sound after that.
                        if (dance_tip1) {
                            //显示GuideSvga
                            getSVGAGuide().visibility = View.VISIBLE
                            CommonUtils.showSingleSVGA(
                                ABpplication.svgaParser_center1!!,
                                getSVGAGuide(),
                                1,
                                callback,
                                true
                            )
                        } else {
                            //显示GuideSvga
                            if (!hasPause) {
                                ABpplication.sound1?.play(R.raw.dance_first)
                            }
                            getSVGAGuide().visibility = View.VISIBLE
                            CommonUtils.showSingleSVGA(
                                ABpplication.svgaParser_center1!!,
                                getSVGAGuide(),
                                2,
                                callback,
                                true
                            )
                        }
                    }
                }
            }
        }

        // Completion counts as a finished dance only within the last 5 s, so an early stop does
        // not open the result screen.
        mMediaPlayer?.setOnCompletionListener {
            Log.e(TAG, "setOnCompletionListener====>>: " + mMediaPlayer?.currentPosition!!)
            if (isSingleDanceFinish()) {
                goResultActivity(0, true)
            }
        }

        // Returning false makes the player call the completion listener after an error (standard
        // MediaPlayer behaviour), which then goes through isSingleDanceFinish.
        mMediaPlayer?.setOnErrorListener { mp, what: Int, extran: Int ->
            Log.e(
                TAG,
                "OnErrorListener: ====>>:" + what + "   extra:" + extran + "  status:" + mp.isPlaying
            )
            false
        }

        mMediaPlayer?.setOnInfoListener { mp, what, extra ->
            Log.e(TAG, "setOnInfoListener: ====>>" + what + "   :" + extra)
            when (what) {
                MediaPlayer.MEDIA_INFO_BUFFERING_START -> {

                    //正在缓存
                    showProgressDialog(true)
                    // Only one error timer is pending at a time; a new stall restarts the 1 s
                    // wait.
                    handle.removeMessages(5005)
                    // With a full buffer the error dialog is never scheduled.
                    if (buff_precent < 100)
                        handle.sendEmptyMessageDelayed(5005, 1000)
                }

                MediaPlayer.MEDIA_INFO_BUFFERING_END -> {
                    //停止缓存
                    handle.removeMessages(5005)
                    hideErrorDialog()
                    hideProgressDialog()
                }

                MediaPlayer.MEDIA_INFO_AUDIO_NOT_PLAYING -> {
                    //when videoplayer error ,will reload the video
                    showProgressDialog(true)
                    // The flag makes the prepared listener seek back to last_current_point. The
                    // old player is stopped and released, a new one is built, and the same row is
                    // prepared again.
                    is_error_reload = true
                    handle.removeMessages(5004)
                    stopPlay()
                    initPlayVideo()
                    // The 5004 loop was removed above; playVideo starts it again once the new
                    // player is prepared.
                    startPlayVideo(mCurrentListPos)
                }
            }
            false
        }

        mMediaPlayer?.setScreenOnWhilePlaying(true)
        // Records the buffered percentage for the 5005 check and shows it as the secondary
        // progress.
        mMediaPlayer?.setOnBufferingUpdateListener(object : MediaPlayer.OnBufferingUpdateListener {
            override fun onBufferingUpdate(mp: MediaPlayer?, percent: Int) {
                buff_precent = percent
                processView.secondaryProgress = percent
            }
        })

        // The old overlay is detached before a new one is inflated; startPlayVideo later attaches
        // the new one to the current row.
        removeVideoContainer()
        video_container = LayoutInflater.from(this).inflate(R.layout.item_view195, null) as RelativeLayout
        // The pause controls stay hidden and the score bar starts at 0 for the new video.
        getControlContainer().visibility = View.INVISIBLE
        getProcessScore().progress = 0
        val surfaceView = surfaceView
        val svgaGuide = getSVGAGuide()
        svgaGuide.setOnClickListener { mainClick(svgaGuide) }
        // Starts the score bar background animation on the new overlay.
        CommonUtils.showSingleSVGA(
            ABpplication.svgaParser_center1!!,
            video_container!!.findViewById<View>(R.id.svga_progress_score_bg) as SVGAImageView,
            107,
            callback,
            true
        )
        // Taps on the video go to mainClick: one tap toggles pause, a double tap likes the dance.
        surfaceView!!.setOnClickListener { mainClick(surfaceView) }
        holder = surfaceView.holder
        // The display is bound only when the surface exists, since a player needs a live surface
        // to draw on.
        holder!!.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                mMediaPlayer?.setDisplay(holder)
            }

            override fun surfaceChanged(surfaceHolder: SurfaceHolder, arg1: Int, arg2: Int, arg3: Int) {}

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {}
        })
    }



    /**
     * Makes current_pos the playing row, moves the overlay into it when the row view is laid out,
     * loads that row's frame data and prepares its video asynchronously.
     */
    private fun startPlayVideo(current_pos: Int) {
        mCurrentListPos = current_pos
        val adapter = binding!!.listView.adapter as HBomeListAdapter?
        var dataPoint = binding!!.listView.findViewByPos(current_pos)
        if (null != dataPoint) {
            removeVideoContainer()
            addVideoContainer(dataPoint as RelativeLayout)
        }

        // The row at current_pos must hold a BaseDataItem whose data is a SingleDanceInfo; any
        // other row type fails the cast.
        current_single_dance = ((adapter!!.dataList!![current_pos] as BaseDataItem).data) as SingleDanceInfo
        // Before a new dance starts, the PK types report a score of 0 to the room.
        sendZeroScore()
        // Frame data arrives asynchronously; until the response sets hash_list and hash_list2, the
        // poll loop skips screenshots and markers.
        getAllTimePoint("" + current_single_dance?.id)
        try {
            // setDataSource needs a player in its idle state, which resetAllData provides through
            // initPlayVideo; an IOException is only printed and the video stays unprepared.
            mMediaPlayer?.setDataSource(current_single_dance!!.video_url)
            mMediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Detaches the overlay only when its parent is a RelativeLayout, which is what
     * addVideoContainer uses.
     */
    fun removeVideoContainer() {
        if (null != video_container) {
            var parent: ViewParent? = video_container?.parent
            if (null != parent && parent is RelativeLayout) {
                (parent as RelativeLayout).removeView(video_container)
            }
        }
    }

    fun addVideoContainer(relativeLayout: RelativeLayout) {
        val surfaceView = surfaceView
        // The surface stays hidden inside the row until playVideo shows it.
        surfaceView!!.visibility = View.INVISIBLE
        relativeLayout.addView(video_container)
    }

    /**
     * Per-video reset. The player is rebuilt first because the view getters used below read from
     * the overlay that initPlayVideo inflates.
     */
    fun resetAllData() {
        Log.e(TAG, "resetAllData: ====>>")

        // The old player must be released before initPlayVideo replaces the field, or it would be
        // left running without a reference.
        stopPlay()
        removeVideoContainer()
        initPlayVideo()

        // Scoring counters and marker maps start from zero, so nothing carries over from the
        // previous dance.
        is_error_reload = false
        last_current_point = 0
        power_open_count = 0
        buff_precent = 0

        hasPause = false
        starPlay = false
        all_time = 0

        pos_shot = 0
        action_nice_number = 0
        action_yeah_number = 0
        action_dance_number = 0
        action_all_number = 0
        last_global_score = 0.0
        global_score = 0.0

        result_perfect_num = 0
        result_good_num = 0
        result_miss_num = 0
        result_yeah_num = 0

        all_score = 0
        COMBO = 0
        hash_list = null
        hash_list2 = null

        play_complete = false

        // processView and getTopContainer read the new overlay, so the progress bar is cleared and
        // the marker strip emptied.
        if (null != processView) {
            processView.progress = 0
            processView.secondaryProgress = 0
            processView.visibility = View.INVISIBLE
        }
        if (null != getTopContainer()) {
            getTopContainer().removeAllViews()
        }


        //速度 技能 等手动重置为0
        fullPowerView(false)
        // All five star animations are stopped and cleared before the star bar is redrawn from 0
        // to 0.
        getSVGAStar1().stopAnimation(true)
        getSVGAStar2().stopAnimation(true)
        getSVGAStar3().stopAnimation(true)
        getSVGAStar4().stopAnimation(true)
        getSVGAStar5().stopAnimation(true)
        // Both scores are 0 here, so the star bar is drawn at its empty state.
        CommonUtils.updateStarControl(getProcessScore(), last_global_score, global_score, callback)
    }

    /**
     * Read and written through these two methods as well as directly by fullPower, fullPowerView
     * and updateUIShot.
     */
    public fun is_full_running():Boolean{
        return is_full_running
    }
    public fun set_full_running(is_full_running:Boolean){
        this.is_full_running=is_full_running
    }

    /**
     * Runs when the full-power SVGA reports event 5011: counts the opening, cancels any pending
     * 5001 hide, shows the four edge views and starts one asset on each.
     */
    public fun showfullPowerSVGA(svgaParser: SVGAParser) {
        power_open_count++
        handle.removeMessages(5001)
        // The returned array is ordered left, right, top, bottom, matching indexes 0 to 3 used in
        // the decode callbacks below.
        val fullPowerView = fullPowerView(true)
        // Each asset decodes on its own; a failed decode leaves that edge empty without affecting
        // the others.
        svgaParser.decodeFromAssets("full_power_left.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                fullPowerView[0]?.setVideoItem(videoItem)
                fullPowerView[0]?.startAnimation()
            }

            override fun onError() {}
        }, null)
        svgaParser.decodeFromAssets("full_power_right.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                fullPowerView[1]?.setVideoItem(videoItem)
                fullPowerView[1]?.startAnimation()
            }

            override fun onError() {}
        }, null)
        svgaParser.decodeFromAssets("full_power_top.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                fullPowerView[2]?.setVideoItem(videoItem)
                fullPowerView[2]?.startAnimation()
            }

            override fun onError() {}
        }, null)
        svgaParser.decodeFromAssets("full_power_bottom.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                fullPowerView[3]?.setVideoItem(videoItem)
                fullPowerView[3]?.startAnimation()
            }

            override fun onError() {}
        }, null)
    }
    /**
     * Asks the server for a dance and adds the first one returned to the list; behaviour depends
     * on whether the list is refreshing.
     */
    private fun getSingleDance() {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_challenge/danceFourth")
        val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "getSingleDance: onSuccess====>>test:$result")

                // The response wraps a JSON string in info, which is parsed a second time to get
                // the dance list.
                val info = JSON.parseObject(result, CommonRootBean::class.java).info
                val danceList = JSON.parseObject(info, CommonRootBean5::class.java).data
                // Only the first dance of the response is used; an empty list throws here.
                val randomData = danceList[0]
                val mList = AppManager.getAppManager()!!.getActivity(
                    DanceListActivity::class.java
                )
                val mList2 = AppManager.getAppManager()!!.getActivity(
                    DanceDetailActivity::class.java
                )
                // Only type 0 records fetched dances in the global lists, at the front during a
                // refresh and at the end otherwise.
                if (ABpplication.dance_type == 2 || ABpplication.dance_type == 3 || ABpplication.dance_type == 4 || ABpplication.dance_type == 1) {
                } else if (ABpplication.dance_type == 0) {
                    if (binding!!.swipeRefreshView.isRefreshing()) {
                        ABpplication.danceList!!.add(0, randomData)
                        ABpplication.danceList_before!!.add(0, randomData)
                    } else {
                        ABpplication.danceList!!.add(randomData)
                        ABpplication.danceList_before!!.add(randomData)
                    }
                }

                // 如果当前页面正在刷新，则增加刷新中到列表下始终增加指令，并自动播放,列表增加，禁用下滑刷新
                if (binding!!.swipeRefreshView.isRefreshing()) {
                    // Refresh path: the refresh stops, and swiping is disabled for 1500 ms so a
                    // second refresh cannot start while the new row loads.
                    binding!!.swipeRefreshView.setRefreshing(false)
                    binding!!.swipeRefreshView.setEnabled(false)
                    // The list is emptied and the new dance put at row 0, which plays after 300
                    // ms.
                    cleanList()
                    appendList(randomData!!, true)
                    x.task().postDelayed({ startPlayVideo(0) }, 300)
                    //使能刷新
                    x.task().postDelayed({ binding!!.swipeRefreshView.setEnabled(true) }, 1500)
                    // The second request runs after refreshing was turned off, so it appends. A
                    // refresh therefore ends with two rows, such as [A, B], with A playing.
                    getSingleDance()
                } else {
                    // Normal path: the dance is added at the end of the list, ready for the next
                    // snap.
                    appendList(randomData!!, false)
                    for (i in 0 until ABpplication.danceList_before!!.size) {
                        Log.e(
                            TAG,
                            "hello dance遍历: ====>>" + ABpplication.danceList_before!![i].title
                        )
                    }
                }
            }

            // Network errors only log and show a toast; the list is left as it was.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getSingleDance ERROR: ====>>$ex")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }
    
    /**
     * Reports whether playback is within the last 5000 ms of a known duration.
     */
    public fun isSingleDanceFinish(): Boolean {
        var position = mMediaPlayer?.getCurrentPosition()
        // With all_time = 180000, a position of 176000 gives true (176000 >= 175000), while 170000
        // gives false. A duration of 0 always gives false.
        return if (position!! >= all_time!! - 5000 && all_time!! > 0)
            true
        else
            false
    }
    
    /**
     * Posts a zero score with show id 0 to the room, only for types 3 and 4 and only while the
     * matching room activity is alive.
     */
    fun sendZeroScore(){
        if (ABpplication.dance_type == 3) {
            val mPKRoomActivity = AppManager.getAppManager()!!.getActivity(
                PKRoomActivity::class.java
            ) as PKRoomActivity?
            if (mPKRoomActivity != null) {
                receiveMsg(
                    getScoreTextStr(mPKRoomActivity.roomData!!, 0, 0),
                    5,
                    mPKRoomActivity.roomData!!
                )
            }
        } else if (ABpplication.dance_type == 4) {
            val mPKRoomActivity = AppManager.getAppManager()!!.getActivity(
                PoolMatchingActivity::class.java
            ) as PoolMatchingActivity?
            if (mPKRoomActivity != null) {
                receiveMsg(
                    getScoreTextStr(mPKRoomActivity.roomData!!, 0, 0),
                    5,
                    mPKRoomActivity.roomData!!
                )
            }
        }
    }

    /**
     * Ends the session: stops the loops, saves the score, adds this dance to the global totals and
     * opens the waiting screen (PK with waiting) or the result screen.
     */
    fun goResultActivity(mode: Int, waiting: Boolean) {
        // Without a dance or a player there is nothing to report, so the activity just closes.
        if (current_single_dance == null || mMediaPlayer == null) {
            finish()
            return
        }

        // Seconds are truncated: a position of 95400 ms counts as 95 s.
        val current_time = mMediaPlayer?.currentPosition
        val current_second = current_time?.div(1000)

        //移除待处理的消息
        handle.removeMessages(5005)
        // Removing 5004 stops the position poll; 5002 and 5003 stop the avatar feed.
        handle.removeMessages(5004)

        handle.removeMessages(5002)
        handle.removeMessages(5003)

        removeCombo()
        fullPowerView(false)

        //本地保存分数
        MMKVTool.setInt(x.app(), "dance_score", global_score.toInt())

        //累加全局统计数据
        ABpplication.posDance += 1
        // The global totals keep growing across dances until other code resets them.
        ABpplication.allDanceMove += action_all_number
        ABpplication.allNiceMove += action_nice_number
        ABpplication.allDanceTime += current_second!!
        ABpplication.allDanceScore += global_score.toInt()
        ABpplication.danceList_After!!.add(current_single_dance!!)
        // For PK with waiting, a zero score is posted again before the waiting screen opens; the
        // result screen gets the full set of counters.
        if ((ABpplication.dance_type == 3 || ABpplication.dance_type == 4) && waiting) {
            sendZeroScore()
            //pk 比赛
            WaitingActivity.startActivity(
                activity,
                mode,
                CommonUtils.getVideoImage(current_single_dance!!.video_url)
            )
        } else {
            ResultActivity.startActivity(
                this, mode, global_score.toInt(), action_all_number, action_nice_number,
                current_single_dance!!, current_second, mCurrentListPos, power_open_count
            )
        }
    }

    /**
     * Shows or hides the four edge power views and returns them in the order left, right, top,
     * bottom.
     */
    fun fullPowerView(show: Boolean): Array<SVGAImageView?> {
        val svgaLeft = SVGALeft
        val svgaRight = SVGARight
        val svgaTop = SVGATop
        val svgaBottom = SVGABottom
        // Showing changes only visibility; the animations are started by showfullPowerSVGA.
        if (show) {
            svgaLeft.setVisibility(View.VISIBLE)
            svgaRight.setVisibility(View.VISIBLE)
            svgaTop.setVisibility(View.VISIBLE)
            svgaBottom.setVisibility(View.VISIBLE)
        } else {
            // Hiding also clears the running flag, so fullPower can start again once the combo
            // climbs back.
            is_full_running=false
            svgaLeft.setVisibility(View.GONE)
            svgaRight.setVisibility(View.GONE)
            svgaTop.setVisibility(View.GONE)
            svgaBottom.setVisibility(View.GONE)
            // For the PK types, hiding also posts a power-closed message (open = 0) to the room.
            if (current_single_dance != null) {
                if (ABpplication.dance_type == 3) {
                    val mPKRoomActivity = AppManager.getAppManager()!!.getActivity(
                        PKRoomActivity::class.java
                    ) as PKRoomActivity?
                    if (mPKRoomActivity != null) {
                        receiveMsg(
                            getFullpowerTextStr(mPKRoomActivity.roomData!!, 0),
                            6,
                            mPKRoomActivity.roomData!!
                        )
                    }
                } else if (ABpplication.dance_type == 4) {
                    val mPKRoomActivity = AppManager.getAppManager()!!.getActivity(
                        PoolMatchingActivity::class.java
                    ) as PoolMatchingActivity?
                    if (mPKRoomActivity != null) {
                        receiveMsg(
                            getFullpowerTextStr(mPKRoomActivity.roomData!!, 0),
                            6,
                            mPKRoomActivity.roomData!!
                        )
                    }
                }
            }
        }
        return arrayOf(svgaLeft, svgaRight, svgaTop, svgaBottom)
    }

    /**
     * Starts a dance after the guide: shows progress, stars, the circle and the camera, starts the
     * avatar feed for type 0, and plays from the PK start second or from 0.
     */
    fun afterStartAVGA() {
        var start_position=0
        //处理seekbar
        processView.visibility = View.VISIBLE
        // Starts star1 with code 100; the other stars stay stopped until later updates.
        CommonUtils.showSingleSVGA(ABpplication.svgaParser_star1!!, getSVGAStar1(), 100,callback,true)
        startTopCircleAnim()
        showCarmar()

        if (ABpplication.dance_type == 0) {
            startAvaterList()
        }
        // For types 3 and 4 the start offset comes from the launch extra and the room's score list
        // is fetched through scoreInit.
        if (ABpplication.dance_type == 3) {
            val mDanceInfo = intent.getSerializableExtra("data2") as SingleDanceInfo
            // A start_second of 12 seeks to 12 * 1000 = 12000 ms.
            start_position = mDanceInfo.getStart_second()!! *1000
            //开始播放pk的视频
            val mList = AppManager.getAppManager()!!.getActivity(
                PKRoomActivity::class.java
            ) as PKRoomActivity?
            if (mList != null) {
                scoreInit(mList.roomData!!)
            }
        } else if (ABpplication.dance_type == 4) {
            val mDanceInfo = intent.getSerializableExtra("data2") as SingleDanceInfo
            start_position = mDanceInfo.getStart_second()!! *1000
            //开始播放pk的视频
            val mList =
                AppManager.getAppManager()!!.getActivity(PoolMatchingActivity::class.java) as PoolMatchingActivity?
            if (mList != null) {
                scoreInit(mList.roomData!!)
            }
        }
        // Other types keep start_position at 0 and play from the beginning.
        playVideo(start_position)
    }

    /**
     * Starts playback at seek ms and starts the 5004 poll; it does nothing beyond showing the
     * surface while paused.
     */
    fun playVideo(seek: Int) {
        surfaceView.setVisibility(View.VISIBLE)

        // While paused it returns here; onResume calls it again after clearing hasPause.
        if (hasPause)
            return
        // For both PK types the "video started" status goes through PKRoomActivity, only when one
        // is alive.
        if (ABpplication.dance_type == 3 || ABpplication.dance_type == 4) {
            val mPKRoomActivity = AppManager.getAppManager()!!.getActivity(
                PKRoomActivity::class.java
            ) as PKRoomActivity?
            if (mPKRoomActivity != null) mPKRoomActivity.receiveMsg(
                mPKRoomActivity.getStatusTextStr(4),
                4
            ) //发送视频开始
        }

        mMediaPlayer?.start()
        // The seek follows start, so playback begins and then jumps to the requested point.
        mMediaPlayer?.seekTo(seek)
        starPlay = true

        // Removing first ensures a single poll loop runs even if playVideo is called twice.
        handle.removeMessages(5004)
        handle.sendEmptyMessage(5004)
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        // Every click plays the click sound; the close button opens the stop dialog and temp_click
        // acts like a tap on the video.
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.btn_close -> {
                dialog = showStopDialog()
            }
            R.id.temp_click -> {
                mainClick(v)
            }
        }
    }

    /**
     * 主要点击
     */
    fun mainClick(view: View) {
        // Without user data, taps skip double-tap detection and toggle pause at once.
        if (my_user_data == null) {
            handle!!.sendEmptyMessage(1001)
            return
        }

        // A double tap likes the dance and cancels the pause toggle queued by the first tap; a
        // single tap waits 300 ms so a second tap can cancel it.
        if (CommonUtils.isFastDoubleClick(view)) {
            /**双击点赞*/
            if (current_single_dance == null || getControlContainer().visibility == View.VISIBLE) {
                return
            }
            // This is why a double tap does not also pause the video.
            handle.removeMessages(1001)
            /**展示svga*/
            CommonUtils.showSingleSVGA(
                ABpplication.svgaParser_dance_prise!!,
                getSVGAParise(),
                800,
                callback,
                true
            )
            /**进行点赞操作*/
            x.task().postDelayed({
                eventLike()
            }, 700)
        } else {
            /**单击：延时发送1001消息*/
            handle.removeMessages(1001)
            // The toggle runs 300 ms later unless a second tap removes it first.
            handle.sendEmptyMessageDelayed(1001, 300)
        }
    }

    /**
     * 点赞
     */
    private fun eventLike() {
        /**请求参数*/
        var params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_menu/like")
        // Needs current_single_dance, which mainClick checks before scheduling the like.
        params.addBodyParameter("lyric_id", "" + current_single_dance!!.id)
        params.addBodyParameter("action", "1")

        // A success always shows the "added to favourites" toast whatever the response holds;
        // errors are only logged.
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                var rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "eventLikeonSuccess: ====>>$result")
                com.norvevik.library.utils.CommonUtils.showToast("已添加到我喜欢的舞曲")

            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "eventLike onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }

        })
    }

    /**暂停*/
    fun showControlDialog(sound: Boolean) {
        // The sound is skipped when onResume shows the controls.
        if (sound) CommonUtils.playClick()
        // Visible controls stand for the paused state: rePlay and the stop dialog read this
        // visibility to decide whether to resume.
        getControlContainer().visibility = View.VISIBLE
    }

    /**移除一个item*/
    fun removeSingleItem(layout: FlowLayout) {

        /**无更多数据*/
        if (layout.childCount == 0) {
            // Nothing to remove from an empty feed.
            return
        }

        var item = layout.getChildAt(0)
        if (item == null) return

        var amSet = AnimationSet(true).apply {
            addAnimation(AlphaAnimation(1.0f, 0.5f))
            duration = 1 * 1000.toLong()
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(p0: Animation?) {
                    item.clearAnimation()
                    CommonUtils.removeSelfFromParent(item)
                }

                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }
            })
        }

        // The 5002 message starts with a counter of 50, so the first child slides up 50 dp before
        // removal.
        var message = Message()
        var data2 = Bundle().apply {
            putInt("data1", 50)
        }
        // The message code is 5002 only for flow_layout1, the layout avaterListView returns.
        if (layout.id == R.id.flow_layout1) {
            message.what = 5002
            handle!!.removeMessages(5002)
        }
        message.data = data2
        handle!!.sendMessage(message)
    }

    /**增加一个item*/
    fun addSingleItem(lid: Int, layout: FlowLayout) {

        // Needs at least one user and a text list; otherwise nothing is added.
        if (ABpplication.user_list == null
            || ABpplication.user_list!!.size == 0 || ABpplication.random_documents == null
        ) {
            return
        }
        // Picks a random user and a random text by index from 0 to size - 1.
        var num1 = com.norvevik.library.utils.CommonUtils.getRandomNum(0, ABpplication.user_list!!.size - 1)
        var num2 = com.norvevik.library.utils.CommonUtils.getRandomNum(0, ABpplication.random_documents!!.size - 1)

        //item的布局参数
        var params =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtil.dp2px(x.app(), 50.0f)
            )

        // Inflates with the root binding context and does not attach yet; the item is added at the
        // end of this method.
        val inflater = LayoutInflater.from(binding!!.root.context)

        /**动态创建一个View(item)*/
        var main_container = (inflater.inflate(
            R.layout.item_view173,
            layout,
            false
        ) as RelativeLayout)

        /**用户头像*/
        var avater_view = main_container.findViewById<ImageView>(R.id.avater_view)

        /**用户名称*/
        var name_view = main_container.findViewById<TextView>(R.id.name_view)


        // Each item is 50 dp high, the same distance the 5002 slide moves.
        main_container.layoutParams = params

        /**头像的配置*/
        var options =
            ImageOptions.Builder()
                .setUseMemCache(true)
                .setFailureDrawableId(R.mipmap.ic_defalut)
                .setLoadingDrawableId(R.mipmap.ic_defalut)
                .build()
        // The default image is shown while the avatar loads and when loading fails.
        x.image().bind(avater_view, ABpplication.user_list!![num1].avatar, options)

        name_view.text = "正在 ${ABpplication.random_documents!![num2]}"

        /**添加到布局*/
        layout.addView(main_container)
    }

    /**暂停播放*/
    private fun pausePlay() {
        // Both pausing and resuming do nothing when the player has been released.
        if (mMediaPlayer != null) {
            mMediaPlayer!!.pause()
        }
    }

    /**恢复播发*/
    private fun resumePlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer!!.start()
        }
    }

    /**播发结束*/
    fun stopPlay() {
        // Stops and releases the player and drops the reference, so later calls find it null.
        if (mMediaPlayer != null) {
            if (mMediaPlayer != null) mMediaPlayer!!.stop()
            if (mMediaPlayer != null) mMediaPlayer!!.release()
            mMediaPlayer = null
        }
    }

    /**切换暂停与继续播放*/
    fun rePlay() {
        // Toggles between paused and playing, using the control container's visibility as the
        // current state.
        mMediaPlayer?.let {
            // Taps before playback has moved past 0 are ignored.
            if (mMediaPlayer!!.getCurrentPosition() > 0) {
                getControlContainer().visibility.let {
                    // Visible controls mean paused: hide them and resume; otherwise pause and show
                    // them.
                    if (getControlContainer().visibility == View.VISIBLE) {
                        getControlContainer().visibility = View.INVISIBLE
                        CommonUtils.playClick()

                        /** 如果是从暂停恢复播放*/
                        resumePlay()
                    } else {
                        pausePlay()
                        showControlDialog(true)
                    }
                }

            }
        }
    }

    /**满格*/
    fun fullPower() {

        // Needs a positive threshold and a combo at or above it. With a threshold of 30, COMBO 29
        // returns and COMBO 30 continues.
        if (COMBO < commonRootBean3!!.combo || commonRootBean3!!.combo <= 0) {
            return
        }

        // Once running, further hits do not restart the effect until the flag is cleared.
        if (is_full_running) {
            return
        }

        // Set before the room message and animation, so frames scored meanwhile do not trigger it
        // again.
        is_full_running = true

        // Only the PK types report power open (open = 1) to their room.
        when (ABpplication.dance_type) {
            3 -> {
                var activity = AppManager.getAppManager()!!
                    .getActivity(PKRoomActivity::class.java) as PKRoomActivity?
                if (activity != null) {
                    var text = getFullpowerTextStr(activity.roomData!!, 1)
                    receiveMsg(text, 6, activity.roomData!!)
                }
            }
            4 -> {
                var activity = AppManager.getAppManager()!!
                    .getActivity(PoolMatchingActivity::class.java) as PoolMatchingActivity?
                if (activity != null) {
                    var text = getFullpowerTextStr(activity.roomData!!, 1)
                    receiveMsg(text, 6, activity.roomData!!)
                }
            }
        }

        /**全民营业的音效*/
        ABpplication.sound4?.play(R.raw.dance_full)
        /**展示满格动画*/
        CommonUtils.showSingleSVGA(
            ABpplication.svgaParser_dance_yeah_full!!,
            getSVGAFullPower(),
            8,
            object : ICallback {
                // The four edge animations start only when this SVGA reports event 5011.
                override fun onSendEvent(event: Int, vararg args: Any?) {
                    when (event) {
                        5011 -> {
                            showfullPowerSVGA(ABpplication.svgaParser_center1!!)
                        }
                    }
                }
            },
            true
        )
    }

    /**停止语音*/
    fun stopSound() {
        // Stops the guide start sound when the activity goes to the background.
        ABpplication.sound1?.stop(R.raw.dance_first)
    }

    /**移除combo*/
    fun removeCombo() {
        // Only the first child is removed; updateCombo removes before adding, so the container
        // holds one combo label at most.
        var main_container = getComboContainer()

        if (main_container.childCount > 0) {
            var view = main_container.getChildAt(0)!!
            view!!.clearAnimation()
            main_container!!.removeView(view)
        }
    }

    /**展示相机预览*/
    fun showCarmar() {
        // Does nothing while the camera view is absent (between onPause and onResume).
        if (carmer_view == null) return
        carmer_view!!.visibility = View.VISIBLE
        var animation = AnimationUtils.loadAnimation(this, R.anim.animate_set2)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                carmer_view?.let {
                    carmer_view!!.clearAnimation()
                }
            }
        })

        // The listener clears the animation when it ends.
        carmer_view!!.startAnimation(animation)
    }

    /**更新连击数*/
    fun updateCombo() {
        // Shows "COMBO n" only from 2 upward: COMBO 1 clears the label, while COMBO 11 shows
        // "COMBO 11" with the animate_set entry animation.
        if (COMBO > 1) {
            removeCombo()
            var main_container = getComboContainer()
            var combo_layout = LayoutInflater.from(this).inflate(
                R.layout.item_view179,
                main_container,
                false
            ) as TextView
            combo_layout.text = "COMBO $COMBO"
            combo_layout.typeface = CommonUtils.typeface2
            var params =
                RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

            main_container.addView(combo_layout, params)

            var animation = AnimationUtils.loadAnimation(this, R.anim.animate_set)

            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(p0: Animation?) {
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationEnd(anim: Animation?) {
                }
            })

            combo_layout.startAnimation(animation)
        } else {
            // A combo of 0 or 1 leaves no label.
            removeCombo()
        }
    }

    /**
     * Rebuilds the camera view, visible only when returning from a pause, then either shows the
     * pause controls or starts the playback that was held back while paused.
     */
    override fun onResume() {
        super.onResume()
        if (hasPause) {
            addCarmerView(true)
        } else {
            addCarmerView(false)
        }
        // If playback had already started, the user resumes with a tap on the shown controls.
        if (starPlay) {
            if (hasPause) showControlDialog(false)
        } else {
            // If the pause came before playback started, it starts now. hasPause is cleared first
            // because playVideo returns early while it is set.
            if (hasPause) {
                hasPause = false
                /**
                 * 这里要计算那个从那个时间段开始播放
                 * */
                playVideo(
                    if (ABpplication.dance_type == 3 || ABpplication.dance_type == 4) {
                        var temp1 = intent.getSerializableExtra(
                            "data2"
                        ) as
                                SingleDanceInfo
                        temp1.getStart_second()!! * 1000
                    } else {
                        0
                    }
                )
            }
        }
        // Cleared in every case so later guide and playVideo calls are not blocked.
        hasPause = false
    }

    override fun onPause() {
        super.onPause()
        // Set before pausing so guide callbacks arriving while paused do not start anything.
        hasPause = true
        //暂停播放
        if (starPlay) pausePlay()
        // The camera is released on every pause and rebuilt in onResume.
        removeCarmerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放资源
        hideConfirmDialog()
        // Releases the player; the stop dialog is dismissed first so it does not leak the window.
        stopPlay()
    }

    /**
     * 提前获取所有的时间点
     */
    private fun getAllTimePoint(id:String){
        // Loads the frame data of dance id, rebuilds both position maps and recounts the beat
        // totals used as the score denominator.
        val params: RequestParams = CommonUtils.getTargetParams("${Constants.BASE_URL}/zao_dance/theOneNew")
        params.addBodyParameter("id",id)
        val callback: org.xutils.common.Callback.CommonCallback<String> = object :
            org.xutils.common.Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                // Any parsing or decoding failure is caught and printed, leaving hash_list,
                // hash_list2 and the counters as they were.
                try {
                   val commonRootBean = JSON.parseObject(result, CommonRootBean::class.java)
                   val commonInfo = JSON.parseObject(commonRootBean.info, CommonInfo::class.java)
                   val data:String = commonInfo.data!!

                    // the character 10 positions from the end is moved to the front before decoding
                    val start_flag = data.substring(data.length-10, data.length-9)
                    // For a 12-character "ABCDEFGHIJKL", index 2 ("C") is cut out and put in
                    // front, giving "CABDEFGHIJKL". The string needs at least 10 characters or
                    // substring throws.
                    val data_new = data.removeRange(data.length-10, data.length-9)
                    val json_result4 = start_flag + data_new
                    // The rearranged string is Base64-decoded before JSON parsing.
                    val json_result5 = com.norvevik.library.utils.CommonUtils.getFromBase64(json_result4)

                    commonRootBean3 = JSON.parseObject(json_result5, CommonRootBean3::class.java)
                    // Both maps come from the same frame_info, one for screenshot points and one
                    // for marker icons.
                    hash_list = CommonJavaUtils.testHashPointList(commonRootBean3!!.frame_info)
                    hash_list2 = CommonJavaUtils.testHashPointList2(commonRootBean3!!.frame_info)

                    // The counters are recounted from zero on each successful response, so a
                    // refetch of the same dance does not add onto the earlier totals.
                    action_yeah_number = 0
                    action_dance_number = 0
                    action_all_number = 0
                    // With 20 frames of which 2 have is_ye == 1, action_all_number is 20 and
                    // action_yeah_number is 2.
                    commonRootBean3!!.frame_info.forEach {

                        if(it.is_ye==1){
                            action_yeah_number++
                        }
                        if(it.is_dancer==1){
                            action_dance_number++
                        }
                        action_all_number++
                    }

                    Log.e(TAG,"getAllTimePoint onSuccess: ====>>result3总共多少个计算点:  ${commonRootBean3?.frame_info?.size}")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A network error only shows a toast; the video still plays, but nothing is marked or
            // triggered.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG,"getAllTimePoint onError : ====>>$ex")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }


            override fun onCancelled(cex: org.xutils.common.Callback.CancelledException) {
            }

            override fun onFinished() {
            }
        }
        x.http().post(params, callback)
    }

    /**
     * Shows the network error dialog after a 1 s stall; its button dismisses it and resumes
     * playback.
     */
    fun showBuffStopErrorDialog(){
        // No dialog is built once the activity is finishing.
        if (activity.isFinishing())
            return
        error_buff_dialog = Dialog(this, R.style.CustomProgressDialog)
        error_buff_dialog!!.setContentView(R.layout.dialog_single_btn4)
        val window: Window = error_buff_dialog!!.window!!
        val lp: WindowManager.LayoutParams = window.getAttributes()
        lp.gravity = Gravity.CENTER
        // Only the button closes it.
        error_buff_dialog!!.setCanceledOnTouchOutside(false)
        error_buff_dialog!!.show()
        val title_view = error_buff_dialog!!.findViewById<TextView>(R.id.title_view)
        val btn_confirm = error_buff_dialog!!.findViewById<TextView>(R.id.btn_confirm)
        btn_confirm.setBackgroundResource(R.drawable.shap_orange_24dp)
        btn_confirm.setTextColor(this.resources.getColor(R.color.white))
        title_view.setText("网络异常，请尝试切换网络")
        btn_confirm.setText("我知道了")
        // Resuming calls start on the player, which works only while it is not released.
        btn_confirm.setOnClickListener {
            hideErrorDialog()
            resumePlay()
        }
    }


    /**
     * Dismisses and drops the error dialog; buffering end and the dialog button both call it.
     */
    fun hideErrorDialog(){
        if (error_buff_dialog != null) {
            error_buff_dialog!!.dismiss()
            error_buff_dialog = null
        }
    }

    /**
     * Dismisses and drops the stop dialog; used by both dialog buttons and onDestroy.
     */
    fun hideConfirmDialog(){
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    /**
     * The five star views in order, all from the current overlay.
     */
    fun svgaStarViewArray(): Array<SVGAImageView> = arrayOf(getSVGAStar1(),getSVGAStar2(),getSVGAStar3(),getSVGAStar4(),getSVGAStar5())

    /**
     * Moves every marker icon left in proportion to the playback time passed, and hides icons that
     * have moved past scroll_w.
     */
    fun scrollTopList(current_pos:Int,last_pos:Int){
        val diff_pos = current_pos - last_pos
        val rl_top_container = getTopContainer()
        val child_count = rl_top_container.childCount
        // Nothing moves when time has not advanced or the strip is empty.
        if(diff_pos==0||child_count==0) return
        // An icon crosses scroll_w in 2500 ms. With scroll_w = 780 and a 20 ms step, it moves 780
        // * 20 / 2500 = 6 px (integer division).
        val last_scroll_w = scroll_w*diff_pos/2500
        for (i in 0..child_count-1){
           val each_view = rl_top_container.getChildAt(i)
           val params = each_view.layoutParams as RelativeLayout.LayoutParams
           // Icons are aligned to the parent's right edge, so a larger rightMargin moves them
           // left.
           params.rightMargin+=last_scroll_w
           when {
               // Hidden icons stay in the container; resetAllData empties it.
               params.rightMargin > scroll_w -> {
                   each_view.visibility = View.GONE
               }
               else -> {
                   each_view.layoutParams =params
               }
           }
       }
    }


    /**
     * Adds one 45 dp marker icon at the right edge of the top strip, 27 dp from the top;
     * scrollTopList then moves it left.
     */
    fun addSingleTopCircle(icon_type:Int){
        val rl_top_container = getTopContainer()
        val inflate = LayoutInflater.from(this@DanceActivity).inflate(R.layout.item_view112, rl_top_container,false)
        val quality_view = inflate as ImageView
        val wh = DisplayUtil.dp2px(this@DanceActivity,45F)
        val params = RelativeLayout.LayoutParams(wh, wh)
        params.topMargin=DisplayUtil.dp2px(this@DanceActivity,27f)
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        quality_view.layoutParams = params
        // Types 1, 0 and 2 get their own icons; type 2 also plays the yeah sound after 1300 ms.
        // Any other type keeps the inflated layout's image.
        when(icon_type){
            1 -> {
                quality_view.setImageResource(R.mipmap.icon_z)
            }
            0 -> {
                quality_view.setImageResource(R.mipmap.icon_z2)
            }
            2 -> {
                quality_view.setImageResource(R.mipmap.icon_z3)
                x.task().postDelayed({
                    ABpplication.sound2?.play(R.raw.yeah_show)
                },1300)
            }
        }
        rl_top_container.addView(quality_view)
    }



    /**
     * These getters read the current overlay and throw if it has not been inflated, so they are
     * valid only after initPlayVideo.
     */
    fun getComboContainer() = video_container?.findViewById<RelativeLayout>(R.id.combo_cotainer)!!
    fun geticon_z1() = video_container?.findViewById<ImageView>(R.id.icon_z1)!!

    fun getTopContainer() = video_container?.findViewById<RelativeLayout>(R.id.top_container)!!

    val avaterListView get() = video_container?.findViewById<FlowLayout>(R.id.flow_layout1)!!
    fun getProcessScore() = video_container?.findViewById<ProgressBar>(R.id.progress_score)!!

    val SVGALeft get() = video_container?.findViewById<SVGAImageView>(R.id.svga_left)!!
    val SVGARight get() = video_container?.findViewById<SVGAImageView>(R.id.svga_right)!!
    val SVGATop get() = video_container?.findViewById<SVGAImageView>(R.id.svga_top)!!
    fun getSVGALeftTop() = video_container?.findViewById<SVGAImageView>(R.id.svga_left_top)!!

    val SVGABottom get() = video_container?.findViewById<SVGAImageView>(R.id.svga_bottom)!!
    fun getSVGAStar1() = video_container?.findViewById<SVGAImageView>(R.id.svga_star1)!!
    fun getSVGAStar2() = video_container?.findViewById<SVGAImageView>(R.id.svga_star2)!!
    fun getSVGAStar3() = video_container?.findViewById<SVGAImageView>(R.id.svga_star3)!!
    fun getSVGAStar4() = video_container?.findViewById<SVGAImageView>(R.id.svga_star4)!!
    fun getSVGAStar5() = video_container?.findViewById<SVGAImageView>(R.id.svga_star5)!!
    fun getSVGADancer() = video_container?.findViewById<SVGAImageView>(R.id.svga_dancer)!!
    fun getSVGAYeah() = video_container?.findViewById<SVGAImageView>(R.id.svga_yeah)!!
    fun getSVGAFullPower() = video_container?.findViewById<SVGAImageView>(R.id.svga_full_power)!!
    fun getSVGAParise() = video_container?.findViewById<SVGAImageView>(R.id.svga_praise)!!

    val processView get() = video_container?.findViewById<SeekBar>(R.id.progress)!!
    fun getScoreView() = video_container?.findViewById<TextView>(R.id.score_view)!!
    /**
     * The control container belongs to the activity layout, not the overlay, so it stays the same
     * across videos.
     */
    fun getControlContainer() = binding?.controlContainer!!

    fun getSVGAGuide() = video_container?.findViewById<SVGAImageView>(R.id.svga_guide)!!


    /**
     * The video surface sits inside the overlay, so each video gets a new surface.
     */
    val surfaceView get() = video_container?.findViewById<SurfaceView>(R.id.sv_sureface)!!

    /**
     * Builds and shows the end dialog. "Continue" resumes if playback had started; "end" posts the
     * end status for the PK types and closes, or opens the result screen with mode 2.
     */
    fun showStopDialog(): Dialog {
        val retDialog =
            Dialog(activity, R.style.CustomProgressDialog)
        retDialog.setContentView(R.layout.dialog_common)
        val window = retDialog.window!!
        val lp = window.attributes
        lp.gravity = Gravity.CENTER
        retDialog.show()
        val title_view = retDialog.findViewById<TextView>(R.id.title_view)
        val btn_right = retDialog.findViewById<ImageView>(R.id.btn_right)
        val content_view = retDialog.findViewById<TextView>(R.id.content_view)
        val btn_cancel = retDialog.findViewById<TextView>(R.id.btn_cancel)
        val btn_confirm = retDialog.findViewById<TextView>(R.id.btn_confirm)
        title_view.text = " "
        content_view.text = "是否现在结束舞蹈？"
        btn_cancel.text = "继续"
        btn_confirm.text = "结束并退出"
        btn_right.visibility = View.GONE
        title_view.visibility = View.GONE
        btn_cancel.setOnClickListener {
            hideConfirmDialog()
            // Throws if the player has been released; a position of 0 means nothing had played, so
            // nothing resumes.
            val current_postion = mMediaPlayer?.currentPosition!!
            if (current_postion > 0) {
                // 暂停后
                getControlContainer().visibility = View.INVISIBLE
                CommonUtils.playClick()
                resumePlay()
            }
        }
        btn_confirm.setOnClickListener {
            hideConfirmDialog()
            // Type 3 posts status 6 and a power-closed message through PKRoomActivity before
            // closing.
            if (ABpplication.dance_type == 3) {
                // 发送结束的状态
                val mAppManager = AppManager.getAppManager()!!
                val activity =
                    mAppManager.getActivity(PKRoomActivity::class.java) as PKRoomActivity?
                if (activity != null) {
                    activity.receiveMsg(activity.getStatusTextStr(6), 4)
                    activity.receiveMsg(
                        getFullpowerTextStr(activity.roomData!!, 0),
                        4
                    )
                }
                finish()
            } else if (ABpplication.dance_type == 4) {
                val mAppManager = AppManager.getAppManager()!!
                val activity = mAppManager.getActivity(PoolMatchingActivity::class.java)
                        as PoolMatchingActivity?
                if (activity != null) {
                    activity.receiveMsg(
                        getFullpowerTextStr(activity.roomData!!, 0),
                        4
                    )
                    activity.finish()
                }
                finish()
            } else {
                // Other types get the result screen with mode 2 instead of simply closing.
                goResultActivity(2, true)
            }
        }
        return retDialog
    }


    /**
     * Scores one analysed frame. The band of single_core and the frame's is_ye/is_dancer flags set
     * the counters, combo and effect; then the global score is recomputed, the combo and power are
     * checked, and for PK the positive increment is posted.
     */
    fun updateUIShot(bm: Bitmap, single_core: Int, frameInfo: Frame_info) {
        val local_result = single_core
        var core_ratio_score = 0
        var center_ratio_num_multi = 2

        // A score in 0..34 counts as a hit only when a combo above 1 is running and the previous
        // frame was not low.
        if (single_core in 0..34) {
            // Grace hit: the counters rise as for a good or yeah result, and all_score gets a
            // fixed 35 instead of the raw score.
            if (COMBO > 1 && !last_miss) {
                //命中
                if (frameInfo.is_ye == 1) {
                    COMBO += 10
                    action_nice_number += 1
                    result_yeah_num += 1
                    ABpplication.sound2?.play(R.raw.yeah_get)
                    CommonUtils.showSingleSVGA(
                        ABpplication.svgaParser_dance_yeah_full!!,
                        getSVGAYeah(),
                        4,
                        callback,
                        force_refresh = true
                    )
                    center_ratio_num_multi = 2
                    core_ratio_score = 35
                } else {
                    if (frameInfo.is_dancer == 1) {
                        COMBO += 10
                        action_nice_number += 1
                        result_good_num += 1
                        ABpplication.sound5?.play(R.raw.core_get)
                        CommonUtils.showSingleSVGA(
                            ABpplication.svgaParser_dance_yeah_full!!,
                            getSVGADancer(),
                            3,
                            callback,
                            force_refresh = true
                        )
                    } else {
                        COMBO += 1
                        action_nice_number += 1
                        result_good_num += 1
                        ABpplication.sound5?.play(R.raw.core_get)
                        CommonUtils.showSingleSVGA(
                            ABpplication.svgaParser_center1!!,
                            getSVGALeftTop(),
                            6,
                            callback,
                            force_refresh = true
                        )
                    }
                    center_ratio_num_multi = 0
                    core_ratio_score = 35
                }
            } else {
                //未命中
                is_full_running = false
                // Miss: the combo resets, a miss is counted and the power effect is flagged off;
                // its views are hidden 8 s later.
                COMBO = 0
                ABpplication.sound1?.play(R.raw.miss)
                result_miss_num += 1
                CommonUtils.showSingleSVGA(
                    ABpplication.svgaParser_center1!!,
                    getSVGALeftTop(),
                    5,
                    callback,
                    force_refresh = true
                )
                // Any earlier hide timer is replaced, so the views disappear 8000 ms after the
                // latest miss.
                handle.removeMessages(5001)
                handle.sendEmptyMessageDelayed(
                    5001,
                    8000L
                )
                center_ratio_num_multi = 0
                core_ratio_score = 0
            }
            // Set after any 0..34 frame. Example: COMBO 5 and score 20 is a hit; the next score of
            // 20 is a miss and COMBO drops to 0.
            last_miss = true
        } else if (single_core in 35..49) {
            //核心区
            last_miss = false
            // Band 35..49: a yeah frame counts as yeah, a dancer frame as good with +10 combo, any
            // other frame as good with +1.
            if (frameInfo.is_ye != 1) {
                if (frameInfo.is_dancer == 1) {
                    COMBO += 10
                    action_nice_number += 1
                    result_good_num += 1
                    CommonUtils.showSingleSVGA(
                        ABpplication.svgaParser_dance_yeah_full!!,
                        getSVGADancer(),
                        3,
                        callback,
                        force_refresh = true
                    )
                    ABpplication.sound5?.play(R.raw.core_get)
                } else {
                    COMBO += 1
                    action_nice_number += 1
                    result_good_num += 1
                    CommonUtils.showSingleSVGA(
                        ABpplication.svgaParser_center1!!,
                        getSVGALeftTop(),
                        6,
                        callback,
                        force_refresh = true
                    )
                    ABpplication.sound5?.play(R.raw.core_get)
                }
                center_ratio_num_multi = 0
                core_ratio_score = 0
            } else {
                COMBO += 10
                action_nice_number += 1
                result_yeah_num += 1
                ABpplication.sound2?.play(R.raw.yeah_get)
                CommonUtils.showSingleSVGA(
                    ABpplication.svgaParser_dance_yeah_full!!,
                    getSVGAYeah(),
                    4,
                    callback,
                    force_refresh = true
                )
                center_ratio_num_multi = 2
                core_ratio_score = 0
            }
        } else if (single_core >= 50) {
            //100区
            last_miss = false
            // Band 50 and up: a yeah frame counts as yeah, the others as perfect with +10 or +1
            // combo depending on is_dancer.
            if (frameInfo.is_ye != 1) {
                if (frameInfo.is_dancer == 1) {
                    COMBO += 10
                    action_nice_number += 1
                    result_perfect_num += 1
                    ABpplication.sound5?.play(R.raw.core_get)
                    CommonUtils.showSingleSVGA(
                        ABpplication.svgaParser_dance_yeah_full!!,
                        getSVGADancer(),
                        3,
                        callback,
                        force_refresh = true
                    )
                    center_ratio_num_multi = 0
                    core_ratio_score = 0
                } else {
                    COMBO += 1
                    action_nice_number += 1
                    result_perfect_num += 1
                    ABpplication.sound5?.play(R.raw.core_get)
                    CommonUtils.showSingleSVGA(
                        ABpplication.svgaParser_center1!!,
                        getSVGALeftTop(),
                        7,
                        callback,
                        force_refresh = true
                    )
                    center_ratio_num_multi = 1
                    core_ratio_score = 0
                }
            } else {
                COMBO += 10
                action_nice_number += 1
                result_yeah_num += 1
                ABpplication.sound2?.play(R.raw.yeah_get)
                CommonUtils.showSingleSVGA(
                    ABpplication.svgaParser_dance_yeah_full!!,
                    getSVGAYeah(),
                    4,
                    callback,
                    force_refresh = true
                )
                center_ratio_num_multi = 2
                core_ratio_score = 0
            }
        } else {
            // Negative scores land here: no counter or combo changes, and the raw value is still
            // added to all_score.
            center_ratio_num_multi = 0
        }

        // Only a grace hit adds 35; every other frame adds its raw score. Example: a grace hit at
        // 20 adds 35, a core frame at 42 adds 42, a miss at 10 adds 10.
        if (core_ratio_score == 35) {
            all_score += core_ratio_score
        } else {
            all_score += local_result
        }

        try {
            // Yeah frames weigh five times a normal frame. With 20 frames and 2 yeah, the
            // denominator is 20 - 2 + 2 * 5 = 28 and ratio = 13333 / 28 ≈ 476.2.
            val ratio = 13333.0 / (this.action_all_number - this.action_yeah_number + this.action_yeah_number * 5)
            // Per result: miss 0, good 0.75, perfect 1 and yeah 5 units of ratio. With 10 perfect,
            // 6 good and 2 yeah that is 4761.9 + 2142.9 + 4761.9 ≈ 11666.7 before limitDouble2.
            val result_tmp =
                ratio * 1.0 * this.result_miss_num * 0 + ratio * 1.0 * this.result_good_num * 0.75 + ratio * 1.0 * this.result_perfect_num + ratio * 1.0 * 5 * this.result_yeah_num
            // The weighted total goes through limitDouble2 with argument 0 and is stored as a
            // Double; any exception sets the score to 0.
            this.global_score = CommonJavaUtils.limitDouble2(result_tmp, 0).toDouble()
        } catch (e: Exception) {
            this.global_score = 0.0
        }
        // The combo label and power check use the updated COMBO, after the counters change.
        updateCombo()
        fullPower()
        if (ABpplication.dance_type == 3) {
            // Only the positive integer part of the increase is posted. Going from 4500.7 to
            // 4976.9 posts 476 with show id center_ratio_num_multi.
            val add_score = (this.global_score - last_global_score).toInt()
            val mAppManager = AppManager.getAppManager()!!
            val activity = mAppManager.getActivity(PKRoomActivity::class.java) as PKRoomActivity?
            if(add_score > 0 && activity != null){
                receiveMsg(
                    getScoreTextStr(
                        activity.roomData!!,
                        center_ratio_num_multi,
                        add_score
                    ), 5, activity.roomData!!
                )
            }
        } else if (ABpplication.dance_type == 4) {
            val add_score = (this.global_score - last_global_score).toInt()
            val mAppManager = AppManager.getAppManager()!!
            val activity = mAppManager.getActivity(PoolMatchingActivity::class.java) as PoolMatchingActivity?
            if(add_score > 0 && activity != null){
                receiveMsg(
                    getScoreTextStr(
                        activity.roomData!!,
                        center_ratio_num_multi,
                        add_score
                    ), 5, activity.roomData!!
                )
            }
        }
        // The star bar animates from the previous global score to the new one, and the new score
        // then becomes the previous one.
        CommonUtils.updateStarControl(
            getProcessScore(),
            this.last_global_score,
            this.global_score,
            this.callback
        )
        last_global_score = this.global_score
    }

    /**
     * 全效能状态的消息内容
     */
    fun getFullpowerTextStr(roomData: RoomData, open: Int): String {
        // Builds the JSON for a power open (1) or close (0) message, carrying this user's id,
        // avatar, room, current score and dance id.
        val actionData = ActionData()
        actionData.action = "dance_power_open"
        actionData.msg_id = ""
        val actionInfo = InfoData35()
        actionInfo.uid = my_user_data!!.id
        actionInfo.is_open = open
        actionInfo.avater = my_user_data!!.avatar
        actionInfo.room_id = roomData.room_id
        // The score is the integer part of global_score as a string.
        actionInfo.score = global_score.toInt().toString() + ""
        actionInfo.lyric_id = current_single_dance!!.id.toString() + ""
        // Calorie is 333 per nice action: 12 nice actions give 3996.
        actionInfo.calorie = action_nice_number * 333
        actionInfo.phone_id = "test"
        actionData.data = actionInfo
        val jsonStr = JSON.toJSONString(actionData)
        return jsonStr
    }

    /**
     * 分数状态的消息内容
     */
    fun getScoreTextStr(roomData: RoomData, show_id: Int, single_score: Int): String {
        // Builds the JSON for a score message carrying single_score (an increment, or 0 from
        // sendZeroScore) and the show id chosen in updateUIShot.
        val actionData = ActionData()
        actionData.action = "score"
        actionData.msg_id = ""
        val actionInfo = InfoData35()
        actionInfo.uid = my_user_data!!.id
        actionInfo.avater = my_user_data!!.avatar
        actionInfo.room_id = roomData.room_id
        actionInfo.score = "" + single_score
        actionInfo.show_id = show_id
        actionInfo.lyric_id = current_single_dance!!.id.toString() + ""
        // Unlike the power message, the calorie value here is fixed at 333.
        actionInfo.calorie = 333
        actionInfo.phone_id = "test"
        actionData.data = actionInfo
        val jsonStr = JSON.toJSONString(actionData)
        return jsonStr
    }

    /**
     * 发送消息
     */
    fun receiveMsg(
        str: String,
        type: Int,
        roomData: RoomData
    ) {
        // Posts msg to the room service with the room, group and round ids of roomData; the result
        // goes to ReceiveMsgCallback with the given type.
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/receiveMsg")
        params.addBodyParameter("room_id", "" + roomData.room_id)
        params.addBodyParameter("group_id", "" + roomData.group_id)
        params.addBodyParameter("dance_round_id", "" + roomData.dance_round_id)
        params.addBodyParameter("msg", str)
        x.http().post(params, ReceiveMsgCallback(type, this))
    }


    /**
     * Only queues the event; the 5032 loop, started in init for types 3 and 4, hands one event per
     * 600 ms to MessEventList.
     */
    fun onIMScoreCallback(info35: InfoData35) {
        event_list.add(info35)

    }

    override fun onStart() {
        super.onStart()
        // For type 3, returning from the background posts status 4 to the room; the flag is then
        // cleared on every start.
        if (ABpplication.dance_type == 3 && has_background) {
            Log.e(TAG, "onStart: ====>>enter")
            val pkRoomActivity =
                AppManager.appManager!!.getActivity(PKRoomActivity::class.java) as PKRoomActivity?
            pkRoomActivity?.receiveMsg(pkRoomActivity.getStatusTextStr(4), 4)
        }
        has_background = false

    }

    override fun onStop() {
        super.onStop()
        stopSound()
        // For type 3, when the app is no longer in the foreground, status 3 is posted and
        // has_background is set so onStart can post the return.
        if (ABpplication.dance_type == 3 && !com.welvelia.zao.utils.CommonJavaUtils.isRunningForeground()) {
            Log.e(TAG, "onStop: ====>>enter")
            has_background = true
            val pkRoomActivity =
                AppManager.appManager!!.getActivity(PKRoomActivity::class.java) as PKRoomActivity?
            pkRoomActivity?.receiveMsg(pkRoomActivity.getStatusTextStr(3), 4)
        }
    }


    /**
     * Finds this user's row (type 321, as initPoolAvaterList marks it) among the rows laid out on
     * screen, writes its 1-based rank and optionally scrolls the list to it.
     */
    fun updateMyRankText(need_move: Boolean) {
        val adapter = binding!!.avaterList.adapter as HBomeListAdapter?
        val ball_lists: MutableList<Any>? = adapter!!.dataList
        // The size is taken before the loop and used for the scroll rule below.
        val size = ball_lists!!.size
        for (j in ball_lists.indices) {
            val item = ball_lists[j] as BaseDataItem
            var userinfo = item.data as UserInfo
            TextUtils.equals(userinfo.uid, my_user_data!!.id)
            // Rows of other types, and this user's row when it is not laid out, are skipped; the
            // loop stops at the first matching row on screen.
            if (item.type == 321) {
                val recyclerViewItem = binding!!.avaterList.findViewByPos(j)
                if (recyclerViewItem != null) {
                    val score_view = recyclerViewItem.findViewById(R.id.score_view) as TextView
                    val sort_id = recyclerViewItem.findViewById(R.id.sort_id) as TextView?
                    if (sort_id != null) {
                        sort_id?.setText("" + (j + 1))
                    }

                    // Scrolling happens only with more than 7 rows: a row in the top 3 scrolls the
                    // list to 0, and a row at index 5 scrolls to 5.
                    if (need_move) {
                        if (size > 7) {
                            if (j < 3) {
                                binding!!.avaterList.smoothScrollToPosition(0)
                            } else {
                                binding!!.avaterList.smoothScrollToPosition(j)
                            }
                        }
                    }
                    break
                }
            }
        }
    }

    /**
     * Applies one room event to the ranked avatar list: quit and connect are ignored, status 1, 3
     * or 6 removes the user, an open power event plays effects on their row, and a score event
     * reorders or inserts them.
     */
    fun MessEventList(info35: InfoData35) {
        // Events taken from the queue before the list is initialised are dropped, not put back.
        if (!hasinitPoolAvaterList) {
            return
        }
        val adapter = binding!!.avaterList.adapter as HBomeListAdapter?
        val ball_lists_origin = adapter!!.dataList
        Log.e(
            TAG,
            "MessEventList: ====>>orgin_list: " + (ball_lists_origin!!.size ?: 0) + "   uid:" + info35.uid
        )
        if (TextUtils.equals("quit", info35.action) || TextUtils.equals("connect", info35.action) ) {

        } else if (TextUtils.equals("status", info35.action)) {
            // Status 1, 3 or 6 removes that user's row, if it is present, and refreshes the rank
            // label 250 ms later.
            if (info35.status == 6 || info35.status == 3 || info35.status == 1) {
                var user_show = UserInfo()
                user_show.uid = info35.uid
                val isContains = getUserFromList(info35)
                if (isContains > -1) {
                    val ball_lists_origin = adapter.dataList
                    if (ball_lists_origin!!.size > 0) {
                        for (j in 0 until ball_lists_origin!!.size) {
                            var obj = (ball_lists_origin!!.get(j) as BaseDataItem).data as UserInfo
                            if (TextUtils.equals(obj.uid, user_show.uid)) {
                                ball_lists_origin!!.removeAt(j)
                                adapter.swapContent(ball_lists_origin)
                                adapter.notifyItemRemoved(j)
                                break
                            }
                        }
                    }

                    //延迟刷新动画出现 移动
                    x.task().postDelayed({
                        updateMyRankText(true)
                    }, 250)
                    Log.e(TAG, "status: ====>>:" + ball_lists_origin.size)
                }
            }
        } else if (TextUtils.equals("dance_power_open", info35.action)) {
            var user_show = UserInfo()
            user_show.uid = info35.uid
            // A power-closed event (is_open 0) only logs.
            if (info35.is_open == 0) {
                Log.e(TAG, "dance_power_open: ====>>" + ball_lists_origin!!.size)
                return

            }
            val isContains = getUserFromList(info35)
            if (isContains > -1) {
                val ball_lists_origin = adapter.dataList
                //更改UI
                if (ball_lists_origin!!.size > 0) {
                    for (j in 0 until ball_lists_origin!!.size) {
                        var obj = (ball_lists_origin!!.get(j) as BaseDataItem).data as UserInfo
                        if (TextUtils.equals(obj.uid, user_show.uid)) {
                            var recyclerViewItem = binding!!.avaterList.findViewByPos(j)
                            if (recyclerViewItem != null) {
                                val svga_bottom =
                                    recyclerViewItem.findViewById(R.id.svga_bottom) as SVGAImageView
                                val svga_top = recyclerViewItem.findViewById(R.id.svga_top) as SVGAImageView
                                var svga_right = recyclerViewItem.findViewById(R.id.svga_right) as SVGAImageView
                                // No effect is played on this user's own row.
                                if (TextUtils.equals(my_user_data!!.id, user_show.uid)) {
                                } else {
                                    svga_bottom.setVisibility(View.VISIBLE)
                                    svga_top.setVisibility(View.VISIBLE)
                                    CommonUtils.showSingleSVGA(
                                        ABpplication.svgaParser_emjio!!,
                                        svga_bottom, 904, object : ICallback {
                                            override fun onSendEvent(event: Int, vararg args: Any?) {
                                                svga_bottom.setVisibility(View.GONE)
                                            }
                                        }, true
                                    )
                                    CommonUtils.showSingleSVGA(
                                        ABpplication.svgaParser_emjio!!,
                                        svga_top, 905, object : ICallback {
                                            override fun onSendEvent(event: Int, vararg args: Any?) {
                                                svga_top.setVisibility(View.GONE)
                                            }
                                        }, true
                                    )
                                }
                                break
                            }


                        }
                    }
                }
            }
        } else if (TextUtils.equals("score", info35.action)) {
            var user_show = UserInfo()
            user_show.uid = info35.uid
            user_show.show_id = info35.show_id
            user_show.rank = 1
            // The score field is itself a JSON array; only its first entry is used as the user's
            // max score.
            val score = JSON.parseArray(info35.score, Score::class.java)
            if (last_info35 != null && TextUtils.equals("status", info35.action)) {
                if (info35.status == 6 || info35.status == 3 || info35.status == 1) {
                    return
                }
            }
            // A known user has their row updated in place and may move up; an unknown user is
            // looked up and inserted in order.
            val isContains = getUserFromList(info35)
            if (isContains > -1) {
                val ball_lists_origin = adapter.dataList
                user_show.max_score = score[0].score
                var my_item = ball_lists_origin!!.get(isContains) as BaseDataItem
                var obj = my_item.data as UserInfo
                obj.max_score = user_show.max_score
                obj.show_id = user_show.show_id
                my_item.data = obj
                my_item.callback = object : HomeListAdapter.BaseViewsHolder.ICallback {
                    override fun postObject(event: Int, vararg args: Any?) {
                    }
                }
                ball_lists_origin!!.set(isContains, my_item)

                var recyclerViewItem = binding!!.avaterList.findViewByPos(isContains)
                var svga_right = if (recyclerViewItem != null) recyclerViewItem.findViewById(R.id.svga_right) as SVGAImageView else null
                if (TextUtils.equals(my_user_data!!.id, user_show.uid)) {

                } else {
                    // show_id 1 and 2 play different effects on other users' rows; any other value
                    // plays nothing.
                    if (obj.show_id == 1) {
                        if (recyclerViewItem != null) {
                            CommonUtils.showSingleSVGA(
                                ABpplication.svgaParser_emjio!!,
                                svga_right!!, 7, object : ICallback {
                                    override fun onSendEvent(event: Int, vararg args: Any?) {
                                    }
                                }, true
                            )
                        }

                    } else if (obj.show_id == 2) {
                        if (recyclerViewItem != null) {
                            CommonUtils.showSingleSVGA(
                                ABpplication.svgaParser_emjio!!,
                                svga_right!!, 906, object : ICallback {
                                    override fun onSendEvent(event: Int, vararg args: Any?) {
                                    }
                                }, true
                            )
                        }
                    }
                }
                //更改UI
                if (ball_lists_origin!!.size > 0) {
                    // The row moves up to the first row with a lower score. With [90, 50, 40] and
                    // the user at index 2 rising to 60, it lands at index 1: [90, 60, 50].
                    for (j in 0 until ball_lists_origin!!.size) {
                        var item = ball_lists_origin!!.get(j) as BaseDataItem
                        var other = item.data as UserInfo
                        // Reaching the user's own row first stops the scan, so rows only move up.
                        // With [90, 50, 40], the top user dropping to 30 stays at index 0.
                        if (TextUtils.equals(other.uid, obj.uid)) {
                            break
                        } else if (other.max_score < user_show.max_score) {
                            ball_lists_origin!!.remove(my_item)
                            ball_lists_origin!!.add(j, my_item)
                            adapter.swapContent(ball_lists_origin)
                            adapter.notifyItemMoved(isContains, j)
                            break
                        }
                    }
                }
                //延迟刷新动画出现 移动

                x.task().postDelayed({
                    updateMyRankText(true)
                }, 250)

            } else {

                //搜索缓存没有的users
                var obj_data: UserInfo? = null
                // Unknown users are taken from the room activity's user cache; if missing, the
                // fetch is requested and this event ends here without being queued again.
                if (ABpplication.dance_type == 3) {
                    val pkRoomActivity =
                        AppManager.appManager!!.getActivity(PKRoomActivity::class.java) as PKRoomActivity?
                    if (pkRoomActivity != null) {
                        if (!pkRoomActivity?.userList!!.containsKey(user_show.uid)) {
                            pkRoomActivity.getUserInfo1(user_show.uid!!, info35)
                            return
                        } else
                            obj_data = pkRoomActivity?.userList!![user_show.uid] as UserInfo
                    }
                } else if (ABpplication.dance_type == 4) {
                    val poolMatchActivity =
                        AppManager.appManager!!.getActivity(PoolMatchingActivity::class.java) as PoolMatchingActivity?
                    if (poolMatchActivity != null) {
                        if (!poolMatchActivity?.userList!!.containsKey(user_show.uid)) {
                            poolMatchActivity.getUserInfo1(user_show.uid!!, info35)
                            return
                        } else
                            obj_data = poolMatchActivity?.userList!![user_show.uid] as UserInfo
                    }
                }

                //刷新用户画像
                user_show.username = obj_data!!.username
                // Throws if no matching room activity is alive, because obj_data stays null.
                user_show.avatar = obj_data.avatar
                user_show.max_score = score[0].score

                val ball_lists_origin = adapter.dataList
                var item: BaseDataItem
                var received = false
                // New rows use type 317, like the other users' rows in initPoolAvaterList.
                item = BaseDataItem(-1, 317)
                item!!.data = user_show
                // The new row goes before the first row with a lower score. With [90, 50, 40] and
                // a new 45, the list becomes [90, 50, 45, 40].
                if (ball_lists_origin!!.size > 0) {
                    for (j in 0 until ball_lists_origin!!.size) {
                        var obj = (ball_lists_origin!!.get(j) as BaseDataItem).data as UserInfo
                        if (obj.max_score < user_show.max_score) {
                            ball_lists_origin!!.add(j, item!!)
                            adapter.swapContent(ball_lists_origin)
                            adapter.notifyItemInserted(j)
                            received = true
                            break;
                        }
                    }
                }
                if (!received) {
                    val item_size = ball_lists_origin.size
                    try {
                        if (item_size > 0) {
                            // When no row scores lower, the new row goes after the last row.
                            // With [90, 50, 40] and a new 30, the result is [90, 50, 40, 30].
                            ball_lists_origin.add(item_size, item!!)
                            adapter.swapContent(ball_lists_origin)
                            adapter.notifyItemInserted(item_size)
                        } else {
                            ball_lists_origin.add(item_size, item!!)
                            adapter.swapContent(ball_lists_origin)
                            adapter.notifyItemInserted(item_size)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                //延迟刷新动画出现 移动

                x.task().postDelayed({
                    updateMyRankText(true)
                }, 250)

            }
        }
        // Recorded only when the method reaches its end.
        last_info35 = info35



    }

    fun scoreInit(roomData: RoomData) {
        // Asks the room service for the round's score list for the current dance; a successful
        // response fills the ranked avatar list once.
        val params: RequestParams =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/scoreInit")
        params.addBodyParameter("room_id", "" + roomData.room_id)
        params.addBodyParameter("group_id", "" + roomData.group_id)
        params.addBodyParameter("dance_round_id", "" + roomData.dance_round_id)
        params.addBodyParameter("lyric_id", current_single_dance!!.id)
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "scoreInit onError: ====>>$ex")
            }

            override fun onFinished() {}
            override fun onSuccess(result: String) {
                val commonRoot = JSON.parseObject(result, CommonRootBean::class.java)
                val commonInfo = JSON.parseObject(commonRoot.info, CommonInfo::class.java)
                val userlist: List<UserInfo> = JSON.parseArray(
                    commonInfo.data,
                    UserInfo::class.java
                )
                // Errors only log, so the ranked list stays empty and MessEventList keeps ignoring
                // events.
                initPoolAvaterList(userlist)
                Log.e(TAG, "scoreInit: ====>>$result")
            }
        })
    }

    fun initPoolAvaterList(userlist: List<UserInfo>) {
        // The list is filled once per activity; later responses are ignored once the flag is set.
        if (hasinitPoolAvaterList) return
        val listdatas: MutableList<Any> = ArrayList<Any>()
        val serverinfolist = binding!!.avaterList
        val adapter = serverinfolist.adapter as HBomeListAdapter?
        for (i in userlist.indices) {
            val userInfo: UserInfo = userlist[i]
            // This user's row gets type 321 so updateMyRankText can find it; every row starts with
            // max_score equal to its score, in the server's order.
            if (TextUtils.equals(userInfo.uid, my_user_data!!.id)) {
                val baseDataItem: BaseDataItem = BaseDataItem(-1, 321)
                userInfo.max_score = userInfo.score
                baseDataItem.data = userInfo
                listdatas.add(baseDataItem)
            } else {
                val baseDataItem: BaseDataItem = BaseDataItem(-1, 317)
                userInfo.max_score = userInfo.score
                baseDataItem.data = userInfo
                listdatas.add(baseDataItem)
            }
        }
        adapter!!.swapContent(listdatas)
        adapter.notifyDataSetChanged()
        // The flag is set only after the 250 ms delay, so queued events are still dropped during
        // that window.
        x.task().postDelayed({
            updateMyRankText(true)
            hasinitPoolAvaterList = true
        }, 250)
    }

    /**
     * Returns the index of the first row whose uid matches the event's uid, or -1 when none does;
     * every row must hold a UserInfo.
     */
    fun getUserFromList(info35: InfoData35): Int {
        val serverinfolist = binding!!.avaterList
        val adapter = serverinfolist.adapter as HBomeListAdapter?
        val dataList: List<Any?> = adapter!!.dataList!!
        for (i in dataList.indices) {
            val userInfo: UserInfo = (dataList.get(i) as BaseDataItem).data as UserInfo
            if (TextUtils.equals(userInfo.uid, info35.uid)) {
                return i
            }
        }
        return -1
    }
}
