/*
 * Drives a dance home screen inside a fragment: once the data-bound layout is inflated, network
 * calls fill in several parts. These are a week row of day circles, a line chart with a week or
 * month summary, a ranking list with a hint popup, and four strips of scrolling avatars. Timed
 * work runs through handler messages: code 5035 re-checks the reservation button every second
 * against today's 20:00–22:00 window, codes 1, 3, 6 and 9 add an avatar every 3 s, and codes 2, 4,
 * 7 and 8 slide the first avatar out. Shared fields link the parts: infoData14 and infoData24 hold
 * the last replies, pop_bbc.num carries the songs-left count from the week row to the ranking
 * popup, space_time8 holds the time until opening, and event_type remembers which camera-gated
 * action to replay after the permission flow. Clicks open activities, post reservations, and
 * create or join rooms.
 */
package com.welvelia.zao.ui.fragment.main

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.view.get
import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.CommonRootBeanU
import com.example.commonlibrary.mode.json2.Dance_day_info
import com.example.commonlibrary.mode.json2.InfoData14
import com.example.commonlibrary.mode.json2.InfoData22
import com.example.commonlibrary.mode.json2.InfoData24
import com.example.commonlibrary.mode.json2.InfoData31
import com.example.commonlibrary.mode.json2.RoomData
import com.example.commonlibrary.mode.json2.Singleday
import com.example.commonlibrary.mode.json2.TempData
import com.example.commonlibrary.mode.json2.UserInfo
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.FragmentDanceBinding
import com.welvelia.zao.ui.CalendarActivity
import com.welvelia.zao.ui.CameraTipActivity
import com.welvelia.zao.ui.MasterListActivity
import com.welvelia.zao.ui.OperationGuideActivity
import com.welvelia.zao.ui.SummaryActivity
import com.welvelia.zao.ui.lib.DanceLibraryActivity
import com.welvelia.zao.ui.pool.PKRoomActivity
import com.welvelia.zao.ui.pool.PoolMatchingActivity
import com.welvelia.zao.ui.share.SummaryShareActivity
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.CommonJavaUtils
import com.welvelia.zao.utils.CommonUtils
import com.welvelia.zao.view.CalendarTextView
import com.welvelia.zao.view.PasswordEditText
import com.opensource.svgaplayer.SVGAImageView
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.utils.DateUtil
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.utils.ImageUtil
import com.norvevik.library.utils.SpanUtil
import com.norvevik.library.view.CustomEditText
import com.norvevik.library.view.FlowLayout

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar

import org.xutils.common.Callback
import org.xutils.image.ImageOptions
import org.xutils.x

class DanceFragment : BaseFragment{
    /**
     * Null until onCreateView inflates it; most methods dereference it with !!, including HTTP
     * callbacks and handler branches, so none of them may run before onCreateView.
     */
    var binding: FragmentDanceBinding? = null
    val callback: ICallback = object : ICallback {
        override fun onSendEvent(event: Int, vararg datas: Any?) {
        }
    }
    /**
     * The single dialog slot shared by the room-number dialog and the subscribe dialog; hideDialog
     * dismisses whichever one is stored and clears the slot, so opening a second dialog overwrites
     * the reference to the first.
     */
    private var dialog: Dialog? = null
    /**
     * Milliseconds until the next opening at 20:00, rewritten each second by message 5035 and set
     * to 0 while the window is open; btn2 and message 6 treat a value of 1 or less as open.
     */
    var space_time8 = 0L
    /**
     * Latest successful report from homepagerepoort; type 1 selects the weekly wording and layout,
     * type 2 the monthly one. Several methods use !! on it, so they need a report to have arrived
     * first.
     */
    var infoData24: InfoData24? = null
    /**
     * Latest reply from getLaurInfo. It supplies the week row, the random texts shown beside strip
     * 1, and the local copy of the auto-reservation flag that setPoolAutoSubscribe flips.
     */
    var infoData14: InfoData14? = null
    /**
     * Largest dance_time found by setData. Each call resets it to -1, so it stays -1 for an empty
     * list and is 0 only when every day is 0.
     */
    var max_time = -1
    /**
     * Daily entries last passed to setData; message 12 scans them to fill the chart popup.
     */
    var dance_day_info: List<Dance_day_info>? = null
    /**
     * Users from getAvaterList2 that feed strip flowLayout7 through message 9.
     */
    var user_list2: List<UserInfo>? = null
    val  TAG: String ="DanceFragment"
    /**
     * Popup that calendarRanking last attached to laurContainer; removePopView detaches it before
     * a new week row or ranking is built.
     */
    var pop_view:View? =null
    /**
     * Its num holds the songs-still-needed count that addSingleTextItem3 computes for a mode-5
     * day. calendarRanking reads it to word the popup, so the value reflects the week row built
     * most recently.
     */
    var pop_bbc = TempData()
    /**
     * Remembers which click wanted the camera when the permission was missing; onPermissionsResult
     * replays that action.
     */
    var event_type: Int = 0//0转能量  1匹配房间  2创建房间   3加入房间
    /**
     * The camera is the one permission checked or requested before any dance, pool or room action.
     */
    private  val PERMISSIONS  = arrayOf(Manifest.permission.CAMERA)
    //创建房间标志
    var create_room:Boolean = false;
    constructor()

    /**
     * Binds the layout, routes the binding's clicks to this fragment's onClick and hides the
     * report views through initView. It then defers init by 300 ms, so the avatar loads and the
     * SVGA start happen after the view is returned.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dance, container, false);
        binding?.setOnClickListener(this)
        initView()
        x.task().postDelayed({
            init()
        }, 300)
        return binding?.getRoot()
    }
    /**
     * The if has no braces, so it guards only homepagerepoort; getLaurInfo, calendarRanking and
     * getPoolbeginAt run on every call. homepagerepoort clears the flag when a report loads, so
     * the chart is fetched again only after something sets ABpplication.refresh_homepagerepoort
     * back to true.
     */
    fun refresh(){
        if(ABpplication.refresh_homepagerepoort)
        homepagerepoort()
        getLaurInfo()
        calendarRanking()
        getPoolbeginAt()
    }
    /**
     * Loads both avatar sources, each of which starts its own strip cycles when it answers, and
     * plays the center SVGA animation on btnSvga; ABpplication.svgaParser_center1 must already
     * exist because of the !!.
     */
    private fun init() {
        getAvaterList()
        getAvaterList2()
        CommonUtils.showSingleSVGA(
            ABpplication.svgaParser_center1!!,
            binding!!.btnSvga,
            500,
            CommonUtils.callback, true
        )
    }

    /**
     * Refreshes data on every return to the fragment and restarts the one-second reservation tick.
     * Removing 5035 first keeps a single tick chain even if a message was still queued.
     */
    override fun onResume() {
        super.onResume()
        refresh()
        getHandle().removeMessages(5035)
        getHandle().sendEmptyMessageDelayed(5035,1000)
    }

    /**
     * Starts sliding the first child of a strip out to the left. It posts one step message whose
     * code is chosen by the strip id (2, 4, 7 or 8) and whose starting offset is 29, after
     * dropping any queued step with the same code. handlerCallBack then moves and removes the
     * child. For any other id the message code stays 0, which handlerCallBack has no branch for.
     * The AnimationSet built here is configured but not started in this method.
     */
    fun removeSingleItem(layout: FlowLayout) {
        if (layout!!.childCount == 0) return

        var view = layout!!.get(0)
        if(view!=null){
            var animationSet = AnimationSet(true);
            animationSet.addAnimation(AlphaAnimation(1f, 0.5f));
            animationSet.duration = 700
            animationSet.fillAfter = true
            animationSet.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })

            var message = Message()
            var data = Bundle()
            data.putInt("data1", 29)
            when (layout.id) {
                R.id.flow_layout1 -> {
                    message.what = 2
                    getHandle().removeMessages(2)
                }
                R.id.flow_layout2 -> {
                    message.what = 7
                    getHandle().removeMessages(7)
                }
                R.id.flow_layout_avater5 -> {
                    message.what = 4
                    getHandle().removeMessages(4)
                }
                R.id.flow_layout7 -> {
                    message.what = 8
                    getHandle().removeMessages(8)
                }
            }
            message.data = data
            getHandle().sendMessageDelayed(message, 20)
        }

    }

    /**
     * Dispatches on the message codes this fragment posts through getHandle(): 5035 is the
     * per-second reservation tick, 1, 3, 6 and 9 add an avatar to a strip every 3 s, 2, 4, 7 and 8
     * are the 20 ms slide steps, and 12 places the chart popup.
     */
    override fun handlerCallBack(msg: Message) {
        super.handlerCallBack(msg)
        when (msg.what) {
            // Picks the button text from where now falls against today's 20:00–22:00 window. The
            // countdown or the enter text appears only when the user reserved for this session or
            // has auto reservation on; otherwise the button invites a reservation.
            5035 -> {
                var millis = System.currentTimeMillis()
                // The getters call DateUtil.getCalendar on every read, so taking locals gives one
                // fixed pair for this tick, and the after-window branch moves only its own copy.
                var calStart = calStart
                var calEnd = calEnd
                var startTime = calStart.timeInMillis
                var endTime = calEnd.timeInMillis
                if (millis < startTime) {
                    space_time8 = startTime - millis
                    if(isPoolSubscribe()||isPoolAutoSubscribe())
                        binding!!.btn2.text = "预约成功，" + CommonUtils.getSecondStr5((space_time8 / 1000).toInt()) + "后开放"
                    else
                        binding!!.btn2.text =  "我要预约"
                } else if (startTime <= millis && millis <= endTime) {
                    space_time8 = 0
                    if(isPoolSubscribe()||isPoolAutoSubscribe())
                        binding!!.btn2.text = "进入舞池"
                    else
                        binding!!.btn2.text =   "我要预约"
                } else {
                    // After 22:00 the next opening is tomorrow at 20:00. Example: at 23:00
                    // space_time8 becomes 21 h = 75,600,000 ms, and 75,600 seconds go to
                    // getSecondStr5 for the countdown text.
                    calStart.add(Calendar.DAY_OF_MONTH, 1)
                    space_time8 = calStart.timeInMillis - millis
                    if(isPoolSubscribe()||isPoolAutoSubscribe())
                        binding!!.btn2.text =   "预约成功，" + CommonUtils.getSecondStr5((space_time8 / 1000).toInt()) + "后开放"
                    else
                        binding!!.btn2.text =   "我要预约"
                }
                // Re-arms itself for one second later; onPause removes it and onResume starts it
                // again.
                getHandle().removeMessages(5035)
                getHandle().sendEmptyMessageDelayed(5035,1000)
            }
            // Needs infoData14 and its random_documents. If either is missing the branch returns
            // without re-posting, so this strip's cycle stops until getAvaterList posts message 1
            // again.
            1 -> {
                var layout = binding?.flowLayout1
                if (infoData14 == null) return

                if(infoData14!!.random_documents==null) return
                var index = com.norvevik.library.utils.CommonUtils.getRandomNum(0, infoData14!!.random_documents!!.size - 1)
                binding?.hint7?.text = "正在 " + infoData14!!.random_documents!!.get(index)
                // Adds one avatar at the end and starts sliding the first one out, so the strip
                // keeps about the same count while it appears to scroll; the same pairing drives
                // messages 3, 6 and 9.
                addSingleItem(0, layout!!, ABpplication.user_list!!)
                removeSingleItem(layout)
                getHandle().sendEmptyMessageDelayed(1,3000)
            }
            3 -> {
                var layout = binding?.flowLayoutAvater5
                addSingleItem(0, layout!!, ABpplication.user_list!!)
                removeSingleItem(layout)
                getHandle().sendEmptyMessageDelayed(3,3000)
            }
            6 -> {
                var layout = binding?.flowLayout2
                // The number in the text is drawn by getRandomNum(0, 60), not taken from data; the
                // wording depends on whether the window is open (space_time8 of 1 or less).
                var index = com.norvevik.library.utils.CommonUtils.getRandomNum(0, 60)
                if(space_time8<=1)
                binding?.hint8?.text = index.toString() + "正在跳舞"
                else
                    binding?.hint8?.text = index.toString() + "秒前预约"
                addSingleItem(0, layout!!, ABpplication.user_list!!)
                removeSingleItem(layout)
                getHandle().sendEmptyMessageDelayed(6,3000)
            }

            // One slide step. data1 is the current offset: while it is above 6, the first child's
            // left margin becomes (offset - 30) dp and the step repeats 20 ms later with offset -
            // 5. Starting from 29 this gives margins of -1, -6, -11, -16 and -21 dp over five
            // steps; at 4 the child is removed instead.
            2, 4, 7, 8 -> {
                var data = msg.data
                var distanceX = data.getInt("data1")
                var layout_flow: FlowLayout? = when (msg.what) {
                    2 -> {
                        binding?.flowLayout1
                    }
                    7 -> {
                        binding?.flowLayout2
                    }
                    8 -> {
                        binding?.flowLayout7
                    }
                    4 -> {
                        binding?.flowLayoutAvater5
                    }
                    else -> null
                }
                if (distanceX > 6) {
                    var message = Message()
                    message.what = msg.what
                    var data = Bundle()
                    data.putInt("data1", distanceX - 5)
                    message.data = data

                    // get(0) is the androidx ViewGroup extension, which throws
                    // IndexOutOfBoundsException on an empty group, so a step must only be queued
                    // while the strip still has a child.
                    val v = layout_flow!!.get(0)
                    val p = v?.layoutParams as ViewGroup.MarginLayoutParams;
                    p?.leftMargin = DisplayUtil.dp2px(x.app(), distanceX.toFloat() - 30)
                    v?.layoutParams = p

                    // Dropping queued steps of the same code before re-posting keeps one chain per
                    // strip.
                    getHandle().removeMessages(msg.what)
                    getHandle().sendMessageDelayed(message, 20)
                    return
                }
                // The removal checks for a child first, unlike the sliding branch above.
                if (layout_flow != null && layout_flow?.getChildAt(0) != null) {
                    layout_flow?.removeViewAt(0)
                }
                getHandle().removeMessages(msg.what)
            }
            // Places the popup container2 and the marker point at the tapped chart position taken
            // from data1 and data2, shifted by 8 px right and 20 px down. The popup is 100 dp
            // wide: near the left edge it is pinned left, in the band just inside a 40 dp right
            // margin it is pinned right, and otherwise it is centered on the point.
            12 ->{
                var data = msg.data
                var rawX = data.getFloat("data1")
                var rawY = data.getFloat("data2")
                var newx = rawX.toInt() + 8
                var newy = rawY.toInt() + 20
                val params_content = binding?.container2!!.layoutParams as? RelativeLayout.LayoutParams
                val params2 = binding?.point!!.layoutParams as? RelativeLayout.LayoutParams
                var content_with = DisplayUtil.dp2px(x.app(),100f)

                var safe_position = DisplayUtil.dp2px(getContext(),40f)
                var window_with = DisplayUtil.getScreenWidth(getContext())
                var detal =  window_with -safe_position
                // Example on a 1080 px wide screen at 3 px per dp: content_with is 300,
                // safe_position 120 and detal 960. rawX 100 pins left; rawX 850 (above 810 and at
                // most 960) pins right; rawX 500 gives leftMargin 508 - 150 = 358. A rawX above
                // 960 falls into the middle case.
                if(rawX<=content_with/2){//靠最左边
                    params_content!!.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    params_content!!.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    params_content!!.leftMargin = 0
                    params_content!!.rightMargin = 0
                }else if(rawX.toInt()>detal-content_with/2&&rawX.toInt()<=detal){//靠最右边
                    params_content!!.removeRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    params_content!!.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    params_content!!.leftMargin =0
                    params_content!!.rightMargin = 0
                }else{//中间
                    params_content!!.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    params_content!!.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                    params_content!!.leftMargin = newx-content_with/2
                    params_content!!.rightMargin = 0
                }
                params2!!.leftMargin = newx
                params2!!.topMargin = newy
                binding?.container2!!.layoutParams = params_content
                binding?.point!!.layoutParams = params2
                binding?.container2!!.visibility = View.VISIBLE
                //更新数据
                var max_time = -1
                var info:Dance_day_info? = null
                for (dance_infoData in dance_day_info!!) {
                    if (dance_infoData.dance_time >= max_time) {
                        max_time = dance_infoData.dance_time
                        info = dance_infoData
                    }
                }
                // The date is split on "-", and parts 1 and 2 are used as month and day;
                // DecimalFormat("0") drops leading zeros, so a part "05" shows as 5.
                val date = info!!.date.split("-")
                binding?.hint20?.text ="${DecimalFormat("0").format(date[1].toLong())} 月 ${DecimalFormat("0").format(date[2].toLong())} 号"
                val time = "" + CommonUtils.getSecondStr3(info.dance_time)
                binding?.hint21?.text ="$time"
                // hint22 is hidden when the formatted time equals the zero-minutes text; its
                // wording follows infoData24.type, weekly for 1 and monthly for 2.
                if (!TextUtils.equals(time, "0 分钟")) {
                    binding?.hint22?.visibility = View.VISIBLE
                } else {
                    binding?.hint22?.visibility = View.INVISIBLE
                }
                when (infoData24!!.type) {
                    1 -> {
                        binding?.hint22?.text ="本周最长"
                    }
                    2 -> {
                        binding?.hint22?.text ="本月最长"
                    }
                }
                binding?.chartCover!!.visibility = View.VISIBLE
                binding?.point!!.visibility = View.VISIBLE
                binding?.container2!!.visibility = View.VISIBLE
            }
            9 -> {
                var layout_flow = binding?.flowLayout7!!
                addSingleItem(0, layout_flow!!, user_list2!!)
                removeSingleItem(layout_flow)
                getHandle().sendEmptyMessageDelayed(9,3000)
            }
        }
    }


    /**
     * Stops only the reservation tick; the avatar strip cycles keep running while the fragment is
     * paused.
     */
    override fun onPause() {
        super.onPause()
        getHandle().removeMessages(5035)
    }

    /**
     * Cancels the queued strip cycles 1, 3, 6 and 9 and the slide steps 2, 4 and 7.
     */
    override fun onDestroy() {
        super.onDestroy()
        getHandle().removeMessages(1)
        getHandle().removeMessages(2)
        getHandle().removeMessages(3)
        getHandle().removeMessages(4)
        getHandle().removeMessages(6)
        getHandle().removeMessages(7)
        getHandle().removeMessages(9)
    }

    /**
     * Appends one 30 dp avatar of a randomly chosen user to the end of layout; nothing is added
     * without a context or with an empty list. The image loads through xUtils with the memory
     * cache on and the default picture shown while loading or on failure. Its clicks reach
     * onClick, where they get the click sound and the one-second disable.
     */
    fun addSingleItem(lid: Int, layout: FlowLayout, list: List<UserInfo>) {
        if (getContext() == null) return
        if(list.size==0) return
        var index = com.norvevik.library.utils.CommonUtils.getRandomNum(0, list.size - 1)
        val params = ViewGroup.MarginLayoutParams(DisplayUtil.dp2px(getContext(), 30f), DisplayUtil.dp2px(getContext(), 30f))
        val view = LayoutInflater.from(binding!!.root.context).inflate(R.layout.item_praise, layout, false) as ImageView
        view.layoutParams = params
        val imageOptions = ImageOptions.Builder()
            .setUseMemCache(true) //设置缓存
            .setFailureDrawableId(R.mipmap.ic_defalut)
            .setLoadingDrawableId(R.mipmap.ic_defalut)
            .build()
        x.image().bind(view, list.get(index).avatar, imageOptions)
        view!!.setOnClickListener(this)
        layout.addView(view)
    }
    /**
     * Opens the summary for the current report: type 1 passes 1, type 2 passes 0, both with the
     * first day's date and the user id, or an empty id when logged out. It needs infoData24 with
     * at least one day; any other type opens nothing.
     */
    fun goSumaryActivity(){
        val userInfoData = CommonUtils.getUserInfoData()
        val uid = if (userInfoData == null) "" else userInfoData.id
        when (infoData24!!.type) {
            1 ->
                SummaryActivity.startActivity(
                    getActivity()!!,
                    1,
                    infoData24!!.dance_day_info[0].date,
                    uid
                )
            2 ->
                SummaryActivity.startActivity(
                    getActivity()!!,
                    0,
                    infoData24!!.dance_day_info[0].date,
                    uid
                )
        }
    }
    /**
     * Every click plays the sound and disables the clicked view for one second, so repeated taps
     * on the same view are dropped. Camera-gated actions share one pattern: set
     * ABpplication.dance_type and event_type, check login and permission, and open
     * CameraTipActivity with 3005 when the permission is missing.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        v.setEnabled(false)
        x.task().postDelayed({ v.setEnabled(true) }, 1000)
        when (v.id) {
            R.id.title5 -> {

                CommonUtils.getUserInfoData()?.let {
                    UserHomeActivity.startActivity(getActivity()!!, 0, "" + it.id)
                }
            }
            R.id.btn_svga-> {
                ABpplication.dance_type = 0
                event_type = 0
                // The first gate is the stored CameraTip flag: until it is set, CameraTipActivity
                // opens instead of dancing. The permission check follows, and only with both in
                // place does goDance ask the activity for the permission.
                if (!(com.norvevik.library.utils.MMKVTool.getBoolean(x.app(),"CameraTip", false))) {
                    CameraTipActivity.startActivity(getActivity()!!,3005 )
                    return
                }
                if(!(getActivity() as SmartActivity).checkPermissions(PERMISSIONS)){
                    event_type = 0
                    CameraTipActivity.startActivity(getActivity()!!,3005 )
                    return
                }
                goDance()
            }
            R.id.laur_container -> {
                // longToCalendar receives seconds here (millis / 1000). The calendar opens on
                // today's year, 1-based month and day for the current user, or with an empty id
                // when logged out.
                val date = DateUtil.longToCalendar(System.currentTimeMillis() / 1000)
                val userInfoData = CommonUtils.getUserInfoData()
                val uid = if (userInfoData == null) "" else "" + userInfoData.id
                CalendarActivity.startActivity(getActivity()!!, 2, date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH), 0, uid)
            }
            R.id.btn_dance_lib -> {
                DanceLibraryActivity.startActivity(getActivity(),0,1);
            }
            R.id.btn_operate -> {
                //操作说明
                if (CommonUtils.getUserInfoData() == null) {
                    CommonUtils.showLoginDialog(getActivity()!!, 5, object : ICallback {
                        override fun onSendEvent(event: Int, vararg datas: Any?) {
                        }
                    })
                    return
                }
                OperationGuideActivity.startActivity(getActivity()!!, 0)
            }
            R.id.summary,R.id.btn100,R.id.chart_cover-> {
                goSumaryActivity()
            }
            // Returns without action when no report has loaded. Otherwise it darkens the status
            // bar and opens the share screen, passing 1 for a weekly report and 0 for a monthly
            // one, as goSumaryActivity does.
            R.id.btn101->{
                val userInfoData = CommonUtils.getUserInfoData()
                val uid =  if(userInfoData==null)"" else  userInfoData.id
                if(infoData24 ==null) return
                (getActivity()!! as SmartActivity).setStatusBarLightMode(resources.getColor(R.color.black),R.color.transparent50)
                when (infoData24!!.type) {
                    1 -> SummaryShareActivity.startActivity(
                        getContext()!!,
                        1,
                        infoData24!!.dance_day_info[0].date,
                        uid
                    )
                    2 -> SummaryShareActivity.startActivity(
                        getContext()!!,
                        0,
                        infoData24!!.dance_day_info[0].date,
                        uid
                    )
                }
                //分享本周/月
            }
            // The button goes to matching, after the permission check, only when the window is
            // open (space_time8 of 1 or less) and this session's reservation flag is stored. Every
            // other case posts a new reservation request, including an existing reservation before
            // opening time and auto reservation alone.
            R.id.btn2 -> {
                //预约
                ABpplication.dance_type = 4
                if ( CommonUtils.getUserInfoData() == null) {
                    CommonUtils.showLoginDialog(getActivity()!!, 8, object : ICallback {
                        override fun onSendEvent(event: Int, vararg datas: Any?) {
                        }
                    })
                    return
                }
                if (space_time8<=1&&(isPoolSubscribe())) {
                    if(!(getActivity()!! as SmartActivity).checkPermissions(PERMISSIONS)){
                        CameraTipActivity.startActivity(getActivity()!!,3005 )
                        event_type = 1
                        return
                    }
                    PoolMatchingActivity.startActivity(getActivity()!!)
                    return
                }
                reservation()
            }
            // Marks create_room and needs login and camera permission before createRoom; with the
            // permission missing, event_type 2 lets onPermissionsResult create the room later.
            R.id.btn3->{
                //创建房间
                create_room = true;
                ABpplication.dance_type = 3
                if ( CommonUtils.getUserInfoData() == null) {
                    CommonUtils.showLoginDialog(getActivity()!!, 7, object : ICallback {
                        override fun onSendEvent(event: Int, vararg datas: Any?) {
                        }
                    })
                    return
                }
                if(!(getActivity()!! as SmartActivity).checkPermissions(PERMISSIONS)) {
                    event_type = 2
                    CameraTipActivity.startActivity(getActivity()!!,3005 )
                    return
                }
                createRoom()
            }
            // Clears create_room and needs login and camera permission before the room-number
            // dialog; with the permission missing, event_type 3 lets onPermissionsResult open the
            // dialog later.
            R.id.btn4->{
                //加入房间
                ABpplication.dance_type = 3
                create_room = false;
                if ( CommonUtils.getUserInfoData() == null) {
                    CommonUtils.showLoginDialog(getActivity()!!, 7, object : ICallback {
                        override fun onSendEvent(event: Int, vararg datas: Any?) {
                        }
                    })
                    return
                }
                if(!(getActivity()!! as SmartActivity).checkPermissions(PERMISSIONS)){
                    event_type = 3
                    CameraTipActivity.startActivity(getActivity()!!,3005 )
                    return
                }
                showInputRoomNumDialog()
            }
            R.id.btn7->{
                // Starts from the activity AppManager reports as current rather than from
                // getActivity().
                MasterListActivity.startActivity(AppManager.getAppManager()?.currentActivity()!!, 0);
            }
        }
    }
    /**
     * Dismisses and forgets the stored dialog; a second call finds the slot empty and does
     * nothing.
     */
    fun hideDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }
    /**
     * Modal room-number dialog: back and outside touches cannot cancel it, so only btn_close or a
     * successful join closes it. The confirm button starts disabled and is enabled whenever the
     * input is non-empty.
     */
    fun showInputRoomNumDialog(){
        dialog = Dialog(getActivity()!!, R.style.CustomProgressDialog)
        dialog?.setContentView(R.layout.dialog_input_room_number)
        dialog?.getWindow()!!.attributes?.gravity = Gravity.CENTER
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
        var input = dialog?.findViewById<PasswordEditText>(R.id.input_code)
        var btn_close = dialog?.findViewById<ImageView>(R.id.btn_close)
        var btn_confirm = dialog?.findViewById<TextView>(R.id.btn_confirm)
        btn_confirm!!.background = resources.getDrawable(R.drawable.shap33)
        btn_confirm!!.setTextColor(resources.getColor(R.color.white))
        btn_confirm!!.isEnabled = false
        input?.setType(2)
        val confirmView = btn_confirm!!
        input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                confirmView.isEnabled = !TextUtils.isEmpty(s)
            }
        })
        input?.setFocusable(true)
        input?.setFocusableInTouchMode(true)
        input?.requestFocus()
        // The keyboard is requested 100 ms later, after show() has begun displaying the dialog
        // window.
        x.task().postDelayed({
            input?.showSoftInput()
        }, 100)
        btn_close?.setOnClickListener {
            CommonUtils.playClick()
            input?.hideSoftInput()
            hideDialog()
        }
        // Sends the raw input text; the dialog stays open until joinRoom reports success.
        btn_confirm?.setOnClickListener {
            CommonUtils.playClick()
            val room_id = input?.text.toString()
            joinRoom(room_id, input!!)
        }
    }

    /**
     * Posts room_id to the join endpoint. On error 0 the data becomes RoomData, and PKRoomActivity
     * opens with 0 when the current user owns the room and with 1 otherwise; the keyboard and
     * dialog then close. A nonzero error shows the server message and leaves the dialog open for
     * another try, and a transport error is only logged. The uid!! needs a logged-in user, which
     * btn4 checks before opening the dialog.
     */
    fun joinRoom(room_id: String,input: CustomEditText) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/joinRoom")
        params!!.addBodyParameter("room_id", "" + room_id)
        Log.e(TAG, "joinRoom: ====>>" + params)
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootJson = JSON.parseObject<CommonRootBean>(result, CommonRootBean::class.java)
                Log.e(TAG, "joinRoom: ====>>" + result)
                val infoJson = JSON.parseObject<CommonInfo>(rootJson.info, CommonInfo::class.java)
                if (infoJson.error == 0) {
                    val roomData =
                        JSON.parseObject<RoomData>(infoJson.data, RoomData::class.java)
                    var uid = CommonUtils.getUserInfoData()!!.id!!
                    //准备在房间等待
                    if(TextUtils.equals(uid,roomData.owner_uid)){
                        PKRoomActivity.startActivity(getContext(),0,roomData.room_id,roomData.group_id,roomData.owner_uid)
                    }else{
                        PKRoomActivity.startActivity(getContext(),1,roomData.room_id,roomData.group_id,roomData.owner_uid)
                    }
                    input!!.hideSoftInput()
                    hideDialog()

                } else {
                    com.norvevik.library.utils.CommonUtils.showToast(infoJson.msg)
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
               Log.e(TAG, "joinRoom onError: ====>>" + ex)
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }
    //创建房间
    fun createRoom(){
        // Posts a create request with no extra body. On error 0 it opens PKRoomActivity with 0 and
        // the current user as owner. A nonzero error shows the server message and a transport
        // error is only logged. The uid!! needs a logged-in user, which btn3 checks first.
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_tim/createRoom")
        Log.e(TAG, "createRoom: ====>>" + params)
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootJson = JSON.parseObject<CommonRootBean>(result, CommonRootBean::class.java)
                Log.e(TAG, "createRoom: ====>>" + result)
                val infoJson = JSON.parseObject<CommonInfo>(rootJson.info, CommonInfo::class.java)
                if (infoJson.error != 0) {
                    com.norvevik.library.utils.CommonUtils.showToast(infoJson.msg)
                    return
                }
                val roomData =
                    JSON.parseObject<RoomData>(infoJson.data, RoomData::class.java)
                var uid = CommonUtils.getUserInfoData()
                PKRoomActivity.startActivity(getActivity(),0,roomData.room_id,roomData.group_id,uid!!.id!!)
                return
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
               Log.e(TAG, "createRoom onError: ====>>" + ex)
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }

    /**
     * Full-screen share dialog shown after a successful reservation. The activity's progress
     * dialog stays up until the share picture's load callback reaches onFinished.
     */
    fun showSubscribeDialog() {
        (getActivity()!!as SmartActivity).showProgressDialog(true)
        dialog = Dialog(getActivity()!!, R.style.CustomProgressDialog)
        dialog?.setContentView(R.layout.dialog_dance_subscribe)
        dialog?.getWindow()!!.attributes?.gravity = Gravity.CENTER
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.show()
        var p = dialog!!.window!!.attributes; // 获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度占满
        p.height = ViewGroup.LayoutParams.MATCH_PARENT; // 高度占满
        dialog!!.getWindow()!!.getDecorView().setPadding(0, 0, 0, 0);
        dialog!!.getWindow()!!.setAttributes(p); // 设置生效
        val avater_view = dialog?.findViewById<ImageView>(R.id.avater_view)
        val image1 = dialog?.findViewById<ImageView>(R.id.image1)
        val user_name = dialog?.findViewById<TextView>(R.id.user_name)
        val btn_cancel = dialog?.findViewById<TextView>(R.id.btn_cancel)
        val btn_wechat = dialog?.findViewById<RelativeLayout>(R.id.btn_wechat)
        val btn_dynamic = dialog?.findViewById<RelativeLayout>(R.id.btn_dynamic)
        val btn_subscribe = dialog?.findViewById<TextView>(R.id.btn_subscribe)
        val container2 = dialog?.findViewById<RelativeLayout>(R.id.container2)

        var savePath =  Constants.savePath_dance_package+"share_pool"+".png"
        //基本数据设置
        val is_auto = isPoolAutoSubscribe()
        btn_subscribe!!.setActivated(is_auto)
        Log.e(TAG, "showSubscribeDialog: ====>>btn_subscribe:"+btn_subscribe.isActivated()+"    :"+is_auto)
        if(!is_auto){
            autoReservation(btn_subscribe)
        }

        val imageOptions = ImageOptions.Builder()
            .setUseMemCache(true) //设置缓存
            .setFadeIn(true)
            .setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .build()
        x.image().bind(image1,"https://static.example/zao/android/dance_pool_share1.png",imageOptions,object : Callback.CommonCallback<Drawable> {
            override fun onFinished() {
                (getActivity()!!as SmartActivity).hideProgressDialog()
            }
            override fun onCancelled(cex: Callback.CancelledException) {
             }
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
            }
            override fun onSuccess(result: Drawable) {
            }
        } )
        var user_data = CommonUtils.getUserInfoData()
        user_name!!.text = user_data!!.username
        x.image().bind(avater_view,user_data!!.avatar)
        btn_cancel!!.setOnClickListener {
            CommonUtils.playClick()
            hideDialog()
        }
        // Both share buttons snapshot container2 to a bitmap, crop it with cutStickerBitmap, save
        // it to savePath and share it only if the file exists, with 0 or 1 choosing the share
        // target. The dialog closes either way.
        btn_wechat!!.setOnClickListener {
            CommonUtils.playClick()
            var allegiance_bitmap = CommonUtils.createMPTViewBitmap(container2!!)
            allegiance_bitmap = CommonJavaUtils.cutStickerBitmap(allegiance_bitmap)
            ImageUtil.saveBitmapFile3(allegiance_bitmap, savePath);
            if(FileUtil.isCacheFileExist(savePath)) CommonUtils.shareImageWechat(0,savePath)
            hideDialog()
        }
        btn_dynamic!!.setOnClickListener {
            CommonUtils.playClick()
            var allegiance_bitmap = CommonUtils.createMPTViewBitmap(container2!!)
            allegiance_bitmap = CommonJavaUtils.cutStickerBitmap(allegiance_bitmap)
            ImageUtil.saveBitmapFile3(allegiance_bitmap, savePath);
            if(FileUtil.isCacheFileExist(savePath)) CommonUtils.shareImageWechat(1,savePath)
            hideDialog()
        }
        // Each tap asks the server to toggle auto reservation; the button changes only when the
        // server answers with error 0.
        btn_subscribe.setOnClickListener {
            //自动预约开关
            CommonUtils.playClick()
            autoReservation(btn_subscribe)
        }
    }
    /**
     * Replays the action recorded in event_type after the permission flow: 0 resets dance_type and
     * calls CommonUtils.preDance, 1 opens matching, 2 creates a room and 3 reopens the room-number
     * dialog.
     */
    fun onPermissionsResult(){
        when(event_type){
            0//0转能量  1匹配房间  2创建房间   3加入房间
            ->{
                ABpplication.dance_type = 0
                CommonUtils.preDance()
            }
            1->{
                PoolMatchingActivity.startActivity(getActivity()!!)
            }
            2->{
                createRoom()
            }
            3->{
                showInputRoomNumDialog()
            }
        }
    }

    /**
     * Asks the activity for the camera permission with code 30018 when dance_type is 0, 3 or 4;
     * any other dance_type does nothing.
     */
    fun goDance(){
        when (ABpplication.dance_type) {
            0 -> {
                (getActivity()!!as SmartActivity).requestPermissions(30018, PERMISSIONS)
            }
            3, 4 -> {
                (getActivity()!!as SmartActivity).requestPermissions(30018, PERMISSIONS)
            }
        }
    }


    /**
     * Hides the summary, both hint containers and the chart popup until a report arrives. point
     * and container2 use INVISIBLE, so they keep their layout space.
     */
    fun initView() {
        binding?.summary!!.visibility = View.GONE
        binding?.monthHintContainer!!.visibility = View.GONE
        binding?.weekHintContainer!!.visibility = View.GONE
        binding!!.point!!.visibility = View.INVISIBLE
        binding!!.container2!!.visibility = View.INVISIBLE
    }

    //排名查询
    fun getLaurInfo() {
        // Loads the day's check-in data without checking an error code, keeps it in infoData14 and
        // publishes random_documents on ABpplication. It writes the month and streak line, where a
        // streak of 0 or less shows the not-started text, then rebuilds the week row from Monday
        // to Sunday through addSingleTextItem3. A missing week_info or day throws at !!.
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_challenge/today")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, ": getLaurInfo====>>" + result)
                val rootJson = JSON.parseObject<CommonRootBean>(result, CommonRootBean::class.java)
                infoData14 = JSON.parseObject<InfoData14>(rootJson.info, InfoData14::class.java)
                ABpplication.random_documents = infoData14!!.random_documents
                val rankData14 = infoData14!!
                if(rankData14.continue_count <=0){
                    binding?.hint6?.text = rankData14.month +" · "+  "还未开始"
                }else{
                    binding?.hint6?.text =  rankData14.month +" · 已连续 "+rankData14.continue_count+" 天"
                }
                //本周跳舞数据
                binding?.flowLayout3?.removeAllViews()
                // Any earlier popup is removed because the circle it points at is about to be
                // replaced.
                removePopView()

                // The reset means only a mode-5 day in the new week row can set num; otherwise it
                // stays 0 and calendarRanking shows no songs-left hint.
                pop_bbc.num = 0
                pop_bbc.num = 0
                pop_bbc.num = 0

                for (day in 0..6) {
                    val weekInfo: Singleday? = when (day) {
                        0 -> rankData14.week_info!!.monday
                        1 -> rankData14.week_info!!.tuesday
                        2 -> rankData14.week_info!!.wednesday
                        3 -> rankData14.week_info!!.thursday
                        4 -> rankData14.week_info!!.friday
                        5 -> rankData14.week_info!!.saturday
                        6 -> rankData14.week_info!!.sunday
                        else -> null
                    }
                    addSingleTextItem3(day, binding?.flowLayout3!!, weekInfo!!)
                }
            }
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    Log.e(TAG, "getLaurInfo: ====>>" + ex)
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }
    /**
     * Today at 20:00, built from DateUtil's current date on every read, with DateUtil.month - 1
     * passed as the month.
     */
    val calStart: Calendar
        get() = DateUtil.getCalendar(DateUtil.year,DateUtil.month-1,DateUtil.currentMonthDay,20,0,0)
    /**
     * Today at 22:00, the end of the window that the 5035 tick and the reservation key compare
     * against.
     */
    val calEnd: Calendar
        get() = DateUtil.getCalendar(DateUtil.year,DateUtil.month-1,DateUtil.currentMonthDay,22,0,0)
    /**
     * Flips the local auto flag: 1 becomes 0 and any other value becomes 1, and nothing changes
     * while infoData14 is null. In this fragment it is called only after the server accepts a
     * toggle.
     */
    fun setPoolAutoSubscribe() {
        if (infoData14 != null) {
            if (infoData14!!.is_auto_reservation == 1)
                infoData14!!.is_auto_reservation = 0
            else
                infoData14!!.is_auto_reservation = 1
        }
    }
    /**
     * False when logged out or before getLaurInfo has answered; otherwise true only when
     * is_auto_reservation is 1.
     */
    fun isPoolAutoSubscribe():Boolean{
        val userdata = CommonUtils.getUserInfoData()
        if (userdata == null){
            return false
        }
        var subscribe = false
        if (infoData14 != null) {
            subscribe = (infoData14!!.is_auto_reservation == 1)
        }
        return subscribe
    }
    /**
     * Reads a per-user, per-session flag from MMKV under a key of the form
     * pool_subscribe-year-month-day-uid. After 22:00 today the key uses tomorrow's date, so a
     * reservation made late in the evening counts for the next session. It returns false when
     * logged out. setPoolSubscribe builds the same key, so both must change together.
     */
    fun isPoolSubscribe():Boolean{
        var subscribe = false
        val userdata = CommonUtils.getUserInfoData()
        if (userdata == null){
            return false
        }
        var timeKey =""
        var currentTime= System.currentTimeMillis()
        var calEnd = calEnd
        if (currentTime > calEnd!!.timeInMillis) {
            calEnd.add(Calendar.DAY_OF_MONTH, 1)
            timeKey =
                "pool_subscribe-" + calEnd.get(Calendar.YEAR) + "-" + (calEnd.get(Calendar.MONTH) + 1) + "-" + calEnd.get(
                    Calendar.DAY_OF_MONTH
                )+"-"+userdata.id
        } else {
            timeKey =
                "pool_subscribe-" + DateUtil.year + "-" + DateUtil.month + "-" + DateUtil.currentMonthDay+"-"+userdata.id
        }
        subscribe = com.norvevik.library.utils.MMKVTool.getBoolean(x.app(),timeKey, false)
        return subscribe
    }
    /**
     * Writes the flag under the key isPoolSubscribe reads; it needs a logged-in user because of
     * userdata!!.
     */
    fun setPoolSubscribe(sub:Boolean){
        var timeKey =""
        var userdata = CommonUtils.getUserInfoData()
        var currentTime= System.currentTimeMillis()
        var calEnd = calEnd
        if (currentTime > calEnd.timeInMillis) {
            calEnd.add(Calendar.DAY_OF_MONTH, 1)
            timeKey =
                "pool_subscribe-" + calEnd.get(Calendar.YEAR) + "-" + (calEnd.get(Calendar.MONTH) + 1) + "-" + calEnd.get(
                    Calendar.DAY_OF_MONTH
                )+"-"+userdata!!.id
            Log.e(TAG, "setPoolSubscribe: ====>>"+timeKey)
        } else {
            timeKey =
                "pool_subscribe-" + DateUtil.year + "-" + DateUtil.month + "-" + DateUtil.currentMonthDay+"-"+userdata!!.id
        }
        com.norvevik.library.utils.MMKVTool.setBoolean(x.app(),timeKey, sub)
    }
    //预约
    fun reservation() {
        // Posts a reservation. On error 0 it stores the flag for this session, or for tomorrow's
        // after 22:00, and opens the subscribe dialog. A nonzero error shows the message and a
        // transport error is only logged. The 5035 tick shows the new state within a second.
        val params =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_ballroom/reservation")

        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootJson = JSON.parseObject<CommonRootBean>(result, CommonRootBean::class.java)
                val infoJson = JSON.parseObject<CommonInfo>(rootJson.info, CommonInfo::class.java)
                Log.e(TAG, "reservation: ====>>" + result)
                if (infoJson.error != 0) {
                    com.norvevik.library.utils.CommonUtils.showToast(infoJson.msg)
                    return
                }
                setPoolSubscribe(true)
                showSubscribeDialog()
            }
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                 Log.e(TAG, "reservationError: ====>>" + ex)
            }
            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }
    fun autoReservation(btn_subscribe:TextView?){
        // Posts a toggle request with only the defaults from getTargetParams. On error 0 the local
        // flag flips, and so does the button's activated state when a button is given. The two
        // flip separately, so they match only if they matched before.
        val params =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_ballroom/autoReservation")

        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootJson = JSON.parseObject<CommonRootBean>(result, CommonRootBean::class.java)
                val infoJson = JSON.parseObject<CommonInfo>(rootJson.info, CommonInfo::class.java)
                if (infoJson.error != 0) {
                    com.norvevik.library.utils.CommonUtils.showToast(infoJson.msg)
                    return
                }
                setPoolAutoSubscribe()
                Log.e(TAG, "autoReservation: ====>>" + result+"    is_auto_reservation:"+infoData14?.is_auto_reservation)
                btn_subscribe?.apply {
                    this.isActivated = !this.isActivated
                }
            }
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "autoReservation Error: ====>>" + ex)
            }
            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }
    //跳舞汇报
    fun homepagerepoort() {
        // Loads the report with type=1 in the body. Only a true result with error 0 clears the
        // refresh flag, stores infoData24 and draws the report. initChat must run before setData,
        // because setData reuses the axis that initChat configured and may override its bottom
        // space. Every failure path hides the summary.
        val params =
            CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_report/homepage")
        params.addBodyParameter("type", "1")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootJson = JSON.parseObject<CommonRootBean>(result, CommonRootBean::class.java)
                if (rootJson.result) {
                    val infoJson = JSON.parseObject<CommonInfo>(rootJson.info, CommonInfo::class.java)
                    if (infoJson!!.error == 0) {
                        ABpplication.refresh_homepagerepoort = false
                        infoData24 = JSON.parseObject<InfoData24>(infoJson.data, InfoData24::class.java)
                        initChat()
                        binding?.summary!!.visibility = View.VISIBLE
                        updateTopLayout(infoData24!!)
                        setData(infoData24!!.dance_day_info!!)
                    } else {
                        binding?.summary!!.visibility = View.GONE
                    }
                } else {
                    binding?.summary!!.visibility = View.GONE
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "homepagerepoortonError: ====>>" + ex)
                binding?.summary!!.visibility = View.GONE
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }

    /**
     * Turns each day into a chart Entry at x = index and y = dance_time, with the day object
     * attached, and records max_time. Example: times 0, 600 and 300 give entries (0,0), (1,600)
     * and (2,300), with max_time 600.
     */
    fun setData(dance_day_info: List<Dance_day_info>) {
        val values = ArrayList<Entry>()
        this.dance_day_info =dance_day_info
        max_time = -1
        var i = 0
        val size = dance_day_info?.size!!
        if(size > 0){
            do {
                var dance_infoData = dance_day_info?.get(i)
                if(dance_infoData!!.dance_time >max_time)
                    max_time = dance_infoData!!.dance_time
                val value: Float = dance_infoData.dance_time.toFloat()
                var entry = Entry(i.toFloat(), value)
                entry.setData(dance_infoData)
                values.add(entry)
                i++
            } while (i < size)
        }

        val chart1 = binding?.chart1
        val leftAxis = chart1!!.getAxisLeft()
        // 创建一个数据集,并给它一个类型
        var set1: LineDataSet
        // When max_time is 0, meaning every day is zero, spaceBottom is set negative: -44.7 for
        // weekly and -20 for monthly reports, replacing initChat's value.
        if(max_time==0){
            when (infoData24!!.type) {
                1 -> {
                    leftAxis.spaceBottom = -44.7f // 网格底部空白区域的百分比间距
                }
                2 -> {
                    leftAxis.spaceBottom = -20f // 网格底部空白区域的百分比间距
                }
            }
        }
        // An existing data set is reused and only its values are replaced. The first call instead
        // builds the styled set and registers the tap callback through setData2, so that callback
        // is set once per chart.
        if (chart1!!.getData() != null &&
            chart1!!.getData().getDataSetCount() > 0) {
            set1 = chart1!!.getData().getDataSetByIndex(0) as LineDataSet
            set1.values = values
            chart1!!.getData().notifyDataChanged()
            chart1!!.notifyDataSetChanged()
        } else {
            // 创建一个数据集,并给它一个类型
            set1 = LineDataSet( values,"DataSet 1").apply {
                mode = LineDataSet.Mode.CUBIC_BEZIER//平滑曲线
                cubicIntensity = 0.2f
                setDrawFilled(true) //设置包括的范围区域填充颜色
                fillDrawable =  getResources().getDrawable(R.drawable.shap27)//设置填充色
                setLineWidth(1.8f) //设置线宽
                setDrawCircles(true) //设置有圆点
                setCircleRadius(0f) //设置圆球半径
                setCircleColor(Color.RED) //设置圆球颜色
                setDrawHorizontalHighlightIndicator(false)
                setHighLightColor(Color.TRANSPARENT) //设置点击交点后显示交高亮线的颜色
                setHighlightLineWidth(0f)
                setColor(Color.RED)
                fillAlpha = 100
                // The fill ends at the left axis minimum, so the area under the curve is shaded
                // down to the bottom of the visible range.
                setFillFormatter { dataSet, dataProvider ->
                    binding?.chart1!!.getAxisLeft().getAxisMinimum()
                }
            }
            // 创建一个数据集的数据对象
            val data1 = LineData(set1)
            data1.setValueTextSize(9f)
            data1.setDrawValues(false)
            // 设置数据，点选位置交给 handler 显示当天信息
            chart1.setData2(data1, object : ICallback {
                override fun onSendEvent(event: Int, vararg datas: Any?) {
                    val message = Message()
                    message.what = 12
                    val bundle = Bundle()
                    bundle.putFloat("data1", datas[0] as Float)
                    bundle.putFloat("data2", datas[1] as Float)
                    message.data = bundle
                    getHandle().sendMessage(message)
                }
            })
        }
        chart1.invalidate()
    }

    /**
     * Fills the header from the report: title, date line, and the summed dance_time split by
     * getSecondStr4 into the two values shown as hours and minutes, with the hours part left out
     * when it is 0. It also sets the ranking line and the button labels. Type 1 uses week wording;
     * type 2 uses month wording plus the date labels from updateMonthHint. Both hint containers
     * are hidden first, and only the matching one is shown.
     */
    fun updateTopLayout(infoData24: InfoData24) {
        binding?.monthHintContainer!!.visibility = View.GONE
        binding?.weekHintContainer!!.visibility = View.GONE

        binding?.hint1!!.text = infoData24.username //首页 标题
        var total_time_ = 0;
        var max = 0
        for (dance_infoData in infoData24.dance_day_info) {
            total_time_ = total_time_ + dance_infoData.dance_time
            if (dance_infoData.dance_time > max) {
                max = dance_infoData.dance_time
            }
        }
        when (infoData24.type) {
            1 -> {
                binding?.hint2!!.text = "" + infoData24.month + " 月第 " + infoData24.month_week_num + " 周" //首页 日期标题
                val durations = CommonUtils.getSecondStr4(total_time_)!!
                val hours = durations!![0]
                val minutes: Int = CommonUtils.getSecondStr4(total_time_)!!.get(1)!!
                val resources = resources
                if (hours == 0) {
                    val spannablecount = SpanUtil.create()
                        .addSection("本周跳舞时长 ").setRelSize("本周跳舞时长 ", 0.6f)
                        .addForeColorSection("" + minutes, resources.getColor(R.color.black))
                        .setStyle("" + minutes, Typeface.BOLD)
                        .addSection(" 分钟 ").setRelSize(" 分钟 ", 0.6f);
                    spannablecount.showIn(binding!!.hint3)
                } else {
                    val spannablecount = SpanUtil.create()
                        .addSection("本周跳舞时长 ").setRelSize("本周跳舞时长 ", 0.6f)
                        .addForeColorSection(
                            "" + hours,
                            resources.getColor(R.color.black)
                        )
                        .setStyle("" + hours, Typeface.BOLD).addSection(" 时 ")
                        .setRelSize(" 时 ", 0.6f)
                        .addForeColorSection(
                            "" + minutes,
                            resources.getColor(R.color.black)
                        )
                        .setStyle("" + minutes, Typeface.BOLD)
                        .addSection(" 分 ").setRelSize(" 分 ", 0.6f)
                    spannablecount.showIn(binding!!.hint3)
                }
                // A rank is shown only when the summed dance_time is at least 30; for example, a
                // total of 25 shows the not-ranked text whatever ranking holds.
                if (total_time_ >= 30) {
                    binding?.hint4!!.text = "周榜排名第 " + infoData24.ranking + " " //首页 排名
                } else {
                    binding?.hint4!!.text = "未上榜" //首页 排名

                }
                binding?.btn100!!.text = "查看本周跳舞总结"
                binding?.btn102!!.text = "分享本周时长"
                binding?.weekHintContainer!!.visibility = View.VISIBLE
            }
            2 -> {
                binding?.hint2!!.text = "" + infoData24.year + " 年 " + infoData24.month + " 月" //首页 日期标题
                val durations = CommonUtils.getSecondStr4(total_time_)!!
                val hours = durations!![0]
                val minutes: Int = CommonUtils.getSecondStr4(total_time_)!!.get(1)!!
                val resources = resources
                if (hours == 0) {
                    val spannablecount = SpanUtil.create()
                        .addSection("本月跳舞时长 ").setRelSize("本月跳舞时长 ", 0.6f)
                        .addForeColorSection("" + minutes, resources.getColor(R.color.black))
                        .setStyle("" + minutes, Typeface.BOLD)
                        .addSection(" 分钟 ").setRelSize(" 分钟 ", 0.6f);
                    spannablecount.showIn(binding!!.hint3)
                } else {
                    val spannablecount = SpanUtil.create()
                        .addSection("本月跳舞时长 ").setRelSize("本月跳舞时长 ", 0.6f)
                        .addForeColorSection(
                            "" + hours,
                            resources.getColor(R.color.black)
                        )
                        .setStyle("" + hours, Typeface.BOLD)
                        .addSection(" 时 ").setRelSize(" 时 ", 0.6f)
                        .addForeColorSection(
                            "" + minutes,
                            resources.getColor(R.color.black)
                        )
                        .setStyle("" + minutes, Typeface.BOLD)
                        .addSection(" 分 ").setRelSize(" 分 ", 0.6f)
                    spannablecount.showIn(binding!!.hint3)
                }
                if (total_time_ >= 30) {
                    binding?.hint4!!.text = "月榜排名第 " + infoData24.ranking + " " //首页 排名
                } else {
                    binding?.hint4!!.text = "未上榜" //首页 排名
                }
                binding?.btn100!!.text = "查看本月跳舞总结"
                binding?.btn102!!.text = "分享本月时长"
                binding?.monthHintContainer!!.visibility = View.VISIBLE
                updateMonthHint(infoData24.dance_day_info)
            }
        }
    }

    /**
     * Labels the first, middle and last day under the month curve. The middle index is (size - 1)
     * / 2, so 30 days give indices 0, 14 and 29 and a single day gives 0, 0 and 0; an empty list
     * throws. Only the first label includes the month.
     */
    fun updateMonthHint(dance_day_info: List<Dance_day_info>) {
        //获取内容  (起点 、终点 、 中心)
        var start_info = dance_day_info?.get(0)
        var start_days = start_info!!.date.split("-")

        var center_info = dance_day_info?.get((dance_day_info.size - 1) / 2)
        var center_days = center_info!!.date.split("-")

        var end_info = dance_day_info?.get(dance_day_info.size - 1)
        var end_days = end_info!!.date.split("-")

        val startt = "${DecimalFormat("0").format(start_days[1].toLong())}"
        val day1 ="${DecimalFormat("0").format(start_days[2].toLong())}"
        val day2 ="${DecimalFormat("0").format(center_days[2].toLong())}"
        val day3 ="${DecimalFormat("0").format(end_days[2].toLong())}"

        binding?.hint101!!.text = "$startt 月 $day1 号"
        binding?.hint102!!.text = "$day2 号"
        binding?.hint103!!.text = "$day3 号"
    }

    /**
     * Configures the chart as a bare curve: no offsets, description, grid, x axis, right axis or
     * legend, with touch on but drag and zoom off, and three transparent left-axis labels inside
     * the chart. The axis spacing and the position of textContainer depend on infoData24.type, so
     * infoData24 must be set first.
     */
    fun initChat() {
        val chart1: LineChart = binding?.chart1!!
        // 无描述文本
        chart1.setViewPortOffsets(0f, 0f, 0f, 0f)
        chart1.getDescription().setEnabled(false)
        // 支持触摸手势
        chart1.setTouchEnabled(true)
        // 设置滑动放大功能
        chart1.setDragEnabled(false)
        chart1.setScaleEnabled(false)
        chart1.setPinchZoom(false)
        chart1.setDrawGridBackground(false)
        chart1.setMaxHighlightDistance(300f)
        val xAxis: XAxis = chart1.getXAxis()
        xAxis.setEnabled(false)
        val leftAxis: YAxis = chart1.getAxisLeft()
        leftAxis.setLabelCount(3, false)
        leftAxis.setTextColor(Color.TRANSPARENT) // 设置颜色
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        leftAxis.setDrawGridLines(false) // 不显示网格线
        leftAxis.setDrawZeroLine(false)

        // Weekly reports get 40% top and 10% bottom space with the text pinned to the top. Monthly
        // reports get 100% bottom space with the text pinned to the bottom, which keeps the curve
        // in the upper half.
        when (infoData24!!.type) {
            1 -> {
                leftAxis.spaceTop = 40f
                leftAxis.spaceBottom = 10f // 网格底部空白区域的百分比间距
                val params =  binding?.textContainer!!.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            }
            2 -> {
                leftAxis.spaceBottom = 100f // 网格底部空白区域的百分比间距 如果为负数  ， chart内容面板要偏离底部中心
                val params =  binding?.textContainer!!.layoutParams as RelativeLayout.LayoutParams
                params.removeRule(RelativeLayout.ALIGN_PARENT_TOP)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
        }

        val rightAxis = chart1.getAxisLeft()
        rightAxis!!.setEnabled(false)
        chart1.getAxisRight().setEnabled(false)
        chart1.getLegend().setEnabled(false)
        // 动画
        chart1.animateXY(0, 0)
        // 修改数据后，使图表执行重绘，以显示新设置的数据
        chart1.invalidate()
        chart1.setCallback { event, p0 ->
            var x_  =p0!![0] as Float //0-6 次
            var y  =p0!![1] as Float //跳舞时间
        }
    }

    fun calendarRanking(){
        // Loads the ranking list and rebuilds container30 with one row per user, highlighting the
        // current user's row. It then picks a hint for a popup over today's week circle from
        // getTodayView; with no activated circle, no popup appears. Popups are posted 300 ms later
        // and anchored by offset, which is half the circle width minus 6 dp.
        var params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_challenge/calendarRanking")
        var callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "calendarRanking: ====>>" + result)
                val rootJson = JSON.parseObject<CommonRootBeanU>(result, CommonRootBeanU::class.java)
                val infoData = JSON.parseArray<UserInfo>(
                    rootJson.info.data,
                    UserInfo::class.java
                )
                var container30 = binding?.container30
                container30?.removeAllViews()
                //本周排名第几名
                if(infoData!=null&&infoData!!.size>0){
                    binding?.container30!!.visibility = View.VISIBLE
                }else{
                    binding?.container30!!.visibility = View.GONE
                }
                var temp:UserInfo? = null
                val today = getTodayView()
                val offset = Constants.single_circle_w/2 - DisplayUtil.dp2px(x.app(),6F)
                removePopView()

                if(infoData!=null&&infoData.size>0){
                    binding?.hint5!!.visibility = View.GONE
                    binding?.flowLayoutAvater5!!.visibility = View.GONE
                    binding?.container30!!.visibility = View.VISIBLE
                    var temp_1stuser = UserInfo()
                    temp_1stuser.total_score = "0"
                    // temp_1stuser ends as the last user listed before the current user, or as the
                    // last user of all when the current user is absent or logged out. Example: for
                    // A, B, me, C, temp_1stuser is B and temp is me.
                    for(info in infoData){
                        val userInfoData = CommonUtils.getUserInfoData()
                        if(userInfoData != null){
                            if(TextUtils.equals(info.uid,userInfoData.id)){
                                addSingleRankItem(info!!,true)
                                temp = info
                            }else{
                                if(temp == null)  temp_1stuser = info
                                addSingleRankItem(info!!,false)
                            }
                        }else{
                            if(temp == null)  temp_1stuser = info
                            addSingleRankItem(info!!,false)
                        }
                    }
                    if(temp_1stuser.total_score.toInt()>0){
                        //判断距离离超越才升
                        if(temp_1stuser.total_score.toInt()-(temp?.total_score?.toInt() ?: 0)>10000){
                            //不足以超越就提示跳几个可以点亮
                            if(today!=null&&pop_bbc.num>0){
                                x.task().postDelayed({
                                    // pop_bbc.num is checked again inside the delayed task because
                                    // a newer getLaurInfo reply may have reset it during the 300
                                    // ms.
                                    if(pop_bbc.num>0){
                                        val pop_text = "再跳 "+pop_bbc.num +" 首即可点亮"
                                        pop_view = CommonUtils.showDancePopWindow(today.x.toInt(),today.y.toInt(), pop_text, binding!!.laurContainer,25,offset,today,DisplayUtil.dp2px(x.app(),20F));
                                    }
                                }, 300);
                            }
                        }else{
                            //超越排行
                            if(today!=null){
                                x.task().postDelayed({
                                    val pop_text = "再跳 1 首,即可超过第 "+ temp_1stuser.ranking +" 名"
                                    pop_view = CommonUtils.showDancePopWindow(today.x.toInt(),today.y.toInt(), pop_text, binding!!.laurContainer,25,offset,today,DisplayUtil.dp2px(x.app(),20F));
                                }, 300);
                            }
                        }
                    }else{
                        //强制提示点亮
                        if(today!=null&&pop_bbc.num>0){
                            x.task().postDelayed({
                                if(pop_bbc.num>0){
                                    val pop_text = "再跳 "+pop_bbc.num +" 首即可点亮"
                                    pop_view = CommonUtils.showDancePopWindow(today.x.toInt(),today.y.toInt(), pop_text, binding!!.laurContainer,25,offset,today,DisplayUtil.dp2px(x.app(),20F));
                                }
                            }, 300);
                        }
                    }
                }else{
                    // With an empty list, hint5 and the avatar strip show in place of the ranking,
                    // and the songs-left hint can still appear.
                    binding?.hint5!!.visibility = View.VISIBLE
                    binding?.flowLayoutAvater5!!.visibility = View.VISIBLE
                    //强制提示点亮
                    if(today!=null&&pop_bbc.num>0){
                        x.task().postDelayed({
                            if(pop_bbc.num>0){
                                val pop_text = "再跳 "+pop_bbc.num +" 首即可点亮"
                                pop_view = CommonUtils.showDancePopWindow(today.x.toInt(),today.y.toInt(), pop_text, binding!!.laurContainer,25,offset,today,DisplayUtil.dp2px(x.app(),20F));
                            }
                        }, 300);
                    }
                }
            }
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                 Log.e(TAG, "calendarRankingonError: ====>>" + ex)
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }
    /**
     * Detaches the current popup from laurContainer; pop_view keeps its reference, and when no
     * popup has been shown nothing happens.
     */
    fun removePopView(){
        if(pop_view!=null){
            binding!!.laurContainer.removeView(pop_view)
        }
    }
    //返回已点亮的今日视图，没有则返回 null
    fun getTodayView():TextView?{
        //本周跳舞数据
        for(i in 0 .. binding?.flowLayout3!!.childCount-1){
            // Returns the first activated circle in flowLayout3, which addSingleTextItem3
            // activates for today's day, after writing its index into the hint text. An empty row,
            // or a row without today, returns null.
            val view = binding?.flowLayout3!!.get(i) as TextView
            if(view.isActivated){
                view.hint = ""+i
                return view
            }
            if(i==binding?.flowLayout3!!.childCount-1) return null
        }
        return null
    }
    /**
     * Inflates one ranking row into container30. The current user's row is fully opaque and uses
     * the stored profile name and avatar; other rows are drawn at 35% alpha from the list data.
     * total_score must parse as an Int. The icon on the right comes from a finished Singleday
     * carrying the user's emoji and score, and passes through the same getMode call as the week
     * circles.
     */
    fun addSingleRankItem(singleRankData: UserInfo, myself:Boolean ){
        //添加到布局
        val inflater = LayoutInflater.from(getContext())
        val userView = inflater.inflate(R.layout.item_view138, binding?.container30, false) as RelativeLayout
        val sort_id = userView!!.findViewById<TextView>(R.id.sort_id)
        val left_icon = userView!!.findViewById<ImageView>(R.id.left_icon)
        val avater_view = userView!!.findViewById<ImageView>(R.id.avater_view)
        val avater_container = userView!!.findViewById<ImageView>(R.id.avater_container)
        val name_view = userView!!.findViewById<TextView>(R.id.name_view)
        val score_view = userView!!.findViewById<TextView>(R.id.score_view)
        val right_icon = userView!!.findViewById<CalendarTextView>(R.id.right_icon)
        score_view.typeface = CommonUtils.numTypeface

        //基本等级框
        avater_container.setImageResource(CommonUtils.getAvaterFram(singleRankData.aureole))
        //更新所有UI
        if(myself){
            userView.alpha = 1F
            //是用户自己
            val info = CommonUtils.getUserInfoData()
            // Without a stored profile the row shows the not-ranked text and a guest name in the
            // secondary text color, with no avatar loaded.
            if(info!=null){//拉取用户消息
                //排名等信息更新
                CommonUtils.updateLeftIcon2(sort_id,left_icon,singleRankData.ranking,singleRankData.total_score.toInt())
                sort_id.isActivated = true
                name_view.text = info.username
                score_view.text = ""+singleRankData.total_score.toInt()
                x.image().bind(avater_view, info!!.avatar)
                binding?.container30!!.addView(userView)
            }else{
                sort_id.setTextColor(resources.getColor(R.color.text_color02))
                sort_id.text =  "未上榜"
                sort_id.isActivated = true
                name_view.text =  "游客"
                name_view.setTextColor(resources.getColor(R.color.text_color02))
                score_view.text =  ""+singleRankData.total_score.toInt()
                binding?.container30!!.addView(userView)
            }
        }else{
            userView!!.alpha = 0.35F
                CommonUtils.updateLeftIcon2(sort_id,left_icon,singleRankData.ranking,singleRankData.total_score.toInt())
                name_view!!.text = singleRankData!!.username
                score_view.text = ""+ singleRankData!!.total_score.toInt()
                x.image().bind(avater_view, singleRankData!!.avatar)
                binding?.container30!!.addView(userView)
        }
        var singleday = Singleday()
        singleday.is_finish = 1
        singleday.whole_color_emoji  = singleRankData.whole_color_emoji
        singleday.max_score  =  singleRankData.total_score.toInt()
        right_icon.init("", CommonUtils.getMode(singleday,true), DisplayUtil.dp2px(x.app(),40f),DisplayUtil.dp2px(x.app(),40f),singleday,false,1)
    }

    /**
     * Loads users with with_myself=0 into ABpplication.user_list and resets strips flowLayout1,
     * flowLayout2 and flowLayoutAvater5 with 20 spacing. It fills each strip with five random
     * avatars and starts cycles 1, 6 and 3 for them 2 s later. Those cycles read
     * ABpplication.user_list with !!, so they depend on this reply having set it.
     */
    fun getAvaterList() {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_ballroom/kgUser")
        params.addBodyParameter("with_myself", 0.toString())
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootJson = JSON.parseObject<CommonRootBean>(result, CommonRootBean::class.java)
                ABpplication.user_list = JSON.parseArray<UserInfo>(rootJson.info, UserInfo::class.java)

                binding?.flowLayout1?.removeAllViews() //如果每次刷新需要该函数
                binding?.flowLayout1?.setSpWidth(20)
                binding?.flowLayout1?.flag = false
                binding?.flowLayout2?.removeAllViews() //如果每次刷新需要该函数
                binding?.flowLayout2?.setSpWidth(20)
                binding?.flowLayout2?.flag = false
                binding?.flowLayoutAvater5?.removeAllViews() //如果每次刷新需要该函数
                binding?.flowLayoutAvater5?.setSpWidth(20)
                binding?.flowLayoutAvater5?.flag = false


                val params = ViewGroup.MarginLayoutParams(DisplayUtil.dp2px(getContext(), 30f), DisplayUtil.dp2px(getContext(), 30f))

                for (day in 0..4) {
                    addSingleItem(day, binding?.flowLayout1!!, ABpplication.user_list!!)
                }
                for (day in 0..4) {
                    addSingleItem(0, binding?.flowLayout2!!, ABpplication.user_list!!)
                }
                for (day in 0..4) {
                    addSingleItem(0, binding?.flowLayoutAvater5!!, ABpplication.user_list!!)
                }
                getHandle().sendEmptyMessageDelayed(1,2000)
                getHandle().sendEmptyMessageDelayed(3,2000)
                getHandle().sendEmptyMessageDelayed(6,2000)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                 Log.e(TAG, "getAvaterList: ====>>" + ex)
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }

    /**
     * Follows the same pattern for flowLayout7 from the history avatar list and starts cycle 9
     * after 2 s; user_list2 must be set before message 9 runs, because that branch uses !!.
     */
    fun getAvaterList2() {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_history_ranking/userAvatar")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootJson = JSON.parseObject<CommonRootBean>(result, CommonRootBean::class.java)
                val infoData = JSON.parseObject<InfoData22>(rootJson.info, InfoData22::class.java)

                user_list2 = infoData!!.data
                binding?.flowLayout7?.removeAllViews() //如果每次刷新需要该函数
                binding?.flowLayout7?.setSpWidth(20)
                binding?.flowLayout7?.flag = false
                for (day in 0..4) {
                    addSingleItem(0, binding?.flowLayout7!!, user_list2!!)
                }
                getHandle().sendEmptyMessageDelayed(9,2000)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getAvaterList2onError: ====>>" + ex)
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }


    /**
     * Adds one day circle of single_circle_w to the week row, drawn in the mode getMode returns. A
     * mode-5 day sets pop_bbc.num to the songs still needed: 0 above 110000, otherwise (110000 -
     * max_score) / 10000 rounded to 0 places by limitDouble2. Example: a max_score of 50000 gives
     * 6.
     */
    fun addSingleTextItem3(lid: Int, layout: LinearLayout, singleday: Singleday) {
        if (getContext() == null) return
        val params = ViewGroup.MarginLayoutParams(Constants.single_circle_w, Constants.single_circle_w)
        val view = LayoutInflater.from(getContext()).inflate(R.layout.item_view127, layout, false) as CalendarTextView
        view!!.layoutParams = params
        var mode = CommonUtils.getMode(singleday,true)
        if(mode==5){
            //提示再跳 多少首
            val max_score =  if(singleday.max_score>110000)
                0
            else
                com.example.commonlibrary.utils.CommonJavaUtils.limitDouble2((110000-singleday.max_score).toDouble()/10000,0).toDouble().toInt()
            pop_bbc.num = max_score
        }
        // The circle whose day equals today's day of the month is activated, which getTodayView
        // looks for. It may also play a once-per-day effect for the highest score tier it reaches:
        // 330000, 220000 or 110000.
        if(DateUtil.currentMonthDay==singleday.day){
            view.setActivated(true)
            val effectView =  SVGAImageView(getContext()!!)
            val effectSize = DisplayUtil.dp2px(getContext()!!, 60f)
            val effectParamsonEnd = RelativeLayout.LayoutParams(effectSize, effectSize)
            //3更新次数
            var num = -1
            val userInfoData = CommonUtils.getUserInfoData()
            if(userInfoData!=null){
                // Each tier keeps its last play time, in seconds, under dance_fragment_<uid>_33,
                // _22 or _11. The effect plays only when that time is not today, and the time is
                // stored before playing. Example: a max_score of 250000 uses _22 and plays 802 on
                // the first build today and on no later refresh that day. A logged-out user gets
                // no effect.
                var key = "dance_fragment_"+  userInfoData.id
                if(singleday.max_score>=330000){
                    key+="_33"
                    var dealTime = CommonUtils.longToCalendar(com.norvevik.library.utils.MMKVTool.getLong(x.app(),key, -1))
                    if(!DateUtil.sameDay(dealTime, CommonUtils.longToCalendar(System.currentTimeMillis() / 1000))){
                        com.norvevik.library.utils.MMKVTool.setLong(x.app(),key,System.currentTimeMillis() / 1000)
                        num = 803
                    }
                }else if(singleday.max_score>=220000){
                    key+="_22"
                    var dealTime = CommonUtils.longToCalendar(com.norvevik.library.utils.MMKVTool.getLong(x.app(),key, -1))
                    if(!DateUtil.sameDay(dealTime, CommonUtils.longToCalendar(System.currentTimeMillis() / 1000))){
                        com.norvevik.library.utils.MMKVTool.setLong(x.app(),key,System.currentTimeMillis() / 1000)
                        num = 802
                    }
                }else if(singleday.max_score>=110000){
                    key+="_11"
                    var dealTime = CommonUtils.longToCalendar(com.norvevik.library.utils.MMKVTool.getLong(x.app(),key, -1))
                    if(!DateUtil.sameDay(dealTime, CommonUtils.longToCalendar(System.currentTimeMillis() / 1000))){
                        com.norvevik.library.utils.MMKVTool.setLong(x.app(),key,System.currentTimeMillis() / 1000)
                        num = 801
                    }
                }
            }
            // view.left is read inside the delayed task because the circle was just added and has
            // no laid-out position until a layout pass runs.
            if(num>-1)
                x.task().postDelayed({
                    effectParamsonEnd.leftMargin = (view.left  + Constants.single_circle_w/2 - effectParamsonEnd.width/2+DisplayUtil.dp2px(x.app(),21.5F))
                    effectParamsonEnd.topMargin = (effectParamsonEnd.height*15/40)
                    binding!!.animContainer.addView(effectView, effectParamsonEnd)
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_emjio!!,effectView, num, object :
                        ICallback {
                        override fun onSendEvent(event: Int, vararg datas: Any?){
                        }
                    },true)
                }, 500)
        }
        // init gets the day number as the label, the mode and the circle size; the view is then
        // appended, so the row order follows the caller's Monday-to-Sunday loop.
        view!!.init(""+singleday.day, mode, params!!.width, params!!.height,singleday,false,1)
        layout.addView(view)
    }

    fun getPoolbeginAt() {
        // Requests the pool start information, logs the reply and parses its info into InfoData31.
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_ballroom/beginAtNew")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootJson = JSON.parseObject<CommonRootBean>(result, CommonRootBean::class.java)
                Log.e(TAG, "beginAtNew: ====>>" + result)
                val infoData = JSON.parseObject<InfoData31>(rootJson.info, InfoData31::class.java)
            }
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "beginAtNew onError: ====>>" + ex)
            }
            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback)
    }

    companion object
}
