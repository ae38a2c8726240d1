/*
 * Shows the result of a dance challenge in one of two modes, chosen by the "data1" extra. In mode
 * 0 it reads the InfoData16 and StaticScore from the intent. In mode 2 it fetches InfoData17 from
 * the challengeDetail endpoint, using the id of the InfoData7 it was given. Both paths fill the
 * same views: animated score digits from showScoreSVGA, the rank text, dance time and calories, a
 * seven-day row from addSingleLaurItem, and a ranking list from addSingleListItem. init runs after
 * initView in onCreate and again from onNewIntent, so both containers are cleared before they are
 * rebuilt. Leaving through keyBack requires a logged-in user; otherwise a login dialog appears,
 * and its callback can send the user to MainActivity.
 */
package com.welvelia.zao.ui.result

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData16
import com.example.commonlibrary.mode.json2.InfoData17
import com.example.commonlibrary.mode.json2.InfoData7
import com.example.commonlibrary.mode.json2.SingleRankData
import com.example.commonlibrary.mode.json2.Singleday
import com.example.commonlibrary.mode.json2.StaticScore
import com.example.commonlibrary.mode.json2.UserInfoData
import com.example.commonlibrary.utils.CommonJavaUtils
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityChallengeDialogBinding
import com.welvelia.zao.ui.CalendarActivity
import com.welvelia.zao.ui.DanceActivity
import com.welvelia.zao.ui.MainActivity
import com.welvelia.zao.ui.share.ShareActivity
import com.welvelia.zao.utils.CommonUtils
import com.welvelia.zao.view.CalendarTextView
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.utils.DateUtil
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.utils.FileUtil
import java.util.Calendar
import org.xutils.common.Callback
import org.xutils.x

/**
 * The screen depends on the process-wide state in ABpplication and CommonUtils, and on activities
 * found through AppManager.
 */
class ChallengeDialogActivity : SmartActivity() {

    /**
     * Assigned in onCreate before initView and init run. Most methods dereference it with !!, so
     * none of them may be called before setContentView.
     */
    var binding: ActivityChallengeDialogBinding? = null
    /**
     * Only ever cleared through hideConfirmDialog.
     */
    private var dialog: Dialog? = null

    /**
     * 挑战赛结束
     */
    var info16: InfoData16? = null

    /**
     * 好友挑战赛结算
     */
    var info17: InfoData17? = null
    /**
     * Set only in mode 0. The user's own row reads today_total_score from it.
     */
    var static_score: StaticScore? = null
    /**
     * Set only in mode 0's sibling, mode 2, from "data5". When it is non-null, it replaces the
     * logged-in user in the user's own ranking row and is sent as friend_uid by challengeDetail.
     */
    var friend_info : UserInfoData? = null


    /**
     * Handed to the login dialog by keyBack when nobody is logged in. Only sendId 2 acts: it opens
     * MainActivity from the current activity, with last argument 1 in mode 0 and 2 in any other
     * mode, and then finishes this screen.
     */
    val callback = object : ICallback{
        override fun onSendEvent(sendId: Int, vararg msgs: Any?) {
            if(sendId==2){
                val activity = when(mode){
                    0->{
                      AppManager.getAppManager()?.currentActivity()
                    }else->{
                    AppManager.getAppManager()?.currentActivity()
                }
                }
               if (mode == 0) {
                  MainActivity.startActivity(activity,0,1)
               }else{
                   MainActivity.startActivity(activity,0,2)
                }
                finish()
            }
        }
    }
    private val TAG = "ChallengeDialogActivity"
    /**
     * keyBack's delayed cleanup finishes DanceActivity only while this is true. btn_next3 sets it
     * to false because it has just started a new DanceActivity.
     */
    var destory_danceActivity  =true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_challenge_dialog)

        // The activity itself is passed to the layout as its click handler, and onClick dispatches
        // on the view id.
        binding?.setOnClickListener(this)
        initView()
        init()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without setIntent, getIntent would keep returning the first intent, and init would
        // redraw the old extras.
        setIntent(intent)
        init()
    }

    fun initView() {
        // Hidden by default; init shows it again only in mode 0, the only mode that passes the
        // "data6" dance index.
        binding!!.btnNext3.visibility = View.GONE
        binding!!.rankText1.setTypeface(CommonUtils.numTypeface)
        binding!!.rankText.setTypeface(CommonUtils.numTypeface)
        binding!!.niceAction.setTypeface(CommonUtils.numTypeface)
    }

    override fun onResume() {
        super.onResume()
        // The cover view is hidden while the screen is in the foreground and shown again in
        // onPause, so it overlays the content whenever the activity is not resumed.
        binding?.coverView?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        binding?.coverView?.visibility = View.VISIBLE
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {

            R.id.btn_next3 -> {

                // "data6" indexes ABpplication.danceList_before. An index inside the list starts
                // that dance with the last flag false. An index past the end starts the entry
                // before it with the flag true; for example, with size 3 and index 3, entry 2 is
                // started with true. An exception from the fallback, such as index 0 on an empty
                // list, is swallowed, so the screen still closes.
                val index = intent.getIntExtra("data6",0)
                if(ABpplication.danceList_before!!.size>index){
                    var nextDance = ABpplication.danceList_before!![index]
                    DanceActivity.startActivity(this,1 ,nextDance!! , false)
                }else{
                    try {
                        var nextDance = ABpplication.danceList_before!![index-1]
                        DanceActivity.startActivity(this,1 ,nextDance!! , true)
                    }catch (e:Exception){

                    }
                }
                destory_danceActivity = false
                // ResultActivity and this screen are both closed, so the stack returns to the
                // newly started dance.
                AppManager.getAppManager()!!.getActivity(ResultActivity::class.java)?.finish()
                finish()

            }

            R.id.cover_view2, R.id.btn_right3 -> {
                // Opens CalendarActivity on a date: today in mode 0, or the "data4" time in mode
                // 2. One is added to the month because Calendar.MONTH counts from 0. The uid is an
                // empty string when logged out. Any other mode does nothing.
                when(mode){
                 0 ->{
                     // DateUtil.longToCalendar receives seconds here, and the "data4" long is
                     // passed to it in the same way in mode 2.
                     var calendar = DateUtil.longToCalendar(System.currentTimeMillis()/1000)
                     val userInfoData = CommonUtils.userInfoData
                     val uid2 = if(userInfoData != null) "${userInfoData.id}" else ""
                     CalendarActivity.startActivity(context = this, 2, calendar.get(Calendar.YEAR), calendar.get(
                         Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH),0 ,uid2)
                 }
                 2->{
                     var start_time = intent.getLongExtra("data4", -1)
                     var calendar = DateUtil.longToCalendar(start_time)
                     val userInfoData = CommonUtils.userInfoData
                     val uid2 = if(userInfoData != null) "${userInfoData.id}" else ""
                     CalendarActivity.startActivity(context = this, 2, calendar.get(Calendar.YEAR), calendar.get(
                         Calendar.MONTH)+1, calendar.get(Calendar.DAY_OF_MONTH),0 ,uid2)
                 }
                }

            }

            R.id.share3 -> {
                // Sharing needs a login. Without one, only the login dialog appears, with a
                // callback that does nothing, and the click ends here.
                if(CommonUtils.userInfoData==null){
                    CommonUtils.showLoginDialog(this, 2, object : ICallback{
                        override fun onSendEvent(sendId: Int, vararg msgs: Any?) {

                        }
                    })
                    return
                }
                // The share time is the current time in seconds for mode 0, and the "data4" time
                // for mode 2 (-1 if that extra is absent). Any other mode shares nothing.
                if (mode == 0) {
                    val start_time = System.currentTimeMillis()/1000
                    ShareActivity.startActivity(this, 3, start_time)
                }else if(mode == 2){
                    val start_time = intent.getLongExtra("data4", -1)
                    ShareActivity.startActivity(this, 3, start_time)
                }

            }


            R.id.ic_back -> {
                keyBack()

            }

        }
    }

    /**
     * When logged in, mode 0 first posts dynamicAdd, then the screen finishes at once. After 300
     * ms, ResultActivity, ResultActivity2 and, while destory_danceActivity holds, DanceActivity
     * are finished if AppManager still finds them. When logged out, the screen stays open behind
     * the login dialog.
     */
    fun keyBack() {
        if(CommonUtils.userInfoData!=null){
            if(mode==0){
                dynamicAdd()
            }
            x.task().postDelayed( {
                var ac1  =AppManager.getAppManager()!!.getActivity(ResultActivity::class.java)
                var ac2 = AppManager.getAppManager()!!.getActivity(DanceActivity::class.java)
                var ac3 = AppManager.getAppManager()!!.getActivity(ResultActivity2::class.java)
                if(ac1!=null){
                    ac1.finish()
                }
                if(ac2!=null&&destory_danceActivity){
                    ac2.finish()
                }
                if(ac3!=null){
                    ac3.finish()
                }

            }, 300)
            finish()
        }else{
            CommonUtils.showLoginDialog(this,3,callback)
        }

    }

    override fun onBackPressed() {
        // Routing the system back key through keyBack means back never closes the screen without
        // the login check and the cleanup of the activities beneath it.
        keyBack()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request 30018 is handled, and an empty grantResults, as from a cancelled request,
        // is ignored. When nothing was denied, the dance save folder is created. When something
        // was denied and a rationale may be shown for at least one permission, the store dialog
        // opens. A permission denied without a rationale does nothing here.
        if (requestCode == 30018) {
            if (grantResults.isNotEmpty()) {
                var permissionArraayList = arrayListOf<String>()
                var isExitisShould2 = false
                // permissions and grantResults are parallel arrays, so index i of one matches
                // index i of the other.
                grantResults.forEachIndexed { i, it ->
                    val permission = permissions[i]
                    if (it != PackageManager.PERMISSION_GRANTED) {
                        permissionArraayList.add(permission)
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                permission
                            )
                        ) {
                            isExitisShould2 = true
                        }
                    }
                }
                if (permissionArraayList.size == 0) {
                    FileUtil.createFolder(Constants.savePath_dance_sd)
                } else {
                    if (isExitisShould2) {
                        CommonUtils.showResqueStoreDialog(
                            this,
                            0,
                            object : ICallback {
                                override fun onSendEvent(sendId: Int, vararg msgs: Any?) {
                                }
                            })
                    }
                }
            }
        }
    }
    /**
     * Reads info16, which is set only in mode 0, and keyBack calls this only in that mode. The
     * request is posted just before keyBack finishes the screen, and a failure is only shown as a
     * toast.
     */
    private fun dynamicAdd(){
        val params = CommonUtils.getTargetParams("${Constants.BASE_URL}/zao_challenge/dynamicAdd")
        params.addBodyParameter("dynamic_add_uuid","${info16!!.dynamic_add_uuid}")
        Log.e(TAG, "dynamicAdd: ====>>${params}", )

        x.http().post(params,object : Callback.CommonCallback<String>{
            override fun onSuccess(result: String) {
                Log.e(TAG, "dynamicAdd: ====>>${result}", )
                val bean = JSON.parseObject(result, CommonRootBean::class.java)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "dynamicAddonError: ====>>${ex}", )
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        })
    }
    /**
     * Splits all_score into five decimal digits, a0 for units up to a4 for ten-thousands, and
     * anything above 99999 loses its higher digits. Slots svga5 down to svga1 show the units up to
     * the ten-thousands. Each digit plays the SVGA at index digit + offset, so a 7 plays 217.
     */
    fun showScoreSVGA(all_score:Int){
        Log.e(TAG, "showScoreSVGA: ====>>${all_score}", )
       val offset = 210
        val a0 = all_score%10
        val a1 = all_score/10%10
        val a2 = all_score/100%10
        val a3 = all_score/1000%10
        val a4 = all_score/10000%10

        // 隐藏高位上用不到的数字
        if(a4<=0){
            if(a3>0){
                binding!!.svga1.setVisibility(View.GONE)
            }else if(a2>0){
                binding!!.svga1.setVisibility(View.GONE)
                binding!!.svga2.setVisibility(View.GONE)
            }else if (a1>0){
                binding!!.svga1.setVisibility(View.GONE)
                binding!!.svga2.setVisibility(View.GONE)
                binding!!.svga3.setVisibility(View.GONE)
            }else{
                binding!!.svga1.setVisibility(View.GONE)
                binding!!.svga2.setVisibility(View.GONE)
                binding!!.svga3.setVisibility(View.GONE)
                binding!!.svga4.setVisibility(View.GONE)
            }
        }
        // In mode 0 the digits loop and appear one after another, at 200, 500, 800, 1100 and 1400
        // ms from the units upward. In mode 2, rate 0 makes all of them play at once without
        // looping.
        var loop  = true
        var rate = 1L
        if(mode==2){
            loop  = false
            rate = 0L
        }
        // it runs from 0 to 9, and each digit equals exactly one value of it, so every slot gets
        // exactly one posted animation, even a slot hidden above.
        repeat(10,{
            if(a0==it){
                x.task().postDelayed({
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding!!.svga5,it+offset,CommonUtils.callback,loop)
                },rate*200)
            }
            if(a1==it){
                x.task().postDelayed({
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding!!.svga4,it+offset,CommonUtils.callback,loop)
                },rate*500)
            }
            if(a2==it){
                x.task().postDelayed({
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding!!.svga3,it+offset,CommonUtils.callback,loop)

                },rate*800)
            }
            if(a3==it){
                x.task().postDelayed({
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding!!.svga2,it+offset,CommonUtils.callback,loop)

                },rate*1100)
            }
            if(a4==it){
                x.task().postDelayed({
                    CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding!!.svga1,it+offset,CommonUtils.callback,loop)

                },rate*1400)
            }

        })

    }
    fun init() {
        // A missing "data1" defaults to mode 0.
        mode = intent.getIntExtra("data1", 0)
        Log.e(TAG, "init: ====>>${mode}", )
        // The share button plays SVGA 700 in a loop, whichever mode is shown.
        CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!,binding!!.share3,700,object:ICallback{
            override fun onSendEvent(sendId: Int, vararg msgs: Any?) {

            }
        },true)
        when (mode) {
            2 -> {
                // In mode 2, "data5" holds the friend's UserInfoData. Sharing is hidden when that
                // id differs from the logged-in user's id.
                friend_info = intent.getSerializableExtra("data5") as UserInfoData
                val userInfoData = CommonUtils.userInfoData
                if (userInfoData != null) {
                    if (!TextUtils.equals(friend_info!!.id, "${userInfoData.id}")) {
                        binding!!.share3.visibility = View.GONE
                    }
                }

                x.task().postDelayed({
                    val activity = AppManager.getAppManager()!!
                        .getActivity(ResultActivity2::class.java)
                    val ca = activity as ResultActivity2
                }, 300)

                binding!!.btnNext3.visibility = View.GONE
                // The progress dialog is dismissed once challengeDetail's request has finished.
                showProgressDialog(true)
                var data = intent.getSerializableExtra("data3") as InfoData7
                Log.e(TAG, "challengeDetail: ====>>${data!!.id}", )
                challengeDetail(data!!.id)

            }

            0 -> {

                binding!!.btnNext3.visibility = View.VISIBLE

                // In mode 0, "data3" and "data4" carry the finished challenge and today's scores;
                // the same keys hold other types in mode 2.
                info16 = intent.getSerializableExtra("data3") as InfoData16
                static_score = intent.getSerializableExtra("data4") as StaticScore
                showScoreSVGA(info16!!.finish_count)

                // The rank shows "未上榜" at 15sp when logged out or when day_ranking is 0 or below.
                // Otherwise it shows the number at 30sp.
                if(CommonUtils.userInfoData==null||info16!!.day_ranking<=0){
                    binding!!.rankText1.setText("未上榜")
                    binding!!.rankText1.setTextSize(15f)

                }else{
                    binding!!.rankText1.setTextSize(30f)
                    binding!!.rankText1.setText("${info16!!.day_ranking}")
                }
                binding!!.rankText.setText("" + CommonUtils.getSecondStr2(ABpplication.allDanceTime))
                // Calories come from allNiceMove × 333 / 1000 before limitDouble2 formats them to
                // 0 places. For example, 9 moves gives 2997 / 1000 = 2.997.
                binding!!.niceAction.setText("${CommonJavaUtils.limitDouble2((ABpplication.allNiceMove * 333).toDouble() / (1000).toDouble(),0)}" + "  kal")

                binding!!.flowLayout3.removeAllViews()
                // Indexes 0 to 6 pick Monday through Sunday, matching the labels 一 to 日 in
                // addSingleLaurItem. A day is highlighted when its day equals
                // DateUtil.currentMonthDay.
                repeat(7) {
                    val day = when (it) {
                        0 -> {
                            info16!!.week_info.monday
                        }
                        1 -> {
                            info16!!.week_info.tuesday
                        }
                        2 -> {
                            info16!!.week_info.wednesday
                        }
                        3 -> {
                            info16!!.week_info.thursday
                        }
                        4 -> {
                            info16!!.week_info.friday
                        }
                        5 -> {
                            info16!!.week_info.saturday
                        }
                        6 -> {
                            info16!!.week_info.sunday
                        }else->null
                    }
                    val isSelect = DateUtil.currentMonthDay == day!!.day
                    addSingleLaurItem(it,binding!!.flowLayout3,day!!,isSelect)
                }

                // The list order is the entries ranked above the user (beyond), then the user's
                // own row if logged in, then the entries below. A logged-out user's guest row goes
                // last instead.
                binding!!.container5.removeAllViews()

                repeat(info16!!.global_rank_info.beyond!!.size) {
                    addSingleListItem(info16!!.global_rank_info.beyond!![it], binding!!.container5, false)
                }
                if (CommonUtils.userInfoData != null) {
                    addSingleListItem(null, binding!!.container5, true)
                }
                repeat(info16!!.global_rank_info.below.size) {
                    addSingleListItem(info16!!.global_rank_info.below[it], binding!!.container5, false)
                }
                // 处理未登陆的情况

                if (CommonUtils.userInfoData == null) {
                    addSingleListItem(null, binding!!.container5, true)
                }
            }
        }

    }

    /**
     * Inflates item_view138 without attaching it, fills it, then appends it to container5. The
     * user's own row (myself) is fully opaque, and the other rows are drawn at 0.35 alpha.
     */
    fun addSingleListItem(singleRankData: SingleRankData?, container5: LinearLayout, myself: Boolean) {
        val container = LayoutInflater.from(this)
            .inflate(R.layout.item_view138, container5, false) as RelativeLayout
        val sort_id = container.findViewById<TextView>(R.id.sort_id)
        val left_icon = container.findViewById<ImageView>(R.id.left_icon)
        val avater_container = container.findViewById<ImageView>(R.id.avater_container)
        val avater_view = container.findViewById<ImageView>(R.id.avater_view)
        val name_view = container.findViewById<TextView>(R.id.name_view)
        val score_view = container.findViewById<TextView>(R.id.score_view)
        val right_icon = container.findViewById<CalendarTextView>(R.id.right_icon)


        score_view.setTypeface(CommonUtils.numTypeface)
        sort_id.setTypeface(CommonUtils.numTypeface)

        // The own row shows the friend whenever one was passed, even when a user is logged in.
        val userInfoData = friend_info ?: CommonUtils.userInfoData
        if (myself) {

            container?.setAlpha(1.0f)
            sort_id.isActivated = true
            // The own score is today_total_score in mode 0, the challenge's total_score in mode 2,
            // and 0 otherwise.
            val score1 = when(mode){

                0->{
                    static_score!!.today_total_score
                }
                2->{
                   info17!!.challenge!!.total_score
                }else ->{
                0
                }
            }
            score_view.setText("" + score1)
            // With nobody to show, the row becomes a guest entry with the default avatar, frame 0
            // and a score of 0.
            if (userInfoData == null) {
                sort_id.text = "未上榜"
                sort_id.isActivated = true
                name_view.text = "游客"
                x.image().bind(avater_view, "https://static.example/H5/ic_defalut.png")
                avater_container.setImageResource(CommonUtils.getAvaterFram(0))
                score_view.setText("0")
            } else {
                val score = score1
                name_view.text = userInfoData.username
                val sort_int = when(mode){
                    0->{
                        info16!!.day_ranking
                    }
                    2->{
                        info17!!.challenge!!.day_ranking
                    }else->{
                    0
                }

                    }
                // Mode 0 always uses color level 0. Mode 2 uses the challenge's
                // whole_color_emoji_level.
                val week_color_int = when(mode){
                    0->{
                        0
                    }
                    2->{
                        info17!!.challenge!!.whole_color_emoji_level
                    }else->{
                    0
                }

                }

                score_view.setText("" + score)
                CommonUtils.updateLeftIcon2(sort_id,left_icon,sort_int,score)
                x.image().bind(avater_view, userInfoData.avatar)
                avater_container.setImageResource(CommonUtils.getAvaterFram2(score))
                // A Singleday is built only to draw the right-hand icon: a fixed
                // total_true_dance_time of 30000 plus the row's score and color.
                // CommonUtils.getMode picks the icon mode from it, and the icon is drawn 40dp
                // square.
                val singleday = Singleday()
                singleday.total_true_dance_time = 30000
                singleday.whole_color_emoji = week_color_int
                singleday.max_score = score
                right_icon.init("", CommonUtils.getMode(singleday,true),DisplayUtil.dp2px(
                    x.app(), 40f), DisplayUtil.dp2px(x.app(), 40f), singleday, false, 2 )
            }
        } else {
            container?.setAlpha(0.35f)

            // Other rows need a non-null singleRankData. Their total_score is truncated to Int in
            // modes 0 and 2, and is 0 otherwise.
            sort_id.text = "" + singleRankData!!.ranking
            avater_container.setImageResource(CommonUtils.getAvaterFram(singleRankData.aureole))
            name_view.text = singleRankData!!.username
            val score = when(mode){

                    0->{
                        singleRankData!!.total_score.toInt()
                    }
                    2->{
                        singleRankData!!.total_score.toInt()
                    }else ->{
                    0
                }
            }


            CommonUtils.updateLeftIcon2(sort_id,left_icon,singleRankData!!.ranking,score)
            score_view.setText("" + score)
            x.image().bind(avater_view, singleRankData!!.avatar)
            val singleday = Singleday()
            singleday.total_true_dance_time = 30000
            singleday.whole_color_emoji = singleRankData!!.whole_color_emoji
            singleday.max_score = score
            right_icon.init("", CommonUtils.getMode(singleday,true),DisplayUtil.dp2px(
                x.app(), 40f), DisplayUtil.dp2px(x.app(), 40f), singleday, false,
                2)
        }
        container5.addView(container)

    }

    fun hideConfirmDialog() {
        // The dialog is cleared after dismissing, so a second call does nothing.
        dialog?.let {
            it.dismiss()
            dialog = null

        }
    }

    private fun challengeDetail(grade_id: String) {
        // Asks for four ranking entries, adding friend_uid only when a friend was passed.
        val params = CommonUtils.getTargetParams("${Constants.BASE_URL}/zao_challenge/challengeDetail")
        params.addBodyParameter("grade_id", "${grade_id}")
        friend_info?.let {
            params.addBodyParameter("friend_uid", "${it.id}")
        }
        params.addBodyParameter("ranking_count","4")
        Log.e(TAG, "challengeDetail: ====>>${params}", )
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "challengeDetail: ====>>${result}", )
                val bean = JSON.parseObject<CommonRootBean>(result, CommonRootBean::class.java)
                // The response's info field is parsed a second time into InfoData17. The views
                // below are then filled just as mode 0 fills them in init.
                info17 = JSON.parseObject<InfoData17>(bean.info, InfoData17::class.java)
                showScoreSVGA(info17!!.challenge!!.finish_count)

                if(CommonUtils.userInfoData==null||info17!!.challenge!!.day_ranking <=0){
                    binding!!.rankText1.setText("未上榜")
                    binding!!.rankText1.setTextSize(15f)

                }else{
                    binding!!.rankText1.setTextSize(30f)
                    binding!!.rankText1.setText("${info17!!.challenge?.day_ranking}")
                }
                // Unlike mode 0, dance time and calories come from the server's challenge.
                // Calories are calorie / 1000 before formatting.
                binding!!.rankText.setText("" + CommonUtils.getSecondStr2(info17?.challenge?.dance_time!!.toInt()))
                binding!!.niceAction.setText("${CommonJavaUtils.limitDouble2(info17?.challenge?.calorie!!.toDouble() / (1000).toDouble(),0)}" + "  kal")

                binding!!.flowLayout3.removeAllViews()
                // The highlighted day is the day of month of the "data4" time, or of 0 when that
                // extra is missing, rather than today.
                val calendar = DateUtil.longToCalendar(intent.getLongExtra("data4",0))
                repeat(7){
                    val day = when (it){
                        0 ->{
                            info17!!.challenge?.week_info!!.monday
                        }

                        1 ->{
                            info17!!.challenge?.week_info!!.tuesday
                        }
                        2 ->{
                            info17!!.challenge?.week_info!!.wednesday
                        }

                        3 ->{
                            info17!!.challenge?.week_info!!.thursday
                        }
                        4 ->{
                            info17!!.challenge?.week_info!!.friday
                        }
                        5 ->{
                            info17!!.challenge?.week_info!!.saturday
                        }

                        6 ->{
                            info17!!.challenge?.week_info!!.sunday
                        }
                        else ->null
                    }
                    addSingleLaurItem(it,binding!!.flowLayout3,day!!,calendar.get(Calendar.DAY_OF_MONTH)==day.day)
                }
                binding!!.container5.removeAllViews()

                repeat(info17?.challenge?.global_rank_info!!.beyond!!.size) {
                    addSingleListItem(info17?.challenge?.global_rank_info!!.beyond!![it], binding!!.container5, false)
                }
                if (CommonUtils.userInfoData != null) {
                    addSingleListItem(null, binding!!.container5, true)
                }
                repeat(info17?.challenge?.global_rank_info!!.below.size) {
                    addSingleListItem(info17?.challenge?.global_rank_info!!.below[it], binding!!.container5, false)
                }
                // 处理未登陆的情况

                if (CommonUtils.userInfoData == null) {
                    addSingleListItem(null, binding!!.container5, true)
                }
                // The dialog is hidden here and again in onFinished. onFinished also covers errors
                // and cancellation, so the progress dialog from init never stays up.
                hideProgressDialog()
            }


            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "challengeDetailonError: ====>>${ex}${ex.message} ${ex.cause}", )
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())

            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {
                hideProgressDialog()
            }
        })
    }


    /**
     * 添加每次上的数据布局
     */
    fun addSingleLaurItem(lid: Int, layout: LinearLayout, singleday: Singleday, isSelect: Boolean) {
        // Each day cell is Constants.single_circle_w2 wide and 1.5 times as tall; a width of 60
        // gives a height of 90. lid 0 to 6 selects the weekday label.
        val width = Constants.single_circle_w2
        val heigth = (width*1.5).toInt()
        val params = ViewGroup.MarginLayoutParams(width, heigth)
        val topView: RelativeLayout = LayoutInflater.from(this).inflate(R.layout.item_view178
            , layout, false) as RelativeLayout
        topView?.setLayoutParams(params)
        var text1 = topView.findViewById<TextView>(R.id.text1)
        var text2 = topView.findViewById<CalendarTextView>(R.id.text2)

        when (lid) {
            0 -> {
                text1.setText("一")
            }
            1 -> {
                text1.setText("二")

            }
            2 -> {
                text1.setText("三")
            }
            3 -> {
                text1.setText("四")

            }
            4 -> {
                text1.setText("五")
            }
            5 -> {
                text1.setText("六")
            }
            6 -> {
                text1.setText("日")
            }
        }

        val circleMode = CommonUtils.getMode(singleday,true)
        if(isSelect){
            text2.isActivated =true
        }
        // Only in mode 0, for a day whose circle mode is 5, a popup shows how many more dances
        // would light it up. diffValue = max_score − 110000, and the count is −diffValue / 10000.
        // For example, 80000 gives −30000, so 3.0 and "再跳 3 首即可点亮".
        if (circleMode == 5&&mode==0) {
            // The popup is posted for later because topView is added to the layout only at the end
            // of this method, so its x and y are read after it is attached.
            x.task().postDelayed({
                val diffValue = singleday.max_score -110000
                val centerLate = "${CommonJavaUtils.limitDouble2((-diffValue).toDouble()/10000,0)}".toDouble().toInt()
                CommonUtils.showDancePopWindow(topView.x.toInt(),topView.y.toInt(),"再跳 ${centerLate} 首即可点亮",this.binding!!.container7,-5,Constants.single_circle_w / 2 - DisplayUtil.dp2px(x.app(), 6f),topView,0)
            },300)
        }

        // The circle is drawn square, using the cell width for both sides.
        text2.init("${singleday.day}",circleMode, params.width, params.width,
            singleday, false,2)
        layout.addView(topView)
    }


    companion object {
        /**
         *
         * @param context
         * @param args args[0] 为 mode: 0 挑战赛结束页面, 2 好友详情
         */
        fun startActivity(context: Context?, vararg args: Any?) {
            // args[0] is the mode. Mode 0 expects an InfoData16, a StaticScore, an Int and the Int
            // dance index read back as "data6". Mode 2 expects an InfoData7, a Long time and the
            // friend's UserInfoData. Any other value adds no extras. A wrong type throws at its
            // cast, before anything starts.
            val intent = Intent(context, ChallengeDialogActivity::class.java)
            val mode_arg = args[0] as Int

            when (mode_arg) {
                0 -> {
                    intent.putExtra("data1", mode_arg)
                    intent.putExtra("data3", args[1] as InfoData16)
                    intent.putExtra("data4", args[2] as StaticScore)
                    intent.putExtra("data5", args[3] as Int)
                    intent.putExtra("data6", args[4] as Int)

                }
                2 -> {
                    intent.putExtra("data1", mode_arg)
                    intent.putExtra("data3", args[1] as InfoData7)
                    intent.putExtra("data4", args[2] as Long)
                    intent.putExtra("data5", args[3] as UserInfoData)
                }
            }
            context?.startActivity(intent)
        }

    }
}
