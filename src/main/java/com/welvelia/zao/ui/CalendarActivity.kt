/*
 * Shows a month calendar of a user's challenge results, with a two-tab ranking pager below it and
 * controls for a daily reminder, sharing a day and starting a dance. Selecting a date, or a
 * refresh broadcast followed by a resume, posts a delayed message 5010. Its handler stores the
 * date, re-initialises both ranking fragments and starts a chain of three monthFinish requests,
 * one month earlier at each level. The merged results are drawn on the calendar. Once per day, a
 * staggered emoji animation plays over the current month's cells, and a flag stored under sp_key
 * stops it from playing again.
 */
package com.welvelia.zao.ui

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.DateData
import com.example.commonlibrary.mode.json2.InfoData15
import com.example.commonlibrary.mode.json2.InfoData5
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityCalendarBinding
import com.welvelia.zao.ui.fragment.ScoreRankFirstFragment
import com.welvelia.zao.ui.pool.PKRoomActivity
import com.welvelia.zao.ui.share.ShareActivity3
import com.welvelia.zao.utils.CommonUtils
import com.opensource.svgaplayer.SVGAImageView
import com.weigan.loopview.LoopView
import com.weigan.loopview.OnItemScrollListener
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.CustomViewPagerAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.fragment.BaseFragment
import com.norvevik.library.utils.DateUtil
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.utils.MMKVTool

import java.util.ArrayList
import java.util.Date

import org.xutils.common.Callback.CancelledException
import org.xutils.common.Callback.CommonCallback
import org.xutils.x

class CalendarActivity : SmartActivity(), CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    val TAG = "CalendarActivity"
    /**
     * Tab titles and their fragments, index for index. The pager adapter reads both lists, so
     * index 0 is the score tab and index 1 is the duration tab everywhere else in this class.
     */
    private val titles: MutableList<String> = ArrayList()
    private val fragments: MutableList<BaseFragment> = ArrayList()
    private var customViewPagerAdapter: CustomViewPagerAdapter? = null
    var binding: ActivityCalendarBinding? = null
    /**
     * The selected date. month runs 1 to 12, as the month picker's +1 and the comparisons with
     * DateUtil.getMonth() show. handlerCallBack, onYearChange and the month picker write these
     * fields.
     */
    var year = 0
    var month = 0
    var day = 0
    /**
     * Set by updateReceiver when a refresh broadcast arrives. onResume then reloads the stored
     * date once and clears the flag.
     */
    var refresh = false
    private var dialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null)
            savedInstanceState.clear()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar)
        setStatusBarLightMode()
        // Routes the layout's click bindings to onClick, which dispatches on the view id.
        if (binding != null) binding!!.onClickListener = this
        initView()
        init()
        // The receiver only raises the refresh flag. The reload waits for onResume, so a broadcast
        // that arrives while another screen is in front is handled on return. onDestroy
        // unregisters it.
        val intentFilter = IntentFilter()
        intentFilter.addAction("action.cal_refresh.brocast")
        registerReceiver(updateReceiver, intentFilter)
    }

    override fun onResume() {
        super.onResume()
        // The cover view is shown in onPause and hidden here, so it only covers the screen while
        // the activity is not in front, apart from the time-picker flow.
        if (binding?.coverView != null) {
            binding!!.coverView.visibility = View.GONE
        }
        // Rebuilds a message for the current year, month and day, just as onCalendarSelect would,
        // so the same handler path reloads the fragments and month data.
        if (refresh) {
            refresh = false
            val msg = Message()
            msg.what = 5010
            val bundle = Bundle()
            val calendar = Calendar()
            calendar.year = year
            calendar.month = month
            calendar.day = day
            bundle.putSerializable("data1", calendar)
            msg.data = bundle
            // Removing any pending 5010 first makes the 300 ms delay a debounce. With several
            // selections or refreshes inside that window, only the last one reaches
            // handlerCallBack.
            handle.removeMessages(5010)
            handle.sendMessageDelayed(msg, 300)
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding?.coverView != null) {
            binding!!.coverView.visibility = View.VISIBLE
        }
    }

    fun initView() {
        binding!!.btnRight.visibility = View.GONE
        binding!!.btnDayRemind.visibility = View.GONE
        // This activity handles both year changes and date selections itself, and weeks start on
        // Monday.
        binding?.calendarView!!.setOnYearChangeListener(this)
        binding?.calendarView!!.setOnCalendarSelectListener(this)
        binding?.calendarView!!.setWeekStarWithMon()
        titles.add("得分")
        titles.add("时长")
        // Both tabs use the same fragment class. They are told apart only by the first argument
        // that handlerCallBack and init pass to their init calls: -1 for the score tab and 0 for
        // the duration tab.
        val f1 = ScoreRankFirstFragment()
        val f2 = ScoreRankFirstFragment()
        fragments.add(f1)
        fragments.add(f2)
        customViewPagerAdapter =
            CustomViewPagerAdapter(this as FragmentActivity, titles, fragments)
        if (binding != null) {
            binding!!.viewPager.adapter = customViewPagerAdapter
            // Swiping is disabled, so pages change only through eventTabClick.
            binding!!.viewPager.isUserInputEnabled = false
            // With two pages, a limit of 2 keeps both fragments alive while the other one is
            // showing.
            binding!!.viewPager.offscreenPageLimit = 2
        }
        // Keeps the tab image and bottom button in step whenever the page actually changes,
        // including changes made by setCurrentItem.
        binding!!.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeTabButton(position)
            }
        })
    }

    /**
     * Updates the tab indicator and the bottom button for a tab position. Positions other than 0
     * and 1 do nothing.
     */
    private fun changeTabButton(position: Int) {
        when (position) {
            0 -> {
                if (binding != null) {
                    if (binding!!.tabImage != null)
                        binding!!.tabImage.isActivated = true
                }
                // The bottom button is only updated on tab 0 while that fragment's inner pager is
                // on its first page. Otherwise the method returns and leaves the button as it was.
                if ((fragments[0] as ScoreRankFirstFragment).viewPager!!.currentItem != 0)
                    return
                // True only when the selected date is today. For example, when the selected date
                // matches today's year, month and day, all three comparisons are false and boo is
                // true. A different day alone makes it false.
                var boo =
                    !(DateUtil.getYear() != year || DateUtil.getMonth() != month || DateUtil.getCurrentMonthDay() != day);
                CommonUtils.updateButtomStatus(boo, this)
            }
            1 -> {
                CommonUtils.updateButtomStatus(false, this)
                if (binding != null) {
                    if (binding!!.tabImage != null)
                        binding!!.tabImage.isActivated = false
                }
            }
        }
    }

    /**
     * Updates the tab state directly, then switches the pager without animation. If the page
     * really changes, the page callback runs changeTabButton a second time with the same position.
     */
    fun eventTabClick(id: Int) {
        when (id) {
            0 -> {
                changeTabButton(0)
                if (binding != null) {
                    if (binding!!.viewPager != null)
                        binding!!.viewPager.setCurrentItem(0, false)
                }
            }
            1 -> {
                changeTabButton(1)
                if (binding != null) {
                    if (binding!!.viewPager != null)
                        binding!!.viewPager.setCurrentItem(1, false)
                }
            }
        }
    }

    /**
     * Sends the reminder setting to the server. The request holds the opposite of the button's
     * current state, and the button flips only after the server reports error 0.
     */
    fun remindSet(remind_at: String) {
        var params =  CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_remind/remindSet");
        var is_open = if (binding!!.btnDayRemind.isActivated()) 1 else 0
        // Inverts the state, so an active button sends 0 (turn off) and an inactive one sends 1.
        params.addBodyParameter("is_open", "" + (is_open xor 1))
        params.addBodyParameter("remind_at", remind_at)
        Log.e(TAG, "remindSet: ====>>" + params)
        x.http().post(params, object : CommonCallback<String> {
            override fun onSuccess(result: String) {
                var root = JSON.parseObject(result, CommonRootBean::class.java)
                var info = JSON.parseObject(root.getInfo(), CommonInfo::class.java)
                if (info.error == 0) {
                    // Sets the button to the inverted state, for example is_open 0 becomes
                    // activated, and then broadcasts so other screens can refresh.
                    binding!!.btnDayRemind.setActivated(!(is_open != 0))
                    val intent = Intent()
                    intent.action = "action.dynamic_refresh.brocast"
                    sendBroadcast(intent)
                }
                Log.e(TAG, "remindSet: ====>>" + result)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "remindSet onError: ====>>" + ex)
            }

            override fun onCancelled(cex: CancelledException) {}
            override fun onFinished() {}
        })
    }

    //隐藏弹窗
    private fun hideSelContainer() {
        // Closes the time picker flow: it dismisses the picker if one was built and hides both the
        // cover and the picker container.
        if (pvTime != null)
            pvTime!!.dismiss()
        binding!!.coverView.visibility = View.GONE
        binding!!.selContainer2.visibility = View.GONE
    }

    /**
     * Every click first plays the click sound, then is dispatched by view id.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.title_view -> {
                // The title works as a toggle for the month picker, and its activated state
                // records whether the picker is open.
                if (binding?.titleView!!.isActivated) {
                    binding?.titleView!!.isActivated = false
                    hideSingleMonth()
                } else {
                    binding?.titleView!!.isActivated = true
                    // The picker list is "1" to "12", so the 1-based month is shifted to a 0-based
                    // index. For example, month 5 opens at index 4.
                    selSingleMonth(month - 1)
                }
            }
            R.id.left_icon -> finish()
            R.id.sel1 -> eventTabClick(0)
            R.id.sel2 -> eventTabClick(1)
            R.id.tv_finish -> {
                hideSingleMonth()
                // Maps the wheel index back to a month, so index 4 gives 5, then scrolls the
                // calendar to the first day of that month in the current year.
                month = binding!!.loopView.selectedItem + 1
                binding?.titleView!!.text =
                    "$year $month"
                binding?.calendarView!!.scrollToCalendar(
                    year,
                    month,
                    1,
                    true
                )
            }
            R.id.iv_cancel, R.id.sel_cover -> hideSingleMonth()
            R.id.btn_dance -> {
                // Solo dancing is refused while a PK room activity is in the stack, and a toast is
                // shown instead.
                val appManager = AppManager.getAppManager()!!;
                val pk = appManager.getActivity(PKRoomActivity::class.java)
                if (pk != null) {
                    com.norvevik.library.utils.CommonUtils.showToast("你已经在对战房间内 不能单独开始跳哦");
                    return;
                }
                // Once the camera tip flag is stored, dance preparation starts at once. Otherwise
                // the tip screen opens with request 3005, and onActivityResult runs the same three
                // steps when it returns RESULT_OK.
                var camera_tip =
                    MMKVTool.getBoolean(x.app(), "CameraTip", false)
                if (camera_tip) {
                    CommonUtils.resetDanceData()
                    CommonUtils.preDance()
                    ABpplication.dance_type = 0
                } else {
                    CameraTipActivity.startActivity(getActivity(), 3005)
                }
            }
            R.id.btn_right -> {
                // Sharing a day needs a signed-in user. Without one, a login dialog with a no-op
                // callback is shown.
                if (CommonUtils.getUserInfoData() != null) {
                    // Builds midnight of the selected date from plain numbers. For example, year
                    // 2021, month 3, day 7 gives "2021-3-7 00:00:00", and that is parsed to epoch
                    // milliseconds.
                    val date: Date = DateUtil.parseDateTime(
                        "" + year + "-" + month + "-" + day + " 00:00:00"
                    )!!
                    var time_stamp = date.getTime()
                    Log.e(TAG, "onClick: ====>>" + time_stamp)
                    getHistoryDanceList(1, time_stamp)
                } else {
                    CommonUtils.showLoginDialog(
                        this,
                        2,
                        object : com.norvevik.library.callback.ICallback {
                            override fun onSendEvent(event: Int, vararg args: Any?) {}
                        })
                }
            }
            R.id.btn_day_remind -> {
                // An active button turns the reminder off straight away. An inactive one opens the
                // time picker first, and the chosen time is then sent through
                // openSelTimeDialogOnSelect.
                if (binding!!.btnDayRemind.isActivated()) {
                    //关闭
                    remindSet("00:00:00")
                } else {
                    binding!!.coverView.visibility = View.VISIBLE
                    openSelTimeDialog()
                }
            }
            R.id.cover_view -> hideSelContainer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(updateReceiver)
    }

    /**
     * Checks whether the given day has any dance records. If it does, the share screen opens for
     * that day. If not, a toast is shown.
     */
    private fun getHistoryDanceList(type: Int, time_stamp: Long) {
        var params =  CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/todayDance");
        // Formats the millisecond value back to a date without leading zeros, such as "2021-3-7",
        // for the day parameter.
        var day = DateUtil.longToString(time_stamp, "yyyy-M-d")
        params.addBodyParameter("day", day)
        params.addBodyParameter("type", "" + type)
        Log.e(TAG, "getHistoryDanceList: ====>>" + params)
        x.http().post(params, object : CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, ":getHistoryDanceList ====>>" + result)
                var root = JSON.parseObject(result, CommonRootBean::class.java)
                var data = JSON.parseObject(root.getInfo(), InfoData5::class.java)
                // A list of size 0 counts as no dancing that day. A null list fails the size == 0
                // test and opens the share screen.
                if (data!!.getDance_info()?.size == 0) {
                    com.norvevik.library.utils.CommonUtils.showToast("当天还没跳过舞")
                    Log.e(TAG, "onSuccess: ====>>当天还没跳过舞")
                } else {
                    // The share screen gets mode 3 and the timestamp in seconds, so 1615075200000
                    // ms becomes 1615075200.
                    ShareActivity3.startActivity(
                        AppManager.getAppManager()!!.currentActivity(),
                        3,
                        time_stamp / 1000
                    )
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getHistoryDanceList: ====>>" + ex)
                com.norvevik.library.utils.CommonUtils.showToast("" + ex)
            }

            override fun onCancelled(cex: CancelledException) {}
            override fun onFinished() {}
        })
    }

    /**
     * A no-op callback, passed to showSingleSVGA by showClipHand.
     */
    val callback: ICallback = object : ICallback {
        override fun onSendEvent(event: Int, vararg args: Any?) {
        }
    }

    /**
     * The user whose calendar is shown. It comes from extra data6 in mode 2 and is sent as
     * friend_uid. Comparing it with the signed-in user's id decides which owner-only controls
     * appear.
     */
    var friend_id: String = ""

    /**
     * Stays false for the first 3 seconds after init. This keeps the selections that
     * scrollToCalendar makes during startup from playing the click sound in handlerCallBack.
     */
    var can_play_click_sound = false

    /**
     * Only raises the refresh flag. The reload itself runs from onResume.
     */
    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.getAction()
            Log.e(TAG, "onReceive: ====>>" + action)
            if ("action.cal_refresh.brocast" == action) {
                refresh = true
            }
        }
    }

    /**
     * Opens the month wheel with items "1" to "12" at the given 0-based position. The scroll
     * listener is left empty, so the choice is read only when tv_finish is pressed.
     */
    fun selSingleMonth(pos: Int) {
        binding?.selContainer!!.visibility=View.VISIBLE
        var list = ArrayList<String>()
        list.add("1")
        list.add("2")
        list.add("3")
        list.add("4")
        list.add("5")
        list.add("6")
        list.add("7")
        list.add("8")
        list.add("9")
        list.add("10")
        list.add("11")
        list.add("12")
        binding?.loopView!!.setOnItemScrollListener(object : OnItemScrollListener {
            override fun onItemScrollStateChanged(
                loopView: LoopView,
                currentPassItem: Int,
                oldScrollState: Int,
                scrollState: Int,
                totalScrollY: Int
            ) {
            }

            override fun onItemScrolling(
                loopView: LoopView,
                currentPassItem: Int,
                scrollState: Int,
                totalScrollY: Int
            ) {
            }

        })
        binding?.loopView!!.setItems(list)
        binding?.loopView!!.setInitPosition(pos)
    }

    /**
     * Closes the month wheel and clears the title's toggle state, so the next title click opens it
     * again.
     */
    fun hideSingleMonth() {
        binding?.titleView!!.isActivated = false
        binding?.selContainer!!.visibility=View.GONE
    }

    /**
     * Plays the clap sound and a one-shot SVGA in the centre view, using the no-op callback.
     */
    fun showClipHand() {
        ABpplication.sound4?.play2(R.raw.clip_hand)
        CommonUtils.showSingleSVGA(
            ABpplication.svgaParser_center1!!,
            binding!!.svgaCenter,
            600,
            callback,
            true
        )
    }

    /**
     * Computed once, when the activity is created, from today's year, month and day. The
     * "animation already played" flag is therefore stored per calendar day.
     */
    val sp_key =
        "calendar_anim_" + DateUtil.getYear() + "-" + DateUtil.getMonth() + "-" + DateUtil.getCurrentMonthDay()
    /**
     * The first day of the current month from which the emoji animation runs. Level 2 of
     * getMonthFinish sets it, and 0 disables the animation in updateCalView.
     */
    var start_play_pos = 0
    fun init() {
        // Enables the click sound after 3000 ms. Selections that happen before then stay silent.
        x.task().postDelayed(object : Runnable {
            override fun run() {
                can_play_click_sound = true
            }
        }, 3000)
        // Extras are only filled by startActivity when the mode is 2, so in other modes mode reads
        // -1 and the date fields keep their values.
        mode = getIntent().getIntExtra("data1", -1)
        binding!!.btnDance.visibility = View.GONE
        hideSingleMonth()
        if (mode == 2) {
            // Fallbacks used when an extra is missing: 2021, January, the 1st.
            year = getIntent().getIntExtra("data2", 2021)
            month = getIntent().getIntExtra("data3", 1)
            day = getIntent().getIntExtra("data4", 1)
            // The cast requires extra data6 to be present. startActivity always puts it in mode 2.
            friend_id = getIntent().getStringExtra("data6") as String
            Log.e(TAG, "init: ====>>" + year + "   :" + month + "   :" + day)
            var data5 = getIntent().getIntExtra("data5", -1)
            binding!!.calendarView.scrollToCalendar(
                year,
                month,
                day,
                true
            )
            // Reminder and share buttons appear only when the viewed calendar belongs to the
            // signed-in user. The reminder button starts activated when the user's is_open is 1.
            if (isShowShareBtn()) {
                binding!!.btnDayRemind.setVisibility(View.VISIBLE)
                binding!!.btnRight.setVisibility(View.VISIBLE)
                binding!!.btnDayRemind.setVisibility(View.VISIBLE)
                var userInfoData = CommonUtils.getUserInfoData()
                binding!!.btnDayRemind.setActivated(userInfoData!!.is_open == 1)
            }
            // Runs after 300 ms, the same delay as the 5010 handler, so the fragments are
            // initialised with the extras' date and then switched to the requested page.
            x.task().postDelayed(object : Runnable {
                override fun run() {
                    var dateData = DateData("" + year, "" + month, "" + day)
                    (fragments.get(0) as ScoreRankFirstFragment).init(-1, dateData, friend_id);
                    (fragments.get(1) as ScoreRankFirstFragment).init(0, dateData, friend_id);
                    // data5 picks the starting tab and inner page: 1, 9 and 2 give tab 0 pages 0,
                    // 1 and 2, and 10, 11 and 12 give tab 1 pages 0, 1 and 2. Any other value
                    // leaves the pager as it is.
                    when (data5) {
                        1 -> {
                            eventTabClick(0)
                            (fragments.get(0) as ScoreRankFirstFragment).viewPager?.setCurrentItem(0);
                        }
                        2 -> {
                            eventTabClick(0)
                            (fragments.get(0) as ScoreRankFirstFragment).viewPager?.setCurrentItem(2);
                        }
                        9 -> {
                            eventTabClick(0)
                            (fragments.get(0) as ScoreRankFirstFragment).viewPager?.setCurrentItem(1);
                        }
                        10 -> {
                            eventTabClick(1)
                            (fragments.get(1) as ScoreRankFirstFragment).viewPager?.setCurrentItem(0);
                        }
                        11 -> {
                            eventTabClick(1)
                            (fragments.get(1) as ScoreRankFirstFragment).viewPager?.setCurrentItem(1);
                        }
                        12 -> {
                            eventTabClick(1)
                            (fragments.get(1) as ScoreRankFirstFragment).viewPager?.setCurrentItem(2);
                        }
                    }
                }
            }, 300)
        }
        // Runs in every mode, so the title shows the stored year and month even when no extras
        // were given.
        binding?.titleView!!.text =
            "$year $month"
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
        TODO("Not yet implemented")
    }

    //日历选中
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Shows the progress dialog at once and defers the work by 300 ms through message 5010. A
        // newer selection replaces a pending one.
        showProgressDialog(true)
        val msg = Message()
        msg.what = 5010
        val bundle = Bundle()
        bundle.putSerializable("data1", calendar)
        msg.data = bundle
        handle.removeMessages(5010)
        handle.sendMessageDelayed(msg, 300)
    }

    /**
     * Handles the debounced 5010 message. It copies the date out of the serialised Calendar,
     * refreshes the title and both fragments, starts the three-level month request chain and
     * updates the bottom button.
     */
    override fun handlerCallBack(msg: Message?) {
        super.handlerCallBack(msg)
        if (msg!!.what == 5010) {
            val bundle = msg.data
            val calendar: Calendar =
                bundle!!.getSerializable("data1") as Calendar
            year = calendar.year
            month = calendar.month
            day = calendar.day
            binding?.titleView!!.text =
                "" + year + " " + month + " " + "月"
            // Stays silent during the first 3 seconds after init.
            if (can_play_click_sound) CommonUtils.playClick()
            var dateData = DateData("" + year, "" + month, "" + day)
            (fragments.get(0) as ScoreRankFirstFragment).init(-1, dateData, friend_id);
            (fragments.get(1) as ScoreRankFirstFragment).init(0, dateData, friend_id);
            // A one-element array serves as a counter the callback can change. Every level fires
            // 5033 from onFinished, even on error. The dialog closes on the first event when
            // nobody is signed in; otherwise it closes once all three levels have finished, or
            // when a level fails and stops the chain.
            val totalFinshCut = intArrayOf(0)
            // The chain starts at level 1 with the selected date at 01:01:01. Levels 2 and 3
            // follow from inside getMonthFinish, each one month earlier.
            getMonthFinish(1, DateUtil.getCalendar(year, month, day, 1, 1, 1), object : ICallback {
                override fun onSendEvent(event: Int, vararg args: Any?) {
                    if (event == 5033) {
                        totalFinshCut[0]++
                        if (CommonUtils.getUserInfoData() == null) hideProgressDialog(); else if (totalFinshCut[0] >= 3) {
                            hideProgressDialog()
                        }
                    }
                }
            })
            // The bottom button is shown only for the owner's own calendar on today's date in mode
            // 2.
            CommonUtils.updateButtomStatus(
                isShowBottomBtn(),
                this@CalendarActivity
            )
        }
    }

    /**
     * True only when a user is signed in and that user's id, as a string, equals friend_id. A
     * blank friend_id gives false unless the id string is also blank.
     */
    fun isShowShareBtn(): Boolean {
        var userInfoData = CommonUtils.getUserInfoData()
        return !(userInfoData == null || !TextUtils.equals("" + userInfoData.id, friend_id))
    }

    /**
     * The same owner check as isShowShareBtn, but also needs mode 2 and a selected date equal to
     * today. Otherwise it returns false.
     */
    fun isShowBottomBtn(): Boolean {
        if (mode == 2 && DateUtil.getYear() == year && DateUtil.getMonth() == month && DateUtil.getCurrentMonthDay() == day) {
            var userInfoData = CommonUtils.getUserInfoData()
            return !(userInfoData == null || !TextUtils.equals("" + userInfoData.id, friend_id))
        }
        return false
    }

    /**
     * Keeps the stored month and only replaces the year, so the title keeps showing the same month
     * number.
     */
    override fun onYearChange(year: Int) {
        this.year = year
        binding?.titleView!!.text =
            "$year $month"
    }

    /**
     * mList_cal collects the results of all three levels for drawing. mCurrentList_cal holds the
     * level 2 entries, so they can be marked and re-added after the animation.
     */
    var mList_cal: MutableList<InfoData15> = ArrayList()
    var mCurrentList_cal: MutableList<InfoData15> = ArrayList()
    /**
     * Requests one month of results, then calls itself with the next level. Levels run one after
     * another, 1 to 3. Each onFinished sends event 5033 to count_callback. A failed result or
     * error hides the dialog and stops the chain.
     */
    fun getMonthFinish(
        level: Int,
        calendar: java.util.Calendar,
        count_callback: ICallback
    ) {
        var params =  CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_challenge/monthFinish")
        params.addBodyParameter("year", "" + calendar.get(java.util.Calendar.YEAR))
        // java.util.Calendar months are 0-based, so 1 is added. For example, MONTH 2 is sent as 3.
        params.addBodyParameter("month", "" + (calendar.get(java.util.Calendar.MONTH) + 1))
        params.addBodyParameter("level", "" + level)
        // The month results are requested for the viewed user's calendar.
        params.addBodyParameter("friend_uid", "" + friend_id)
        x.http().post(params, object : CommonCallback<String> {
            override fun onSuccess(result: String) {
                var root = JSON.parseObject(result, CommonRootBean::class.java)
                // A result is accepted only when result is true and code is 0. Anything else hides
                // the dialog, and the next level is not requested.
                if (root.result && root.code == 0) {
                    var cal = JSON.parseArray(root.getInfo(), InfoData15::class.java)
                    when (level) {
                        1 -> {
                            // Level 1 replaces the list, so results from an earlier selection do
                            // not build up.
                            mList_cal = ArrayList()
                            mList_cal.addAll(cal)
                            // The same Calendar object is moved back one month and passed on. Each
                            // level therefore asks for the month before the previous one.
                            calendar.add(java.util.Calendar.MONTH, -1)
                            getMonthFinish(2, calendar, count_callback)
                        }
                        2 -> {
                            // Whether today's animation has already played. It decides whether
                            // today's entry is marked is_yaohua now or only after the animation.
                            var play =
                                MMKVTool.getBoolean(x.app(), sp_key, false)
                            mCurrentList_cal.clear()
                            mCurrentList_cal.addAll(cal)
                            for (i in 0 until cal.size) {
                                if (cal.get(i).whole_color_emoji > 0) {
                                    if (cal.get(i).create_at == DateUtil.getCurrentMonthDay()) {
                                        // Entries for days other than today are marked straight
                                        // away. Today's entry is marked only if the flag is set,
                                        // and the animation starts six days before today. For
                                        // example, today being the 20th gives 14.
                                        start_play_pos = cal.get(i).create_at - 6
                                        if (play && (cal.get(i).whole_color_emoji > 0)) {
                                            cal.get(i).is_yaohua = true
                                        } else {
                                            cal.get(i).is_yaohua = false
                                        }
                                    } else {
                                        cal.get(i).is_yaohua = true
                                    }
                                }
                            }
                            // Clamps early-month cases. For example, today being the 3rd gives -3,
                            // which becomes 1.
                            if (start_play_pos < 0) start_play_pos = 1
                            // The level 2 entries are appended after level 1, and mCurrentList_cal
                            // keeps references to the same objects for later re-marking.
                            mList_cal.addAll(mCurrentList_cal);
                            calendar.add(java.util.Calendar.MONTH, -1)
                            getMonthFinish(3, calendar, count_callback)
                        }
                        3 -> {
                            for (i in 0 until cal.size) {
                            }
                            // The last level appends its month and then draws all merged entries
                            // on the calendar.
                            mList_cal.addAll(cal);
                            updateCalView()
                        }
                    }
                } else hideProgressDialog()
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getMonthFinish: ====>>" + ex)
                com.norvevik.library.utils.CommonUtils.showToast("" + ex)
                // The later levels never run, so the dialog that waits for all three closes here.
                hideProgressDialog()
            }

            override fun onCancelled(cex: CancelledException) {}
            override fun onFinished() {
                // Runs after success and after error alike, so the waiting counter in
                // handlerCallBack gets one event for each level that ran.
                count_callback.onSendEvent(5033)
            }
        })
    }

    /**
     * Draws the merged month entries on the calendar view. The callback gets one 5008 event per
     * drawn cell with its rect, date and bitmap, and uses them to schedule the emoji animation
     * while today's flag is not yet stored.
     */
    fun updateCalView() {
        var userInfoData = CommonUtils.getUserInfoData()
        var boo =
            !(userInfoData == null || !TextUtils.equals(userInfoData.id, friend_id));
        CommonUtils.updateCalLaur(
            mList_cal,
            binding!!.calendarView,
            0,
            boo,
            object : com.haibin.calendarview.ICallback {
                // Counts the cells scheduled during this drawing pass. It becomes the position in
                // showScoreSVGA, which sets both the stagger delay and the special cases.
                var pos: Int = 0
                override fun onSendEvent(event: Int, vararg args: Any?) {
                    var play =
                        MMKVTool.getBoolean(x.app(), sp_key, false)
                    // Once the flag for today is stored, later drawings schedule no animation.
                    if (play) return
                    if (event == 5008) {
                        var des = args.get(0) as Rect;
                        var calendar = args.get(1) as Calendar;
                        var bitmap = args.get(2) as Bitmap;
                        // Only cells of the current month, from start_play_pos onward, are
                        // animated. start_play_pos 0 means no animation.
                        if (calendar.year == DateUtil.getYear() && calendar.month == DateUtil.getMonth() && calendar.day >= start_play_pos && start_play_pos != 0) {
                            x.task().postDelayed(object : Runnable {
                                override fun run() {
                                    pos++
                                    showScoreSVGA(pos, des, bitmap, calendar)
                                }
                            }, 300);
                            Log.e(TAG, "onSendEvent: ====>>start_play_pos:" + start_play_pos + "    " + calendar.year + ":" + calendar.month + ":" + calendar.day)
                        }
                    }
                }
            })
    }

    /**
     * Animates one calendar cell in animContainer. Most cells get a copy of their bitmap with a
     * short animation and sound. Position 7, or a position equal to today's day of month, gets a
     * larger SVGA. When that SVGA ends, today's flag is stored and the calendar is redrawn.
     */
    fun showScoreSVGA(
        position: Int,
        des: Rect,
        bitmap: Bitmap,
        calendar: Calendar
    ) {
        var shadow_view = ImageView(getActivity())
        shadow_view.setImageBitmap(bitmap)
        var params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        var svga_view = SVGAImageView(getActivity())
        svga_view.background = null
        params.leftMargin = des.left
        // The overlay is placed at the cell's rect, with a fixed vertical offset added to line it
        // up over the calendar.
        params.topMargin =
            des.top - 15 + DisplayUtil.dp2px(x.app(), 46f)
        var animation = AnimationUtils.loadAnimation(this, R.anim.animate_set3);
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                shadow_view.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        // Positions are staggered by 250 ms plus 200 ms. For example, position 3 starts after 950
        // ms.
        var delay_play_time = position * 250L
        // The special cell is moved 15 dp up and left and given a 60 dp square, so the larger SVGA
        // is centred over the cell.
        if (position == 7 || position == DateUtil.getCurrentMonthDay()) {
            params.leftMargin =
                params.leftMargin - DisplayUtil.dp2px(x.app(), 15f)
            params.topMargin =
                params.topMargin - DisplayUtil.dp2px(x.app(), 15f)
            params.width = DisplayUtil.dp2px(getActivity(), 60f)
            params.height = params.width
            binding!!.animContainer.addView(svga_view, params)
            x.task().postDelayed(object : Runnable {
                override fun run() {
                    ABpplication.sound2?.play2(R.raw.all_emoji_ding)
                    var t: Int
                    // Picks the SVGA for the day's whole_color_emoji value: 1, 2 and 3 map to 801,
                    // 802 and 803, and any other value uses 801.
                    when (calendar.getAppenData().whole_color_emoji) {
                        1 -> t = 801
                        2 -> t = 802
                        3 -> t = 803
                        else -> t = 801
                    }
                    CommonUtils.showSingleSVGA(
                        ABpplication.svgaParser_emjio!!,
                        svga_view,
                        t,
                        object :
                            ICallback {
                            override fun onSendEvent(event: Int, vararg args: Any?) {
                                // Event 5011 from the SVGA clears all overlays, stores today's
                                // flag and marks every current entry that has whole_color_emoji
                                // above 0.
                                if (event == 5011) {
                                    binding!!.animContainer.removeAllViews()
                                    MMKVTool.setBoolean(x.app(), sp_key, true);
                                    // The current entries are removed from the merged list and
                                    // appended again after being marked.
                                    mList_cal.removeAll(mCurrentList_cal);
                                    for (i in 0 until mCurrentList_cal.size) {
                                        if (mCurrentList_cal.get(i).whole_color_emoji > 0) {
                                            mCurrentList_cal.get(i).is_yaohua = true
                                        }
                                    }
                                    mList_cal.addAll(mCurrentList_cal);
                                    // Redraws with the new marks. The stored flag makes the
                                    // callback return at once, so the animation does not start
                                    // again.
                                    updateCalView();
                                }
                            }
                        },
                        true
                    )
                }
            }, delay_play_time + 200)
        } else {
            // Ordinary cells show a copy of the cell bitmap. After the staggered delay a sound
            // plays and the animation runs, and the animation is cleared when it ends.
            binding!!.animContainer.addView(shadow_view, params)
            x.task().postDelayed({
                ABpplication.sound2?.play2(R.raw.emoji_ding1)
                shadow_view.startAnimation(animation)
            }, delay_play_time + 200)
        }
    }

    /**
     * Dismisses the dialog if there is one and drops the reference, so a second call does nothing.
     */
    fun hideConfirmDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    /**
     * Only RESULT_OK results are handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Returning from the camera tip screen starts the same dance preparation as the
            // btn_dance branch.
            3005 -> {
                CommonUtils.resetDanceData()
                CommonUtils.preDance()
                ABpplication.dance_type = 0
            }
            // Runs the whole intent-based setup again.
            3012 ->{
                init()
            }
        }
    }

    //时间选择器
    var pvTime: TimePickerView? = null
    /**
     * Builds and shows an hour, minute and second picker inside selContainer2, starting at
     * 19:30:00 on the selected date. The chosen time is sent to remindSet.
     */
    fun openSelTimeDialog() {
        binding!!.selContainer2.setVisibility(View.VISIBLE);
        val calendar = DateUtil.getCalendar(year, month, day, 19, 30, 0)
        val ss: java.util.Calendar =
            java.util.Calendar.getInstance()
        ss.set(DateUtil.getYear(), java.util.Calendar.JANUARY, 23)
        val ss1: java.util.Calendar =
            java.util.Calendar.getInstance()
        ss1.set(DateUtil.getYear(), java.util.Calendar.DECEMBER, 28)
        // In this picker library the six type flags stand for year, month, day, hour, minute and
        // second, so only the time wheels are shown. The decor view puts the picker inside
        // selContainer2, and outside touches do not close it.
        pvTime = TimePickerBuilder(
            this@CalendarActivity,
            object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    openSelTimeDialogOnSelect(date)
                }
            })
            .setLayoutRes(R.layout.pickerview_custom_time) { v -> openSelTimeDialogDecor(v) }
            .setType(
                booleanArrayOf(
                    false,
                    false,
                    false,
                    true,
                    true,
                    true
                )
            )
            .setLabel("", "", "", "", "", "")
            .setDividerColor(resources.getColor(R.color.gray_line))
            .setContentTextSize(21)
            .setDate(calendar)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .setTextColorCenter(Color.parseColor("#ff5656"))
            .setTextColorOut(resources.getColor(R.color.black))
            .setDecorView(binding!!.selContainer2)
            .setOutSideColor(0)
            .setOutSideCancelable(false)
            .build()
        // With back and outside cancelling turned off, only the custom finish and cancel buttons,
        // or a click on the cover, close the picker.
        pvTime!!.setKeyBackCancelable(false)
        pvTime!!.show(binding!!.selContainer2, false)
    }

    /**
     * Takes the part after the first space of DateUtil.getTime(date) and sends it as remind_at.
     */
    private fun openSelTimeDialogOnSelect(date: Date) {
        val strs = DateUtil.getTime(date).split(" ").toTypedArray()
        remindSet(strs[1])
    }

    /**
     * Wires the buttons of the custom picker layout. Finish hands the wheel value to the
     * OnTimeSelectListener and then closes. Cancel only closes.
     */
    private fun openSelTimeDialogDecor(view: View) {
        val finish: TextView= view.findViewById<TextView>(R.id.tv_finish)
        val cancel: TextView = view.findViewById<TextView>(R.id.iv_cancel)
        finish.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                pvTime!!.returnData()
                hideSelContainer()
            }
        })
        cancel.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                hideSelContainer()
            }
        })
    }

    companion object {
        /**
         * Starts the calendar for the given arguments. Mode 2 needs six arguments in this order:
         * mode, year, month, day, the data5 page code and friend_id as a String. Any other mode
         * starts the activity without extras.
         */
        fun startActivity(context: Context, vararg args: Any?) {
            val intent = Intent(context, CalendarActivity::class.java)
            // The first argument must be an Int, or the cast fails before the activity starts.
            val mode = args[0] as Int
            if (mode == 2) {
                intent.putExtra("data1", args[0] as Int)
                intent.putExtra("data2", args[1] as Int)
                intent.putExtra("data3", args[2] as Int)
                intent.putExtra("data4", args[3] as Int)
                intent.putExtra("data5", args[4] as Int)
                intent.putExtra("data6", args[5] as String)
            }
            context.startActivity(intent)
        }
    }
}
