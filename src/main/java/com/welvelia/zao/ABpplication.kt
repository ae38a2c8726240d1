/*
 * Sets up process-wide services in onCreate and keeps them, with the screens' shared state, in
 * companion properties that any code can read or reassign. Until onCreate has run, ins is
 * uninitialised and the service properties are null, so nothing may use them earlier. Group text
 * messages from the IM SDK pass through imMsgListener. It filters them by groupIDD, parses them to
 * ActionData and forwards them to the PK room and dance screens that AppManager currently holds.
 * The JvmName functions give Java callers fixed names for some of these properties.
 */
package com.welvelia.zao

import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.ActionData
import com.example.commonlibrary.mode.json2.InfoData9
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.example.commonlibrary.mode.json2.UserInfo
import com.netease.nis.quicklogin.QuickLogin
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.LibApplication
import com.opensource.svgaplayer.SVGAParser
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welvelia.zao.ui.DanceActivity
import com.welvelia.zao.ui.pool.PKRoomActivity
import com.welvelia.zao.utils.EffectSoundPlayer
import org.xutils.image.ImageOptions

/**
 * The application: starts the library (MMKV, xUtils, languages), WeChat, quick login, the Qiniu
 * uploader, the SVGA parsers, the sound players and the IM listener, and holds the state the
 * screens share.
 */
class ABpplication : LibApplication() {

    companion object {
        private const val TAG = "ABpplication"
        private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
        private const val QUICK_LOGIN_BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID"

        /**
         * Assigned right after super.onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var ins: ABpplication

        var msgApi: IWXAPI? = null
        var quickLogin: QuickLogin? = null
        var quick_pass_active = false
        var quick_pass_can_used = false
        var uploadManager: UploadManager? = null
        var upload_token: String? = null
        /** File name of the per-dance log. */
        var upload_log: String = "dance_log.txt"
        var options_fix_xy: ImageOptions? = null

        var sound1: EffectSoundPlayer? = null
        var sound2: EffectSoundPlayer? = null
        var sound3: EffectSoundPlayer? = null
        var sound4: EffectSoundPlayer? = null
        var sound5: EffectSoundPlayer? = null

        var svgaParser_center1: SVGAParser? = null
        var svgaParser_star1: SVGAParser? = null
        var svgaParser_emjio: SVGAParser? = null
        var svgaParser_big_emjio: SVGAParser? = null
        var svgaParser_guide: SVGAParser? = null
        var svgaParser_dance_yeah_full: SVGAParser? = null
        var svgaParser_dance_prise: SVGAParser? = null

        /** 0 normal, 1 stranger invite, 2 duet/menu, 3 friend PK, 4 stranger PK. */
        var dance_type = 0
        var posDance = 0
        var allDanceScore = 0
        var allDanceMove = 0
        var allNiceMove = 0
        var allDanceTime = 0
        var single_dance_count = 0
        /**
         * The three lists start empty rather than null, though their type allows null.
         */
        var danceList: MutableList<SingleDanceInfo>? = ArrayList()
        var danceList_before: MutableList<SingleDanceInfo>? = ArrayList()
        var danceList_After: MutableList<SingleDanceInfo>? = ArrayList()
        var danceListInfo: InfoData9? = null
        var danceListInfo_Id: String? = "-1"
        var user_list: List<UserInfo>? = null
        var random_documents: List<String>? = null
        var refresh_homepagerepoort = true
        var refresh_main_list = true
        /** IM group of the current room. */
        var groupIDD: String = ""
        var wx_code: String? = null

        /**
         * Each function just reads or writes the property it names. The JvmName keeps it from
         * clashing with the property's own accessor, which has the same JVM signature.
         */
        @JvmName("svgaParserStar1") fun getSvgaParser_star1() = svgaParser_star1
        @JvmName("svgaParserCenter1") fun getSvgaParser_center1() = svgaParser_center1
        @JvmName("sound3Player") fun getSound3() = sound3
        @JvmName("danceListValue") fun getDanceList() = danceList
        @JvmName("danceListBeforeValue") fun getDanceList_before() = danceList_before
        @JvmName("uploadManagerValue") fun getUploadManager() = uploadManager
        @JvmName("uploadTokenValue") fun getUpload_token() = upload_token
        @JvmName("danceTypeGet") fun getDance_type() = dance_type
        @JvmName("danceTypeSet") fun setDance_type(type: Int) { dance_type = type }
        @JvmName("groupIDDSet") fun setGroupIDD(id: String) { groupIDD = id }
        @JvmName("refreshMainListSet") fun setRefresh_main_list(refresh: Boolean) { refresh_main_list = refresh }
    }

    /**
     * Hands each group message of the current room to the PK room screen and queues it on the
     * dance screen.
     */
    private val imMsgListener = object : V2TIMSimpleMsgListener() {
        override fun onRecvGroupTextMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, text: String?) {
            // Empty text is dropped. While groupIDD is empty every group's messages pass;
            // otherwise only those whose groupID matches it pass.
            if (TextUtils.isEmpty(text) || (!TextUtils.isEmpty(groupIDD) && !TextUtils.equals(groupID, groupIDD))) return
            // Text that fastjson cannot parse is logged and treated as having no data, so that
            // message is skipped and the listener keeps running.
            val actionData = try {
                JSON.parseObject(text, ActionData::class.java)
            } catch (e: Exception) {
                Log.e(TAG, "onRecvGroupTextMessage: ====>>$text")
                null
            }
            if (actionData?.data == null) return
            // Both screens can get the same message, the PK room first; a screen that AppManager
            // does not hold is skipped.
            val pkRoomActivity = AppManager.appManager?.getActivity(PKRoomActivity::class.java) as PKRoomActivity?
            pkRoomActivity?.onMessRec(actionData)
            val danceActivity = AppManager.appManager?.getActivity(DanceActivity::class.java) as DanceActivity?
            danceActivity?.onIMScoreCallback(actionData.data)
        }
    }

    override fun onCreate() {
        super.onCreate()
        ins = this
        Constants.init(this)
        // Integer division by 7: a 1080 px wide screen gives 154, and single_circle_w2 starts with
        // the same value.
        Constants.single_circle_w = resources.displayMetrics.widthPixels / 7
        Constants.single_circle_w2 = Constants.single_circle_w

        msgApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true)
        // registerApp uses the same app id the API object was created with.
        msgApi!!.registerApp(WX_APP_ID)

        quickLogin = QuickLogin.getInstance(applicationContext, QUICK_LOGIN_BUSINESS_ID)

        // Uploads go to the configured upload host as form uploads.
        val uploadHost = Constants.getQiniuUploadHost()
        val config = Configuration.Builder()
            .zone(FixedZone(arrayOf(uploadHost.replaceFirst(Regex("^https?://"), ""))))
            .useHttps(uploadHost.startsWith("https://"))
            .putThreshhold(Int.MAX_VALUE)
            .build()
        uploadManager = UploadManager(config)

        // Shared options that stretch an image to fill its view in both directions, ignoring
        // aspect ratio.
        options_fix_xy = ImageOptions.Builder()
            .setImageScaleType(ImageView.ScaleType.FIT_XY)
            .build()

        // Seven separate parsers, each created with the application context rather than an
        // activity.
        svgaParser_center1 = SVGAParser(this)
        svgaParser_star1 = SVGAParser(this)
        svgaParser_emjio = SVGAParser(this)
        svgaParser_big_emjio = SVGAParser(this)
        svgaParser_guide = SVGAParser(this)
        svgaParser_dance_yeah_full = SVGAParser(this)
        svgaParser_dance_prise = SVGAParser(this)

        // Five separate players, likewise created with the application context; no sound is
        // assigned to them here.
        sound1 = EffectSoundPlayer(this)
        sound2 = EffectSoundPlayer(this)
        sound3 = EffectSoundPlayer(this)
        sound4 = EffectSoundPlayer(this)
        sound5 = EffectSoundPlayer(this)

        // Registered last, and nothing in this class removes it, so it stays active for the life
        // of the process.
        V2TIMManager.getInstance().addSimpleMsgListener(imMsgListener)
    }
}
