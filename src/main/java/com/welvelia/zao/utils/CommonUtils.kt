package com.welvelia.zao.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.example.commonlibrary.mode.json2.Post_at_list
import com.example.commonlibrary.mode.json2.Reply_info
import com.example.commonlibrary.mode.json2.SpanData
import com.welvelia.zao.R
import com.welvelia.zao.ui.ReportActivity
import com.welvelia.zao.view.CustomMovementMethod
import com.sdk.base.framework.utils.app.AppUtils
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.callback.ICallback
import com.norvevik.library.utils.FileUtil
import kotlin.jvm.JvmStatic
import org.xutils.common.Callback
import org.xutils.x
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.InfoData7
import com.example.commonlibrary.mode.json2.Menu_finish_info
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.example.commonlibrary.mode.json2.UserInfoData
import com.example.commonlibrary.mode.json2.Week_Month_report
import com.example.commonlibrary.utils.CommonJavaUtils
import com.example.commonlibrary.utils.SpanUtil
import com.welvelia.zao.ui.SummaryActivity
import com.welvelia.zao.ui.result.ResultActivity2
import com.welvelia.zao.ui.user.UserHomeActivity
import com.norvevik.library.AppManager
import com.norvevik.library.utils.DateUtil
import java.text.DecimalFormat
import android.content.res.Resources
import com.example.commonlibrary.mode.json2.Ballroom_finish_info
import com.example.commonlibrary.mode.json2.Friend_pk_finish_info
import com.welvelia.zao.ui.result.PKDialogActivity
import android.graphics.BitmapFactory
import com.example.commonlibrary.mode.json2.InfoData15
import com.example.commonlibrary.mode.json2.Singleday
import com.example.commonlibrary.mode.json2.challenge_finish_info
import com.haibin.calendarview.AppenData
import com.haibin.calendarview.CalendarView
import com.welvelia.zao.ABpplication
import com.welvelia.zao.ui.BalanceActivity
import com.welvelia.zao.ui.DanceActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.utils.ImageUtil
import com.norvevik.library.utils.MMKVTool
import java.util.Calendar
import android.content.ComponentName
import android.graphics.Bitmap
import com.example.commonlibrary.mode.json2.InfoData5
import com.opensource.svgaplayer.SVGAImageView
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadOptions
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.norvevik.library.utils.UriUtils
import com.norvevik.library.view.FlowLayout
import java.io.File
import org.json.JSONException
import org.xutils.http.RequestParams
import android.text.Spannable
import android.view.Window
import android.widget.ProgressBar
import com.welvelia.zao.ui.login.LoginDialogActivity
import com.example.commonlibrary.mode.json2.Achievement_data
import com.example.commonlibrary.mode.json2.Ranking
import com.example.commonlibrary.mode.json2.UserInfo
import com.welvelia.zao.ui.CalendarActivity
import com.welvelia.zao.ui.MasterSecondListActivity
import com.welvelia.zao.ui.lib.DanceDetailActivity
import com.welvelia.zao.ui.login.AuthUserActivity
import com.welvelia.zao.ui.login.LoginCodeActivity
import android.graphics.drawable.Drawable
import com.example.commonlibrary.mode.json2.InfoData10
import com.example.commonlibrary.mode.json2.Post_info
import com.welvelia.zao.ui.ImagesActivity
import com.welvelia.zao.view.ContainerView
import com.example.commonlibrary.mode.json2.InfoData37
import com.welvelia.zao.ui.RecordImageActivity
import org.xutils.image.ImageOptions
import com.opensource.svgaplayer.SVGAParser
import com.norvevik.library.view.StarView
import org.tensorflow.lite.examples.posenet.lib.KeyPoint
import org.tensorflow.lite.examples.posenet.lib.Person
import android.app.Application
import android.content.pm.PackageInfo
import android.graphics.Typeface
import android.os.Build
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import com.alibaba.fastjson.JSONObject
import com.welvelia.zao.xinge.TencenTpnUtil
import com.norvevik.library.model.json.CommonRootBean
import com.norvevik.library.utils.MD5Tools
import android.graphics.Canvas
import androidx.core.widget.NestedScrollView
import com.example.commonlibrary.utils.AlbumNotifyHelper
import kotlin.jvm.internal.Ref

/**
 * A Kotlin object, so every member lives on a single instance and mutable members such as line_num
 * and callback are shared by the whole process.
 */
object CommonUtils {
    /**
     * Log tag used only by the methods that log through TAG; most other methods pass the literal
     * "CommonUtils" instead.
     */
    private val TAG = "CommonUtils"


    /**
     * Opens the per-channel notification settings screen for this package, passing the app uid as
     * the channel id extra. The extra app_package and app_uid keys are added for settings screens
     * that read those names. If startActivity throws, for example because no activity handles the
     * action on this device, the catch block opens the general app-details settings page instead.
     */
    fun gotoNotificationSetting(activity: SmartActivity) {
        try {
            val intent = Intent()
            intent.action = Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, AppUtils.getPackageName())
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, x.app().applicationInfo.uid)
            Log.e(TAG, "gotoNotificationSetting: ====>>" + AppUtils.getPackageName() + "   " + x.app().applicationInfo.uid)
            intent.putExtra("app_package", AppUtils.getPackageName())
            intent.putExtra("app_uid", x.app().applicationInfo.uid)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fallback intent: the same app-details screen that goSettingPage opens, built from
            // the package name returned by AppUtils.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", AppUtils.getPackageName(), null)
            activity.startActivity(intent)
        }
    }

    /**
     * 本地保存图片
     */
    fun saveToLocal(activity: Activity) {
        // Target path is the public dance folder plus the file name of the last composed share
        // image. doLastStep2 sets Constants.SHARE_IMAGE_LOACAL_PATH, so this copies whatever image
        // was rendered most recently. The copy is then registered with the media store, which also
        // shows the "saved to gallery" toast, and the calling activity is finished in every case.
        val savePathFile_sd = Constants.savePath_dance_sd + FileUtil.getFileNameWithSuffix(Constants.SHARE_IMAGE_LOACAL_PATH)
        FileUtil.copyFile(Constants.SHARE_IMAGE_LOACAL_PATH, savePathFile_sd)
        notifyPictureChange(savePathFile_sd)
        activity.finish()

    }

    /**
     * Opens the system app-details page for this package, where the user can change permissions.
     * showResqueStoreDialog calls it from its confirm button.
     */
    fun goSettingPage(activity: Activity) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", x.app().getPackageName(), null)
        activity.startActivity(intent)
    }



    fun at_listContent(content: String?, content_view: TextView, post_at_list: List<Post_at_list>) {
        var span: AtListContentClickableSpan?
        content_view.layoutParams
        // Empty or null content just clears the text. The movement method is left unchanged in
        // that case.
        if (TextUtils.isEmpty(content)) content_view.text = ""
        else {
            content!!.replace("\\n", "")
            content.replace("\n", "")
            // When there is no mention data, the text is shown as plain text without spans.
            if (post_at_list.size <= 0) {
                content_view.text = content
            } else {
                val spannableStringBuilder = SpannableStringBuilder()
                val list: ArrayList<SpanData> = ArrayList()
                // last_end is the index just past the previous match. It bounds the next search
                // and marks where the unmatched text resumes.
                var last_end = 0
                var post_at_L: Post_at_list
                for (i in 0 until post_at_list.size) {
                    post_at_L = post_at_list[i]
                    // The search key is "@" plus the username. A username that does not occur
                    // after last_end gives -1, and that entry is skipped without breaking the
                    // loop.
                    val start = content.indexOf("@" + post_at_L.username, last_end)
                    if (start >= 0) {
                        // Copies the plain text between the previous match and this one, so the
                        // builder rebuilds content piece by piece. Because of this, offsets in
                        // content equal offsets in the builder, and start_pos and end_pos can be
                        // used directly as span bounds.
                        spannableStringBuilder.append(content.substring(last_end, start ))
                        val atName = "@" + post_at_L.username
                        last_end = start + atName.length
                        spannableStringBuilder.append(atName)
                        val spanData = SpanData()
                        spanData.content = atName
                        spanData.start_pos = start
                        spanData.end_pos = last_end
                        spanData.user = post_at_L
                        list.add(spanData)
                    }

                }
                // Appends the tail after the last match. With no match at all, last_end is still 0
                // and the whole content is appended.
                spannableStringBuilder.append(content.substring(last_end, content.length))
                // Span positions are applied to a fresh copy of the assembled text.
                val spannableString = SpannableStringBuilder(spannableStringBuilder as CharSequence)
                for (i in 0 until list.size) {
                    val spanData = list[i]
                    span = AtListContentClickableSpan(spanData)
                    // Each mention gets an AtListContentClickableSpan carrying its SpanData plus a
                    // color span over the same range. EXCLUSIVE_EXCLUSIVE keeps both spans from
                    // growing over text inserted at their edges.
                    spannableString.setSpan(span, spanData!!.start_pos, spanData.end_pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#ff4D75A0")), spanData.start_pos, spanData.end_pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // A movement method is required for ClickableSpans to receive taps. Text set
                // without one shows the colors but does not react to touches.
                content_view.movementMethod = CustomMovementMethod.getInstance()
                content_view.text = spannableString//绘制textview
            }
        }
    }

    @JvmStatic
    fun showReportDialog( activity: Activity, type: Int, id: String) {
        var dialog = Dialog(activity, R.style.dialog)
        dialog.setContentView(R.layout.dialog_sel2)
        // The window attributes are edited after show() so that they apply to the created window.
        dialog.show()

        val params: WindowManager.LayoutParams = dialog.window!!.attributes
        // Together with the decor padding removed below, these settings make the dialog span the
        // full screen width at the bottom.
        params.gravity = Gravity.BOTTOM//底部
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.decorView.setPadding(0, 0, 0, 0)
        dialog.window!!.attributes = params

        var sel_1 = dialog.findViewById<TextView>(R.id.btn_sel01)
        var view_cancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        sel_1.text="投诉"

        sel_1.setOnClickListener {

            // Every button in this object plays the shared click sound before acting.
            this.playClick()
            ReportActivity.startActivity(activity,type,id)
            dialog.dismiss()
        }

        view_cancel.setOnClickListener {
            this.playClick()
            dialog.dismiss()
        }
    }

    fun updateCommentSecondItem(replyInfo_list: List<Reply_info>, context: Context, commentContainer: LinearLayout, callback: HomeListAdapter.BaseViewsHolder.ICallback) {
        for (i in 0 until replyInfo_list.size) {
            val reply_Info = replyInfo_list[i]
            val commentView = LayoutInflater.from(context).inflate(R.layout.item_view109, commentContainer, false) as TextView
            var first_reply_From_UserName = reply_Info.username
            var reply_To_UserName = reply_Info.reply_username
            val content = reply_Info.content

            // Empty names are replaced by a single space. This keeps every name span at least one
            // character long and keeps the prefix arithmetic below valid.
            if (TextUtils.isEmpty(first_reply_From_UserName)) first_reply_From_UserName = " "
            if (TextUtils.isEmpty(reply_To_UserName)) reply_To_UserName = " "
            var builder = SpannableStringBuilder()

            builder.append(first_reply_From_UserName)
            builder.append("回复")
            builder.append(reply_To_UserName)
            builder.append(": ")
            // Length of the prefix before the content: replier name, 2 for "回复", target name, 2
            // for ": ". Example: "Ann" replying to "Bo" gives 3 + 2 + 2 + 2 = 9, so the content
            // starts at offset 9.
            val nameUserNameLen = first_reply_From_UserName.length + 2 + reply_To_UserName.length + 2
            var list: ArrayList<SpanData> = ArrayList()

            // Same mention scan as at_listContent, but the pieces are appended after the prefix
            // instead of to an empty builder.
            if (reply_Info.at_list.size > 0) {
                var post_at_L: Post_at_list
                var last_end = 0
                for (j in 0 until reply_Info.at_list.size) {
                    post_at_L = reply_Info.at_list[j]
                    val start = content.indexOf("@" + post_at_L.username, last_end)
                    if (start >= 0) {
                        builder.append(content.substring(last_end, start))
                        val atName = "@" + post_at_L.username
                        last_end = start + atName.length
                        builder.append(atName)
                        val spanData = SpanData()
                        spanData.content = atName
                        // start and last_end are offsets inside content. Adding nameUserNameLen
                        // turns them into offsets in the full row text.
                        spanData.start_pos = start + nameUserNameLen
                        spanData.end_pos = last_end + nameUserNameLen
                        spanData.user = post_at_L
                        list.add(spanData)
                    }
                }
                // Appends the text after the last mention; with no match this is the whole
                // content.
                builder.append(content!!.substring(last_end, content.length ))
            } else {
                // With no mention list, the content is appended whole and no mention spans are
                // created.
                builder.append(reply_Info.content)
            }
            var spannableString = SpannableStringBuilder(builder as CharSequence)
            // The replier's name span covers offsets 0 to the length of the replier's name.
            var span: ClickableSpan = ReplyUidSpan(reply_Info)
            // 评论者用户名 span
            spannableString.setSpan(span, 0, first_reply_From_UserName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(x.app().resources.getColor(R.color.color1)), 0, first_reply_From_UserName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // 回复两个字的色
            spannableString.setSpan(ForegroundColorSpan(x.app().resources.getColor(R.color.gray_line01)), first_reply_From_UserName.length, first_reply_From_UserName.length + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The target name span starts right after "回复", at the replier name length + 2, and
            // runs for the length of the target name.
            var spanTo = ReplyReplyUidSpan(reply_Info)
            // 回复目标用户名 span
            spannableString.setSpan(spanTo, first_reply_From_UserName.length + 2, first_reply_From_UserName.length + 2 + reply_To_UserName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(x.app().resources.getColor(R.color.color1)), first_reply_From_UserName.length + 2, first_reply_From_UserName.length + 2 + reply_To_UserName.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // @ User 目标用户名 span
            for (j in 0 until list.size) {
                val spanData = list[j]
                // The same span variable is reused for the mention spans; each mention range also
                // gets the name color.
                span = SpanDataUidSpan(spanData)
                spannableString.setSpan(span, spanData!!.start_pos, spanData.end_pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(x.app().resources.getColor(R.color.color1)), spanData.start_pos, spanData.end_pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // LinkMovementMethod routes taps on the spans to their onClick.
            commentView.movementMethod = LinkMovementMethod.getInstance()
            commentView.text = spannableString//绘制textview

            // The view id is set to the loop index so the click listener can report which reply
            // was tapped. The ids therefore only identify rows within this container.
            commentView.id = i
            commentView.setOnClickListener {
                this@CommonUtils.playClick()
                // The view's id is read when the tap happens, so it reflects any later change to
                // the id.
                callback.postObject(2, commentView.id)
            }

            commentContainer.addView(commentView)
        }


    }



    /**
     * Posts a signed version-check request with app=2. CheckVersionCallback receives the caller's
     * callback, mode and the activity and handles the server reply.
     */
    fun checkVersion(mode: Int, smartActivity: SmartActivity, callback: SmartActivity.ICallback) {
        var params = CommonUtils.getTargetParams(Constants.BASE_URL+"/zao_common/version")
        params.addBodyParameter("app","2")
        Log.e(TAG, "checkVersion: ====>>$params" )


        val commonCallback: Callback.CommonCallback<String> = CheckVersionCallback(callback, mode, smartActivity)

        x.http().post(params, commonCallback)
    }

    //day 以 "-" 分隔：第 0 段为年，第 1 段为月
    fun showDynamic4(userInfoData: UserInfoData, infoData7: InfoData7, container: RelativeLayout, list: Boolean, btn_more: ImageView) {
        // Binds a weekly or monthly summary card. The monthly report is used when present; an
        // empty month_report or the literal "[]" selects the weekly report instead. The same test
        // picks the SummaryActivity mode on click: 1 for week, 0 for month. The report button
        // shows only in list mode, only for someone else's card, and only when a user is logged
        // in.
        val itemView = container

        val title = itemView.findViewById<TextView>(R.id.title)
        val time = itemView.findViewById<TextView>(R.id.time)
        val iconLeft = itemView.findViewById<ImageView>(R.id.icon_left)
        val avater_container = itemView.findViewById<ImageView>(R.id.avater_container)

        val define_tv1 = itemView.findViewById<TextView>(R.id.hint1)//日期
        val define_tv3 = itemView.findViewById<TextView>(R.id.hint3)//跳舞时长标题
        val define_tv2 = itemView.findViewById<TextView>(R.id.hint2)//年
        val define_tv10 = itemView.findViewById<TextView>(R.id.hint10)//hint10
        val define_tv11 = itemView.findViewById<TextView>(R.id.hint11)//hint11

        val define_tv4 = itemView.findViewById<TextView>(R.id.hint4)//时
        val define_tv5 = itemView.findViewById<TextView>(R.id.hint5)//月榜排名第或者未上榜
        val define_tv6 = itemView.findViewById<TextView>(R.id.hint6)//名

        val define_tv20 = itemView.findViewById<TextView>(R.id.hint20)
        val define_tv21 = itemView.findViewById<TextView>(R.id.hint21)//hint21
        val define_tv22 = itemView.findViewById<TextView>(R.id.hint22)//hint22

        val comment_count = itemView.findViewById<TextView>(R.id.comment_count)
        val line = itemView.findViewById<View>(R.id.line)

        // The number typefaces are also applied again further down. getNumTypeface loads a new
        // Typeface from assets on every call.
        define_tv4.setTypeface(getNumTypeface())
        define_tv21.setTypeface(getNumTypeface())
        define_tv1.setTypeface(getNumTypeface())
        define_tv10.setTypeface(getNumTypeface())

        val report_container = itemView.findViewById<RelativeLayout>(R.id.comment_container)
        btn_more.visibility = View.GONE
        // With no logged-in user the button keeps the GONE state set just above.
        val mUserInfoData = getUserInfoData()
        if (mUserInfoData != null) {
            // Both conditions must hold: the card belongs to another user, and the card is shown
            // inside a list.
            if (!TextUtils.equals(mUserInfoData.id, userInfoData.id) && list) {
                btn_more.visibility = View.VISIBLE
            } else {
                btn_more.visibility = View.GONE
            }
        }

        btn_more.setOnClickListener {
            playClick()
            // The dialog is shown on whatever activity AppManager reports as current, so an
            // activity must be in the foreground.
            showReportDialog(AppManager.getAppManager()!!.currentActivity()!!, 1, "" + infoData7.id)
        }

        report_container.setOnClickListener {
            playClick()
            // The same week/month test as the display branch below, so a tap opens the summary
            // that the card is showing.
            if (TextUtils.isEmpty(infoData7.month_report) || TextUtils.equals(infoData7.month_report, "[]")) {
                //周
                val beanData = JSON.parseObject(infoData7.week_report, Week_Month_report::class.java)
                SummaryActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 1, beanData.day, "" + infoData7.uid)
            } else {
                //月
                val beanData = JSON.parseObject(infoData7.month_report, Week_Month_report::class.java)
                SummaryActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, beanData.day, "" + infoData7.uid)
            }
        }

        iconLeft.setOnClickListener {
            playClick()
            userInfoData.id
            UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, "" + infoData7.uid)
        }
        title.setOnClickListener {
            playClick()
            UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, "" + infoData7.uid)
        }
        // Outside list mode, the comment count and the divider line are hidden.
        if (!list) {
            comment_count.visibility = View.GONE
            line.visibility = View.GONE
        }
        // The frame is chosen from the aureole level by getAvaterFram.
        avater_container.setImageResource(getAvaterFram(userInfoData.aureole))
        x.image().bind(iconLeft, userInfoData.avatar)
        title.text = userInfoData.username
        // friendlyTime2 receives create_at as a string.
        time.text = DateUtil.friendlyTime2("" + infoData7.create_at)

        define_tv1.setTypeface(getNumTypeface())
        define_tv10.setTypeface(getNumTypeface())
        define_tv4.setTypeface(getNumTypeface())
        define_tv21.setTypeface(getNumTypeface())
        define_tv6.setTypeface(getNumTypeface())

        if (TextUtils.isEmpty(infoData7.month_report) || TextUtils.equals(infoData7.month_report, "[]")) {
            //周
            val beanData = JSON.parseObject(infoData7.week_report,
                    Week_Month_report::class.java)

            // Weekly mode: day is split on "-", and the month part is shown without its leading
            // zero by formatting it through DecimalFormat("0"). For example, a month part "03"
            // shows as 3.
            val split = beanData.day.split("-").toTypedArray()
            define_tv1.text = DecimalFormat("0").format(split[1].toLong())//去掉前面的0
            define_tv2.text = " 月 第 "
            define_tv10.text = "${beanData.month_week_num}"
            define_tv11.text = " 周"

            // getSecondStr4 rounds dance_time to hours and minutes. Example: 3700 s gives [1, 2],
            // because the 100 s remainder is 1 min 40 s and the 40 s round the minute up to 2.
            val info = getSecondStr4(beanData.dance_time.toInt())!!
            val h = info[0]
            val min = info[1]
            define_tv3.text = "本周跳舞时长  "
            define_tv4.text = "$h"
            define_tv21.text = "$min"
            define_tv5.text = " · 周榜排名第 "
            define_tv6.text = "${beanData.ranking}"
            // Zero hours and zero minutes: the hour text and its unit are blanked, the minute
            // shows 0 with the " 分钟 " unit, and the rank text changes to the unranked label with
            // no number.
            if ((h != null && h == 0) && (min != null && min == 0)) {
                define_tv4.text = ""
                define_tv20.text = ""
                define_tv22.text = " 分钟 "
                define_tv5.text = " · 未上榜 "
                define_tv6.text = ""
            } else {
                // Under one hour but with minutes: the hour and its unit are hidden and the minute
                // unit changes to " 分钟 ". The early return also skips the " 时 " and " 分 " units
                // set below, which would otherwise undo this.
                if (h != null && h == 0) {
                    if (min!! > 0) {
                        define_tv4.text = ""
                        define_tv20.text = ""
                        define_tv22.text = " 分钟 "
                        define_tv5.text = " · 周榜排名第 "
                        return
                    }
                }
                // Reached only when the hour count is non-zero; the separate hour and minute units
                // are shown.
                define_tv20.text = " 时 "
                define_tv22.text = " 分 "
            }
        } else {
            // Monthly mode: the first segment of day is the year and the second is the month,
            // shown without its leading zero.
            val beanData = JSON.parseObject(infoData7.month_report, Week_Month_report::class.java)
            val split = beanData.day.split("-").toTypedArray()
            define_tv1.text = "${split[0]}"
            define_tv2.text = " 年 "
            define_tv10.text = DecimalFormat("0").format(split[1].toLong())//去掉前面的0
            define_tv11.text = " 月 "

            // The same duration rounding as in the weekly branch.
            val info = getSecondStr4(beanData.dance_time.toInt())!!
            val h = info[0]
            val min = info[1]
            define_tv3.text = "本月跳舞时长 "
            define_tv4.text = "$h"
            define_tv20.text = " 时 "
            define_tv21.text = "$min"
            define_tv22.text = " 分 "
            define_tv5.text = " · 月榜排名第 "
            define_tv6.text = "${beanData.ranking}"
            // The same zero and under-an-hour handling as in the weekly branch, using the monthly
            // ranking label.
            if ((h != null && h == 0) && (min != null && min == 0)) {
                define_tv4.text = ""
                define_tv20.text = ""
                define_tv22.text = " 分钟 "
                define_tv5.text = " · 未上榜 "
                define_tv6.text = ""
            } else {
                if (h != null && h == 0) {
                    if (min!! > 0) {
                        define_tv4.text = ""
                        define_tv20.text = ""
                        define_tv22.text = " 分钟 "
                        define_tv5.text = " · 月榜排名第 "
                        return
                    }
                }
                define_tv20.text = " 时 "
                define_tv22.text = " 分 "
            }
        }
    }

    fun showDynamic3(userInfoData: UserInfoData, infoData7: InfoData7, container: RelativeLayout, list: Boolean, btn_more: ImageView) {
        // Binds a completed dance-menu card from the JSON in menu_finish_info: menu title and
        // cover, ranking or unranked text, duration, calories and finish count. The card body is
        // dimmed to half opacity when the menu or its creator is marked deleted. Tapping the body
        // opens ResultActivity2 in mode 4 with the menu score and a SingleDanceInfo that carries
        // only the title and cover.
        val itemView = container

        val title = itemView.findViewById<TextView>(R.id.title)
        val time = itemView.findViewById<TextView>(R.id.time)
        val avater_container = itemView.findViewById<ImageView>(R.id.avater_container)
        val iconLeft = itemView.findViewById<ImageView>(R.id.icon_left)//头像
        val iconRight = itemView.findViewById<ImageView>(R.id.icon_right)//视频封面
        val define_tv1 = itemView.findViewById<TextView>(R.id.hint1)
        val define_tv2 = itemView.findViewById<TextView>(R.id.hint2)//完成次数
        val define_tv3 = itemView.findViewById<TextView>(R.id.hint3)//标题
        val define_tv4 = itemView.findViewById<TextView>(R.id.hint4)//"次 一口气跳完"

        val define_tv5 = itemView.findViewById<TextView>(R.id.hint5)

        val comment_count = itemView.findViewById<TextView>(R.id.comment_count)
        val line = itemView.findViewById<View>(R.id.line)
        val report_container = itemView.findViewById<RelativeLayout>(R.id.comment_container)

        btn_more.visibility = View.GONE
        val mUserInfoData = getUserInfoData()
        if (mUserInfoData != null) {
            // The report button shows only for another user's card in list mode.
            if (!TextUtils.equals(mUserInfoData.id, userInfoData.id) && list) {
                btn_more.visibility = View.VISIBLE
            } else {
                btn_more.visibility = View.GONE
            }
        }
        btn_more.setOnClickListener {
            playClick()
            showReportDialog(AppManager.getAppManager()!!.currentActivity()!!, 1, "" + infoData7.id)
        }

        report_container.setOnClickListener {
            playClick()
            // menu_finish_info is parsed again when the body is tapped, not taken from the copy
            // parsed for display.
            val menu_finish_info = JSON.parseObject(infoData7.menu_finish_info, Menu_finish_info::class.java)
            val bean = SingleDanceInfo()
            bean.title = menu_finish_info.title
            bean.cover_url = menu_finish_info.cover_url
            ResultActivity2.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 4, menu_finish_info.score, 0, 0, bean, infoData7, userInfoData)

        }

        iconLeft.setOnClickListener {
            playClick()
            UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, "" + infoData7.uid)
        }

        title.setOnClickListener { view ->
            playClick()
            UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, "" + infoData7.uid)
        }

        if (!list) {
            comment_count.visibility = View.GONE
            line.visibility = View.GONE
        }
        getTypeface3()
        // The finish count uses the DINCond-Black asset font.
        define_tv2.typeface = getTypeface2()

        avater_container.setImageResource(getAvaterFram(userInfoData.aureole))
        title.text = userInfoData.username

        x.image().bind(iconLeft, userInfoData.avatar)
        // This parse feeds every text and image set below.
        val menu_finish_info = JSON.parseObject(infoData7.menu_finish_info, Menu_finish_info::class.java)
        time.text = DateUtil.friendlyTime2("" + infoData7.create_at)
        define_tv3.text = menu_finish_info.title
        x.image().bind(iconRight, menu_finish_info.cover_url)
        // A ranking of 0 means unranked. In both texts, calorie is divided by 1000 and then passed
        // to limitDouble2 with 0 as the second argument. Duration is formatted by getSecondStr1,
        // for example 125 s gives "2 分 5 秒".
        if (menu_finish_info.ranking == 0) {
            define_tv5.text = menu_finish_info.lyric_count.toString() + " 支舞 · 未上榜" + " · " + getSecondStr1(menu_finish_info.dance_time) + " · " + CommonJavaUtils.limitDouble2(("" + menu_finish_info.calorie).toDouble() / 1000, 0) + " kcal"
        } else {
            define_tv5.text = menu_finish_info.lyric_count.toString() + " 支舞 · 第 " + menu_finish_info.ranking + " 名" + " · " + getSecondStr1(menu_finish_info.dance_time) + " · " + CommonJavaUtils.limitDouble2(("" + menu_finish_info.calorie).toDouble() / 1000, 0) + " kcal"
        }
        // A value of 1 in either delete flag dims the card; any other value restores full opacity,
        // since the view may show a previous card.
        if (menu_finish_info.creater_is_delete == 1 || menu_finish_info.menu_is_delete == 1) {
            report_container.alpha = 0.5f
        } else {
            report_container.alpha = 1f
        }

//第7次  一口气跳完
        define_tv2.text = menu_finish_info.finish_num.toString()
        val resources = x.app().resources
        // Appends two colored sections after the finish-count number into hint4: the " 次 " unit
        // and the rest of the sentence.
        SpanUtil.create().addForeColorSection(" 次 ", resources.getColor(R.color.logcat_level_verbose_color))
                .addForeColorSection("一口气跳完", resources.getColor(R.color.color3)).showIn(define_tv4)
    }

    // Card binders for pool, PK and dynamic entries, and the click handlers they attach.
    fun showPoolDynamic(userInfoData: UserInfoData, infoData7: InfoData7, container: RelativeLayout, list: Boolean) {
        // Binds a ballroom result card from ballroom_finish_info. The report button appears only
        // for a logged-in viewer looking at someone else's card in list mode. Tapping the body
        // opens PKDialogActivity in mode 4 with the whole InfoData7.
        val title = container.findViewById<TextView>(R.id.title)
        val time = container.findViewById<TextView>(R.id.time)

        val iconLeft = container.findViewById<ImageView>(R.id.icon_left)
        val avaterContainer = container.findViewById<ImageView>(R.id.avater_container)
        val hint1 = container.findViewById<TextView>(R.id.hint1)
        val hint3 = container.findViewById<TextView>(R.id.hint3)
        val hint8 = container.findViewById<TextView>(R.id.hint8)
        val hint4 = container.findViewById<TextView>(R.id.hint4)


        val rightIcon = container.findViewById<ImageView>(R.id.right_icon)

        val btnMore = container.findViewById<ImageView>(R.id.btn_more)
        val commentCount = container.findViewById<TextView>(R.id.comment_count)
        val line = container.findViewById<View>(R.id.line)
        val comment_container = container.findViewById<RelativeLayout>(R.id.comment_container)

        btnMore.visibility = View.GONE
        // Parsed once before any binding; every field shown below comes from this object.
        val data = JSON.parseObject(infoData7.ballroom_finish_info, Ballroom_finish_info::class.java)

        val userInfoData2 = getUserInfoData()
        if (userInfoData2 != null) {
            if (!TextUtils.equals(userInfoData2.id, userInfoData.id)) {
                if (list) {
                    btnMore.visibility = View.VISIBLE
                }
            }
        }
        btnMore.setOnClickListener {
            playClick()
            showReportDialog(AppManager.getAppManager()!!.currentActivity()!!, 1, "" + infoData7.id)
        }

        comment_container.setOnClickListener {
            playClick()
            PKDialogActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 4, infoData7)
        }
        iconLeft.setOnClickListener {
            playClick()
            UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, "" + infoData7.uid)

        }
        title.setOnClickListener {
            playClick()
            UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, "" + infoData7.uid)

        }



        if (!list) {
            commentCount.visibility = View.GONE
            line.visibility = View.GONE
        }
        hint8.setTypeface(getTypeface2())

        title.text = userInfoData.username

        // Appending "" converts the join count to a string.
        hint8.text = data.join_count.toString() + ""

        avaterContainer.setImageResource(getAvaterFram(userInfoData.aureole))

        x.image().bind(iconLeft, userInfoData.avatar)

        // A ranking of 0 or a total_score of 0 selects the unranked text. Otherwise the ranking
        // position is shown.
        if (data.ranking == 0 || data.total_score == 0) {
            //未上榜
            hint3.text = data.dance_count.toString() + " 支舞 · 未上榜 · " + getSecondStr1(data.dance_time) + " · " + com.example.commonlibrary.utils.CommonJavaUtils.limitDouble2(("" + data.calorie).toDouble() / 1000, 0) + " kcal"
        } else {
            hint3.text = data.dance_count.toString() + " 支舞 · 第 " + data.ranking + " 名 · " + getSecondStr1(data.dance_time) + " · " + com.example.commonlibrary.utils.CommonJavaUtils.limitDouble2(("" + data.calorie).toDouble() / 1000, 0) + " kcal"
        }

        // create_at is passed as a string to friendlyTime2, as in the other card binders.
        time.text = DateUtil.friendlyTime2(infoData7.create_at.toString() + "")

    }

    fun showPKDynamic(userInfoData: UserInfoData, infoData7: InfoData7, container: RelativeLayout, list: Boolean) {
        // Same layout and rules as showPoolDynamic, but reads friend_pk_finish_info and opens
        // PKDialogActivity in mode 2.
        val title = container.findViewById<TextView>(R.id.title)
        val time = container.findViewById<TextView>(R.id.time)

        val iconLeft = container.findViewById<ImageView>(R.id.icon_left)
        val avaterContainer = container.findViewById<ImageView>(R.id.avater_container)
        val hint1 = container.findViewById<TextView>(R.id.hint1)
        val hint3 = container.findViewById<TextView>(R.id.hint3)
        val hint8 = container.findViewById<TextView>(R.id.hint8)
        val hint4 = container.findViewById<TextView>(R.id.hint4)


        val rightIcon = container.findViewById<ImageView>(R.id.right_icon)

        val btnMore = container.findViewById<ImageView>(R.id.btn_more)
        val commentCount = container.findViewById<TextView>(R.id.comment_count)
        val line = container.findViewById<View>(R.id.line)
        val comment_container = container.findViewById<RelativeLayout>(R.id.comment_container)

        btnMore.visibility = View.GONE
        // The only data difference from showPoolDynamic: the PK result JSON is parsed instead of
        // the ballroom one.
        val data = JSON.parseObject(infoData7.friend_pk_finish_info, Friend_pk_finish_info::class.java)

        val userInfoData2 = getUserInfoData()
        if (userInfoData2 != null) {
            if (!TextUtils.equals(userInfoData2.id, userInfoData.id)) {
                if (list) {
                    btnMore.visibility = View.VISIBLE
                }
            }
        }
        btnMore.setOnClickListener {
            playClick()
            showReportDialog(AppManager.getAppManager()!!.currentActivity()!!, 1, "" + infoData7.id)
        }

        comment_container.setOnClickListener {
            playClick()
            PKDialogActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 2, infoData7)
        }
        iconLeft.setOnClickListener {
            playClick()
            UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, "" + infoData7.uid)

        }
        title.setOnClickListener {
            playClick()
            UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, "" + infoData7.uid)

        }



        if (!list) {
            commentCount.visibility = View.GONE
            line.visibility = View.GONE
        }
        hint8.setTypeface(getTypeface2())

        title.text = userInfoData.username

        hint8.text = data.join_count.toString() + ""

        avaterContainer.setImageResource(getAvaterFram(userInfoData.aureole))

        x.image().bind(iconLeft, userInfoData.avatar)

        // The same unranked rule as in showPoolDynamic: a ranking of 0 or a total_score of 0.
        if (data.ranking == 0 || data.total_score == 0) {
            //未上榜
            hint3.text = data.dance_count.toString() + " 支舞 · 未上榜 · " + getSecondStr1(data.dance_time) + " · " + com.example.commonlibrary.utils.CommonJavaUtils.limitDouble2(("" + data.calorie).toDouble() / 1000, 0) + " kcal"
        } else {
            hint3.text = data.dance_count.toString() + " 支舞 · 第 " + data.ranking + " 名 · " + getSecondStr1(data.dance_time) + " · " + com.example.commonlibrary.utils.CommonJavaUtils.limitDouble2(("" + data.calorie).toDouble() / 1000, 0) + " kcal"
        }

        time.text = DateUtil.friendlyTime2(infoData7.create_at.toString() + "")

    }
    fun showDynamic2(userInfoData: UserInfoData, infoData7: InfoData7, container: RelativeLayout, list: Boolean) {
        // Binds a single-dance result card with dance count and dance days, an optional letter
        // grade, score, ranking, duration and calories. Clicks go to the private
        // showDynamic2*Click handlers. The report button follows the same owner and list-mode rule
        // as the other binders.
        val title = container.findViewById<TextView>(R.id.title)
        val time = container.findViewById<TextView>(R.id.time)

        val iconLeft = container.findViewById<ImageView>(R.id.icon_left)
        val avaterContainer = container.findViewById<ImageView>(R.id.avater_container)
        val hint1 = container.findViewById<TextView>(R.id.hint1)
        val hintTitle = container.findViewById<TextView>(R.id.hint2)
        val hint3 = container.findViewById<TextView>(R.id.hint3)
        val hint8 = container.findViewById<TextView>(R.id.hint8)
        val hint4 = container.findViewById<TextView>(R.id.hint4)
        val hint5 = container.findViewById<TextView>(R.id.hint5)
        val hint9 = container.findViewById<TextView>(R.id.hint9)

        val rightIcon = container.findViewById<ImageView>(R.id.right_icon)

        val btnMore = container.findViewById<ImageView>(R.id.btn_more)
        val commentCount = container.findViewById<TextView>(R.id.comment_count)
        val line = container.findViewById<View>(R.id.line)
        val comment_container = container.findViewById<RelativeLayout>(R.id.comment_container)

        btnMore.visibility = View.GONE

        val userInfoData2 = getUserInfoData()
        if (userInfoData2 != null) {
            if (!TextUtils.equals(userInfoData2.id, userInfoData.id)) {
                if (list) {
                    btnMore.visibility = View.VISIBLE
                }
            }
        }
        btnMore.setOnClickListener {
            playClick()
            showReportDialog(AppManager.getAppManager()!!.currentActivity()!!, 1, "" + infoData7.id)
        }

        comment_container.setOnClickListener {
            // The comment area opens the result page through showDynamic2CommentClick, which
            // chooses mode 1 or 5.
            showDynamic2CommentClick(infoData7, userInfoData, it)
        }
        iconLeft.setOnClickListener {
            showDynamic2AvatarClick(infoData7, it)

        }
        title.setOnClickListener {
            showDynamic2TitleClick(infoData7, it)

        }





        if (!list) {
            commentCount.visibility = View.GONE
            line.visibility = View.GONE
        }


        // One Typeface instance is shared by both number views here, instead of loading one per
        // view.
        val typeface = getTypeface2()
        hint8.setTypeface(typeface)
        hint9.setTypeface(typeface)

        title.text = userInfoData.username

        hint8.text = infoData7.dance_num.toString() + ""

        hint9.text = infoData7.dance_day.toString() + ""

        var grade = infoData7.score


        // updateGrade2 sets the right-hand grade badge. It returns true only for scores 0..5999,
        // where the badge is transparent, so the letter grade is written into the text instead.
        val showGrade = updateGrade2(grade, rightIcon)


        avaterContainer.setImageResource(getAvaterFram(userInfoData.aureole))

        x.image().bind(iconLeft, userInfoData.avatar)



        var tmp = ""

        if (showGrade) {
            // Example: a score of 4500 gives tmp = "B 级 · ".
            tmp = "" + updateGrade(infoData7.score, null) + " 级 · "
        }

        // A ranking of 0 or a score of 0 shows the unranked text. Each of the four texts also
        // carries duration and calories in the same form as the other cards.
        if (infoData7.ranking == 0 || infoData7.score == 0) {
            //未上榜
            if (showGrade) {
                hint3.text = tmp + "" + infoData7.score + " 分 · 未上榜 · " + getSecondStr1(infoData7.second) + " · " + com.example.commonlibrary.utils.CommonJavaUtils.limitDouble2(("" + infoData7.calorie).toDouble() / 1000, 0) + " kcal"
            } else {
                hint3.text = "" + infoData7.score + " 分 · 未上榜 · " + getSecondStr1(infoData7.second) + " · " + com.example.commonlibrary.utils.CommonJavaUtils.limitDouble2(("" + infoData7.calorie).toDouble() / 1000, 0) + " kcal"
            }
        } else {
            if (showGrade) {
                hint3.text = tmp + "" + infoData7.score + " 分 · 第 " + infoData7.ranking + " 名 · " + getSecondStr1(infoData7.second) + " · " + com.example.commonlibrary.utils.CommonJavaUtils.limitDouble2(("" + infoData7.calorie).toDouble() / 1000, 0) + " kcal"
            } else {
                hint3.text = "" + infoData7.score + " 分 · 第 " + infoData7.ranking + " 名 · " + getSecondStr1(infoData7.second) + " · " + com.example.commonlibrary.utils.CommonJavaUtils.limitDouble2(("" + infoData7.calorie).toDouble() / 1000, 0) + " kcal"
            }
        }


        time.text = DateUtil.friendlyTime2(infoData7.create_at.toString() + "")

        // The dance title goes into hint2.
        hintTitle.text = infoData7.title

        val resources: Resources = x.app().resources
        // Fills hint4 with two colored sections, the " 次 " unit and the cumulative dance text,
        // after the dance count.
        SpanUtil.create().addForeColorSection(" 次 ", resources.getColor(R.color.color4))
                .addForeColorSection(" 跳舞健身 累计 ", resources.getColor(R.color.color3))
                .showIn(hint4)
    }

    private fun showDynamic3AvatarClick(infoData7: InfoData7, view: View) {
        // Plays the click sound and opens the card owner's home page in mode 0.
        playClick()
        UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, "" + infoData7.uid)
    }

    private fun showDynamic2CommentClick(data: InfoData7, userInfoData: UserInfoData, v: View) {
        // Copies lyric_id, title, video_url and second into a SingleDanceInfo for the result page.
        CommonUtils.playClick()
        val singleDanceInfo = SingleDanceInfo()
        singleDanceInfo.id = data.lyric_id
        singleDanceInfo.title = data.title
        singleDanceInfo.video_url = data.video_url
        singleDanceInfo.second = data.second
        // Mode 1 for a normal result, and 5 when ballroom_random_info is non-empty. Both calls
        // pass the card's score and zeros for the two following arguments.
        if (TextUtils.isEmpty(data.ballroom_random_info)) {
            ResultActivity2.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 1, data.score, 0, 0, singleDanceInfo,
                data, userInfoData
            )
        } else {
            ResultActivity2.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 5, data.score, 0, 0, singleDanceInfo,
                data, userInfoData
            )
        }
    }

    private fun showDynamic2AvatarClick(data: InfoData7, v: View) {
        // Opens the owner's home page; the uid is converted with toString, where other binders
        // prepend "" instead.
        CommonUtils.playClick()
        UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, data.uid.toString())
    }

    private fun showDynamic2TitleClick(data: InfoData7, v: View) {
        // Same target as the avatar tap, so the name and the avatar behave alike.
        CommonUtils.playClick()
        UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, data.uid.toString())
    }

    fun showDanceDayDynamic(userInfoData: UserInfoData, infoData7: InfoData7, container: RelativeLayout, list: Boolean, btn_more: ImageView) {
        // Binds a daily-challenge card from challenge_finish_info: a month/day badge taken from
        // create_at, the finish count, and either the unranked text or the day ranking stamped
        // with the post time. Tapping the body opens ResultActivity2 in mode 3, passing
        // infoData7.second as an extra argument before the data objects.
        val title:TextView = container.findViewById(R.id.title);
        val time:TextView = container.findViewById(R.id.time);
        val icon_left:ImageView = container.findViewById(R.id.icon_left);
        val avater_container:ImageView = container.findViewById(R.id.avater_container);
        val hint2:TextView = container.findViewById(R.id.hint2);
        val hint3:TextView = container.findViewById(R.id.hint3);
        val hint4:TextView = container.findViewById(R.id.hint4);
        val hint5:TextView = container.findViewById(R.id.hint5);
        val month:TextView = container.findViewById(R.id.month);
        val line:View = container.findViewById(R.id.line);
        val comment_count:TextView = container.findViewById(R.id.comment_count);
        val day:TextView = container.findViewById(R.id.day);

        if (!list) {
            line.setVisibility(View.GONE)
            comment_count.setVisibility(View.GONE)
        }

        // Hidden first, then shown only for a logged-in viewer of another user's card in list
        // mode.
        btn_more.setVisibility(View.GONE)
        val userInfo = CommonUtils.getUserInfoData()
        if (userInfo != null && !TextUtils.equals(
                userInfo.id,
                userInfoData.id
            ) && list
        ) {
            btn_more.setVisibility(View.VISIBLE)
        }

        btn_more.setOnClickListener { v ->
            CommonUtils.playClick()
            CommonUtils.showReportDialog(
                AppManager.getAppManager()!!.currentActivity()!!,
                1,
                infoData7.id.toString()
            )
        }

        val comment_container = container.findViewById<RelativeLayout>(R.id.comment_container)
        comment_container.setOnClickListener { v ->
            CommonUtils.playClick()
            val singleDanceInfo = SingleDanceInfo()
            singleDanceInfo.id = infoData7.lyric_id
            singleDanceInfo.title = infoData7.title
            singleDanceInfo.video_url = infoData7.video_url
            singleDanceInfo.second = infoData7.second
            ResultActivity2.startActivity(
                AppManager.getAppManager()!!.currentActivity()!!,
                3,
                infoData7.score,
                0,
                0,
                singleDanceInfo,
                infoData7.second,
                infoData7,
                userInfoData
            )
        }

        icon_left.setOnClickListener { v ->
            CommonUtils.playClick()
            UserHomeActivity.startActivity(
                AppManager.getAppManager()!!.currentActivity()!!,
                0,
                infoData7.uid.toString()
            )
        }

        title.setOnClickListener { v ->
            CommonUtils.playClick()
            UserHomeActivity.startActivity(
                AppManager.getAppManager()!!.currentActivity()!!,
                0,
                infoData7.uid.toString()
            )
        }

        day.setTypeface(CommonUtils.getTypeface3())
        hint2.setTypeface(CommonUtils.getTypeface2())

        val challenge_Json = JSON.parseObject(infoData7.challenge_finish_info, challenge_finish_info::class.java)

        avater_container.setImageResource(CommonUtils.getAvaterFram(userInfoData.aureole))
        title.setText(userInfoData.username)
        x.image().bind(icon_left, userInfoData.avatar)
        time.setText(DateUtil.friendlyTime2(infoData7.create_at.toString() + ""))
        // A day_ranking of 0 hides the ranking line and puts the unranked label into the stats
        // text.
        if (challenge_Json.day_ranking == 0) {
            hint5.setVisibility(View.GONE)
            hint3.setText(
                (challenge_Json.dance_count.toString()
                        + " 支舞 · 未上榜 · " + CommonUtils.getSecondStr1(challenge_Json.dance_time.toInt())
                        + " · " + CommonJavaUtils.limitDouble2(
                    (challenge_Json.calorie.toString() + "")
                        .toDouble() / 1000.0, 0
                ) + " kcal")
            )
        } else {
            hint5.setVisibility(View.VISIBLE)
            hint3.setText(
                (challenge_Json.dance_count.toString()
                        + " 支舞 · " + CommonUtils.getSecondStr1(challenge_Json.dance_time.toInt())
                        + " · " + CommonJavaUtils.limitDouble2(
                    (challenge_Json.calorie.toString() + "")
                        .toDouble() / 1000.0, 0
                ) + " kcal")
            )

            // create_at is in seconds, so it is multiplied by 1000 before being formatted as
            // HH:mm:ss.
            hint5.setText("截至 " + DateUtil.longToString(infoData7.create_at * 1000, "HH:mm:ss") + " 排名第 " + challenge_Json.day_ranking)
        }

        // longToCalendar also expects seconds. Calendar.MONTH is zero-based, hence the +1 before
        // the month label.
        val instance = CommonUtils.longToCalendar(infoData7.create_at)
        month.setText((instance.get(Calendar.MONTH) + 1).toString() + "月")
        day.setText(instance.get(Calendar.DAY_OF_MONTH).toString() + "")
        hint2.setText(challenge_Json.finish_count.toString() + "")

        val str = "次"
        val str2 = " 完成每日一跳"
        val char_green = x.app().resources.getColor(R.color.logcat_level_verbose_color)
        val char_text_color = x.app().resources.getColor(R.color.color3)

        // Appends " 次 " in green and the rest of the sentence in text color after the finish count
        // in hint4.
        SpanUtil.create()
            .addForeColorSection(" $str ", char_green)
            .addForeColorSection(str2, char_text_color)
            .showIn(hint4)
    }

    /**
     * Clears the dance-session state kept on ABpplication. The counters go back to 0, the three
     * dance lists are emptied, danceListInfo is dropped, and danceListInfo_Id and dance_type are
     * set to "-1" and -1. The lists are asserted non-null, so they must have been created before
     * this runs.
     */
    fun resetDanceData() {
        ABpplication.posDance = 0
        ABpplication.allDanceScore = 0
        ABpplication.allDanceMove = 0
        ABpplication.allNiceMove = 0
        ABpplication.allDanceTime = 0
        ABpplication.danceList_After!!.clear()
        ABpplication.danceList_before!!.clear()
        ABpplication.danceList!!.clear()
        ABpplication.danceListInfo = null
        ABpplication.danceListInfo_Id = "-1"
        ABpplication.dance_type = -1
        ABpplication.single_dance_count = 0
    }

    fun preDance() {
        // Goes straight to DanceActivity in mode 0 when the "skip" flag is stored in MMKV,
        // otherwise opens BalanceActivity first. A missing flag counts as false.
        if (MMKVTool.getBoolean(x.app(), "skip", false)) {
            DanceActivity.startActivity(AppManager.getAppManager()!!.currentActivity(), 0)
        } else {
            BalanceActivity.startActivity(AppManager.getAppManager()!!.currentActivity())
        }
    }

    fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String,
        mode: Int,
        numdance: Int,
        type: Int,
        myself: Boolean,
        callback: com.haibin.calendarview.ICallback,
        appenData: AppenData
    ): com.haibin.calendarview.Calendar {
        // Builds one marked day for a CalendarView. It carries the date, the scheme color and
        // text, plus the custom mode, numDance, type and myself fields, the click callback and the
        // AppenData attached to the day.
        val calendar = com.haibin.calendarview.Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color)
        calendar.setScheme(text)
        calendar.mode = mode
        calendar.numDance = numdance
        calendar.type = type
        calendar.myself = myself
        calendar.setCallback(callback)
        calendar.appenData = appenData
        return calendar
    }

    fun getMode(singleday: Singleday, need_whole_color_emoji: Boolean): Int {
        var mode_str:Int
        // Maps one day's record to a calendar mode code. isToday compares DateUtil.currentMonthDay
        // with singleday.day, so both must use the same representation. Each branch uses a pair of
        // codes, the first for today and the second for other days.
        val isToday = DateUtil.currentMonthDay == singleday.day
        // A day counts as empty only when it is unfinished and has zero true dance time; it gets 0
        // if today and -1 otherwise.
        if (singleday.is_finish.toInt() == 0 && singleday.total_true_dance_time.toInt() == 0) {
            if (isToday) {
                mode_str = 0
            } else {
                mode_str = -1
            }
        } else if (singleday.max_score>=330000){
            if (isToday) {
                mode_str = 4
            } else {
                mode_str = 3
            }
        } else if (singleday.max_score>=220000){
            if (isToday) {
                mode_str = 11
            } else {
                mode_str = 10
            }
        } else if (singleday.max_score>=110000){
            if (isToday) {
                mode_str = 6
            } else {
                mode_str = 2
            }
        } else {
            if (isToday) {
                mode_str = 5
            } else {
                mode_str = 1
            }
        }

        // When requested, a whole_color_emoji of 1, 2 or 3 replaces the tier code with 13/12,
        // 15/14 or 17/16. Any other value keeps the tier code.
        if (need_whole_color_emoji) {
            if (singleday.whole_color_emoji == 1) {
                if (isToday) {
                    mode_str = 13
                } else {
                    mode_str = 12
                }
            } else if (singleday.whole_color_emoji == 2) {
                if (isToday) {
                    mode_str = 15
                } else {
                    mode_str = 14
                }
            } else if (singleday.whole_color_emoji == 3) {
                if (isToday) {
                    mode_str = 17
                } else {
                    mode_str = 16
                }
            }
        }

        return mode_str
    }

    fun updateCalLaur(
        list: List<InfoData15>,
        cal_view: CalendarView, type: Int, myself: Boolean, callback: com.haibin.calendarview.ICallback
    ) {
        // Adds one scheme date to cal_view for each InfoData15 entry. Scores of at least 330000,
        // 220000 and 110000 give modes 4, 3 and 2. These rise to 7, 6 and 5 when whole_color_emoji
        // equals the tier's number (3, 2, 1) and isIs_yaohua is true. Below 110000 the mode is 1
        // and numDance carries the remaining gap. Negative scores add no mark.
        for (i in list.indices) {
            val singleday = list[i]
            val ymd = singleday.ymd
            // ymd is read as a compact eight-digit string by fixed positions: characters 0-3 are
            // the year, 4-5 the month and 6-7 the day.
            val year = ymd.substring(0, 4).toInt()
            val month = ymd.substring(4, 6).toInt()
            val day = ymd.substring(6, 8).toInt()
            val appenData = AppenData()
            // AppenData carries the raw score and the emoji flag to the calendar cell.
            appenData.score = singleday.total_score
            appenData.whole_color_emoji = singleday.whole_color_emoji
            val singledayInfo = Singleday()
            singledayInfo.day = singleday.create_at
            singledayInfo.is_finish = 1
            singledayInfo.max_score = singleday.total_score
            singledayInfo.whole_color_emoji = singleday.whole_color_emoji
            if (singleday.total_score >= 330000) {
                var mode = 4
                if (singleday.whole_color_emoji == 3 && singleday.isIs_yaohua==true) {
                    mode = 7
                }
                // The day argument is create_at, not the parsed day, so create_at must hold the
                // day of the month here. updateAchievementView copies it in that way from the
                // month data.
                cal_view.addSchemeDate(
                    getSchemeCalendar(
                        year,
                        month,
                        singleday.create_at,
                        x.app().resources.getColor(R.color.color_pan5), "记", mode, -1, type, myself, callback, appenData
                    )
                )
            } else if (singleday.total_score >= 220000) {
                var mode = 3
                if (singleday.whole_color_emoji == 2 && singleday.isIs_yaohua==true) {
                    mode = 6
                }
                cal_view.addSchemeDate(
                    getSchemeCalendar(
                        year,
                        month,
                        singleday.create_at,
                        x.app().resources.getColor(R.color.color_pan5), "记", mode, -1, type, myself, callback, appenData
                    )
                )
            } else if (singleday.total_score >= 110000) {
                var mode = 2
                if (singleday.whole_color_emoji == 1 && singleday.isIs_yaohua==true) {
                    mode = 5
                }
                cal_view.addSchemeDate(
                    getSchemeCalendar(
                        year,
                        month,
                        singleday.create_at,
                        x.app().resources.getColor(R.color.color_pan5), "记", mode, -1, type, myself, callback, appenData
                    )
                )
            } else if (singleday.total_score >= 0) {
                // The gap to 110000 in units of 10000, passed to limitDouble2 with 0 decimals and
                // then truncated to an Int. Example: a total of 45000 gives 65000 / 10000 = 6.5
                // before limitDouble2.
                val value = CommonJavaUtils.limitDouble2(
                    ((110000 - singleday.total_score))
                        .toDouble() / 10000, 0
                )

                cal_view.addSchemeDate(
                    getSchemeCalendar(
                        year,
                        month,
                        singleday.create_at,
                        x.app().resources.getColor(R.color.color_pan5), "记", 1, value.toDouble().toInt(), type, myself, callback, appenData
                    )
                )
            }

            cal_view.curYear
            // Leaves the loop after the last index, where for would stop anyway.
            if (i == list.size - 1) {
                break
            }
        }
    }

    fun shareImageWechat(scene:Int,path:String){

        // Sends the image file at path to WeChat through the shared ABpplication.msgApi with the
        // caller's scene. BitmapFactory.decodeFile returns null for a path it cannot decode, and
        // the full bitmap is used both as the image object and as the size source.
        val bmp = BitmapFactory.decodeFile(path)
        val imgObj = WXImageObject(bmp)

        val msg = WXMediaMessage()
        msg.mediaObject = imgObj

        var newWidth = bmp.width
        var newHeight = bmp.height
        // Shrink the thumbnail size until both sides fit within 100dp
        while (newWidth > DisplayUtil.dp2px(x.app(),100f) || newHeight > DisplayUtil.dp2px(x.app(),100f)) {
            // Integer steps of 95%, so the aspect ratio is roughly kept. Example: 400×200 px with
            // a 300 px limit goes 380×190, 361×180, 342×171, 324×162, 307×153, 291×145 and stops
            // there.
            newWidth = newWidth * 19 / 20
            newHeight = newHeight * 19 / 20
        }

        // The file is decoded again at the reduced size to produce the thumbnail bytes.
        val thumbBmp =
            ImageUtil.getimage(path, newWidth, newHeight)
        val thumbs: ByteArray = ImageUtil.bitmapToBytes(thumbBmp)

        msg.thumbData = thumbs
        val req = SendMessageToWX.Req()
        req.transaction = "bBBBBB"
        req.message = msg
        req.scene = scene
        req.userOpenId = "YOUR_WECHAT_APP_ID"
        // msgApi is asserted non-null, so the shared API object must exist before sharing.
        ABpplication.msgApi!!.sendReq(req)
    }

    fun shareWeChat2(context: Context, appId: String, webUrl: String, title:String, content:String, bitmap: Bitmap) {
        // Shares a web page link card into a WeChat chat. It creates an API instance for the given
        // appId each time and returns after a toast when WeChat is not installed.
        var iwxapi  = WXAPIFactory.createWXAPI(context, appId) //context为当前应用任意Activity上下文
        if (!iwxapi.isWXAppInstalled) {
            com.norvevik.library.utils.CommonUtils.showToast("您还没有安装微信")
            return
        }

        var webPage = WXWebpageObject()
        webPage.webpageUrl = webUrl  //这里填写网页URL
        var wxMediaMessage = WXMediaMessage(webPage)
        wxMediaMessage.title = title //这里填写消息标题
        wxMediaMessage.description = content  //这里填写消息内容

        //构造一个请求
        var req = SendMessageToWX.Req ()
        req.transaction = "webpage"
        req.message = wxMediaMessage
        // The session scene sends to a chat; the timeline scene would post to the moments feed.
        req.scene = SendMessageToWX.Req.WXSceneSession  //分享好友用WXSceneSession；分享朋友圈用WXSceneTimeline

        //调用api接口发送数据到微信
        iwxapi.sendReq(req)
    }

    fun uploadLog(local_path: String, log_action: Int) {
        // Progress is only logged. The null arguments leave the remaining upload options at their
        // defaults.
        val uploadOptions = UploadOptions(null,
            null, true, { key, percent ->
            Log.i("qiniutest", "percent:$percent")
        }, null)

        // Uploads a local log file through ABpplication.uploadManager with
        // ABpplication.upload_token as it stands at call time. On success, the public URL for the
        // key is reported with log_action through saveUploadLogPath.
        val file = File(local_path)
        // The object key is a fixed prefix, the current millisecond time and the file extension.
        // Example: "run.log" gives prefix + time + ".log". A name without a dot appends the whole
        // path, because getFileEx then returns its input.
        val keyname = "zao/log/1000/" + System.currentTimeMillis() + getFileEx(local_path)
        // With no upload manager, nothing is uploaded and nothing is reported.
        ABpplication.uploadManager?.let {
            it.put(file, keyname, ABpplication.upload_token, UpCompletionHandler { key, info, response ->
                val duration = System.currentTimeMillis()
                // isOK marks a successful upload. A JSONException while reading "key" from the
                // response is logged as a failure and skips the report.
                if (info.isOK) {
                    var url: String
                    try {
                        val s = response.toString()
                        Log.e("zw", s + info)
                        val key_json_obj = response.getString("key")
                        // The URL is built from the local keyname, not from the key returned in
                        // the response.
                        url = Constants.getQiniuFileUrl(keyname)
                        Log.e("CommonUtils", "  --------------------------------上传成功:$url")
                        saveUploadLogPath(url, log_action)
                    } catch (jsonException: JSONException) {
                        Log.e("CommonUtils", "--------------------------------\n" + "上传失败")
                    }

                } else {
                    // On failure the response info, and the body when there is one, are logged.
                    Log.e("CommonUtils", info.toString())
                    if (response != null) {
                        Log.e("CommonUtils", response.toString())
                    }
                    Log.e("CommonUtils", "--------------------------------\n" + "上传失败")
                    //上传失败
                }
            }, uploadOptions)
        }

    }

    /**
     * 保存给定的uri到服务器
     * @param web_url
     */
    fun saveUploadLogPath(web_url: String, log_action: Int) {
        // Adds the uploaded log URL, os=2 and the action code to the signed request for the appLog
        // endpoint; SaveUploadLogPathCallback handles the reply.
        val params = getTargetParams(Constants.BASE_URL + "/zao_common/appLog")
        params.addBodyParameter("log_link", "" + web_url)
        params.addBodyParameter("os", "" + 2)
        params.addBodyParameter("log_action", "" + log_action)
        val callback = SaveUploadLogPathCallback()
        x.http().post(params, callback)
    }

    fun getUploadToken() {
        // Fetches an upload token with a plain GET. It does not use getTargetParams, so no
        // timestamp, signature or X-Token is sent. GetUploadTokenCallback handles the result.
        val params = RequestParams(Constants.getQiniuTokenUrl())
        Log.e("CommonUtils", "getUploadToken: ====>>" + params)
        val callback = GetUploadTokenCallback()
        x.http().get(params, callback)
    }

    fun shareWeChat(path: String, chat_window: Boolean, activity: Activity) {
        // Shares an image file by naming WeChat's share screens directly: chat_window true picks
        // the send-to-chat screen, false the timeline screen.
        val imageUri: Uri = UriUtils.getUri(x.app(), path)
        //由文件得到uri
        val shareIntent = Intent()
        if (chat_window) {
            shareIntent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        } else {
            shareIntent.component = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        }
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.type = "image/jpeg"
        // The explicit component is wrapped in a chooser, and the result comes back to the
        // activity with request code 0.
        activity.startActivityForResult(Intent.createChooser(shareIntent, "分享图片"), 0)
    }

    /**
     * 生成合成分享图
     * @param info_data5
     */
    fun initShare2(info_data5: InfoData5, shareContainer2: LinearLayout, intent: Intent,
                   shareActivity: SmartActivity, image_result: ImageView, str: String,
                   bottom_hight: Int) {

        // Prepares the summary share layout: duration, the beyond-percentage line, count, total
        // score, calories, avatar, name, time and day count. It then adds one tile per danced
        // track to the flow layout. Each tile's cover load receives its own InitShare2Callback,
        // and all of them share the same waitCount, firstPicPath and blur target. The container is
        // made nearly transparent and a progress dialog is shown; doLastStep2 is the method that
        // hides it.
        val shareContainer = shareContainer2
        val title_view = shareContainer.findViewById<View>(R.id.title_view) as TextView
        val avater_view = shareContainer.findViewById<View>(R.id.avater_view) as ImageView
        val contain10Layout = shareContainer.findViewById<View>(R.id.contain10) as RelativeLayout
        val hint1 = shareContainer.findViewById<View>(R.id.hint1) as TextView
        val rank_text1 = shareContainer.findViewById<View>(R.id.rank_text1) as TextView
        val rank_text = shareContainer.findViewById<View>(R.id.rank_text) as TextView
        val nice_action = shareContainer.findViewById<View>(R.id.nice_action) as TextView
        val blur_image = shareContainer.findViewById<View>(R.id.blur_image) as ImageView
        val qr_code = shareContainer.findViewById<View>(R.id.qr_code) as ImageView
        val user_name_view = shareContainer.findViewById<View>(R.id.user_name_view) as TextView
        val time_view = shareContainer.findViewById<View>(R.id.time_view) as TextView
        val hint2 = shareContainer.findViewById<View>(R.id.hint2) as TextView
        val flow_layout = shareContainer.findViewById<View>(R.id.flow_layout1) as FlowLayout

        title_view.text = "跳舞时长：" + getSecondStr2(info_data5.time)
        // str is the caller's lead-in text placed before the percentage.
        hint1.text = str + info_data5.time_beyond + "% 的用户"
        rank_text1.text = "" + info_data5.count
        rank_text.text = "" + info_data5.total_score
        nice_action.setText("" + com.example.commonlibrary.utils.CommonJavaUtils.limitDouble2(("" + info_data5.calorie).toDouble() / 1000, 0) + "  kal")

        val userInfoData = getUserInfoData()
        // Requires a logged-in user; the cached user is asserted non-null.
        x.image().bind(avater_view, userInfoData!!.avatar)
        user_name_view.text = userInfoData.username
        // last_dance_time is in seconds and is multiplied by 1000 for formatting.
        time_view.text = DateUtil.longToString(info_data5.last_dance_time * 1000, "M 月 d 日  HH:mm")

        hint2.text = "这是我在 天天跳舞 App 跳舞健身的第 " + info_data5.dance_day + " 天"

        // The flow layout is cleared and reset before tiles are added, so calling this again does
        // not duplicate tiles.
        flow_layout.removeAllViews()
        flow_layout.setSpWidth(0)
        flow_layout.flag = false
        // waitCount starts at 0 and is shared by reference with every tile callback.
        val waitCount = Ref.IntRef()

        // The container stays laid out but is almost invisible while the image is being put
        // together.
        shareContainer.alpha = 0.01f
        shareActivity.showProgressDialog(true)

        val firstPicPath = Ref.ObjectRef<String>()
        // firstPicPath starts as the local cache path of the first track's cover, so dance_info
        // must not be empty.
        firstPicPath.element = (Constants.savePath_dance_sd
                + com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(info_data5.dance_info[0].cover_url))

        var itemWidth = 0
        // Fewer than four tracks: the flow layout width is 85 dp per track plus 20 dp, e.g. 3
        // tracks give 275 dp. Otherwise it spans the full screen width.
        if (info_data5.dance_info.size < 4) {
            itemWidth = info_data5.dance_info.size * DisplayUtil.dp2px(x.app(), 85f) + DisplayUtil.dp2px(x.app(), 20f)
            val linearParams = flow_layout.layoutParams
            linearParams.width = itemWidth
            flow_layout.layoutParams = linearParams
        } else {
            val linearParams = flow_layout.layoutParams
            linearParams.width = DisplayUtil.getScreenWidth(x.app())
            flow_layout.layoutParams = linearParams
        }

        for (i in 0 until info_data5.dance_info.size) {
            val item_relative = LayoutInflater.from(shareActivity).inflate(R.layout.item_view117, flow_layout, false) as RelativeLayout
            // Tile ids follow the track index.
            item_relative.id = i
            val itemInfo = info_data5.dance_info[i]
            val item_contain_icon = item_relative.findViewById<View>(R.id.icon_left) as ImageView
            val item_contain_title = item_relative.findViewById<View>(R.id.title) as TextView

            // Local cache path for this track's cover, handed to its load callback.
            val org_file_path = Constants.savePath_dance_sd +
                    com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(itemInfo.cover_url)


            val callback = InitShare2Callback(org_file_path, firstPicPath, blur_image, waitCount, info_data5, shareContainer, image_result, shareActivity, bottom_hight)
            x.image().bind(item_contain_icon, itemInfo.cover_url, callback)
            // A track danced more than once shows "x" and its count after the title.
            if (itemInfo.count > 1) {
                item_contain_title.text = "" + itemInfo.title + " x" + itemInfo.count
            } else {
                item_contain_title.text = itemInfo.title
            }
            flow_layout.addView(item_relative)
        }
    }

    /**
     * 开始生成合成图
     */
    fun doLastStep2(container1: LinearLayout, image_result: ImageView, shareActivity: SmartActivity, bottom_hight: Int) {
        // Captures the container into a bitmap, shows it in image_result, shrinks the preview to
        // fit above the bottom area, saves it as a PNG and hides the progress dialog. Everything
        // is posted through x.task() with a 300 ms delay. createMPTViewBitmap returns null for a
        // view that has not been measured, and the delay gives the just-bound views time to lay
        // out.
        val container = container1
        container.alpha = 0.01f
        x.task().postDelayed({
            Log.e("CommonUtils", "doLastStep2: ====>>" + "height:" + container.height)
            val bm = createMPTViewBitmap(container)
            image_result.setImageBitmap(bm)
            val imageParam = image_result.layoutParams
            imageParam.width = bm!!.width
            imageParam.height = bm.height
            // A do-while, so the preview always shrinks at least once, by 10% per step, until its
            // height fits the screen height minus (bottom_hight + 40) dp. Example: 1000×2000 with
            // 1500 px of room goes 900×1800, 810×1620, 729×1458 and stops.
            do {
                imageParam.width = imageParam.width * 18 / 20
                imageParam.height = imageParam.height * 18 / 20
            } while (imageParam.height > DisplayUtil.getScreenHeight(x.app()) - DisplayUtil
                    .dp2px(x.app(), (bottom_hight + 40).toFloat()))
            // Alpha 0 hides the source container once it has been captured.
            container.alpha = 0f
            // A new timestamped file path is set on each call, which saveToLocal then copies.
            Constants.SHARE_IMAGE_LOACAL_PATH = (Constants.savePath_dance_package
                    + System.currentTimeMillis() + ".png")
            ImageUtil.saveBitmapFile3(bm, Constants.SHARE_IMAGE_LOACAL_PATH)
            shareActivity.hideProgressDialog()
        }, 300)
    }

    fun initShareSingle2(result_activity_mode: Int, all_score: Int, nice_move: Int,
                         single_dance: SingleDanceInfo, calorie: Int, info_data5: InfoData5,
                         shareContainer1: RelativeLayout, this_beyond: Int, this_ranklist: Int,
                         shareActivity: SmartActivity, timestamp: Long, image_result: ImageView
    ) {
        // Prepares the single-dance share layout: the beyond-percentage text, letter grade, rank
        // or unranked text, calories, the score split into five digit views, user, time and day
        // count. It then loads a frame of the dance video as the picture through
        // InitShareSingle2Callback, which receives the blur view, the shared waitCount, the
        // container, the result image view and the activity.
        val shareContainer = shareContainer1
        val title_view = shareContainer.findViewById<View>(R.id.title_view) as TextView
        val dance_pic_view = shareContainer.findViewById<View>(R.id.dance_pic_view) as ImageView
        val mHeroSvg = shareContainer.findViewById<View>(R.id.svga_cool1) as SVGAImageView

        val svga1 = shareContainer.findViewById<View>(R.id.svga1) as TextView
        val svga2 = shareContainer.findViewById<View>(R.id.svga2) as TextView
        val svga3 = shareContainer.findViewById<View>(R.id.svga3) as TextView
        val svga4 = shareContainer.findViewById<View>(R.id.svga4) as TextView
        val svga5 = shareContainer.findViewById<View>(R.id.svga5) as TextView
        val avater_view = shareContainer.findViewById<View>(R.id.avater_view) as ImageView
        val hint1 = shareContainer.findViewById<View>(R.id.hint1) as TextView
        val rank_text1 = shareContainer.findViewById<View>(R.id.rank_text1) as TextView
        val rank_text = shareContainer.findViewById<View>(R.id.rank_text) as TextView
        val nice_action = shareContainer.findViewById<View>(R.id.nice_action) as TextView
        val blur_image = shareContainer.findViewById<View>(R.id.blur_image) as ImageView
        val qr_code = shareContainer.findViewById<View>(R.id.qr_code) as ImageView
        val user_name_view = shareContainer.findViewById<View>(R.id.user_name_view) as TextView
        val time_view = shareContainer.findViewById<View>(R.id.time_view) as TextView
        val hint2 = shareContainer.findViewById<View>(R.id.hint2) as TextView

        hint1.text = "跳舞得分超过 " + this_beyond + "% 用户"
        shareActivity.showProgressDialog(true)

        // updateGrade writes the letter grade straight into rank_text.
        updateGrade(all_score, rank_text)
        val str_calor = "" + com.example.commonlibrary.utils.CommonJavaUtils.limitDouble2(("" + calorie).toDouble() / 1000, 0)
        // Shown as unranked when this_ranklist is 0 or the formatted calories read as 0; the
        // smaller text size fits the longer label.
        if (this_ranklist == 0 || str_calor.toInt() == 0) {
            rank_text1.textSize = 15f
            rank_text1.text = "未上榜"
        } else {
            rank_text1.textSize = 20f
            rank_text1.text = "" + this_ranklist
        }
        nice_action.text = "" + str_calor + "  kal"

        // Splits the score into digits. Example: 9052 gives unit 2, decade 5, hundred 0, thousand
        // 9 and tenThousand 0. Each position is taken modulo 10, so only the lowest five digits
        // are shown.
        val unit = all_score % 10
        val decade = all_score / 10 % 10
        val hundred = all_score / 100 % 10
        val thousand = all_score / 1000 % 10
        val tenThousand = all_score / 10000 % 10

        // 隐藏分数前面多余的位数
        if (tenThousand <= 0) {
            // Leading zero positions are hidden from the left: 9052 hides only svga1, and 52 hides
            // svga1 to svga3. Only leading zeros are hidden; the inner zero of 9052 still shows. A
            // score of 0 leaves only svga5, showing "0".
            if (thousand <= 0) {
                if (hundred <= 0) {
                    if (decade <= 0) {
                        svga1.visibility = View.GONE
                        svga2.visibility = View.GONE
                        svga3.visibility = View.GONE
                        svga4.visibility = View.GONE
                    } else {
                        svga1.visibility = View.GONE
                        svga2.visibility = View.GONE
                        svga3.visibility = View.GONE
                    }
                } else {
                    svga1.visibility = View.GONE
                    svga2.visibility = View.GONE
                }
            } else {
                svga1.visibility = View.GONE
            }
        }

        // Writes each position's digit into its view; every digit is 0..9, so each view receives
        // exactly one value.
        for (i in 0..9) {
            if (unit == i) {
                svga5.text = "" + i
            }
            if (decade == i) {
                svga4.text = "" + i
            }
            if (hundred == i) {
                svga3.text = "" + i
            }
            if (thousand == i) {
                svga2.text = "" + i
            }
            if (tenThousand == i) {
                svga1.text = "" + i
            }
        }

        // Without a logged-in user, the avatar and name keep their layout defaults.
        val userInfoData = getUserInfoData()
        if (null != userInfoData) {
            x.image().bind(avater_view, userInfoData.avatar)
            user_name_view.text = userInfoData.username
        }
        // timestamp is in seconds.
        time_view.text = DateUtil.longToString(timestamp * 1000, "M 月 d 日  HH:mm")

        hint2.text = "这是我在 天天跳舞App 跳舞健身的第 " + info_data5.dance_day + " 天"

        // Same nearly-transparent state as in initShare2 while the image is put together.
        shareContainer.alpha = 0.01f
        // waitCount starts at 0 and is shared with the load callback.
        val waitCount = Ref.IntRef()

        title_view.text = "舞蹈：" + single_dance.title
        // getVideoImage turns the video URL into a frame-image URL, or "" for an empty URL.
        val dance_pic = getVideoImage(single_dance.video_url)
        val file_path = Constants.savePath_dance_sd +
                com.welvelia.zao.utils.CommonJavaUtils.getDanceInsideString(dance_pic)
        val callback = InitShareSingle2Callback(blur_image, waitCount, shareContainer, image_result, shareActivity)
        x.image().bind(dance_pic_view, dance_pic, callback)
    }

    /**
     * 根据秒数格式化时间
     */
    fun getSecondStr5(second: Int): String {
        // Formats seconds as zero-padded "HH 时 MM 分 SS 秒". Examples: 3725 gives "01 时 02 分 05 秒"
        // and 75 gives "00 时 01 分 15 秒". The under-an-hour branches print literal zeros where the
        // padded values would hold zeros anyway.
        val hours = second / 3600
        val minute = (second - hours * 3600) / 60
        val sec = second % 60

        val nt2 = if (hours < 10) "0$hours" else hours.toString() + ""
        val st2 = if (minute < 10) "0$minute" else minute.toString() + ""
        val nt = if (sec < 10) "0$sec" else sec.toString() + ""

        if (second < 60) {

            return "00 时 00 分 $nt 秒"
        } else if (second >= 60 && second < 60 * 60) {
            return "00 时 $st2 分 $nt 秒"
        } else {

            return "$nt2 时 $st2 分 $nt 秒"
        }
    }
    fun getSecondStr2(second: Int): String {
        // Same breakdown as getSecondStr5 in clock form, e.g. 3725 gives "01:02:05". Hours of 100
        // or more print in full.
        val hours = second / 3600
        val minute = (second - hours * 3600) / 60
        val sec = second % 60

        val nt2 = if (hours < 10) "0$hours" else hours.toString() + ""
        val st2 = if (minute < 10) "0$minute" else minute.toString() + ""
        val nt = if (sec < 10) "0$sec" else sec.toString() + ""

        if (second < 60) {

            return "00:00:$nt"
        } else if (second >= 60 && second < 60 * 60) {
            return "00:$st2:$nt"
        } else {

            return "$nt2:$st2:$nt"
        }
    }
    fun getSecondStr4(second: Int): Array<Int?> {

        // Returns [hours, minutes] with minutes rounded half-up on the leftover seconds; both
        // entries are always set. After rounding, minutes can reach 60, e.g. 3599 s gives [0, 60].
        var nums = arrayOfNulls<Int>(2)
        val hours = second / 3600
        val minute = (second - hours * 3600) / 60
        val sec = second % 60

        if (hours <= 0) {
            if (sec >= 30) {
                nums[0] = 0
                nums[1] = (minute + 1)


            } else {
                nums[0] = 0
                nums[1] = minute

            }

        } else {

            if (sec >= 30) {
                nums[0] = hours
                nums[1] = (minute + 1)
            } else {
                nums[0] = hours
                nums[1] = minute

            }

        }

        // Logs the input seconds on every call.
        Log.e("CommonUtils", "getSecondStr4: ====>>" + second)

        return nums
    }
    /**
     * 根据秒数格式化时
     */
    fun getSecondStr1(second: Int): String {
        // Unpadded form: under a minute "45 秒", under an hour "2 分 5 秒", otherwise "1 时 2 分 5 秒".
        val hours = second / 3600
        val minute = (second - hours * 3600) / 60
        val sec = second % 60

        if (second < 60) {

            return "$sec 秒"
        } else if (60 <= second && second < 60 * 60) {
            return "$minute 分 $sec 秒"
        } else {

            return "$hours 时 $minute 分 $sec 秒"
        }
    }
    fun getSecondStr3(second: Int): String {
        // Rounded text without seconds: under 30 s "0 分钟", 30..89 s "1 分钟", under an hour minutes
        // rounded half-up (150 s gives "3 分钟"). From one hour on it gives "H 时 M 分 " with the same
        // rounding and a trailing space.
        val hours = second / 3600
        var minute = (second - hours * 3600) / 60
        val sec = second % 60
        var str = ""
        if (second < 30) {

            str = "0 分钟"
        } else if (30 <= second && second < 90) {
            str = "1 分钟"
        } else if (90 <= second && second < 3600) {


            if (sec >= 30) {
                minute += 1
                str = "$minute 分钟"
            } else {
                str = "$minute 分钟"

            }


        } else {
            if (sec >= 30) {
                minute += 1

                str = "$hours 时 $minute 分 "
            } else {
                str = "$hours 时 $minute 分 "

            }



        }
        return str
    }

    fun updateGrade2(core: Int, right_view: ImageView): Boolean {
        // Sets the grade badge for a single-dance score and tells the caller whether to also write
        // the letter grade as text. Scores 0..5999 get a transparent badge and true. Scores from
        // 6000 get the A, A+, S, SS or SSS badge and false. Negative scores leave the view
        // untouched and return false.
        if (core in 0..1999) {
            right_view.setImageResource(R.mipmap.icon_transparent)
            return true
        } else if (core in 2000..3999) {
            right_view.setImageResource(R.mipmap.icon_transparent)
            return true
        } else if (core in 4000..5999) {
            right_view.setImageResource(R.mipmap.icon_transparent)
            return true
        } else if (core in 6000..8999) {
            right_view.setImageResource(R.mipmap.grade_a)
            return false
        } else if (core in 9000..9999) {
            right_view.setImageResource(R.mipmap.grade_a2)
            return false
        } else if (core in 10000..10999) {
            right_view.setImageResource(R.mipmap.grade_s)
            return false
        } else if (core in 11000..11999) {
            right_view.setImageResource(R.mipmap.grade_ss)
            return false
        } else if (core >= 12000) {
            right_view.setImageResource(R.mipmap.grade_sss)
            return false
        }
        return false
    }

    fun updateGrade(core: Int, text_view: TextView?): String {
        // Maps a score to its letter: D below 2000, C below 4000, B below 6000, A below 9000, A+
        // below 10000, S below 11000, SS below 12000, SSS from 12000. Negative scores give "". The
        // letter is written into text_view when one is passed.
        var grade = ""
        if (core in 0..1999) {
            grade = "D"
        } else if (core in 2000..3999) {
            grade = "C"
        } else if (core in 4000..5999) {
            grade = "B"
        } else if (core in 6000..8999) {
            grade = "A"
        } else if (core in 9000..9999) {
            grade = "A+"
        } else if (core in 10000..10999) {
            grade = "S"
        } else if (core in 11000..11999) {
            grade = "SS"
        } else if (core >= 12000) {
            grade = "SSS"
        }
        if (text_view != null)
            text_view.setText(grade)
        return grade
    }

    fun updateStarControl(
        processbar: ProgressBar,
        last_global_score: Double,
        global_score: Double,
        callback1: ICallback
    ) {
        // Plays star animations on DanceActivity's five SVGA views when the running score enters a
        // new tier, then updates the progress bar. Precondition: a DanceActivity must be
        // registered with AppManager, because the result is cast to it.
        val activity = AppManager.getAppManager()!!.getActivity(DanceActivity::class.java)
        val svgaStarView = (activity as DanceActivity).svgaStarViewArray()
        var isNeedPlay = false
        // A tier animates only when last_global_score was below that tier's lower bound, so each
        // crossing plays once. A jump across several tiers plays only the set for the tier
        // reached.
        if (1000 <= global_score && global_score < 2000) {
            if (last_global_score < 1000) {
                // Below 10000, earlier stars get code 102 and the newest star gets code 101, which
                // map to the breathing and appearing yellow-star files in showSingleSVGA.
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[0],
                    101,
                    callback1,
                    true
                )

                isNeedPlay = true
            }


        } else if (2000 <= global_score && global_score < 4000) {
            if (last_global_score < 2000) {
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[0],
                    102,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[1],
                    101,
                    callback1,
                    true
                )
                isNeedPlay = true
            }

        } else if (4000 <= global_score && global_score < 6000) {

            if (last_global_score < 4000) {
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[0],
                    102,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[1],
                    102,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[2],
                    101,
                    callback1,
                    true
                )
                isNeedPlay = true
            }

        } else if (6000 <= global_score && global_score < 9000) {

            if (last_global_score < 6000) {

                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[0],
                    102,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[1],
                    102,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[2],
                    102,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[3],
                    101,
                    callback1,
                    true
                )
                isNeedPlay = true
            }

        } else if (9000 <= global_score && global_score < 10000) {

            if (last_global_score < 9000) {

                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[0],
                    102,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[1],
                    102,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[2],
                    102,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[3],
                    102,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[4],
                    101,
                    callback1,
                    true
                )
                isNeedPlay = true
            }

        } else if (10000 <= global_score && global_score < 11000) {

            if (last_global_score < 10000) {
                // At 10000 all five stars stop and restart with code 103, the blue-star appear
                // file.
                svgaStarView[0].stopAnimation()
                svgaStarView[1].stopAnimation()
                svgaStarView[2].stopAnimation()
                svgaStarView[3].stopAnimation()
                svgaStarView[4].stopAnimation()
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[0],
                    103,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[1],
                    103,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[2],
                    103,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[3],
                    103,
                    callback1,
                    true
                )
                CommonUtils.showSingleSVGA(
                    ABpplication.getSvgaParser_star1()!!,
                    svgaStarView[4],
                    103,
                    callback1,
                    true
                )

                isNeedPlay = true
            }
        } else if (11000 <= global_score) {
            if (last_global_score < 11000) {
                // The same check as the line above. At 11000 and beyond all five restart with code
                // 105, the purple-star appear file.
                if (last_global_score < 11000) {
                    svgaStarView[0].stopAnimation()
                    svgaStarView[1].stopAnimation()
                    svgaStarView[2].stopAnimation()
                    svgaStarView[3].stopAnimation()
                    svgaStarView[4].stopAnimation()
                    CommonUtils.showSingleSVGA(
                        ABpplication.getSvgaParser_star1()!!,
                        svgaStarView[0],
                        105,
                        callback1,
                        true
                    )
                    CommonUtils.showSingleSVGA(
                        ABpplication.getSvgaParser_star1()!!,
                        svgaStarView[1],
                        105,
                        callback1,
                        true
                    )
                    CommonUtils.showSingleSVGA(
                        ABpplication.getSvgaParser_star1()!!,
                        svgaStarView[2],
                        105,
                        callback1,
                        true
                    )
                    CommonUtils.showSingleSVGA(
                        ABpplication.getSvgaParser_star1()!!,
                        svgaStarView[3],
                        105,
                        callback1,
                        true
                    )
                    CommonUtils.showSingleSVGA(
                        ABpplication.getSvgaParser_star1()!!,
                        svgaStarView[4],
                        105,
                        callback1,
                        true
                    )

                    isNeedPlay = true
                }
            }
        }
        // Progress scales global_score so that 13333 maps to 100. Example: 6000 gives 45.
        processbar.progress = (global_score * 100 / 13333).toInt()
        // The star sound plays once per call when any tier animation started.
        if (isNeedPlay) {
            ABpplication.getSound3()?.play(R.raw.star_more)

        }

    }

    /**
     * 设置文字点击事件
     */
    fun setTextStyle2(text_view: TextView) {
        // Builds the agreement sentence from four string resources with three bracketed titles
        // between them. Each title gets a clickable span that opens its page from the current
        // activity, and a highlight color.
        val builder = SpannableStringBuilder()
        //借用string资源分段设置颜色
        val wink001 = x.app().getString(R.string.wink001)
        val wink006 = x.app().getString(R.string.wink006)
        val wink419 = x.app().getString(R.string.wink419)
        val wink005 = x.app().getString(R.string.wink005)
        builder.append(wink001)
        builder.append("《用户协议》")
        builder.append(wink006)
        builder.append("《免责声明》")
        builder.append(wink419)
        builder.append("《隐私政策》")
        builder.append(wink005)
        val spannable = SpannableStringBuilder(builder)

        //为字符串设置点击事件
        val clickableSpan1 = CurrentActivityUserRuleSpan()
        val clickableSpan2 = CurrentActivityAgreementSpan()
        val clickableSpan3 = CurrentActivityPrivacySpan()
        // The offsets are cumulative lengths, so they stay correct only while the append order
        // above is kept. Example: if wink001 has 5 characters, the first title spans 5..11, since
        // "《用户协议》" has 6 characters.
        val p1 = wink001.length
        val p2 = p1 + "《用户协议》".length
        val p3 = p2 + wink006.length
        val p4 = p3 + "《免责声明》".length
        val p5 = p4 + wink419.length
        val p6 = p5 + "《隐私政策》".length
        spannable.setSpan(clickableSpan1, p1, p2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickableSpan2, p3, p4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickableSpan3, p5, p6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //为字符串设置指定颜色
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ffFEDB6C")), p1, p2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ffFEDB6C")), p3, p4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#ffFEDB6C")), p5, p6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed for the three title spans to receive taps.
        text_view.movementMethod = LinkMovementMethod.getInstance()
        text_view.text = spannable
    }

    fun showLoginDialog(activity: Activity,type:Int,callback1: ICallback) {
        // Shows a modal login prompt whose message depends on type 0..8; other types keep the
        // layout's default text. Neither the back key nor an outside tap closes it, so one of the
        // two buttons must be pressed.
        val dialog = Dialog(activity, R.style.CustomProgressDialog)
        dialog.setContentView(R.layout.dialog_none_login)
        val win: Window = dialog.getWindow()!!
        val layoutParams = win.attributes
        layoutParams.gravity = Gravity.CENTER

        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        dialog.show()
        val content_view = dialog.findViewById<TextView>(R.id.content_view)
        val btn_cancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        when (type) {
            0 ->{content_view.setText("登录即可查看我喜欢的舞曲")}
            1 ->{content_view.setText("登录即可与他人互动")}
            2 ->{content_view.setText("登录即分享专属成绩图")}
            3 ->{content_view.setText("是否保存成绩?登录即可保存")}
            4 ->{content_view.setText("登录即可点赞收藏该舞曲")}
            5 ->{content_view.setText("登录即可查看")}
            6 ->{content_view.setText("登录即可与他人互动")}
            7 ->{content_view.setText("登录即可参与好友对战，与人共舞")}
            8 ->{content_view.setText("登录即可参与世界舞池，与人共舞")}
        }

        btn_cancel.setText("以后再说")
        btn_confirm.setText("马上登录")

        // Confirm closes the dialog, reports event 1, then opens LoginDialogActivity. Type 6
        // passes (0, 0); all other types pass 1.
        btn_confirm.setOnClickListener {
            CommonUtils.playClick()
            dialog.dismiss()
            callback1.onSendEvent(1)
            if ( type == 6){
                LoginDialogActivity.startActivity(AppManager.getAppManager()!!.currentActivity(),0,0)

            }else{
                LoginDialogActivity.startActivity(AppManager.getAppManager()!!.currentActivity(),1)

            }
         }

        // Cancel closes the dialog and reports event 2.
        btn_cancel.setOnClickListener { CommonUtils.playClick()

            dialog.dismiss()
            callback1.onSendEvent(2)
        }
    }

    /**
     * 打开设置权限界面dialog
     * @param activity
     * @param type 0：照片权限   1：文件读写权限   3：申请权限失败   4：申请相机权限失败
     */
    @SuppressLint("SetTextI18n")
    fun showResqueStoreDialog(activity: SmartActivity, type: Int, callback: ICallback) {
        // The same layout as showDeleteDialog, with the title fixed and the close icon hidden.
        // Types not listed in the when, such as 2, keep the layout's default message.
        val mCamaraDialog = Dialog(activity, R.style.CustomProgressDialog)
        mCamaraDialog.setContentView(R.layout.dialog_common)
        val window1 = mCamaraDialog.window!!
        window1.attributes.gravity = Gravity.CENTER
        // An outside tap does not close it; setCancelable is left unchanged, so the back key still
        // can.
        mCamaraDialog.setCanceledOnTouchOutside(false)
        mCamaraDialog.show()
        val title_view: TextView = mCamaraDialog.findViewById(R.id.title_view)
        val btn_right: ImageView = mCamaraDialog.findViewById(R.id.btn_right)
        val content_view: TextView = mCamaraDialog.findViewById(R.id.content_view)
        val btn_cancel: TextView = mCamaraDialog.findViewById(R.id.btn_cancel)
        val btn_confirm: TextView = mCamaraDialog.findViewById(R.id.btn_confirm)
        title_view.text = "提示"
        when (type) {
            0 -> content_view.text = "请开启添加照片权限\n否则将无法保存照片"
            1 -> content_view.text = "请开启添加文件读写权限\n否则将无法访问文件"
            3 -> content_view.text = "申请权限失败\n如需继续\n可在设置中开启访问权限"
            4 -> content_view.text = "申请相机权限失败\n如需继续\n可在设置中开启访问权限"
        }
        btn_cancel.text = "暂不开启"
        btn_confirm.text = "去开启"
        btn_right.visibility = View.GONE
        // Cancel reports 1 and only closes the dialog.
        btn_cancel.setOnClickListener {
            playClick()
            callback.onSendEvent(1)
            mCamaraDialog.dismiss()
        }
        // Confirm closes the dialog, reports 2 and opens the app settings page through
        // goSettingPage.
        btn_confirm.setOnClickListener {
            playClick()
            mCamaraDialog.dismiss()
            callback.onSendEvent(2)
            goSettingPage(activity)
        }
    }

    /**
     * Binds one ranking row. The rank comes from updateLeftIcon2 with a fixed positive score, so
     * only the rank decides between the unranked label, a medal or a number. The frame is chosen
     * by aureole, a default avatar is used when avatar is empty, and a single space is used when
     * username is empty. hint5 and the center SVGA are always hidden.
     */
    @SuppressLint("SetTextI18n")
    fun updateCommonView(single_data: Ranking, singleItem: View) {
        val sort_id = singleItem.findViewById<TextView>(R.id.sort_id)
        val icon_left = singleItem.findViewById<ImageView>(R.id.icon_left)
        val avater_view = singleItem.findViewById<ImageView>(R.id.avater_view)
        val avater_container = singleItem.findViewById<ImageView>(R.id.avater_container)
        val name_view = singleItem.findViewById<TextView>(R.id.name_view)
        val hint5 = singleItem.findViewById<TextView>(R.id.hint5)
        val svga_center = singleItem.findViewById<SVGAImageView>(R.id.svga_center)
        updateLeftIcon2(sort_id, icon_left, single_data.ranking, 100_0000)
        val avateImageId = getAvaterFram(single_data.aureole)
        avater_container.setImageResource(avateImageId)

        if (TextUtils.isEmpty(single_data.avatar)) {
            x.image().bind(avater_view, "https://static.app.example/zao/H5/ic_defalut.png")
        } else {
            x.image().bind(avater_view, single_data.avatar)
        }
        if (TextUtils.isEmpty(single_data.username)) {
            name_view.text = " "
        } else {
            name_view.text = single_data.username
        }
        hint5.visibility = View.GONE
        svga_center.visibility = View.INVISIBLE
    }

    fun updateButtomText(
        infodata: UserInfo?,
        calendarActivity: CalendarActivity
    ) {
        // Sets the calendar's dance button label. A rank of 10 or better with some true dance time
        // gives one label; anything else gives the other. infodata is asserted non-null when it is
        // first used.
        Log.e("CommonUtils", "updateButtomText: ====>>" + infodata!!.rank)
        if (infodata.rank <= 10 && infodata.total_true_dance_time > 0) {
            calendarActivity.binding!!.btnDance.text = "再跳一次"
        } else {
            calendarActivity.binding!!.btnDance.text = "我要上榜"
        }
    }

    fun updateButtomStatus(
        show: Boolean,
        calendarActivity: CalendarActivity
    ) {
        // Hides the button when show is false or nobody is logged in. When shown, it becomes
        // visible only if the logged-in id equals the calendar's friend_id; otherwise its earlier
        // visibility is kept.
        var userInfoData = getUserInfoData()
        if (show) {
            if (userInfoData == null) {
                calendarActivity.binding!!.btnDance.visibility = View.GONE
                return
            }
            if (TextUtils.equals(userInfoData.id, calendarActivity.friend_id)) {
                calendarActivity.binding!!.btnDance.visibility = View.VISIBLE
            }
        } else {
            calendarActivity.binding!!.btnDance.visibility = View.GONE
        }
    }


    fun onLoginSuccess(token: String) {
        Log.e("CommonUtils", "onLoginSuccess: ====>>")
        // Stores the new token under "login_token", which getTargetParams reads for the X-Token
        // header.
        MMKVTool.setString(x.app(), "login_token", token)
        val loginPhoneActivity = AppManager.getAppManager()!!
            .getActivity(LoginDialogActivity::class.java)
        val loginCodeActivity = AppManager.getAppManager()!!
            .getActivity(LoginCodeActivity::class.java)
        val authActivity = AppManager.getAppManager()!!
            .getActivity(AuthUserActivity::class.java)

        Log.e("CommonUtils", "onLoginSuccess: ====>>bbc  " + "    loginPhoneActivity:" + (loginPhoneActivity == null))
        // Lets an open LoginDialogActivity deliver its result, then finishes any open
        // LoginCodeActivity and AuthUserActivity. Each step runs only if that screen is in
        // AppManager's stack.
        if (loginPhoneActivity != null) {
            (loginPhoneActivity as LoginDialogActivity).resultIntent()
        }
        if (loginCodeActivity != null) {
            loginCodeActivity!!.finish()
        }
        if (authActivity != null) {
            authActivity!!.finish()
        }
    }

    fun updateLeftIcon2(text_view: TextView, icon: ImageView, rank: Int, score: Int) {
        // A score of 0 or below short-circuits to the unranked label, whatever the rank. Then rank
        // 0 is unranked, ranks 1..3 show a medal with empty text, and any other rank shows its
        // number.
        if (score <= 0) {
            text_view.text = "未上榜"
            icon.visibility = View.INVISIBLE
            return
        }
        when (rank) {
            0 -> {
                text_view.setText("未上榜")
                icon.visibility = View.INVISIBLE
            }

            1 -> {
                text_view.text = ""
                icon.visibility = View.VISIBLE
                icon.setImageResource(R.mipmap.ic_top1)
            }

            2 -> {
                text_view.text = ""
                icon.visibility = View.VISIBLE
                icon.setImageResource(R.mipmap.ic_top2)
            }

            3 -> {
                text_view.text = ""
                icon.visibility = View.VISIBLE
                icon.setImageResource(R.mipmap.ic_top3)
            }

            else -> {
                text_view.text = "" + rank
                icon.visibility = View.INVISIBLE
            }
        }
    }


    fun playClick() {
        // Plays the click sound when the shared sound player exists; otherwise does nothing.
        ABpplication.sound3?.play2(R.raw.click)
    }

    fun score1Click(official_post: Int, create_at: Long, uid: String, achievement_data: Achievement_data?) {
        // Routes a tap on the first score link. Achievement data takes priority; official_post is
        // used only when it is null.
        if (achievement_data != null) {
            // Type 1 opens the user's home page, types 2, 5, 6, 7 and 9 open
            // MasterSecondListActivity with list codes 4, 2, 6, 12 and 17, types 3 and 4 open the
            // dance detail for the lyric, and type 8 opens the calendar at create_at's date with
            // mode 1.
            when (achievement_data.type) {
                1 -> {
                    UserHomeActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 0, uid)
                }

                2 -> {
                    MasterSecondListActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 4)
                }

                3 -> {
                    DanceDetailActivity.startActivity(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        achievement_data.data.lyric_info.id
                    )
                }

                4 -> {
                    DanceDetailActivity.startActivity(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        achievement_data.data.lyric_info.id
                    )
                }

                5 -> {
                    MasterSecondListActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 2)
                }

                6 -> {
                    MasterSecondListActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 6)
                }

                7 -> {
                    MasterSecondListActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 12)
                }

                8 -> {
                    val calendar = DateUtil.longToCalendar(create_at)
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH] + 1
                    val dayOfWeek = calendar[Calendar.DAY_OF_MONTH]

                    CalendarActivity.startActivity(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        2, year, month, dayOfWeek, 1, uid
                    )
                }

                9 -> {
                    MasterSecondListActivity.startActivity(AppManager.getAppManager()!!.currentActivity()!!, 17)
                }
            }
        } else {
            // official_post 1 opens the calendar one day back with mode 1, and 2 opens it seven
            // days back with mode 9.
            when (official_post) {
                1 -> {
                    // create_at is in seconds here, so 24 * 60 * 60 steps back exactly one day; a
                    // post made just after midnight points at the previous day.
                    val calendar = DateUtil.longToCalendar(create_at - 24 * 60 * 60)
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH] + 1
                    val dayOfWeek = calendar[Calendar.DAY_OF_MONTH]

                    CalendarActivity.startActivity(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        2, year, month, dayOfWeek, 1, uid
                    )
                }

                2 -> {
                    val calendar = DateUtil.longToCalendar(create_at - 7 * 24 * 60 * 60)
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH] + 1
                    val dayOfWeek = calendar[Calendar.DAY_OF_MONTH]

                    CalendarActivity.startActivity(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        2, year, month, dayOfWeek, 9, uid
                    )
                }

                3 -> {
                    val calendar = DateUtil.longToCalendar(create_at - 24 * 60 * 60)
                    val year = calendar[Calendar.YEAR]
                    val month = calendar[Calendar.MONTH] + 1
                    val dayOfWeek = calendar[Calendar.DAY_OF_MONTH]

                    // Monthly posts step back one day to reach the previous month, then fix the
                    // day to 1 and use mode 2.
                    CalendarActivity.startActivity(
                        AppManager.getAppManager()!!.currentActivity()!!,
                        2, year, month, 1, 2, uid
                    )
                }
            }
        }
    }

    fun score2Click(official_post: Int, create_at: Long) {
        // Same date arithmetic as the official_post branch of score1Click, but opens the calendar
        // for the logged-in user with modes 10, 11 and 12. Requires a logged-in user, which is
        // asserted non-null.
        when (official_post) {
            1 -> {
                val calendar = DateUtil.longToCalendar(create_at - 24 * 60 * 60)
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH] + 1
                val dayOfWeek = calendar[Calendar.DAY_OF_MONTH]
                var userInfoData = getUserInfoData()
                CalendarActivity.startActivity(
                    AppManager.getAppManager()!!.currentActivity()!!,
                    2, year, month, dayOfWeek, 10, "" + userInfoData!!.id
                )
            }

            2 -> {
                val calendar = DateUtil.longToCalendar(create_at - 7 * 24 * 60 * 60)
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH] + 1
                val dayOfWeek = calendar[Calendar.DAY_OF_MONTH]
                var userInfoData = getUserInfoData()
                CalendarActivity.startActivity(
                    AppManager.getAppManager()!!.currentActivity()!!,
                    2, year, month, dayOfWeek, 11, "" + userInfoData!!.id
                )

            }

            3 -> {
                val calendar = DateUtil.longToCalendar(create_at - 24 * 60 * 60)
                val year = calendar[Calendar.YEAR]
                val month = calendar[Calendar.MONTH] + 1
                val dayOfWeek = calendar[Calendar.DAY_OF_MONTH]
                var userInfoData = getUserInfoData()
                CalendarActivity.startActivity(
                    AppManager.getAppManager()!!.currentActivity()!!,
                    2, year, month, 1, 12, "" + userInfoData!!.id
                )
            }
        }
    }

    /**
     * 更新主要的动态布局
     */
    fun updateMainDynamic1(
        info_data10: InfoData10?,
        info_data7: InfoData7?,
        image: ImageView,
        title: TextView,
        time: TextView,
        collaps: ContainerView,//文字
        flowLayout: FlowLayout,
        comment_count: TextView,
        delete: TextView,
        avaterContainer: ImageView,
        container2: LinearLayout,
        score1: TextView,
        score2: TextView,
        single_image: ImageView,
        btn_more: ImageView,
        videoContainer: RelativeLayout,
        list: Boolean,
        video_bg_image: ImageView,
        line_view: View,
        record_container: RelativeLayout
    ) {
        // Binds a post card from InfoData10, which is checked first, or from InfoData7, which
        // holds post_info and post_at_list as JSON strings. Grid cell size is a third of the
        // screen width minus 50 px, e.g. 310 px on a 1080 px screen.
        val itemWidth = DisplayUtil.getScreenWidth(x.app()) / 3 - 50

        var usernameStr = ""
        var post_info: Post_info? = null
        var ach_data: String? = null
        var created_at: Long = 0
        var uid = ""
        var reply_count = 0
        var official_post = 0

        val userInfoData: UserInfoData? = getUserInfoData()
        var post_at_list: List<Post_at_list>? = null

        if (info_data10 != null) {/**动态**/
            post_info = Post_info()
            // In list mode the nested post_info is read, and a missing one becomes empty content
            // with no media. In detail mode the top-level fields are read, and the more button and
            // divider are hidden.
            if (list) {
                if (info_data10.post_info == null) {//空内容
                    post_info.content = ""
                    post_info.pic = null
                    post_info.video = null
                } else {
                    post_info.content = info_data10.post_info.content
                    post_info.pic = info_data10.post_info.pic
                    post_info.video = info_data10.post_info.video
                }
            } else {
                post_info.content = info_data10.content//内容
                post_info.pic = info_data10.pic
                post_info.video = info_data10.video
                btn_more.visibility = View.GONE
                line_view.visibility = View.INVISIBLE
            }
            usernameStr = "" + info_data10.username
            ach_data = info_data10.achievement_data
            created_at = info_data10.create_at
            post_at_list = info_data10.post_at_list
            uid = info_data10.uid
            reply_count = info_data10.reply_count
            official_post = info_data10.official_post
            x.image().bind(image, info_data10.avatar)

            time.text = DateUtil.friendlyTime2("" + info_data10.create_at)
            avaterContainer.setImageResource(getAvaterFram(info_data10.aureole))
        } else if (info_data7 != null) {
            // For InfoData7 the text is already rendered here, and it is rendered again below with
            // the same list. A parse or render error in this block is ignored.
            post_info = JSON.parseObject<Post_info>(info_data7.post_info, Post_info::class.java)
            if (TextUtils.isEmpty(post_info.content)) {
                collaps.visibility = View.GONE
            } else {
                collaps.visibility = View.VISIBLE
                try {
                    post_at_list = JSON.parseArray(info_data7.post_at_list, Post_at_list::class.java)
                    at_listContent(post_info.content, collaps.content_view, post_at_list)
                } catch (e: Exception) {
                }
            }
            ach_data = info_data7.achievement_data
            created_at = info_data7.create_at
            uid = info_data7.uid
            reply_count = info_data7.reply_count
            official_post = info_data7.official_post
            val user_info = info_data7.user_info
            usernameStr = "" + user_info!!.username
            x.image().bind(image, user_info.avatar)
            time.text = DateUtil.friendlyTime2("" + info_data7.create_at)
            avaterContainer.setImageResource(getAvaterFram(user_info.aureole))
        }


        // official_post 1, 2 and 3 show the daily, weekly and monthly score-link pairs; any other
        // value hides both links.
        if (official_post == 1) {
            title.text = usernameStr
            score1.visibility = View.VISIBLE
            score2.visibility = View.VISIBLE
            score1.text = "日得分榜 > "
            score2.text = "日得分时长榜 > "
        } else if (official_post == 2) {
            title.text = usernameStr
            score1.visibility = View.VISIBLE
            score2.visibility = View.VISIBLE
            score1.text = "周得分榜 > "
            score2.text = "周跳舞时长榜 > "
        } else if (official_post == 3) {
            title.text = usernameStr
            score1.visibility = View.VISIBLE
            score2.visibility = View.VISIBLE
            score1.text = "月得分榜 > "
            score2.text = "月跳舞时长榜 > "
        } else {
            score1.visibility = View.GONE
            score2.visibility = View.GONE
            title.text = usernameStr
        }


        //自己的动态显示删除
        if (userInfoData != null) {
            // On your own post the delete button shows. On someone else's post, the more button
            // shows only in list mode.
            if (TextUtils.equals(uid, userInfoData.id!!)) {
                delete.visibility = View.VISIBLE
            } else {
                /**不是自己，显示更多**/
                if (list) {
                    btn_more.visibility = View.VISIBLE
                }
            }
        }



        // The name and avatar open the poster's home page without the click sound.
        title.setOnClickListener { //用户首页
            UserHomeActivity.startActivity(
                AppManager.getAppManager()!!.currentActivity()!!, 0, uid
            )
        }
        image.setOnClickListener { //用户首页
            UserHomeActivity.startActivity(
                AppManager.getAppManager()!!.currentActivity()!!, 0, uid
            )
        }
        //更新动态
        if (TextUtils.isEmpty(post_info!!.content)) {
            collaps.visibility = View.GONE
        } else {
            collaps.visibility = View.VISIBLE
            at_listContent(post_info.content, collaps.content_view, post_at_list!!)
        }


        // The count is always written. It is visible only when above zero, and INVISIBLE keeps its
        // space otherwise.
        comment_count.text = "$reply_count"
        if (reply_count > 0) {
            comment_count.visibility = View.VISIBLE
        } else {
            comment_count.visibility = View.INVISIBLE
        }

        // Both image areas and the video cover are reset before choosing, so nothing from a
        // previous binding remains.
        flowLayout.visibility = View.GONE
        single_image.visibility = View.GONE
        single_image.setImageResource(-1)
        flowLayout.removeAllViews()
        val layoutParams = ViewGroup.MarginLayoutParams(itemWidth, itemWidth)
        layoutParams.topMargin = DisplayUtil.dp2px(x.app(), 5f)

        // A video takes priority over pictures, and only the first video's frame is shown.
        if (post_info.video != null && post_info.video.size > 0) {/**添加视频**/
            videoContainer.visibility = View.VISIBLE
            x.image().bind(
                video_bg_image,
                getVideoImage(post_info.video[0]),
            )
        } else if (post_info.pic != null) {
            if (post_info.pic.size > 0) {
                // A single picture is sized from a "?w=…&h=…" suffix in its file name when
                // present, otherwise from the loaded drawable.
                if (post_info.pic.size == 1) {
                    single_image.visibility = View.VISIBLE
                    val pic = post_info.pic[0]
                    val fileName = FileUtil.getFileNameWithSuffix(pic)

                    // 文件名带有 ?w=宽&h=高 时按给出的尺寸显示
                    if (!TextUtils.isEmpty(fileName) && fileName.contains("&h=")) {
                        // Example: "x.jpg?w=1200&h=800" splits into ["1200", "800"].
                        val whValues = fileName.split("?w=")[1].split("&h=")

                        val lp = single_image.layoutParams
                        var imgWidth = whValues[0].toInt()
                        var imgHeight = whValues[1].toInt()

                        val isH = DisplayUtil.dp2px(x.app(), 160f)//160
                        val isW = DisplayUtil.getScreenWidth(x.app()) - DisplayUtil.dp2px(x.app(), 32f)

                        // Shrinks by 25% per step until within 160 dp tall and the screen width
                        // minus 32 dp. Example: 1200×800 with limits 980×480 gives 900×600, then
                        // 675×450.
                        while (imgHeight > isH || imgWidth > isW) {
                            imgWidth = imgWidth * 15 / 20
                            imgHeight = imgHeight * 15 / 20
                        }

                        lp.width = imgWidth
                        lp.height = imgHeight
                        x.image().bind(single_image, pic)
                    } else {
                        x.image().bind(single_image, post_info.pic[0], object : Callback.CommonCallback<Drawable> {
                            override fun onSuccess(result: Drawable?) {
                                if (result == null) return
                                //按图片原始尺寸等比缩小到限定范围内
                                var imgWidth = result.intrinsicWidth
                                var imgHeight = result.intrinsicHeight
                                // A zero or negative intrinsic size, as with drawables that have
                                // no fixed size, leaves the layout unchanged.
                                if (imgWidth <= 0 || imgHeight <= 0) return

                                val maxH = DisplayUtil.dp2px(x.app(), 160f)
                                val maxW = DisplayUtil.getScreenWidth(x.app()) - DisplayUtil.dp2px(x.app(), 32f)

                                while (imgHeight > maxH || imgWidth > maxW) {
                                    imgWidth = imgWidth * 15 / 20
                                    imgHeight = imgHeight * 15 / 20
                                }

                                val lp = single_image.layoutParams
                                lp.width = imgWidth
                                lp.height = imgHeight
                                single_image.layoutParams = lp
                            }

                            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                            }

                            override fun onCancelled(cex: Callback.CancelledException?) {
                            }

                            override fun onFinished() {
                            }
                        })
                    }


                    // Opens the image viewer at index 0 with the whole post_info.
                    single_image.setOnClickListener {
                        playClick()
                        ImagesActivity.startActivity(
                            AppManager.getAppManager()!!.currentActivity()!!, 0, post_info!!, 0
                        )
                    }
                } else {
                    // Several pictures go into the flow layout; each uses the shared square params
                    // and gets its index as id.
                    flowLayout.visibility = View.VISIBLE
                    var i = 0
                    while (i <= post_info.pic.size - 1) {
                        val imageView = LayoutInflater.from(x.app())
                            .inflate(R.layout.item_view126, flowLayout, false) as ImageView
                        imageView.layoutParams = layoutParams
                        imageView.id = i
                        x.image().bind(imageView, post_info.pic[i])//加载图片

                        // finalI holds this iteration's index for the listener, because i keeps
                        // changing.
                        val finalI = i
                        imageView.setOnClickListener {
                            playClick()
                            ImagesActivity.startActivity(
                                AppManager.getAppManager()!!.currentActivity()!!,
                                0,
                                post_info!!,
                                finalI
                            )
                        }
                        flowLayout.addView(imageView)
                        i++
                    }
                }
            }
        }


        // achievement_data is a captured var, so the score1 listener sees the value assigned
        // further down when it is tapped.
        var achievement_data: Achievement_data? = null
        score1.setOnClickListener {
            score1Click(official_post, created_at, uid, achievement_data)
        }



        score2.setOnClickListener {
            score2Click(official_post, created_at)
        }



        //更新得分布局
        record_container.removeAllViews()
        // The achievement panel is built only when ach_data is non-empty and not "[]"; otherwise
        // record_container stays empty after the removeAllViews above.
        if (!TextUtils.isEmpty(ach_data) && !TextUtils.equals(ach_data, "[]")) {
            achievement_data = JSON.parseObject<Achievement_data>(
                ach_data, Achievement_data::class.java
            )
            updateAchievementView(achievement_data, uid, score1, record_container, true)
        }
    }

    // Achievement card views, the ranking lists inside them, image blurring and a random color pick.
    fun blurImage(image: ImageView, url: String, round: Boolean) {
        // round selects the shared fit-XY options; otherwise the defaults are used.
        // BlurImageCallback receives the target view.
        val image_options: ImageOptions? = if (round) ABpplication.options_fix_xy else null
        x.image().bind(image, url, image_options, BlurImageCallback(image))
    }

    fun addRankItem2(
        infodata_37: InfoData37,
        uid: String,
        small: Boolean,
        list_container: LinearLayout
    ) {
        // Fills list_container with one row per ranking entry and shows each entry's own ranking
        // value. The score argument is fixed at 10000, so no row becomes unranked by score. The
        // row matching uid is set activated, and an empty avatar gets a default image.
        list_container.removeAllViews()
        var view: View? = null
        // 0..size - 1 is an empty range when ranking is empty, so no rows are added.
        for (i in 0..infodata_37.ranking.size - 1) {
            val ranking = infodata_37.ranking[i]
            if (small)
                view =
                    LayoutInflater.from(list_container.context)
                        .inflate(R.layout.item_view0087_ranksmall, list_container, false) as RelativeLayout
            else
                view = LayoutInflater.from(list_container.context)
                    .inflate(R.layout.item_view0087_rank, list_container, false) as RelativeLayout
            val avater_view: ImageView = view.findViewById(R.id.avater_view)
            val name_view: TextView = view.findViewById(R.id.name_view)
            val left_icon: ImageView = view.findViewById(R.id.left_icon)
            val sort_id: TextView = view.findViewById(R.id.sort_id)
            if (TextUtils.equals(ranking.uid, uid)) {
                view.setActivated(true)
            }
            updateLeftIcon2(sort_id, left_icon, ranking.ranking, 10000)
            var avater: String

            if (TextUtils.isEmpty(ranking.avatar)) {
                avater =
                    "https://static.app.example/H5/ic_defalut.png"
            } else avater = ranking.avatar

            x.image().bind(avater_view, avater)
            name_view.setText(ranking.username)
            list_container.addView(view)
        }
    }

    fun addRankItem(
        infodata_37: InfoData37,
        uid: String,
        small: Boolean,
        list_container: LinearLayout
    ) {
        // Same as addRankItem2, except the position shown is the list index + 1, so the first
        // entry always gets the first medal.
        list_container.removeAllViews()
        var view: View? = null
        for (i in 0..infodata_37.ranking.size - 1) {
            val ranking = infodata_37.ranking[i]
            if (small)
                view =
                    LayoutInflater.from(list_container.context)
                        .inflate(R.layout.item_view0087_ranksmall, list_container, false) as RelativeLayout
            else
                view = LayoutInflater.from(list_container.context)
                    .inflate(R.layout.item_view0087_rank, list_container, false) as RelativeLayout
            val avater_view: ImageView = view.findViewById(R.id.avater_view)
            val name_view: TextView = view.findViewById(R.id.name_view)
            val left_icon: ImageView = view.findViewById(R.id.left_icon)
            val sort_id: TextView = view.findViewById(R.id.sort_id)
            if (TextUtils.equals(ranking.uid, uid)) {
                view.setActivated(true)
            }
            updateLeftIcon2(sort_id, left_icon, i + 1, 10000)
            var avater: String

            if (TextUtils.isEmpty(ranking.avatar)) {
                avater =
                    "https://static.app.example/H5/ic_defalut.png"
            } else avater = ranking.avatar

            x.image().bind(avater_view, avater)
            name_view.setText(ranking.username)
            list_container.addView(view)
        }
    }

    fun updateAchievementView(
        achievement_data: Achievement_data,
        uid: String,
        score1: TextView?,
        record_container: RelativeLayout,
        small: Boolean
    ) {
        // Inflates the panel for achievement_data.type in its small or full layout, sets score1's
        // label, fills the panel and adds it to record_container. Types: 1 calendar, 2 total dance
        // time, 3 song ranking, 4 song score, 5 total days, 6 finished dances with a ranking, 7
        // power count, 8 day score with a ranking, 9 over-10000 count.
        val data = achievement_data.data
        if (score1 != null) score1.setVisibility(View.VISIBLE)
        var view: View? = null
        when (achievement_data.type) {
            1 -> {
                if (score1 != null) score1.text = "跳舞日历 > "
                var cal_view: CalendarView
                var cover_view: View
                if (small) {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_1small, record_container, false) as RelativeLayout
                    cal_view = view.findViewById(R.id.calendarView)
                    cover_view = view.findViewById(R.id.cover_view)
                } else {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_1, record_container, false) as RelativeLayout
                    cal_view = view.findViewById(R.id.calendarView)
                    cover_view = view.findViewById(R.id.cover_view)
                }
                // Last month's days, then this month's, are copied into InfoData15 items for
                // updateCalLaur, which reads create_at as the day of the month.
                var list: MutableList<InfoData15> = ArrayList()
                if (data.last_month_data != null && data.last_month_data.size > 0) {
                    for (i in 0..data.last_month_data.size - 1) {
                        val month_data = data.last_month_data[i]
                        val dataX = InfoData15()
                        dataX.ymd = month_data.ymd
                        dataX.total_score = month_data.total_score
                        dataX.create_at = month_data.create_at
                        dataX.whole_color_emoji = month_data.whole_color_emoji
                        list.add(dataX)
                    }
                }
                if (data.this_month_data != null && data.this_month_data.size > 0) {
                    for (i in 0..data.this_month_data.size - 1) {
                        val month_data = data.this_month_data[i]
                        val dataX = InfoData15()
                        dataX.ymd = month_data.ymd
                        dataX.total_score = month_data.total_score
                        dataX.create_at = month_data.create_at
                        dataX.whole_color_emoji = month_data.whole_color_emoji
                        list.add(dataX)
                    }
                }
                cal_view.setMonthViewScrollable(false)
                cal_view.setWeekStarWithMon()
                cal_view.clearSchemeDate()
                // data.ymd is dash-separated year-month-day, unlike the compact ymd of the day
                // entries, and the calendar scrolls to that date without animation.
                val ymd = data.ymd
                val ymd_array = ymd.split("-")
                cal_view.scrollToCalendar(
                    ymd_array.get(0).toInt(),
                    ymd_array.get(1).toInt(),
                    ymd_array.get(2).toInt(),
                    false
                )
                // Every mark gets type 2 and myself false, with AchievementCallback handling taps.
                updateCalLaur(list, cal_view, 2, false, AchievementCallback())
                // On the small panel the cover opens RecordImageActivity; on the full panel it
                // closes the current activity.
                cover_view.setOnClickListener({
                    if (small) {
                        RecordImageActivity.startActivity(
                            AppManager.getAppManager()!!.currentActivity()!!,
                            0,
                            achievement_data,
                            uid
                        )
                    } else AppManager.getAppManager()!!.currentActivity()!!.finish()
                })
            }
            2 -> {
                if (score1 != null) score1.text = "跳舞日历 > "
                if (small) {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_2small, record_container, false) as RelativeLayout
                    val hour: TextView = view.findViewById(R.id.hour)
                    hour.setTypeface(getTypeface2())
                    hour.text = "${achievement_data.getData().getTotal_dance_time()}"
                } else {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_2, record_container, false) as RelativeLayout
                    val hour: TextView = view.findViewById(R.id.hour)
                    hour.setTypeface(getTypeface2())
                    hour.text = "${achievement_data.getData().getTotal_dance_time()}"
                }
            }
            7 -> {
                if (score1 != null) score1.text = "舞力全开榜 > "
                if (small) {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_7small, record_container, false) as RelativeLayout
                    val num: TextView = view.findViewById(R.id.num)
                    num.setTypeface(getTypeface2())
                    num.text = "${data.power_open_count}"
                } else {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_7, record_container, false) as RelativeLayout
                    val num: TextView = view.findViewById(R.id.num)
                    num.setTypeface(getTypeface2())
                    num.text = "${data.power_open_count}"
                }
            }
            3 -> {
                // Types 3 and 4 put the song title into the link label.
                if (score1 != null) score1.text = "「${data.lyric_info.title}」的排行榜 > "
                var list_container: LinearLayout
                if (small) {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_3small, record_container, false) as RelativeLayout
                    list_container = view.findViewById(R.id.list_container)
                } else {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_3, record_container, false) as RelativeLayout
                    list_container = view.findViewById(R.id.list_container)
                }
                var avater_view: ImageView = view.findViewById(R.id.avater_view)
                var name_view: TextView = view.findViewById(R.id.name_view)
                name_view.text = data.lyric_info.title
                x.image().bind(avater_view, data.lyric_info.cover)
                // Type 3 numbers rows by list position through addRankItem.
                addRankItem(data, uid, small, list_container)
            }
            4 -> {
                if (score1 != null) score1.text = "「${data.lyric_info.title}」的排行榜 > "
                if (small) {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_4small, record_container, false) as RelativeLayout
                    val num_view: TextView = view.findViewById(R.id.score)
                    val avater_view: ImageView = view.findViewById(R.id.avater_view)
                    val name_view: TextView = view.findViewById(R.id.name_view)
                    num_view.setTypeface(getTypeface2())
                    num_view.text = "${data.score}"
                    name_view.text = data.lyric_info.title
                    x.image().bind(avater_view, data.lyric_info.cover)
                } else {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_4, record_container, false) as RelativeLayout
                    val num_view: TextView = view.findViewById(R.id.score)
                    val avater_view: ImageView = view.findViewById(R.id.avater_view)
                    val name_view: TextView = view.findViewById(R.id.name_view)
                    num_view.setTypeface(getTypeface2())
                    num_view.text = "${data.score}"
                    name_view.text = data.lyric_info.title
                    x.image().bind(avater_view, data.lyric_info.cover)
                }
            }
            5 -> {
                if (score1 != null) score1.text = "跳舞日历 > "
                if (small) {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_5small, record_container, false) as RelativeLayout
                    val num_view: TextView = view.findViewById(R.id.day)
                    num_view.setTypeface(getTypeface2())
                    num_view.text = "${achievement_data.getData().getTotal_dance_day()}"
                } else {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_5, record_container, false) as RelativeLayout
                    val num_view: TextView = view.findViewById(R.id.day)
                    num_view.setTypeface(getTypeface2())
                    num_view.text = "${achievement_data.getData().getTotal_dance_day()}"
                }
            }
            6 -> {
                if (score1 != null) score1.text = "完成舞蹈榜 > "
                if (small) {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_6small, record_container, false) as RelativeLayout
                } else {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_6, record_container, false) as RelativeLayout
                }
                var list_container: LinearLayout = view.findViewById(R.id.list_container)
                val num_view: TextView = view.findViewById(R.id.num)
                num_view.setTypeface(getTypeface2())
                num_view.text = "${data.total_finish_dance}"
                addRankItem(data, uid, small, list_container)
            }
            8 -> {
                if (score1 != null) score1.text = "日得分榜 > "
                if (small) {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_8small, record_container, false) as RelativeLayout
                } else {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_8, record_container, false) as RelativeLayout
                }
                var list_container: LinearLayout = view.findViewById(R.id.list_container)
                val num_view: TextView = view.findViewById(R.id.rank)
                num_view.setTypeface(getTypeface2())
                num_view.text = "${data.score}"
                // Type 8 uses addRankItem2, which shows each entry's own ranking value.
                addRankItem2(data, uid, small, list_container)
            }
            9 -> {
                if (score1 != null) score1.text = "万分次数榜 > "
                if (small) {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_9small, record_container, false) as RelativeLayout
                    val num_view: TextView = view.findViewById(R.id.num)
                    num_view.setTypeface(getTypeface2())
                    num_view.text = "${achievement_data.getData().getBeyond_10000_count()}"
                } else {
                    view = LayoutInflater.from(record_container.context)
                        .inflate(R.layout.item_view0087_9, record_container, false) as RelativeLayout
                    val num_view: TextView = view.findViewById(R.id.num)
                    num_view.setTypeface(getTypeface2())
                    num_view.text = "${achievement_data.getData().getBeyond_10000_count()}"
                }
            }
        }
        record_container.addView(view)
        // The container tap acts only for the small panel, where it opens the record image page.
        record_container.setOnClickListener({
            playClick()
            if (small) {
                RecordImageActivity.startActivity(
                    AppManager.getAppManager()!!.currentActivity()!!,
                    0,
                    achievement_data,
                    uid
                )
            }
        })
    }

    fun getRandomColor(): Int {
        // Picks one of four color resources from getRandomNum(0, 3); the else branch covers 3 and
        // any other value.
        val i = com.norvevik.library.utils.CommonUtils.getRandomNum(0, 3)
        return when (i) {
            0 -> R.color.color_pan1
            1 -> R.color.color_pan2
            2 -> R.color.color_pan3
            else -> R.color.color_pan10
        }
    }

    /**
     * Shared ICallback that ignores every event, for callers that need a callback object.
     */
    val callback = object : ICallback {
        override fun onSendEvent(event: Int, vararg args: Any) {

        }

    }

    //模糊加载图片
    fun blurImage2(image: ImageView, url: String, round: Boolean) {
        // Same binding as blurImage, but with BlurImage2Callback handling the loaded image.
        var options: ImageOptions? = null
        if (round) {
            options = ABpplication.options_fix_xy
        }
        x.image().bind(image, url, options, BlurImage2Callback(image))
    }

    fun updateProcessAndStar(core: Int, score_line: View, starView: StarView) {
        // The bar width is 50 dp plus core * 130 / 13333 dp. Example: 6000 gives 58 extra dp.
        val num = core * 130 / 13333
        val layoutParams = score_line.layoutParams
        layoutParams.width = DisplayUtil.dp2px(x.app(), 50f) + DisplayUtil.dp2px(x.app(), num.toFloat())
        score_line.layoutParams = layoutParams
        // Star count is 0 below 1000, then 1 to 5 from 1000, 2000, 4000, 6000 and 9000. From 10000
        // and from 11000 it stays at five stars with a different background. Negative values fall
        // into the first branch.
        when {
            core < 1000 -> {
                starView.starNum = 0
                starView.starBackgroundBitmap = x.app().getResources().getDrawable(R.mipmap.icon_transparent)
            }
            core in 1000..1999 -> {
                starView.starNum = 1
                starView.starBackgroundBitmap = x.app().getResources().getDrawable(R.mipmap.pic_star2)
            }
            core in 2000..3999 -> {
                starView.starNum = 2
                starView.starBackgroundBitmap = x.app().getResources().getDrawable(R.mipmap.pic_star2)
            }
            core in 4000..5999 -> {
                starView.starNum = 3
                starView.starBackgroundBitmap = x.app().getResources().getDrawable(R.mipmap.pic_star2)
            }
            core in 6000..8999 -> {
                starView.starNum = 4
                starView.starBackgroundBitmap = x.app().getResources().getDrawable(R.mipmap.pic_star2)
            }
            core in 9000..9999 -> {
                starView.starNum = 5
                starView.starBackgroundBitmap = x.app().getResources().getDrawable(R.mipmap.pic_star2)
            }
            core in 10000..10999 -> {
                starView.starNum = 5
                starView.starBackgroundBitmap = x.app().getResources().getDrawable(R.mipmap.pic_star3)
            }
            core >= 11000 -> {
                starView.starNum = 5
                starView.starBackgroundBitmap = x.app().getResources().getDrawable(R.mipmap.pic_star4)
            }
        }

    }


   fun showSingleSVGA(svgaParser: SVGAParser, svga_view: SVGAImageView, type: Int, ggcallback: ICallback, force_refresh: Boolean) {
        // 701 和 702 沿用这个默认资源，未知 type 为空
        var fileUrl = "分享按钮2.svga"
        // Chooses an asset SVGA file and frame size by type, attaches SingleSvgaCallback and
        // decodes the asset with SingleSvgaParseCompletion. Frame size is set on the shared
        // parser, so types that do not set one reuse the last size set by any earlier call.
        when (type) {
            // Types 1 and 2 also resize the view to the screen width by the screen height + 100
            // px, centered, with a translucent background.
            1 -> {
                val width = DisplayUtil.getScreenWidth(x.app());
                val height = DisplayUtil.getScreenHeight(x.app()) + 100;
                val layoutParams = RelativeLayout.LayoutParams(width, height)
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                svga_view.setBackgroundColor(x.app().getResources().getColor(R.color.transparent80))
                svga_view.setLayoutParams(layoutParams);
                svgaParser.setFrameSize(width, height);
                fileUrl = "竖直摆放手机舞蹈即将开始.svga"
            }
            2 -> {
                val width = DisplayUtil.getScreenWidth(x.app());
                val height = DisplayUtil.getScreenHeight(x.app()) + 100;
                val layoutParams = RelativeLayout.LayoutParams(width, height)
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                svga_view.setLayoutParams(layoutParams);
                svgaParser.setFrameSize(width, height);
                svga_view.setBackgroundColor(x.app().getResources().getColor(R.color.transparent80))
                fileUrl = "舞蹈倒数321.svga"
            }
            3 -> {
                // Most fixed sizes are in dp. Types 805, 804, 806, 900 and 901 pass raw pixel
                // values.
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 400f), DisplayUtil.dp2px(x.app(), 400f))
                fileUrl = "dancer.svga"
            }
            4 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 400f), DisplayUtil.dp2px(x.app(), 400f))
                fileUrl = "yeah.svga"
            }
            5 -> {
                fileUrl = "miss.svga"
            }
            6 -> {
                fileUrl = "good.svga"
            }
            7 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 280f), DisplayUtil.dp2px(x.app(), 140f))
                fileUrl = "perfect.svga"
            }
            8 -> {
                svgaParser.setFrameSize(DisplayUtil.getScreenWidth(x.app()), DisplayUtil.getScreenHeight(x.app()))
                fileUrl = "full_power.svga"
            }
            100 -> {
                fileUrl = "初始星星.svga"
            }
            101 -> {
                fileUrl = "1颗黄色星星出现.svga"
            }
            102 -> {
                fileUrl = "1颗黄色星星呼吸.svga"
            }
            103 -> {
                fileUrl = "蓝色星星出现.svga"
            }
            104 -> {
                fileUrl = "蓝色星星呼吸.svga"
            }
            105 -> {
                fileUrl = "紫色星星出现.svga"
            }
            106 -> {
                fileUrl = "紫色星星呼吸.svga"
            }
            107 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "进度条光效.svga"
            }
            200 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 60f))
                fileUrl = "number0.svga"
            }
            201 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "number1.svga"
            }
            202 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "number2.svga"
            }
            203 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "number3.svga"
            }
            204 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "number4.svga"
            }
            205 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "number5.svga"
            }
            206 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "number6.svga"
            }
            207 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "number7.svga"
            }
            208 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "number8.svga"
            }
            209 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "number9.svga"
            }
            210 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 60f))
                fileUrl = "black0.svga"
            }
            211 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "black1.svga"
            }
            212 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "black2.svga"
            }
            213 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "black3.svga"
            }
            214 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "black4.svga"
            }
            215 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "black5.svga"
            }
            216 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "black6.svga"
            }
            217 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "black7.svga"
            }
            218 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "black8.svga"
            }
            219 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 30f), DisplayUtil.dp2px(x.app(), 30f))
                fileUrl = "black9.svga"
            }
            301 -> {
                val with = DisplayUtil.dp2px(x.app(), 30f)
                val height = DisplayUtil.dp2px(x.app(), 30f)
                fileUrl = "佛光动效2.svga"
            }
            400 -> {
                fileUrl = "水波纹效果.svga"
            }
            500 -> {
                svgaParser.setFrameSize(DisplayUtil.getScreenWidth(x.app()), DisplayUtil.dp2px(x.app(), 60f))
                fileUrl = "每日一跳入口.svga"
            }
            601->{
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 42f), DisplayUtil.dp2px(x.app(), 42f))
                fileUrl = "头像框.svga"
            }
            600 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 300f), DisplayUtil.dp2px(x.app(), 300f))
                fileUrl = "拍手.svga"
            }
            700 -> {
                fileUrl = "结果页分享1.svga"
            }
            701->{
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 40f), DisplayUtil.dp2px(x.app(), 40f))
            }
            702 ->{

            }
            802 -> {
                val width = DisplayUtil.dp2px(x.app(), 60f)
                val height =  DisplayUtil.dp2px(x.app(), 40f)
                svgaParser.setFrameSize(width, height)
                fileUrl = "日历中蓝色集合.svga"
            }
            801 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 60f), DisplayUtil.dp2px(x.app(), 60f))
                fileUrl = "日历中黄金集合.svga"
            }
            803 -> {
                svgaParser.setFrameSize(DisplayUtil.dp2px(x.app(), 60f), DisplayUtil.dp2px(x.app(), 60f))
                fileUrl = "日历中紫色集合.svga"
            }
            805-> {
                svgaParser.setFrameSize(563, 563)
                fileUrl = "分数页蓝色集合.svga"
            }
            804 -> {
                svgaParser.setFrameSize(563, 563)
                fileUrl = "分数页黄金集合.svga"
            }
            806 -> {
                svgaParser.setFrameSize(563, 563)
                fileUrl = "分数页紫色集合.svga"
            }
            800 -> {
                fileUrl = "大点赞.svga"
            }
            900 -> {
                svgaParser.setFrameSize(160, 160)
                fileUrl = "收藏大红动效.svga"
            }
            901 -> {
                svgaParser.setFrameSize(132, 132)
                fileUrl = "LOADING动效.svga"
            }
            902 -> {
                fileUrl = "舞池等待页.svga"
            }
            903 -> {
                fileUrl = "倒计时.svga"
            }
            904 -> {
                fileUrl = "舞力全开下.svga"
            }
            905 -> {
                fileUrl = "舞力全开上.svga"
            }
            906 -> {
                fileUrl = "Yeah小.svga"
            }
            else -> {
                fileUrl = ""
            }
        }
        // The callback is attached before decoding starts, and force_refresh and type go to the
        // completion handler.
        svga_view.setCallback(SingleSvgaCallback(type, svga_view, ggcallback, svgaParser))
        svgaParser.decodeFromAssets(fileUrl, SingleSvgaParseCompletion(svga_view, force_refresh, type), SingleSvgaPlayCallback())

    }

    // Angle-based scoring of body pose keypoints against reference points, and small helpers
    // for checking phone numbers and file extensions.
    fun celAllAngel(local_points:List<KeyPoint>,web_points:Array<Array<Double>>,weighting:List<Double>,interval_degree:Int):Double{
        // Scores a detected pose against the reference points. For each scored joint pair whose
        // two keypoints both have confidence above 0.5, the angle between the detected limb vector
        // and the reference vector is compared with interval_degree. Zero degrees gives 100,
        // falling linearly toward interval_degree, times that limb's weight. weighting needs at
        // least ten entries. The limb scores are summed.
        val per1 = weighting[0]
        val per2 = weighting[1]
        val per3 = weighting[2]
        val per4 = weighting[3]
        val per5 = weighting[4]
        val per6 = weighting[5]
        val per7 = weighting[6]
        val per8 = weighting[7]
        val per9 = weighting[8]
        val per10= weighting[9]

        var score1 = 0.0
        var score2 = 0.0
        var score3 = 0.0
        var score4 = 0.0
        var score5 = 0.0
        var score6 = 0.0
        var score7 = 0.0
        var score8 = 0.0
        var score9 = 0.0
        var score10 = 0.0

        // count is the 1-based position of the joint pair in bodyJoints; pairs 3 and 7 are not scored
        var count = 1
        for (joint in Constants.bodyJoints) {
            // The confidence check uses the pair from bodyJoints, while the vectors below use
            // fixed keypoint indices for each count.
            if ((local_points[joint.first.ordinal].score > 0.5) and (local_points[joint.second.ordinal].score > 0.5)) {
                when(count){
                    1 -> {
                        val left_w = CommonJavaUtils.GetAzimuth(local_points[9].position.x.toFloat().toDouble(),local_points[9].position.y.toFloat().toDouble(),local_points[7].position.x.toFloat().toDouble(),local_points[7].position.y.toFloat().toDouble())//当前关节向量
                        val left_st = CommonJavaUtils.GetAzimuth(web_points[15][0],web_points[15][1],web_points[14][0],web_points[14][1])//标准向量
                        val angelW0 = CommonJavaUtils.GetSpaceAngle(left_w,left_st)
                        // 100/interval_degree is integer division. Example: interval 30, angle 12,
                        // weight 0.1 gives 100/30 = 3, then (100 − 3·12)·0.1 = 6.4. Angles at or
                        // above interval_degree score 0.
                        score1 = if(angelW0<interval_degree){
                            (100 - 100/interval_degree*angelW0)*per4
                        }else{
                            0.0
                        }
                    }
                    12 -> {
                        val left_w = CommonJavaUtils.GetAzimuth(local_points[14].position.x.toFloat().toDouble(),local_points[14].position.y.toFloat().toDouble(),local_points[16].position.x.toFloat().toDouble(),local_points[16].position.y.toFloat().toDouble())//当前关节向量
                        val left_st = CommonJavaUtils.GetAzimuth(web_points[1][0],web_points[1][1],web_points[0][0],web_points[0][1])//标准向量
                        val angelW1 = CommonJavaUtils.GetSpaceAngle(left_w,left_st)
                        score9 = if(angelW1<interval_degree){
                            (100 - 100/interval_degree*angelW1)*per10
                        }else{
                            0.0
                        }
                    }
                    11 -> {
                        val left_w = CommonJavaUtils.GetAzimuth(local_points[12].position.x.toFloat().toDouble(),local_points[12].position.y.toFloat().toDouble(),local_points[14].position.x.toFloat().toDouble(),local_points[14].position.y.toFloat().toDouble())//当前关节向量
                        val left_st = CommonJavaUtils.GetAzimuth(web_points[2][0],web_points[2][1],web_points[1][0],web_points[1][1])//标准向量
                        val angelW2 = CommonJavaUtils.GetSpaceAngle(left_w,left_st)
                        score8 = if(angelW2<interval_degree){
                            (100 - 100/interval_degree*angelW2)*per8
                        }else{
                            0.0
                        }
                    }
                    10 -> {
                        val left_w = CommonJavaUtils.GetAzimuth(local_points[13].position.x.toFloat().toDouble(),local_points[13].position.y.toFloat().toDouble(),local_points[15].position.x.toFloat().toDouble(),local_points[15].position.y.toFloat().toDouble())//当前关节向量
                        val left_st = CommonJavaUtils.GetAzimuth(web_points[4][0],web_points[4][1],web_points[5][0],web_points[5][1])//标准向量
                        val angelW3 = CommonJavaUtils.GetSpaceAngle(left_w,left_st)
                        score7 = if(angelW3<interval_degree){
                            (100 - 100/interval_degree*angelW3)*per9
                        }else{
                            0.0
                        }
                    }
                    9 -> {
                        val left_w = CommonJavaUtils.GetAzimuth(local_points[11].position.x.toFloat().toDouble(),local_points[11].position.y.toFloat().toDouble(),local_points[13].position.x.toFloat().toDouble(),local_points[13].position.y.toFloat().toDouble())//当前关节向量
                        val left_st = CommonJavaUtils.GetAzimuth(web_points[3][0],web_points[3][1],web_points[4][0],web_points[4][1])//标准向量
                        val angelW4 = CommonJavaUtils.GetSpaceAngle(left_w,left_st)
                        score6 = if(angelW4<interval_degree){
                            (100 - 100/interval_degree*angelW4)*per7
                        }else{
                            0.0
                        }
                    }
                    8 -> {
                        val left_w = CommonJavaUtils.GetAzimuth(local_points[6].position.x.toFloat().toDouble(),local_points[6].position.y.toFloat().toDouble(),local_points[12].position.x.toFloat().toDouble(),local_points[12].position.y.toFloat().toDouble())//当前关节向量
                        val left_st = CommonJavaUtils.GetAzimuth(web_points[12][0],web_points[12][1],web_points[2][0],web_points[2][1])//标准向量
                        val angelW5 = CommonJavaUtils.GetSpaceAngle(left_w,left_st)
                        score5 = if(angelW5<interval_degree){
                            (100 - 100/interval_degree*angelW5)*per5
                        }else{
                            0.0
                        }
                    }
                    6 -> {
                        val left_w = CommonJavaUtils.GetAzimuth(local_points[5].position.x.toFloat().toDouble(),local_points[5].position.y.toFloat().toDouble(),local_points[11].position.x.toFloat().toDouble(),local_points[11].position.y.toFloat().toDouble())//当前关节向量
                        val left_st = CommonJavaUtils.GetAzimuth(web_points[13][0],web_points[13][1],web_points[3][0],web_points[3][1])//标准向量
                        val angelW6 = CommonJavaUtils.GetSpaceAngle(left_w,left_st)
                        score4 = if(angelW6<interval_degree){
                            (100 - 100/interval_degree*angelW6)*per6
                        }else{
                            0.0
                        }
                    }
                    5 -> {
                        val left_w = CommonJavaUtils.GetAzimuth(local_points[10].position.x.toFloat().toDouble(),local_points[10].position.y.toFloat().toDouble(),local_points[8].position.x.toFloat().toDouble(),local_points[8].position.y.toFloat().toDouble())//当前关节向量
                        val left_st = CommonJavaUtils.GetAzimuth(web_points[10][0],web_points[10][1],web_points[11][0],web_points[11][1])//标准向量
                        val angelW7 = CommonJavaUtils.GetSpaceAngle(left_w,left_st)
                        score2 = if(angelW7<interval_degree){
                            (100 - 100/interval_degree*angelW7)*per1
                        }else{
                            0.0
                        }
                    }
                    4 -> {
                        val left_w = CommonJavaUtils.GetAzimuth(local_points[8].position.x.toFloat().toDouble(),local_points[8].position.y.toFloat().toDouble(),local_points[6].position.x.toFloat().toDouble(),local_points[6].position.y.toFloat().toDouble())//当前关节向量
                        val left_st = CommonJavaUtils.GetAzimuth(web_points[11][0],web_points[11][1],web_points[12][0],web_points[12][1])//标准向量
                        val angelW8 = CommonJavaUtils.GetSpaceAngle(left_w,left_st)
                        score3 = if(angelW8<interval_degree){
                            (100 - 100/interval_degree*angelW8)*per2
                        }else{
                            0.0
                        }
                    }
                    2 -> {
                        val left_w = CommonJavaUtils.GetAzimuth(local_points[7].position.x.toFloat().toDouble(),local_points[7].position.y.toFloat().toDouble(),local_points[5].position.x.toFloat().toDouble(),local_points[5].position.y.toFloat().toDouble())//当前关节向量
                        val left_st = CommonJavaUtils.GetAzimuth(web_points[14][0],web_points[14][1],web_points[13][0],web_points[13][1])//标准向量
                        val angelW9 = CommonJavaUtils.GetSpaceAngle(left_w,left_st)
                        score10 = if(angelW9<interval_degree){
                            (100 - 100/interval_degree*angelW9)*per3
                        }else{
                            0.0
                        }
                    }
                }
            }
            // count advances for every pair, including pairs that failed the confidence check.
            count++
        }
        // Limbs that were never scored keep their initial 0.0 in the sum.
        return score1+score2+score10+score3+score4+score5+score6+score8+score7+score9
    }

    fun celAllAngel_2(person:Person,web_points:Array<Array<Double>>,weighting:List<Double>,interval_degree:Int,width_rate:Double,hight_rate:Double):Double{
        // Same limb scoring as celAllAngel over all ten limb vectors, without a confidence check.
        // Keypoint coordinates are scaled by width_rate and hight_rate before the vectors are
        // built.
        val per1 = weighting[0]
        val per2 = weighting[1]
        val per3 = weighting[2]
        val per4 = weighting[3]
        val per5 = weighting[4]
        val per6 = weighting[5]
        val per7 = weighting[6]
        val per8 = weighting[7]
        val per9 = weighting[8]
        val per10= weighting[9]

        val left_w_1 = CommonJavaUtils.GetAzimuth(person.keyPoints[9].position.x*width_rate,person.keyPoints[9].position.y*hight_rate,person.keyPoints[7].position.x*width_rate,person.keyPoints[7].position.y*hight_rate)//当前关节向量
        val left_st_1 = CommonJavaUtils.GetAzimuth(web_points[15][0],web_points[15][1],web_points[14][0],web_points[14][1])//标准向量
        val angelW1 = CommonJavaUtils.GetSpaceAngle(left_w_1,left_st_1)
        // Uses <=, so an angle exactly equal to interval_degree still scores. With 30 that is (100
        // − 90)·weight, because of the integer division.
        val score1 = if(angelW1<=interval_degree){
            (100 - 100/interval_degree*angelW1)*per4
        }else{
            0.0
        }

        val left_w_2 = CommonJavaUtils.GetAzimuth(person.keyPoints[7].position.x*width_rate,person.keyPoints[7].position.y*hight_rate,person.keyPoints[5].position.x*width_rate,person.keyPoints[5].position.y*hight_rate)//当前关节向量
        val left_st_2 = CommonJavaUtils.GetAzimuth(web_points[14][0],web_points[14][1],web_points[13][0],web_points[13][1])//标准向量
        val angelW2 = CommonJavaUtils.GetSpaceAngle(left_w_2,left_st_2)
        val score10 = if(angelW2<=interval_degree){
            (100 - 100/interval_degree*angelW2)*per3
        }else{
            0.0
        }

        val left_w_3 = CommonJavaUtils.GetAzimuth(person.keyPoints[8].position.x*width_rate,person.keyPoints[8].position.y*hight_rate,person.keyPoints[6].position.x*width_rate,person.keyPoints[6].position.y*hight_rate)//当前关节向量
        val left_st_3 = CommonJavaUtils.GetAzimuth(web_points[11][0],web_points[11][1],web_points[12][0],web_points[12][1])//标准向量
        val angelW3 = CommonJavaUtils.GetSpaceAngle(left_w_3,left_st_3)
        val score3 = if(angelW3<=interval_degree){
            (100 - 100/interval_degree*angelW3)*per2
        }else{
            0.0
        }

        val left_w_4 = CommonJavaUtils.GetAzimuth(person.keyPoints[10].position.x*width_rate,person.keyPoints[10].position.y*hight_rate,person.keyPoints[8].position.x*width_rate,person.keyPoints[8].position.y*hight_rate)//当前关节向量
        val left_st_4 = CommonJavaUtils.GetAzimuth(web_points[10][0],web_points[10][1],web_points[11][0],web_points[11][1])//标准向量
        val angelW4 = CommonJavaUtils.GetSpaceAngle(left_w_4,left_st_4)
        val score2 = if(angelW4<=interval_degree){
            (100 - 100/interval_degree*angelW4)*per1
        }else{
            0.0
        }

        val left_w_5 = CommonJavaUtils.GetAzimuth(person.keyPoints[5].position.x*width_rate,person.keyPoints[5].position.y*hight_rate,person.keyPoints[11].position.x*width_rate,person.keyPoints[11].position.y*hight_rate)//当前关节向量
        val left_st_5 = CommonJavaUtils.GetAzimuth(web_points[13][0],web_points[13][1],web_points[3][0],web_points[3][1])//标准向量
        val angelW5 = CommonJavaUtils.GetSpaceAngle(left_w_5,left_st_5)
        val score4 = if(angelW5<=interval_degree){
            (100 - 100/interval_degree*angelW5)*per6
        }else{
            0.0
        }

        val left_w_6 = CommonJavaUtils.GetAzimuth(person.keyPoints[6].position.x*width_rate,person.keyPoints[6].position.y*hight_rate,person.keyPoints[12].position.x*width_rate,person.keyPoints[12].position.y*hight_rate)//当前关节向量
        val left_st_6 = CommonJavaUtils.GetAzimuth(web_points[12][0],web_points[12][1],web_points[2][0],web_points[2][1])//标准向量
        val angelW6 = CommonJavaUtils.GetSpaceAngle(left_w_6,left_st_6)
        val score5 = if(angelW6<=interval_degree){
            (100 - 100/interval_degree*angelW6)*per5
        }else{
            0.0
        }

        val left_w_7 = CommonJavaUtils.GetAzimuth(person.keyPoints[11].position.x*width_rate,person.keyPoints[11].position.y*hight_rate,person.keyPoints[13].position.x*width_rate,person.keyPoints[13].position.y*hight_rate)//当前关节向量
        val left_st_7 = CommonJavaUtils.GetAzimuth(web_points[3][0],web_points[3][1],web_points[4][0],web_points[4][1])//标准向量
        val angelW7 = CommonJavaUtils.GetSpaceAngle(left_w_7,left_st_7)
        val score6 = if(angelW7<=interval_degree){
            (100 - 100/interval_degree*angelW7)*per7
        }else{
            0.0
        }

        val left_w_8 = CommonJavaUtils.GetAzimuth(person.keyPoints[13].position.x*width_rate,person.keyPoints[13].position.y*hight_rate,person.keyPoints[15].position.x*width_rate,person.keyPoints[15].position.y*hight_rate)//当前关节向量
        val left_st_8 = CommonJavaUtils.GetAzimuth(web_points[4][0],web_points[4][1],web_points[5][0],web_points[5][1])//标准向量
        val angelW8 = CommonJavaUtils.GetSpaceAngle(left_w_8,left_st_8)
        val score7 = if(angelW8<=interval_degree){
            (100 - 100/interval_degree*angelW8)*per9
        }else{
            0.0
        }

        val left_w_9 = CommonJavaUtils.GetAzimuth(person.keyPoints[12].position.x*width_rate,person.keyPoints[12].position.y*hight_rate,person.keyPoints[14].position.x*width_rate,person.keyPoints[14].position.y*hight_rate)//当前关节向量
        val left_st_9 = CommonJavaUtils.GetAzimuth(web_points[2][0],web_points[2][1],web_points[1][0],web_points[1][1])//标准向量
        val angelW9 = CommonJavaUtils.GetSpaceAngle(left_w_9,left_st_9)
        val score8 = if(angelW9<=interval_degree){
            (100 - 100/interval_degree*angelW9)*per8
        }else{
            0.0
        }

        val left_w_10 = CommonJavaUtils.GetAzimuth(person.keyPoints[14].position.x*width_rate,person.keyPoints[14].position.y*hight_rate,person.keyPoints[16].position.x*width_rate,person.keyPoints[16].position.y*hight_rate)//当前关节向量
        val left_st_10 = CommonJavaUtils.GetAzimuth(web_points[1][0],web_points[1][1],web_points[0][0],web_points[0][1])//标准向量
        val angelW10 = CommonJavaUtils.GetSpaceAngle(left_w_10,left_st_10)
        val score9 = if(angelW10<=interval_degree){
            (100 - 100/interval_degree*angelW10)*per10
        }else{
            0.0
        }

        return score1+score2+score10+score3+score4+score5+score6+score8+score7+score9
    }

    fun isMobileNO(mobiles:String):Boolean{
        // A shape check only: non-empty, exactly 11 characters, starting with "1". The other
        // characters are not checked.
        return !TextUtils.isEmpty(mobiles) && mobiles.length == 11 && mobiles.startsWith("1")
    }

    // Returns the extension including the dot, or the input unchanged when it has none
    fun getFileEx(filename:String?):String?{
        var name = filename
        if (name != null && name.length > 0) {
            val dot = name.lastIndexOf('.')
            // Everything from the last dot on is kept. Examples: "a.b.log" gives ".log" and
            // ".hidden" gives ".hidden".
            if (dot > -1 && dot < name.length) {
                name = name.substring(dot, name.length)
            }
        }
        return name
    }

    fun checkBinding(phone: String, callback: ICallback) {
        // Posts the phone number to the checkCellphone endpoint; CheckBindingCallback receives the
        // caller's callback.
        val params =
            getTargetParams(Constants.BASE_URL + "/zao_auth/checkCellphone")
        params.addBodyParameter("cellphone", phone)
        Log.e("CommonUtils", "checkBinding: ====>>" + params)
        x.http().post(params, CheckBindingCallback(callback))
    }

    fun updateMusicStaus(status: Int) {
        // Broadcasts the music action with data1 set to the status for 0, 1 or 2. Other values
        // send the broadcast without data1.
        val intent = Intent()
        intent.action = "action.playmusic.brocast"
        when (status) {
            0 -> {
                intent.putExtra("data1", 0)
            }
            1 -> {
                intent.putExtra("data1", 1)
            }
            2 -> {
                intent.putExtra("data1", 2)
            }
        }
        x.app().sendBroadcast(intent)
    }

    fun getLocalMusicPath(): String {
        // Local path of the background music file: the global folder plus the file name taken from
        // a fixed remote URL.
        return Constants.savePath_dance_package_global + FileUtil.getFileNameWithSuffix("https://static.music-host.example/zao/H5/global_music.mp3")
    }

    fun isMusicOpen(): Boolean {
        // Background music counts as on when the flag was never saved.
        return MMKVTool.getBoolean(x.app(), "bg_music", true)
    }

    fun bindingPhone(phone: String, check_code: String, wechat_token: String, callback: ICallback) {
        // Binds a phone number to a WeChat login token with the SMS code; channel is always "1".
        val params =
            getTargetParams(Constants.BASE_URL + "/zao_auth/bind")
        params.addBodyParameter("cellphone", phone)
        params.addBodyParameter("check_code", check_code)
        params.addBodyParameter("token", wechat_token)
        params.addBodyParameter("channel", "1")
        Log.e("CommonUtils", "bindingPhone: ====>>" + params.uri)
        x.http().post(params, BindingPhoneCallback(callback))
    }

    fun loginPhoneCode(phone: String, code: String, callback: ICallback) {
        // Logs in with a phone number and SMS code; LoginPhoneCodeCallback receives the caller's
        // callback.
        val params =
            getTargetParams(Constants.BASE_URL + "/zao_auth/phone")
        params.addBodyParameter("cellphone", phone)
        params.addBodyParameter("check_code", code)
        Log.e("CommonUtils", "loginPhoneCode: ====>>" + params.uri)
        x.http().post(params, LoginPhoneCodeCallback(callback))
    }

    fun getPhoneAndCode(
        YDToken: String,
        accessCode: String,
        callback: ICallback
    ) {
        // Exchanges a one-tap login token and access code for a phone number; the names sent
        // differ from the parameter names.
        val params =
            getTargetParams(Constants.BASE_URL + "/zao_common/phone")
        params.addBodyParameter("token", YDToken)
        params.addBodyParameter("accessToken", accessCode)
        Log.e(
            "CommonUtils",
            "getPhoneAndCode: ====>>:" + params.uri
        )
        x.http().post(params, GetPhoneAndCodeCallback(callback))
    }

    private fun getCode(
        phone: String,
        callback: ICallback
    ) {
        // Requests an SMS code for the phone number.
        val params =
            getTargetParams(Constants.BASE_URL + "/zao_common/sms")
        params.addBodyParameter("cellphone", phone)
        Log.e("CommonUtils", "getCode: ====>>" + params)
        x.http().post(params, GetCodeCallback(callback))
    }

    fun getTargetParams(url: String): RequestParams {
        // Every signed request carries the timestamp in seconds, a signature, the device name and
        // app=2. The signature is MD5(m + "@" + t + "#" + m) where m = MD5(t). Example: at t =
        // 1000, m is MD5("1000") and the signed text is m + "@1000#" + m.
        val params = RequestParams(url)
        val timestamp = System.currentTimeMillis() / 1000
        val timestamp_str = "" + timestamp
        val str1 = MD5Tools.stringToMD5(timestamp_str)
        val str2 = str1 + "@" + timestamp_str + "#" + str1
        val signature = MD5Tools.stringToMD5(str2)
        params.addBodyParameter("timestamp", "" + timestamp)
        params.addBodyParameter("signature", signature)
        params.addBodyParameter("phone_id", Build.DEVICE)
        params.addBodyParameter("app", "2")
        val login_token = MMKVTool.getString(x.app(), "login_token", "")
        // The X-Token header is always present, empty when logged out.
        if (!TextUtils.isEmpty(login_token)) {
            params.addHeader("X-Token", login_token)
        } else {
            params.addHeader("X-Token", "")
        }
        return params
    }

    fun cleanUserData() {
        // Logs out locally and requires a logged-in user, whose id is asserted non-null. It
        // unbinds the push account for that id, resets the badge, clears notifications and flags
        // the home report for refresh. It then clears the token and cached user and broadcasts the
        // unlogin action.
        val userInfoData = getUserInfoData()
        val util = TencenTpnUtil
        val application: Application = x.app()
        val context: Context = application
        util.XG_UnbindAccount(context, userInfoData!!.id.toString())
        BadgeUtil.resetBadgeCount(x.app())
        val util1 = TencenTpnUtil
        val application1: Application = x.app()
        util1.cleanAllNotifys(application1)
        ABpplication.refresh_homepagerepoort = true
        MMKVTool.setString(x.app(), "login_token", "")
        MMKVTool.setString(x.app(), "user_info", "")
        Intent().apply {
            action = "action.dance_unlogin.brocast"
            x.app().sendBroadcast(this)
        }
    }

    fun isWeixinAvilible(context: Context): Boolean {
        // Scans all installed packages for WeChat's package name and returns on the first match.
        val packageManager = context.packageManager
        val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
        for (i in pinfo.indices) {
            val pn = pinfo[i].packageName
            if (pn == "com.tencent.mm") {
                return true
            }
        }
        return false
    }

    fun setTextStyle(
        text_view: TextView,
        activity: Activity
    ) {
        // Builds the agreement text from five string resources with a space after the second one.
        // Spans cover str2, str3 and str5, all in the same gray, and their click handlers do
        // nothing.
        val spannableString =
            SpannableStringBuilder()
        val str1 = x.app().getString(R.string.wink010)
        val str2 = x.app().getString(R.string.wink002)
        val str3 = x.app().getString(R.string.wink003)
        val str4 = x.app().getString(R.string.wink419)
        val str5 = x.app().getString(R.string.wink004)
        spannableString.append(str1)
        spannableString.append(str2)
        spannableString.append(" ")
        spannableString.append(str3)
        spannableString.append(str4)
        spannableString.append(str5)
        val spanableInfo =
            SpannableStringBuilder(spannableString)
        val clickableSpan1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val clickableSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val clickableSpan3 = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val start1 = str1.length
        val end1 = str1.length + str2.length
        val start2 = end1 + 1
        val end2 = start2 + str3.length
        // start3 skips over str4, so str4 stays plain text between the second and third spans.
        val start3 = end2 + str4.length
        val end3 = start3 + str5.length
        spanableInfo.setSpan(
            clickableSpan1,
            start1,
            end1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanableInfo.setSpan(
            clickableSpan2,
            start2,
            end2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanableInfo.setSpan(
            clickableSpan3,
            start3,
            end3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val fcs1 = ForegroundColorSpan(
            Color.parseColor("#4A4A4A")
        )
        val fcs2 = ForegroundColorSpan(
            Color.parseColor("#4A4A4A")
        )
        val fcs3 = ForegroundColorSpan(
            Color.parseColor("#4A4A4A")
        )
        spanableInfo.setSpan(
            fcs1,
            start1,
            end1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanableInfo.setSpan(
            fcs2,
            start2,
            end2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanableInfo.setSpan(
            fcs3,
            start3,
            end3,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text_view.movementMethod =
            LinkMovementMethod.getInstance()
        text_view.text = spanableInfo
    }

    fun getLoadingAnimSet(): RotateAnimation {
        // A spin around the view's center, 2 s per turn with linear speed, repeated 300000 times.
        val rotate =
            RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            )
        rotate.repeatCount = 300000
        rotate.duration = 2000
        rotate.interpolator = LinearInterpolator()
        return rotate
    }

    private fun tokenExpiredDeal() {
        // Clears login data and broadcasts unlogin only when a token is stored, so repeated expiry
        // errors do not broadcast again.
        if (MMKVTool.getString(x.app(), "login_token", "").isNullOrEmpty()) {
            Log.e("CommonUtils", "dealWithError: ====>>token为空，不用重登")
        } else {
            Log.e("CommonUtils", "dealWithError run: ====>>token过期,登录状态该作废了")
            MMKVTool.setString(x.app(), "login_token", "")
            MMKVTool.setString(x.app(), "user_info", "")
            Intent().apply {
                action = "action.dance_unlogin.brocast"
                x.app().sendBroadcast(this)
            }
        }
    }

    fun dealWithError(ex: Throwable, isOnCallback: Boolean): CommonRootBean? {
        // Cuts the text from the first "{" to the first "}" out of the exception string and parses
        // it as CommonRootBean. Example: text ending in {"code":401001,"message":"m"} gives code
        // 401001. Nested objects are cut at the first "}".
        Log.e("CommonUtils", "dealWithError: ====>>" + ex)
        ex.printStackTrace()
        val str1 = ex.toString()
        var str2: String?
        try {
            str2 = str1.substring(str1.indexOf("{"), str1.indexOf("}") + 1)
            Log.e("CommonUtils", "show error: ====>>st2:$str2")
            var cb = JSON.parseObject(
                str2, CommonRootBean::class.java
            )
            // Code 401001 runs tokenExpiredDeal after 3 s; any other code shows the server message
            // as a toast.
            if (cb.code == 401001) {
                x.task().postDelayed(Runnable {
                    tokenExpiredDeal()
                }, 3000)
            } else {
                com.norvevik.library.utils.CommonUtils.showToast(cb.message)
            }
            return cb
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun getUserInfoData(): UserInfoData? {
        // Parses the cached user JSON on every call; returns null when nothing is stored.
        val user_info = MMKVTool.getString(x.app(), "user_info", "")
        return if (!TextUtils.isEmpty(user_info)) {
            JSON.parseObject(user_info, UserInfoData::class.java)
        } else {
            null
        }
    }

    /**
     * Getter-only properties with JVM names that do not clash with the get… functions below. Each
     * read loads a new Typeface or parses the user JSON again.
     */
    val youSheBiaoTiHeiTypeface: Typeface @JvmName("youSheBiaoTiHeiTypefaceValue") get() = getYouSheBiaoTiHeiTypeface()
    val numTypeface: Typeface @JvmName("numTypefaceValue") get() = getNumTypeface()
    val typeface2: Typeface @JvmName("typeface2Value") get() = getTypeface2()
    val userInfoData: UserInfoData? @JvmName("userInfoDataValue") get() = getUserInfoData()

    fun getYouSheBiaoTiHeiTypeface(): Typeface {
        // Each font getter loads its asset again on every call.
        return Typeface.createFromAsset(x.app().assets, "YouSheBiaoTiHei-2.ttf")
    }

    fun getNumTypeface(): Typeface {
        return Typeface.createFromAsset(x.app().assets, "DIN-Condensed-Bold-2.ttf")
    }

    fun getTypeface2(): Typeface {
        return Typeface.createFromAsset(x.app().assets, "DINCond-Black.otf")
    }

    fun getTypeface3(): Typeface {
        return Typeface.createFromAsset(x.app().assets, "DINPro-Bold.otf")
    }

    fun showMineTipPopWindow(
        m_x: Int, m_y: Int,
        type: Int,
        pop_container: RelativeLayout, top_mar: Int, half_w: Int, viewb: View
    ): View {
        // Adds a tip bubble to pop_container near x position m_x, with a width set by type. The
        // bubble aligns left when m_x is within half a bubble of the left edge, and right when
        // near the usable right edge (screen width minus 20 dp). Otherwise it is centered on m_x.
        // Each case has its own layout, and its arrow margin is set to point at m_x.
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val screenWidth = DisplayUtil.getScreenWidth(x.app()) - DisplayUtil.dp2px(x.app(), 20f)
        var diff_x = 0
        var w = 0
        when (type) {
            1 -> {
                w = DisplayUtil.dp2px(x.app(), 100f)
            }
            2 -> {
                w = DisplayUtil.dp2px(x.app(), 100f)
            }
            3 -> {
                w = DisplayUtil.dp2px(x.app(), 100f)
            }
            5 -> {
                w = DisplayUtil.dp2px(x.app(), 120f)
            }
            6 -> {
                w = DisplayUtil.dp2px(x.app(), 120f)
            }
            7 -> {
                w = DisplayUtil.dp2px(x.app(), 110f)
            }
            8 -> {
                w = DisplayUtil.dp2px(x.app(), 180f)
            }
            9 -> {
                w = DisplayUtil.dp2px(x.app(), 180f)
            }
            10 -> {
                w = DisplayUtil.dp2px(x.app(), 180f)
            }
            11 -> {
                w = DisplayUtil.dp2px(x.app(), 180f)
            }
        }
        val half_pop_w = w / 2
        // Example: w = 300 px gives half 150. m_x 100 picks the left layout; m_x 500 on a 1020 px
        // usable width is centered with leftMargin 350 + half_w.
        diff_x = if (m_x < half_pop_w) {
            -1
        } else if (m_x > (screenWidth - half_pop_w)) {
            1
        } else {
            0
        }
        var content: View? = null
        when (diff_x) {
            -1 -> {
                content =
                    LayoutInflater.from(x.app()).inflate(R.layout.item_view190, null)
                val iv_triangle = content.findViewById<View>(R.id.iv_triangle) as ImageView
                val p1 = iv_triangle.layoutParams as RelativeLayout.LayoutParams
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                p1.leftMargin = m_x + half_w
            }
            0 -> {
                content =
                    LayoutInflater.from(x.app()).inflate(R.layout.item_view191, null)
                val iv_triangle = content.findViewById<View>(R.id.iv_triangle) as ImageView
                val p1 = iv_triangle.layoutParams as RelativeLayout.LayoutParams
                lp.leftMargin = m_x - half_pop_w + half_w
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                p1.leftMargin = half_pop_w
            }
            1 -> {
                content =
                    LayoutInflater.from(x.app()).inflate(R.layout.item_view192, null)
                val iv_triangle = content.findViewById<View>(R.id.iv_triangle) as ImageView
                val p1 = iv_triangle.layoutParams as RelativeLayout.LayoutParams
                p1.rightMargin = (screenWidth - m_x) - viewb.width
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }
        val container_layout = content!!.findViewById<RelativeLayout>(R.id.container1)
        val hint_view = content.findViewById<TextView>(R.id.hint_view)
        val icon = content.findViewById<ImageView>(R.id.icon_right)
        // Types 1..3 show an icon; types 5..11 hide it and show a hint text.
        when (type) {
            1 -> {
                icon.setImageResource(R.mipmap.icon_100)
            }
            2 -> {
                icon.setImageResource(R.mipmap.icon_101)
            }
            3 -> {
                icon.setImageResource(R.mipmap.icon_104)
            }
            5 -> {
                hint_view.text = "收到他人点赞 即可点亮"
                icon.visibility = View.GONE
            }
            6 -> {
                hint_view.text = "收到他人鼓励 即可点亮"
                icon.visibility = View.GONE
            }
            7 -> {
                hint_view.text = "世界舞池胜利次数 "
                icon.visibility = View.GONE
            }
            8 -> {
                hint_view.text = "当日跳舞总得分达11 万分 即可点亮"
                icon.visibility = View.GONE
            }
            9 -> {
                hint_view.text = "当日跳舞总得分达22 万分 即可点亮"
                icon.visibility = View.GONE
            }
            10 -> {
                hint_view.text = "当日跳舞总得分达33 万分 即可点亮"
                icon.visibility = View.GONE
            }
            11 -> {
                hint_view.text = "单曲跳舞得分一万分以上即可获得"
                icon.visibility = View.GONE
            }
        }
        val layoutParams = container_layout.layoutParams
        layoutParams.width = w
        // The bubble is added to pop_container and returned so the caller can remove it later.
        pop_container.addView(content, lp)
        return content
    }

    // Popup windows, bitmap capture, click guards, network calls, dialogs and small lookup helpers.
    var line_num = 4

    private fun testbb():Array<String>? {
        // Always returns null.
        return null
    }

    fun test(cc:Array<Array<Double>>){
    }

    fun showDancePopWindow(m_x:Int,m_y:Int,str:String,pop_container:RelativeLayout,top_mar:Int,half_w:Int,viewb:View,mar_space:Int): View {
        // Places a text bubble the same way as showMineTipPopWindow, with a fixed 150 dp width
        // over an area seven circles wide. mar_space shifts both the bubble and its arrow, and m_y
        // + top_mar becomes the top margin.
        var inflate:LayoutInflater? = null
        var wrapParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        var wrapParamsb:RelativeLayout.LayoutParams? = null

        var screen_w = Constants.single_circle_w*7

        var left_bound = DisplayUtil.dp2px(x.app(), 150f)/2
        var inner_x = -2
        // Left when m_x is within 75 dp of the left edge, right when within 75 dp of the area's
        // right edge, else centered.
        inner_x = if(m_x<left_bound){
            -1
        }else if(m_x>screen_w-left_bound){
            1
        }else{
            0
        }
        var v:View? = null
        when(inner_x){
            -1->{
                inflate= LayoutInflater.from(x.app())
                v = inflate.inflate(R.layout.item_view136, null)
                var image: ImageView = v.findViewById(R.id.iv_triangle)
                wrapParamsb =image.layoutParams as RelativeLayout.LayoutParams
                wrapParamsb.leftMargin = m_x + half_w+mar_space
                wrapParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
            0 ->{
                inflate= LayoutInflater.from(x.app())
                v = inflate.inflate(R.layout.item_view181, null)
                var image: ImageView = v.findViewById(R.id.iv_triangle)
                wrapParamsb =image.layoutParams as RelativeLayout.LayoutParams
                wrapParamsb.leftMargin = left_bound
                wrapParams.leftMargin = m_x-left_bound + half_w+mar_space
                wrapParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
            }
            1->{
                inflate= LayoutInflater.from(x.app())
                v = inflate.inflate(R.layout.item_view176, null)
                var image: ImageView = v.findViewById(R.id.iv_triangle)
                wrapParamsb =image.layoutParams as RelativeLayout.LayoutParams
                // The right-side arrow is aimed at the middle of viewb, less half of its 6 dp
                // width.
                wrapParamsb.rightMargin = screen_w - m_x-viewb.width/2 - DisplayUtil.dp2px(x.app(),6f)/2+mar_space
                wrapParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }
        val container_1 = v!!.findViewById<TextView>(R.id.hint_view)
        wrapParams.topMargin = m_y+top_mar
        container_1.text = str
        pop_container.addView(v, wrapParams)
        return v
    }

    fun showCalPopWindow(m_x:Int,m_y:Int,str:String,pop_container:RelativeLayout,top_mar:Int,half_w:Int,view_w:Int): View {
        // Same placement as showDancePopWindow with a 130 dp bubble over the screen width minus 90
        // dp. view_w is used to center the right-side arrow.
        var inflate:LayoutInflater? = null
        var wrapParams= RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        var wrapParamsb:RelativeLayout.LayoutParams? = null

        var screen_w = DisplayUtil.getScreenWidth(x.app())-DisplayUtil.dp2px(x.app(),90f)

        var left_bound = DisplayUtil.dp2px(x.app(), 130f)/2
        var inner_x = -2
        inner_x = if(m_x<left_bound){
            -1
        }else if(m_x>screen_w-left_bound){
            1
        }else{
            0
        }
        var v:View? = null
        when(inner_x){
            -1->{
                inflate= LayoutInflater.from(x.app())
                v = inflate.inflate(R.layout.item_view136, null)
                var image: ImageView = v.findViewById(R.id.iv_triangle)
                wrapParamsb =image.layoutParams as RelativeLayout.LayoutParams
                wrapParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                wrapParamsb.leftMargin = m_x+half_w
            }
            0 ->{
                inflate= LayoutInflater.from(x.app())
                v = inflate.inflate(R.layout.item_view181, null)
                var image: ImageView = v.findViewById(R.id.iv_triangle)
                wrapParamsb =image.layoutParams as RelativeLayout.LayoutParams
                wrapParams.leftMargin = m_x-left_bound + half_w
                wrapParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                wrapParamsb.leftMargin = left_bound

            }
            1->{
                inflate= LayoutInflater.from(x.app())
                v = inflate.inflate(R.layout.item_view176, null)
                var image: ImageView = v.findViewById(R.id.iv_triangle)
                wrapParamsb =image.layoutParams as RelativeLayout.LayoutParams
                wrapParamsb.rightMargin = screen_w - m_x-view_w/2 - DisplayUtil.dp2px(x.app(),6f)/2
                wrapParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            }
        }
        val container = v!!.findViewById<RelativeLayout>(R.id.container1)
        val container_1 = v.findViewById<TextView>(R.id.hint_view)
        wrapParams.topMargin = m_y+top_mar
        container_1.text = str
        pop_container.addView(v, wrapParams)
        return v
    }

    fun getVideoImage(video_url: String?):String{
        // Appends a fixed frame-extraction query to the video URL; an empty or null URL gives "".
        if (TextUtils.isEmpty(video_url)){
            return ""
        }
        return "$video_url?vframe/jpg/offset/2"
    }

    fun getBitmapHeight(size: Int): Int {
        // Screen height plus 140 dp for each extra row of three items beyond the first four.
        // Example: 8 items give 4 extra, which is 2 rows, so 280 dp are added.
        var height: Int =
            DisplayUtil.getScreenHeight(x.app()) - DisplayUtil.dp2px(x.app(), 0f)
        if (size > 4) {
            var new_line = (size - 4)/3
            if((size-4)%3>0){
                new_line++
            }
            Log.e("CommonUtils", "createMPTViewBitmap2: ====>>new_line:$new_line")
            height += DisplayUtil.dp2px(x.app(), 140f) * new_line
        }
        return height
    }

    fun createMPTViewBitmap2(view: View,height:Int): Bitmap? {
        // Draws the view into a screen-wide ARGB bitmap of the given height using the view's
        // current layout.
        val bitmap: Bitmap = Bitmap.createBitmap(DisplayUtil.getScreenWidth(x.app()),height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }


    fun notifyPictureChange(full_path:String):String{


        // The media-store insert is attempted and any error is only printed. The success toast is
        // shown in every case and the path is returned unchanged.
        try{
            AlbumNotifyHelper.insertImageToMediaStore(x.app(),full_path,System.currentTimeMillis())
        }catch (e:Exception){
            e.printStackTrace()
        }

        com.norvevik.library.utils.CommonUtils.showToast("图片已保存到图库")

        return full_path
    }

    fun createMPTViewBitmapDanceSingle(view: View): Bitmap? {
        // Draws the view into a bitmap the size of the screen.
        val bitmap: Bitmap = Bitmap.createBitmap(DisplayUtil.getScreenWidth(x.app()),DisplayUtil.getScreenHeight(x.app()), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    public fun createMPTViewBitmap(view: View): Bitmap? {

        // Returns null until the view has been measured; doLastStep2 waits 300 ms before calling
        // this.
        if(view.measuredWidth<=0||view.measuredHeight<=0){
            return null
        }

        val bitmap: Bitmap = Bitmap.createBitmap(view.measuredWidth,view.measuredHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun getBitmapByContainer(scrollView: NestedScrollView): Bitmap? {
        // Sums the children's heights to get the full scroll length, and paints each child's
        // background white. RGB_565 has no alpha channel, so the bitmap needs a solid background
        // before the whole scroll view is drawn into it.
        var h = 0
        var count = scrollView.childCount
        var i = 0
        if(count>0){
            do{
                h += scrollView.getChildAt(i).height
                scrollView.getChildAt(i).setBackgroundColor(x.app().getResources().getColor(R.color.white))
                i++
            }while(i<count)
        }

        var bitmap = Bitmap.createBitmap(scrollView.width,h,Bitmap.Config.RGB_565)
        var canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    fun isFastDoubleClick(view: View): Boolean {
        // Keeps the last accepted click time per view id in MMKV. A second click on the same id
        // within 300 ms returns true and does not update the stored time. Example: clicks at 0,
        // 200 and 400 ms: 200 is blocked and 400 is accepted. Views sharing an id share one timer.
        val now = System.currentTimeMillis()
        val key="click_"+view.id
        val last_t=MMKVTool.getLong(x.app() as Context,key,0)
        if(now-last_t>0&&now-last_t<300){
            return true
        }
        MMKVTool.setLong(x.app() as Context,key,now)
        return false
    }

    fun staticDance(lyric_id: String, action: Int,official_menu_id:String){
        // Reports a dance action; an empty lyric_id or official_menu_id is left out of the
        // request.
        val params: RequestParams = getTargetParams(Constants.BASE_URL + "/zao_static/dance")
        if(!TextUtils.isEmpty(lyric_id)){
            params.addBodyParameter("lyric_id", lyric_id)
        }
        params.addBodyParameter("action",""+action)
        if(!TextUtils.isEmpty(official_menu_id)){
            params.addBodyParameter("official_menu_id", official_menu_id)
        }
        Log.e("CommonUtils", "staticDance: ====>>$params")
        val callback: Callback.CommonCallback<String> = StaticDanceCallback()

        x.http().post(params, callback)
    }

    private fun deleteDynamic(post_id: String,callback:ICallback){
        // DeleteDynamicCallback receives the caller's callback for the result.
        var params = getTargetParams(Constants.BASE_URL+"/zao_post/delPost")
        params.addBodyParameter("post_id",post_id)
        Log.e("CommonUtils", "deleteDynamic: ====>>$params")
        val c_back:Callback.CommonCallback<String> = DeleteDynamicCallback(callback)
        x.http().post(params,c_back)
    }

    public fun showDeleteDialog(activity:Activity,post_id:String,callback:ICallback){
        // Confirmation dialog with no title or close icon; only the confirm button sends the
        // delete request.
        val dialog = Dialog(activity, R.style.CustomProgressDialog)
        dialog.setContentView(R.layout.dialog_common)
        val lp = dialog.window!!.attributes
        lp.gravity = Gravity.CENTER
        dialog.show()
        val title_view = dialog.findViewById<TextView>(R.id.title_view)
        val btn_right = dialog.findViewById<ImageView>(R.id.btn_right)
        val content_view = dialog.findViewById<TextView>(R.id.content_view)
        val btn_cancel = dialog.findViewById<TextView>(R.id.btn_cancel)
        val btn_confirm = dialog.findViewById<TextView>(R.id.btn_confirm)
        title_view.visibility = View.GONE
        btn_right.visibility = View.GONE
        content_view.text = "确定删除吗?"
        btn_cancel.setOnClickListener {
            playClick()
            dialog.dismiss()
        }
        btn_confirm.setOnClickListener {
            playClick()
            dialog.dismiss()
            deleteDynamic(post_id,callback)
        }
    }




    @JvmStatic
    fun longToCalendar(timeStamp: Long): Calendar {
        // Converts a timestamp in seconds to a Calendar in the default time zone.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeStamp * 1000
        return calendar
    }

    public fun converNum(num:Int): String {
        // Chinese numerals for 1..12; any other value gives "".
        var num_str =""
        when (num) {
            1 -> {
                num_str = "一"
            }
            2 -> {
                num_str = "二"
            }
            3 -> {
                num_str = "三"
            }
            4 -> {
                num_str = "四"
            }
            5 -> {
                num_str = "五"
            }
            6 -> {
                num_str = "六"
            }
            7 -> {
                num_str = "七"
            }
            8 -> {
                num_str = "八"
            }
            9 -> {
                num_str = "九"
            }
            10 -> {
                num_str = "十"
            }
            11 -> {
                num_str = "十一"
            }
            12 -> {
                num_str = "十二"
            }
        }
        return num_str
    }

    public fun getAvaterFram(aureole:Int):Int{
        // 0 gives a transparent frame, 1..3 give frame images, and any other value gives -1.
        when(aureole){
            0->{ //不显示
                return R.mipmap.icon_transparent
            }
            1->{
                return R.mipmap.icon_fram2
            }
            2->{
                return R.mipmap.icon_fram3
            }
            3->{
                return R.mipmap.icon_fram1
            }
            else -> return -1
        }
    }

    //110000以上才显示头像框
    public fun getAvaterFram2(score:Int): Int{
        // Tiers of 110000: below 110000 gives -1, then two frame tiers, then the top frame.
        // Negative scores match none of the ranges and get the top frame.
        if(score in 0..109999){
            return -1;
        }else if(score in 110000..219999){
            return R.mipmap.icon_fram2
        }else if(score in 220000..329999){
            return R.mipmap.icon_fram3
        }else{
            return R.mipmap.icon_fram1
        }
    }

    public fun getDifficultStr(diff:Int): String {
        // 1, 2 and 3 map to the three difficulty labels; anything else gives "".
        when(diff){
            1->{
                return "简单"
            }
            2->{
                return "普通"
            }
            3->{
                return "高难度"
            }
        }
        return ""
    }

    public fun getRightIcon(score:Int):Int{
        // Same tier boundaries as getAvaterFram2, but every tier has an icon; negative scores also
        // reach the last branch.
        if(score in 0..109999){
            return R.mipmap.icon_98
        }else if(score in 110000..219999){
            return R.mipmap.icon_100
        }else if(score in 220000..329999){
            return R.mipmap.icon_101
        }else{
            return R.mipmap.icon_104
        }
    }

    /**
     * Detaches view from its parent ViewGroup, if it has one.
     */
    fun removeSelfFromParent(view: View?) {
        (view?.parent as? ViewGroup)?.removeView(view)
    }
}
