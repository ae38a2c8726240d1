/*
 * Shows the result screen after a dance: the score as per-digit SVGA animations, a grade, a
 * calorie figure, a blurred cover background and one or two ranking lists. The companion launcher
 * packs a mode and positional arguments into the intent extras "data1" to "data8", and init()
 * branches on that mode to choose which extras to read and which server request to post. Requests
 * go out through xUtils x.http(), and the responses are parsed with fastjson. The callbacks store
 * their results in rank_list or info36, which the share button later needs, and fill the rows with
 * addSingleRankItem. setMode must run before any getMode() check, so init() reads "data1" first.
 */
package com.welvelia.zao.ui.result

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData17
import com.example.commonlibrary.mode.json2.InfoData29
import com.example.commonlibrary.mode.json2.InfoData36
import com.example.commonlibrary.mode.json2.InfoData4
import com.example.commonlibrary.mode.json2.InfoData7
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.example.commonlibrary.mode.json2.SingleRankData
import com.example.commonlibrary.mode.json2.Singleday
import com.example.commonlibrary.mode.json2.StaticScore
import com.example.commonlibrary.mode.json2.UserInfoData
import com.example.commonlibrary.utils.CommonJavaUtils
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityResult4Binding
import com.welvelia.zao.ui.MainActivity
import com.welvelia.zao.ui.lib.DanceDetailActivity
import com.welvelia.zao.ui.share.ShareActivity
import com.welvelia.zao.ui.user.UserHomeActivity
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.utils.SpanUtil
import com.norvevik.library.view.StarView
import org.xutils.common.Callback
import org.xutils.x

/**
 * One screen serves several result flows, chosen by the mode integer in "data1": modes 1, 5 and 6
 * fetch rankings, mode 3 fetches a challenge detail, and mode 4 makes no request and opens
 * DanceListDialogActivity.
 */
class ResultActivity2 : SmartActivity() {
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. Most later accesses force-unwrap it,
     * so nothing may touch the views before onCreate runs.
     */
    var binding: ActivityResult4Binding? = null
    private var dialog: Dialog? = null
    /**
     * Filled only by the success callback of scorePageRanking. In mode 1 the share button returns
     * early while this is null, and a "myself" row in modes other than 0, 2, 5 and 6 unwraps it.
     */
    var rank_list: InfoData4? = null
    /**
     * addSingleRankItem unwraps this for a "myself" row in modes 0 and 2, so it must be set before
     * such a row is built in those modes.
     */
    var static_score: StaticScore? = null
    /**
     * Comes from "data7" in modes 1, 4, 5 and 6 and from "data8" in mode 3. It is sent as
     * friend_uid, compared against the logged-in user to hide the share button, and used by
     * addSingleRankItem in preference to the logged-in user.
     */
    var friend_info: UserInfoData? = null
    val time: Long = 7
    private val TAG = "ResultActivity2"
    /**
     * Filled by the success callback of scorePageRankingBallroomNew. The share button in modes 5
     * and 6 needs it.
     */
    var info36: InfoData36? = null

    /**
     * Passed to the login dialogs. It reacts only to event 2, and only in modes 0 and 2, by
     * starting MainActivity from whichever activity AppManager reports as current. Every other
     * event or mode is ignored.
     */
    val callback: ICallback = object : ICallback {
        override fun onSendEvent(event: Int, vararg args: Any?) {
            if (event == 2) {
                when (getMode()) {
                    0, 2 -> {
                        MainActivity.startActivity(AppManager.getAppManager()?.currentActivity(), 0, 1)
                    }
                }
            }
        }
    }

    /**
     * The binding has to exist before initView hides the sections and before init fills them. That
     * is why these three steps run in this order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result4)
        // Routes the layout's click handlers to onClick below.
        binding?.setOnClickListener(this)
        initView()
        init()
    }

    /**
     * Can run again from onActivityResult. Clearing container6 early stops a second run from
     * stacking duplicate rows there. Every branch unwraps its extras with a hard cast, so a
     * missing or mistyped extra throws.
     */
    fun init() {
        setMode((intent.getIntExtra("data1", 0)))
        val rank = intent.getIntExtra("data2", 0)
        intent.getIntExtra("data3", 0)
        val stars = intent.getIntExtra("data4", 0)
        // The grade text is derived from the score passed in "data2".
        CommonUtils.updateGrade(rank, binding?.rankText!!)
        // The share button plays animation 701 with an empty callback. It may still be hidden at
        // the end of init if the record belongs to someone else.
        CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, binding!!.btnWechat, 701, object : ICallback {
            override fun onSendEvent(event: Int, vararg args: Any?) {
            }
        }, true)
        binding!!.container6.removeAllViews()
        when (getMode()) {
            // Mode 1 loads the like state and the global ranking, then fills in the title,
            // calories and background. The score animation waits for the ranking response.
            1 -> {
                isLike()
                friend_info = intent.getSerializableExtra("data7") as UserInfoData
                showProgressDialog(true)
                val info = intent.getSerializableExtra("data5") as SingleDanceInfo
                val builder = SpanUtil.create()
                    .addForeColorSection(info.title, resources.getColor(R.color.logcat_level_other_color))
                builder.showIn(binding?.name!!)

                val data = intent.getSerializableExtra("data6") as InfoData7
                scorePageRanking()
                // The calorie value is divided by 1000 before formatting. For example, 12345
                // becomes 12.345, which is passed to limitDouble2 with 0 as its second argument.
                binding?.niceAction?.text = CommonJavaUtils.limitDouble2((data.calorie.toDouble() / 1000), 0).toString() + " kal"

                val img = CommonUtils.getVideoImage(info.video_url)
                // Without storage permission, the background is blurred straight from the image
                // URL. With permission, the image is first downloaded to savePath_dance_sd under a
                // name derived from the URL, and it is blurred from that local path once
                // downLoadFile calls back, whatever the event.
                if (!checkPermissions(Constants.STORE_PERMISSIONS)) {
                    CommonUtils.blurImage(binding?.bgImage!!, img, false)
                } else {
                    val path = Constants.savePath_dance_sd + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(img)
                    com.norvevik.library.utils.CommonUtils.downLoadFile(img, path, object : ICallback {
                        override fun onSendEvent(event: Int, vararg args: Any?) {
                            CommonUtils.blurImage(binding?.bgImage!!, path, false)
                        }
                    })
                }
            }
            // Modes 5 and 6 work like mode 1 but also show the second ranking section
            // (hint12/container12). They query the ballroom endpoint with the uid,
            // ballroom_random_info and id of the "data6" record.
            5, 6 -> {
                isLike()
                friend_info = intent.getSerializableExtra("data7") as UserInfoData
                val data = intent.getSerializableExtra("data6") as InfoData7
                val ballroomRandomInfo = data.ballroom_random_info
                binding!!.hint12.visibility = View.VISIBLE
                binding!!.container12.visibility = View.VISIBLE
                showProgressDialog(true)
                val info = intent.getSerializableExtra("data5") as SingleDanceInfo
                val builder = SpanUtil.create()
                    .addForeColorSection(info.title, resources.getColor(R.color.logcat_level_other_color))
                builder.showIn(binding?.name!!)

                // This call also replaces the grade and calorie text and starts the score
                // animation when its response arrives.
                scorePageRankingBallroomNew(data.uid, ballroomRandomInfo, data.id)
                binding?.niceAction?.text = CommonJavaUtils.limitDouble2((data.calorie.toDouble() / 1000), 0).toString() + " kal"

                val img = CommonUtils.getVideoImage(info.video_url)
                if (!checkPermissions(Constants.STORE_PERMISSIONS)) {
                    CommonUtils.blurImage(binding?.bgImage!!, img, false)
                } else {
                    val path = Constants.savePath_dance_sd + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(img)
                    com.norvevik.library.utils.CommonUtils.downLoadFile(img, path, object : ICallback {
                        override fun onSendEvent(event: Int, vararg args: Any?) {
                            CommonUtils.blurImage(binding?.bgImage!!, path, false)
                        }
                    })
                }
            }
            // Mode 4 has no like button and makes no network call. It hands the record and friend
            // to DanceListDialogActivity and animates the "data2" score at once.
            4 -> {
                binding!!.likeIcon.visibility = View.GONE
                friend_info = intent.getSerializableExtra("data7") as UserInfoData
                showProgressDialog(true)
                binding!!.scrollView.visibility = View.VISIBLE
                val data = intent.getSerializableExtra("data6") as InfoData7
                DanceListDialogActivity.startActivity(this, 1, data, friend_info!!)
                showScoreSVGA(intent.getIntExtra("data2", 0))
                hideProgressDialog()
            }
            // Mode 3 uses a different extras layout, built by startActivity: "data6" is an Int,
            // "data7" holds the InfoData7 record and "data8" holds the user.
            3 -> {
                binding!!.likeIcon.visibility = View.GONE
                friend_info = intent.getSerializableExtra("data8") as UserInfoData
                showProgressDialog(true)
                binding!!.scrollView.visibility = View.VISIBLE
                val info = intent.getSerializableExtra("data5") as SingleDanceInfo
                val builder = SpanUtil.create()
                    .addForeColorSection(info.title, resources.getColor(R.color.logcat_level_other_color))
                builder.showIn(binding?.name!!)

                binding?.btnMore?.visibility = View.GONE
                // This is a provisional calorie figure built from the star count. For example, 3
                // stars give 999 / 1000 = 0.999. The challengeDetail response overwrites it on
                // success.
                binding?.niceAction?.text = CommonJavaUtils.limitDouble2((stars * 333).toDouble() / 1000, 0).toString() + " kal"

                val img = CommonUtils.getVideoImage(info.video_url)
                if (!checkPermissions(Constants.STORE_PERMISSIONS)) {
                    CommonUtils.blurImage(binding?.bgImage!!, img, false)
                } else {
                    val path = Constants.savePath_dance_sd + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(img)
                    com.norvevik.library.utils.CommonUtils.downLoadFile(img, path, object : ICallback {
                        override fun onSendEvent(event: Int, vararg args: Any?) {
                            CommonUtils.blurImage(binding?.bgImage!!, path, false)
                        }
                    })
                }
                val data7 = intent.getSerializableExtra("data7") as InfoData7
                // The progress dialog shown above is hidden before the request is sent.
                // challengeDetail therefore does not depend on its own hideProgressDialog call on
                // error.
                hideProgressDialog()
                challengeDetail(data7.id)
                ChallengeDialogActivity.startActivity(this, 2, data7, data7.create_at, friend_info!!)
            }
        }
        // Hides the share button when the logged-in user's id differs from the record owner's id,
        // compared as strings. When a user is logged in, this step needs friend_info to have been
        // set by one of the branches above.
        val userInfoData = CommonUtils.getUserInfoData()
        userInfoData?.let {
            if (!TextUtils.equals(friend_info!!.id, "" + it.id))
                binding!!.btnWechat.visibility = View.GONE
        }
    }

    /**
     * coverView is hidden while the screen is in the foreground and shown again in onPause.
     */
    override fun onResume() {
        super.onResume()
        binding?.coverView?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        binding?.coverView?.visibility = View.VISIBLE
    }

    /**
     * The scroll view stays invisible until the data arrives, and the ballroom section stays
     * hidden unless modes 5 or 6 reveal it. The numeric texts get the numeric typeface.
     */
    fun initView(){
        binding!!.scrollView.visibility = View.INVISIBLE
        binding!!.hint12.visibility = View.GONE
        binding!!.container12.visibility = View.GONE
        val typeface = CommonUtils.getNumTypeface()
        binding?.rankText1?.setTypeface(typeface)
        binding?.rankText?.setTypeface(typeface)
        binding?.niceAction?.setTypeface(typeface)
    }


    /**
     * Splits the score into five decimal digits: index1 is the units digit and drives svga5, up to
     * index5, the ten-thousands digit, which drives svga1. Views for leading zeros are hidden. For
     * example, 345 gives index5 = 0, index4 = 0 and index3 = 3, so svga1 and svga2 are hidden. A
     * score of 0 hides svga1 to svga4 and leaves a single 0. Digits above the ten-thousands place
     * are dropped. This method never sets the views back to visible.
     */
    fun showScoreSVGA(score: Int) {
        val index1 = score % 10
        val index2 = score / 10 % 10
        val index3 = score / 100 % 10
        val index4 = score / 1000 % 10
        val index5 = score / 10000 % 10

        if (index5 <= 0) {
            if (index4 > 0) {
                binding!!.svga1!!.visibility = View.GONE
            } else if (index3 > 0) {
                binding!!.svga1!!.visibility = View.GONE
                binding!!.svga2!!.visibility = View.GONE
            } else if (index2 > 0) {
                binding!!.svga1!!.visibility = View.GONE
                binding!!.svga2!!.visibility = View.GONE
                binding!!.svga3!!.visibility = View.GONE
            } else {
                binding!!.svga1!!.visibility = View.GONE
                binding!!.svga2!!.visibility = View.GONE
                binding!!.svga3!!.visibility = View.GONE
                binding!!.svga4!!.visibility = View.GONE
            }
        }
        val clearsAfterStop = false
        // For each position, the loop finds the value i equal to that digit and posts one
        // animation, passing i + 200 as the animation argument. Each delay multiplies by 0L, so
        // all five posts run with zero delay.
        for (i in 0..9) {
            if (index1 == i) {
                x.task().postDelayed({ CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, binding?.svga5!!, i + 200, CommonUtils.callback, clearsAfterStop) }, 200 * 0L)
            }
            if (index2 == i) {
                x.task().postDelayed({ CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, binding?.svga4!!, i + 200, CommonUtils.callback, clearsAfterStop) }, 500 * 0L)
            }
            if (index3 == i) {
                x.task().postDelayed({ CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, binding?.svga3!!, i + 200, CommonUtils.callback, clearsAfterStop) }, 800 * 0L)
            }
            if (index4 == i) {
                x.task().postDelayed({ CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, binding?.svga2!!, i + 200, CommonUtils.callback, clearsAfterStop) }, 1100 * 0L)
            }
            if (index5 == i) {
                x.task().postDelayed({ CommonUtils.showSingleSVGA(ABpplication.svgaParser_center1!!, binding?.svga1!!, i + 200, CommonUtils.callback, clearsAfterStop) }, 1400 * 0L)
            }
        }
    }

    /**
     * The system back button behaves like the left icon: both call keyBack, which finishes the
     * activity.
     */
    override fun onBackPressed() {
        keyBack()
    }

    /**
     * Posts the dance's lyric_id and an action, where 1 adds a like and 0 removes it. On success,
     * the toast text depends only on the action ("added to my liked dances" or "like removed").
     * The response body is not checked, and errors are only logged.
     */
    private fun eventLike(action: Int) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_menu/like")
        val info = intent.getSerializableExtra("data5") as SingleDanceInfo
        params.addBodyParameter("lyric_id", info.id.toString() + "")
        params.addBodyParameter("action", action.toString() + "")
        Log.e(TAG, "eventLike: ====>>$params")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                Log.e(TAG, "eventLike  onSuccess: ====>>$result")
                if (action == 1) {
                    com.norvevik.library.utils.CommonUtils.showToast("已添加到我喜欢的舞曲")
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast("已取消喜欢")
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "eventLike onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        }
        x.http().post(params, callback)
    }

    /**
     * Reads the like state in three parsing steps: the root's info becomes CommonInfo, and that
     * object's data becomes InfoData29. The icon is activated only when is_like equals 1. On
     * error, the icon keeps its previous state.
     */
    private fun isLike() {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_menu/isLike")
        val info = intent.getSerializableExtra("data5") as SingleDanceInfo
        params.addBodyParameter("lyric_id", info.id.toString() + "")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                val commonInfo = JSON.parseObject(rootBean.info, CommonInfo::class.java)
                val data = JSON.parseObject(commonInfo.data, InfoData29::class.java)
                binding!!.likeIcon.isActivated = data.is_like == 1
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "isLike onError: ====>>$ex")
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        }
        x.http().post(params, callback)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        val id = v.id
        when (id) {
            R.id.btn_wechat -> {
                // Sharing does nothing in mode 4.
                if (getMode() == 4)
                    return
                // A guest is sent to the login dialog with this screen's callback instead of
                // sharing.
                if (CommonUtils.getUserInfoData() == null) {
                    CommonUtils.showLoginDialog(this, 2, callback)
                    return
                }
                val rank = intent.getIntExtra("data2", 0)
                intent.getIntExtra("data3", 0)
                val stars = intent.getIntExtra("data4", 0)
                // Sharing needs the server data. Mode 1 uses rank_list and modes 5 and 6 use
                // info36.round_info, and each returns quietly while its value is null. Modes 5 and
                // 6 pass 1 rather than getMode() as the third argument. Other modes do nothing.
                when (getMode()) {
                    1 -> {
                        val data = intent.getSerializableExtra("data6") as InfoData7
                        val second = data.calorie
                        if (rank_list == null)
                            return
                        val info = intent.getSerializableExtra("data5") as SingleDanceInfo
                        ShareActivity.startActivity(this, 1, getMode(), rank, stars, info, second, rank_list!!.this_beyond, rank_list!!.this_ranklist, data.create_at)
                    }
                    5, 6 -> {
                        val data = intent.getSerializableExtra("data6") as InfoData7
                        val second = data.calorie
                        if (info36 == null)
                            return
                        val info = intent.getSerializableExtra("data5") as SingleDanceInfo
                        ShareActivity.startActivity(this, 1,1,  rank, stars, info, second, info36!!.round_info.this_beyond, info36!!.round_info.this_ranklist, data.create_at)
                    }
                }
            }
            R.id.like_icon -> {
                // The icon flips at once, before the server answers. A failed request is only
                // logged and does not flip it back.
                val activated = v.isActivated
                if (activated) {
                    eventLike(0)
                } else {
                    eventLike(1)
                }
                v.isActivated = !activated
            }
            // Opens the dance detail page only in modes 0, 1, 5 and 6. Mode 3 also hides this
            // button in init.
            R.id.btn_more -> {
                when (getMode()) {
                    0, 1, 5, 6 -> {
                        val info = intent.getSerializableExtra("data5") as SingleDanceInfo
                        DanceDetailActivity.startActivity(this, info.id)
                    }
                }
            }
            R.id.left_icon -> keyBack()
        }
    }

    /**
     * Builds one leaderboard row from item_view110. When myself is true, the row shows the current
     * user and the score from "data2", and info only matters to the click handler. Otherwise, info
     * must be non-null and is drawn at 0.6 alpha. When first is true, the row goes to index 0 of
     * the container instead of the end.
     */
    fun addSingleRankItem(info: SingleRankData?, myself: Boolean, rank: Int, container: LinearLayout, first: Boolean) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_view110, container, false)
        val child = view as RelativeLayout
        val img = child.findViewById<ImageView>(R.id.avater_view)
        val sort_id = child.findViewById<TextView>(R.id.sort_id)
        val icon_left = child.findViewById<ImageView>(R.id.icon_left)
        val imgFram = child.findViewById<ImageView>(R.id.avater_container)
        val name = child.findViewById<TextView>(R.id.name_view)
        val scoreLine = child.findViewById<View>(R.id.score_line)
        val star = child.findViewById<StarView>(R.id.rating_star)
        val container_pic = child.findViewById<ImageView>(R.id.pic_record)
        val score = child.findViewById<TextView>(R.id.score_view)
        score.typeface = CommonUtils.getNumTypeface()
        sort_id.typeface = CommonUtils.getNumTypeface()
        // friend_info takes priority over the logged-in user. So when a friend's record is shown,
        // the "myself" row carries the friend's name, avatar and frame.
        val userInfo = friend_info ?: CommonUtils.getUserInfoData()
        // With no user, the click opens the login dialog. Otherwise it opens the home page of
        // info's uid, or of userInfo when info is null.
        child.setOnClickListener {
            if (userInfo == null)
                CommonUtils.showLoginDialog(getActivity(), 5, callback)
            else {
                if (info == null)
                    UserHomeActivity.startActivity(getActivity(), 0, "" + userInfo.id)
                else
                    UserHomeActivity.startActivity(getActivity(), 0, "" + info.uid)
            }
        }
        // Whatever info says, the own row takes its score from "data2". The rank shown beside it
        // depends on the mode: static_score in modes 0 and 2, the rank argument in modes 5 and 6,
        // and rank_list otherwise.
        if (myself) {
            val score2 = intent.getIntExtra("data2", 0)
            name.setTextColor(resources.getColor(R.color.color10))
            if (userInfo != null) {
                when (getMode()) {
                    0, 2 -> {
                        CommonUtils.updateLeftIcon2(sort_id, icon_left, static_score!!.this_ranklist, score2)
                    }
                    5, 6 -> {
                        CommonUtils.updateLeftIcon2(sort_id, icon_left, rank, score2)
                    }
                    else -> {
                        CommonUtils.updateLeftIcon2(sort_id, icon_left, rank_list!!.this_ranklist, score2)
                    }
                }
                sort_id.isActivated = true
                name.text = userInfo.username
                score.setText("" + score2)
                scoreLine.background = resources.getDrawable(R.drawable.shap_score_line3)
                container_pic.visibility = View.GONE
                CommonUtils.updateProcessAndStar(score2, scoreLine, star)
                imgFram.setImageResource(CommonUtils.getAvaterFram(userInfo.aureole))
                x.image().bind(img, userInfo.avatar)

                if (first)
                    container.addView(child, 0)
                else
                    container.addView(child)
            } else {
                // A guest row shows "未上榜" (not ranked) and "游客" (guest) with the default avatar
                // and frame 0.
                sort_id.setTextColor(resources.getColor(R.color.color10))
                sort_id.text = "未上榜"
                sort_id.isActivated = true
                name.text = "游客"
                name.setTextColor(resources.getColor(R.color.color10))
                score.setText("" + score2)
                scoreLine.background = resources.getDrawable(R.drawable.shap_score_line3)
                container_pic.visibility = View.GONE
                CommonUtils.updateProcessAndStar(score2, scoreLine, star)
                imgFram.setImageResource(CommonUtils.getAvaterFram(0))
                img.setImageResource(R.mipmap.ic_defalut)
                if (first)
                    container.addView(child, 0)
                else
                    container.addView(child)
            }
        } else {
            // Other players' rows use the rank passed in by the caller, not info.ranking. This
            // lets the ballroom list supply its own recomputed numbers.
            CommonUtils.updateLeftIcon2(sort_id, icon_left, rank, info!!.score)
            name.text = info.username
            score.setText("" + info.score)
            container_pic.visibility = View.GONE
            CommonUtils.updateProcessAndStar(info.score, scoreLine, star)
            // When the entry has no avatar, a fixed default image URL is used instead.
            x.image().bind(img, if (TextUtils.isEmpty(info.avatar)) "https://static.example/zao/H5/ic_defalut.png" else info.avatar)
            child.setAlpha(0.6f)
            imgFram.setImageResource(CommonUtils.getAvaterFram(info.aureole))
            if (first)
                container.addView(child, 0)
            else
                container.addView(child)
        }
    }

    /**
     * Dismisses the dialog and clears the reference, so a second call does nothing.
     */
    fun  hideConfirmDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    /**
     * Handles only request code 30018. An empty grantResults array, which Android passes when the
     * request is interrupted, does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 30018) {
            if (grantResults.size > 0) {
                val deniedPermissions = ArrayList<String>()
                var isShowRational = false
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermissions.add(permissions[i])
                        // After a denial, shouldShowRequestPermissionRationale returns false when
                        // the user has asked not to be prompted again. Only that case opens the
                        // storage explanation dialog.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]))
                            isShowRational = true
                    }
                }
                // If everything is granted, the download folder used by the background-image
                // branch of init is created.
                if (deniedPermissions.size == 0) {
                    FileUtil.createFolder(Constants.savePath_dance_sd)
                } else if (isShowRational) {
                    CommonUtils.showResqueStoreDialog(this, 0, object : ICallback {
                        override fun onSendEvent(event: Int, vararg args: Any?) {
                        }
                    })
                }
            }
        }
    }

    /**
     * When request code 3012 returns RESULT_OK, the whole screen is rebuilt through init. Any
     * other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK)
            return
        if (requestCode == 3012) {
            init()
        }
    }


    fun keyBack() {
        finish()
    }

    /**
     * Fetches the global ranking around the user's score. Body parameters are added only in mode 1
     * (lyric_id, score, friend_uid, ranking_count 4 and the record id), so in any other mode the
     * request goes out with none of them.
     */
    private fun scorePageRanking() {
        showProgressDialog(true)
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/scorePageRanking")
        val data = intent.getSerializableExtra("data6") as InfoData7
        val rank = intent.getIntExtra("data2", 0)
        intent.getIntExtra("data3", 0)
        intent.getIntExtra("data4", 0)
        if (getMode() == 1) {
            val info = intent.getSerializableExtra("data5") as SingleDanceInfo
            params.addBodyParameter("lyric_id", info.id.toString() + "")
            params.addBodyParameter("score", rank.toString() + "")
            params.addBodyParameter("friend_uid", "" + friend_info!!.id)
            params.addBodyParameter("ranking_count", "4")
            params.addBodyParameter("id", "" + data.id)
        }
        Log.e(TAG, "scorePageRanking: ====>>$params")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "scorePageRanking: ====>>$result")
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                // Stored for the share button and for addSingleRankItem. It must be assigned
                // before the rows below are built.
                rank_list = JSON.parseObject(rootBean.info, InfoData4::class.java)
                // Builds a minimal Singleday for the big emoji dial: max_score is today's total,
                // the day is marked finished and whole_color_emoji comes from the response. The
                // 563, 563 arguments are handed to bigEmjio.init as they are.
                val dayinfo = Singleday()
                dayinfo.max_score = rank_list!!.today_total_score
                dayinfo.is_finish = 1
                dayinfo.whole_color_emoji = rank_list!!.whole_color_emoji_level
                val mode = CommonUtils.getMode(dayinfo, false)
                binding!!.bigEmjio.init(dayinfo.day.toString()+"", mode, 563, 563, dayinfo, true, 1)
                binding!!.bigEmjio.invalidate()
                val globalInfo = rank_list?.global_rank_info
                val score = intent.getIntExtra("data2", 0)
                // The rank number is shown at 30sp only when both the rank and the "data2" score
                // are non-zero. For example, rank 12 with score 850 shows "12", while rank 0 or
                // score 0 shows "未上榜" at 14sp.
                if (rank_list?.this_ranklist != 0 && score != 0) {
                    binding?.rankText1?.text = "" + rank_list?.this_ranklist
                    binding?.rankText1?.textSize = 30f
                } else {
                    binding?.rankText1?.text = "未上榜"
                    binding?.rankText1?.textSize = 14f
                }
                // The hint reads "dance score beats N% of users", with N taken from this_beyond.
                binding?.hint1?.text = "跳舞得分超过 " + rank_list?.this_beyond + "% 用户"

                // Rows are built in ranking order: the higher-ranked entries, then the user's own
                // row (rank -1, no info), then the lower-ranked entries. This places the user
                // between their neighbours.
                binding!!.container6.removeAllViews()
                for (i in globalInfo!!.beyond.indices) {
                    val info = globalInfo.beyond[i]
                    addSingleRankItem(info, false, info.ranking, binding!!.container6, false)
                }
                addSingleRankItem(null, true, -1, binding!!.container6, false)
                for (i in globalInfo.below.indices) {
                    val info = globalInfo.below[i]
                    addSingleRankItem(info, false, info.ranking, binding!!.container6, false)
                }
                binding!!.scrollView.visibility = View.VISIBLE
                // In mode 1 the score animation starts only here, so it never plays if this
                // request fails.
                if (getMode() == 1) {
                    val total_score = intent.getIntExtra("data2", 0)
                    showScoreSVGA(total_score)
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "scorePageRanking Error: ====>>$ex")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            // Runs after success, error or cancellation, so the progress dialog from the start of
            // this method is closed in every case.
            override fun onFinished() {
                hideProgressDialog()
            }
        }
        x.http().post(params, callback)
    }

    /**
     * Posts grade_id and friend_uid. The InfoData17 response replaces the rank, score animation,
     * grade and calorie text that init filled in for mode 3.
     */
    private fun challengeDetail(gradeId: String) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_challenge/challengeDetail")
        params.addBodyParameter("grade_id", gradeId.toString() + "")
        params.addBodyParameter("friend_uid", friend_info!!.id.toString() + "")
        Log.e(TAG, "challengeDetail: ====>>$params")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "challengeDetail: ====>>$result")
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                val data = JSON.parseObject(rootBean.info, InfoData17::class.java)
                val info = CommonUtils.getUserInfoData()
                // The rank is shown only for a logged-in user with a ranking above 0. Otherwise
                // the text is "未上榜".
                if (info != null && data!!.dance!!.ranking > 0) {
                    binding!!.rankText1.text = data.dance?.ranking.toString() + ""
                } else {
                    binding!!.rankText1.text = "未上榜"
                }
                showScoreSVGA(data!!.dance!!.score)
                CommonUtils.updateGrade(data.dance!!.score, binding!!.rankText!!)
                // The calorie shown here comes from the challenge part of the response, not from
                // the star estimate made in init.
                binding!!.niceAction!!.text = "" + CommonJavaUtils.limitDouble2(data.challenge?.calorie!!.toDouble() / 1000, 0) + " kal"
                hideProgressDialog()
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "challengeDetailonError: ====>>$ex" + ex.message + " " + ex.cause)
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        }
        x.http().post(params, callback)
    }

    /**
     * Builds two boards from InfoData36: round_info goes into container12 and this_info into
     * container6. In each board, an item_view210 header is inserted at index 0, then an own row is
     * also inserted at index 0, ending up above the header. After that come the beyond entries, a
     * second own row if the "data6" score is above 0, and the below entries. Entries with score 0
     * or less are skipped.
     */
    fun scorePageRankingBallroomNew(friend_uid: String, ballroom_random_info:String, id: String) {
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/scorePageRankingBallroomNew")
        params.addBodyParameter("friend_uid", "" + friend_uid)
        params.addBodyParameter("ballroom_random_info", "" + ballroom_random_info)
        params.addBodyParameter("id", "" + id)
        Log.e(TAG, "scorePageRankingBallroomNew: ====>>$params")
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "scorePageRankingBallroomNew: ====>>$result")
                val rootBean = JSON.parseObject(result, CommonRootBean::class.java)
                info36 = JSON.parseObject(rootBean.info, InfoData36::class.java)
                // The score, calorie and id used on this screen come from the "data6" record that
                // started it, not from the response.
                val data = intent.getSerializableExtra("data6") as InfoData7

                //更新等级排行信息
                if (info36!!.round_info.this_ranklist != 0 && data.score != 0) {
                    // As in scorePageRanking, a rank number appears only when both the round rank
                    // and the score are non-zero. Otherwise the text is "未上榜".
                    binding!!.rankText1.text = "" + info36!!.round_info.this_ranklist
                    binding?.rankText1?.textSize = 30f
                } else {
                    binding!!.rankText1.text = "未上榜"
                    binding?.rankText1?.textSize = 14f
                }
                binding!!.hint1.text = "跳舞得分超过 " + info36!!.this_info.this_beyond + "% 用户"
                //显示分数动画
                showScoreSVGA(data.score)
                CommonUtils.updateGrade(data.score, binding?.rankText!!)
                binding?.niceAction!!.text = CommonJavaUtils.limitDouble2((data.calorie.toDouble() / 1000), 0).toString() + " kal"

                //显示圆盘动画
                val dayinfo = Singleday()
                dayinfo.max_score = info36!!.this_info.today_total_score
                dayinfo.is_finish = 1
                dayinfo.whole_color_emoji = info36!!.this_info.whole_color_emoji_level
                val mode = CommonUtils.getMode(dayinfo, false)
                binding!!.bigEmjio.init(dayinfo.day.toString()+"", mode, 563, 563, dayinfo, true, 1)
                binding!!.bigEmjio.invalidate()

                //显示内容
                binding!!.container12.removeAllViews()
                binding!!.container6.removeAllViews()
                val globalInfo1 = info36!!.round_info.global_rank_info
                val globalInfo2 = info36!!.this_info.global_rank_info
                CommonUtils.getUserInfoData()
                // This placeholder carries only the ranking. addSingleRankItem's own-row branch
                // takes the score from "data2" and the name from friend_info or the logged-in
                // user.
                val score2 = SingleRankData()
                score2.ranking = info36!!.round_info.this_ranklist
                val inflater = LayoutInflater.from(getActivity())
                val child = inflater.inflate(R.layout.item_view210, binding!!.container12, false)
                binding!!.container12.addView(child, 0)
                addSingleRankItem(score2, true, info36!!.round_info.this_ranklist, binding!!.container12, true)

                // In the round board, the positions of other players are counted here instead of
                // being read from the server, and the user's own rank is skipped. For example,
                // with own rank 3, two beyond entries and two below entries, the entries get 1, 2,
                // 4 and 5. With own rank 1 the count starts at 1, so the first entry gets 2.
                // Entries skipped for a zero score still use up a number.
                var ranking = 0
                if (info36!!.round_info.this_ranklist == 1) {
                    ranking = 1
                }
                val limitRankEmpty = globalInfo1!!.beyond
                if (limitRankEmpty.size > 0) {
                    for (i in limitRankEmpty.indices) {
                        val it = limitRankEmpty[i]
                        ranking++
                        //跳过自己的名次
                        if (ranking == info36!!.round_info.this_ranklist) {
                            ranking++
                        }
                        if (it.score > 0)
                            addSingleRankItem(it, false, ranking, binding!!.container12, false)
                    }
                }
                if (data.score > 0)
                    addSingleRankItem(score2, true, info36!!.round_info.this_ranklist, binding!!.container12, false)

                val limitRankEmpty1 = globalInfo1.below

                if (limitRankEmpty1.size > 0) {
                    for (i in limitRankEmpty1.indices) {
                        val it = limitRankEmpty1[i]
                        ranking++
                        //跳过自己的名次
                        if (ranking == info36!!.round_info.this_ranklist) {
                            ranking++
                        }
                        if (it.score > 0)
                            addSingleRankItem(it, false, ranking, binding!!.container12, false)
                    }
                }

                // The second board uses this_info, and its entries keep the ranking sent by the
                // server.
                val score3 = SingleRankData()
                score3.ranking = info36!!.round_info.this_ranklist
                val inflater2 = LayoutInflater.from(getActivity())
                val child2 = inflater2.inflate(R.layout.item_view210, binding!!.container6, false)
                binding!!.container6.addView(child2, 0)
                addSingleRankItem(score3, true, info36!!.this_info.this_ranklist, binding!!.container6, true)
                val limitRankEmpty2 = globalInfo2!!.beyond

                if (limitRankEmpty2.size > 0) {
                    for (i in limitRankEmpty2.indices) {
                        val it = limitRankEmpty2[i]
                        if (it.score > 0)
                            addSingleRankItem(it, false, it.ranking, binding!!.container6, false)
                    }
                }
                if (data.score > 0)
                    addSingleRankItem(score3, true, info36!!.this_info.this_ranklist, binding!!.container6, false)
                val limitRankEmpty3 = globalInfo2.below

                if (limitRankEmpty3.size > 0) {
                    for (i in limitRankEmpty3.indices) {
                        val it = limitRankEmpty3[i]
                        if (it.score > 0)
                            addSingleRankItem(it, false, it.ranking, binding!!.container6, false)
                    }
                }
                // The list is shown only after both boards are built. The progress dialog opened
                // in init closes here or in onError.
                binding!!.scrollView.visibility = View.VISIBLE
                hideProgressDialog()
            }

            // On failure the scroll view stays invisible, and only a toast with the exception text
            // is shown.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "scorePageRankingBallroomNew error: ====>>$ex")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
                hideProgressDialog()
            }

            override fun onCancelled(cex: Callback.CancelledException) {

            }

            override fun onFinished() {

            }
        }
        x.http().post(params, callback)
    }

    companion object {
        /**
         * Expects objects[0] to be the mode, followed by positional values. Modes 1, 4, 5 and 6
         * take score, an Int, stars, SingleDanceInfo, InfoData7 and UserInfoData, stored as
         * "data2" to "data7". Mode 3 takes score, an Int, stars, SingleDanceInfo, an Int,
         * InfoData7 and UserInfoData, stored as "data2" to "data8". A wrong type throws
         * ClassCastException. Any other mode starts the screen with no extras, so init reads mode
         * 0.
         */
        fun startActivity(context: Activity, vararg objects: Any) {
            val intent = Intent(context, ResultActivity2::class.java)
            val mode = objects[0] as Int
            when (mode) {
                1 -> {
                    intent.putExtra("data1", mode)
                    intent.putExtra("data2", objects[1] as Int)
                    intent.putExtra("data3", objects[2] as Int)
                    intent.putExtra("data4", objects[3] as Int)
                    intent.putExtra("data5", objects[4] as SingleDanceInfo)
                    intent.putExtra("data6", objects[5] as InfoData7)
                    intent.putExtra("data7", objects[6] as UserInfoData)
                }
                3 -> {
                    intent.putExtra("data1", mode)
                    intent.putExtra("data2", objects[1] as Int)
                    intent.putExtra("data3", objects[2] as Int)
                    intent.putExtra("data4", objects[3] as Int)
                    intent.putExtra("data5", objects[4] as SingleDanceInfo)
                    intent.putExtra("data6", objects[5] as Int)
                    intent.putExtra("data7", objects[6] as InfoData7)
                    intent.putExtra("data8", objects[7] as UserInfoData)
                }
                4 -> {
                    intent.putExtra("data1", mode)
                    intent.putExtra("data2", objects[1] as Int)
                    intent.putExtra("data3", objects[2] as Int)
                    intent.putExtra("data4", objects[3] as Int)
                    intent.putExtra("data5", objects[4] as SingleDanceInfo)
                    intent.putExtra("data6", objects[5] as InfoData7)
                    intent.putExtra("data7", objects[6] as UserInfoData)
                }
                5 -> {
                    intent.putExtra("data1", mode)
                    intent.putExtra("data2", objects[1] as Int)
                    intent.putExtra("data3", objects[2] as Int)
                    intent.putExtra("data4", objects[3] as Int)
                    intent.putExtra("data5", objects[4] as SingleDanceInfo)
                    intent.putExtra("data6", objects[5] as InfoData7)
                    intent.putExtra("data7", objects[6] as UserInfoData)
                }
                6 -> {
                    intent.putExtra("data1", mode)
                    intent.putExtra("data2", objects[1] as Int)
                    intent.putExtra("data3", objects[2] as Int)
                    intent.putExtra("data4", objects[3] as Int)
                    intent.putExtra("data5", objects[4] as SingleDanceInfo)
                    intent.putExtra("data6", objects[5] as InfoData7)
                    intent.putExtra("data7", objects[6] as UserInfoData)
                }
            }
            context.startActivity(intent)
        }
    }
}
