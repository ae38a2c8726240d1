/*
 * Shows a dance-session summary screen in one of two modes, read from the launching intent: mode 2
 * for the viewer's own finished dance list and mode 1 for a finished menu record tied to a given
 * user. Both `onCreate` and `onNewIntent` run `init`, which either fills the dance strip, time,
 * calorie and ranking views straight from `ABpplication` globals (mode 2 with no logged-in user)
 * or asks the server through `getMenuDetail`. The server reply is kept in `infoData21`, which the
 * share button and the mode 1 list button read later. The back path and the login-dialog
 * `callback` both close the dance and result activities found through `AppManager` before
 * finishing this one.
 */
package com.welvelia.zao.ui.result

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.DanceInfo
import com.example.commonlibrary.mode.json2.InfoData20
import com.example.commonlibrary.mode.json2.InfoData21
import com.example.commonlibrary.mode.json2.InfoData7
import com.example.commonlibrary.mode.json2.Menu_finish_info
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.example.commonlibrary.mode.json2.SingleRankData
import com.example.commonlibrary.mode.json2.UserInfoData
import com.example.commonlibrary.utils.CommonJavaUtils
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityDanceListDialogBinding
import com.welvelia.zao.ui.DanceActivity
import com.welvelia.zao.ui.lib.DanceListActivity
import com.welvelia.zao.ui.share.ShareActivity4
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.utils.DisplayUtil
import com.norvevik.library.utils.FileUtil

import org.xutils.common.Callback
import org.xutils.x

/**
 * 总结页面
 */
class DanceListDialogActivity : SmartActivity() {
    private val TAG = "DanceListDialogActivity"

    /**
     * Assigned in `onCreate` before `initView` and `init` run; most methods dereference it with
     * `!!`, so none of them may be called before `onCreate`.
     */
    var binding: ActivityDanceListDialogBinding? = null
    private var dialog: Dialog? = null
    /**
     * Stays null until a `menuDetail` response is parsed. The share button returns silently while
     * it is null, so tapping share before the reply arrives does nothing.
     */
    var infoData21: InfoData21? = null
    /**
     * Set only in mode 1, from the `data3` extra. When it is non-null, `getMenuDetail` sends its
     * id as `friend_uid` and `addSingleRankItem` shows this user, not the logged-in one, in the
     * highlighted row.
     */
    var friend_info: UserInfoData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding's click listener is this activity, so taps on the bound views arrive in
        // `onClick`.
        binding = DataBindingUtil.setContentView<ActivityDanceListDialogBinding>(this, R.layout.activity_dance_list_dialog)
        binding?.onClickListener = this
        initView()
        init()
    }

    /**
     * `setIntent` must come before `init` because `init` reads mode and data from `intent`;
     * without it a reused instance would redraw from the old extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        init()
    }

    fun initView() {
        // All three number views use the same numeric typeface from `CommonUtils`.
        binding!!.rankText1.typeface = CommonUtils.getNumTypeface()
        binding!!.rankText.typeface = CommonUtils.getNumTypeface()
        binding!!.niceAction.typeface = CommonUtils.getNumTypeface()
    }

    override fun onBackPressed() {
        mode
        // `keyBack` may already call `finish` or open a login dialog before the default back
        // handling runs.
        keyBack()
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // `coverView2` is hidden while the activity is in front and shown again in `onPause`, so
        // it only covers the content while the screen is paused or in the background.
        binding?.coverView2?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        binding?.coverView2?.visibility = View.VISIBLE
    }

    fun keyBack() {
        // A logged-in user leaves at once. The dance and result activities are finished 300 ms
        // later on the `x.task()` handler, after this activity has called `finish`. A guest gets
        // the login dialog instead, and its `callback` closes the same screens on event 2.
        if (CommonUtils.getUserInfoData() != null) {
            x.task().postDelayed({
                AppManager.getAppManager()!!
                    .getActivity(ResultActivity::class.java)?.finish()

                AppManager.getAppManager()!!
                    .getActivity(DanceActivity::class.java)?.finish()

                AppManager.getAppManager()!!
                    .getActivity(ResultActivity2::class.java)?.finish()
            }, 300)

            finish()
        } else {
            CommonUtils.showLoginDialog(this, 3, callback)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK is ignored, whatever its request code.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            3012 -> {
                (AppManager.getAppManager()!!
                    .getActivity(ResultActivity::class.java) as ResultActivity?)?.apply {
                    // Runs inside `ResultActivity`'s scope, so `count_downcallback` is that
                    // activity's own member. Nothing happens if no `ResultActivity` is registered
                    // with `AppManager`.
                    uploadScore(count_downcallback)
                }
            }
        }
    }

    fun hideConfirmDialog() {
        // Does nothing when no dialog is held; otherwise it dismisses the dialog and drops the
        // reference so the next call is a no-op.
        dialog?.apply {
            dismiss()
            dialog = null
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.ic_back -> {
                keyBack()
            }
            R.id.btn_right3 -> {
                // A guest gets a login dialog (type 3) whose callback ignores every event, so the
                // button only works for a logged-in user.
                val userInfoData = CommonUtils.getUserInfoData()
                if (userInfoData == null) {
                    CommonUtils.showLoginDialog(
                        activity,
                        3,
                        object : ICallback {
                            override fun onSendEvent(
                                event: Int,
                                vararg t: Any
                            ) {

                            }
                        })
                } else {
                    when (mode) {
                        2 -> {

                            // The list screen is opened only when a `DanceListActivity` is already
                            // registered with `AppManager`. The menu id is taken from the
                            // `ABpplication.danceListInfo_Id` global, and `danceList_After` must
                            // be non-null here.
                            val danceListInfo = AppManager.getAppManager()!!.getActivity(
                                DanceListActivity::class.java
                            ) as DanceListActivity?
                            danceListInfo?.apply {
                                val info = DanceInfo()
                                info.id = "" + ABpplication.danceListInfo_Id
                                info.calorie = ABpplication.allNiceMove
                                info.count = ABpplication.danceList_After!!.size
                                DanceListActivity.startActivity(
                                    this@DanceListDialogActivity,
                                    0,
                                    info.id,
                                    1,
                                    userInfoData
                                )
                            }
                        }

                        1 -> {
                            // Both extras are cast without a check, so they must have been put in
                            // by `startActivity` with mode 1. The user passed on is the `data3`
                            // user, not the logged-in one.
                            val infoData7 =
                                intent.getSerializableExtra("data2") as InfoData7
                            val userData = intent.getSerializableExtra("data3") as UserInfoData

                            // In mode 1 the menu id comes from the JSON string inside the intent's
                            // InfoData7. infoData21 is assigned only when a menuDetail response
                            // arrives, so until then the DanceInfo below stays empty.
                            val menu_finish_info: Menu_finish_info =
                                JSON.parseObject(
                                    infoData7.menu_finish_info,
                                    Menu_finish_info::class.java
                                )
                            val info = DanceInfo()
                            infoData21?.let {
                                info.id = "" + it.menu_finish_info.menu_id
                                info.calorie = it.menu_finish_info.calorie
                                info.count = it.menu_finish_info.lyric_count
                                info.cover = it.dance.cover_url
                            }

                            // The menu id comes from the parsed JSON, not from `infoData21`, so
                            // this works before the server replies; the `!!` throws if the JSON
                            // has no `menu_id`.
                            DanceListActivity.startActivity(
                                this@DanceListDialogActivity,
                                0,
                                "" + menu_finish_info.menu_id!!,
                                1,
                                userData
                            )
                        }
                    }
                }
            }

            R.id.share3 -> {
                // As with the list button, a guest only sees a login dialog (type 2) with a
                // callback that ignores its events.
                val userInfoData = CommonUtils.getUserInfoData()
                if (userInfoData == null) {
                    CommonUtils.showLoginDialog(
                        this@DanceListDialogActivity,
                        2,
                        object : ICallback {
                            override fun onSendEvent(
                                event: Int,
                                vararg t: Any
                            ) {

                            }
                        })
                } else {
                    when (mode) {
                        2 -> {
                            val data21 = infoData21 ?: return
                            // Mode 2 shares with the current time in epoch seconds, for example
                            // 1700000000123 ms / 1000 = 1700000000, and the logged-in user's
                            // `day_count`.
                            ShareActivity4.startActivity(
                                this, 2, data21,
                                System.currentTimeMillis() / 1000, userInfoData.day_count
                            )
                        }

                        1 -> {
                            val infoData7 =
                                intent.getSerializableExtra("data2") as InfoData7
                            val data21 = infoData21 ?: return
                            // Mode 1 shares with the record's own `create_at` and `dance_day` from
                            // the `InfoData7` extra, so the shared card reflects the record, not
                            // the viewer.
                            ShareActivity4.startActivity(
                                this, 2, data21,
                                infoData7.create_at, infoData7.dance_day
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 30018 is handled, and an empty result (request interrupted) is
        // skipped.
        if (requestCode == 30018 && grantResults.isNotEmpty()) {
            val permissionObtained = ArrayList<String>()
            var needObtained = false
            // Collects every denied permission. `needObtained` is set when Android reports that no
            // rationale should be shown for a denied permission, which is the case after the user
            // chose not to be asked again.
            for (i in 0..grantResults.size - 1) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permissionObtained.add(permissions[i])

                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            permissions[i]
                        )
                    ) {
                        needObtained = true
                    }
                }
            }

            // All granted: create the dance save folder. Some denied with no rationale possible:
            // show the storage dialog, whose callback ignores events. Denied but still askable:
            // nothing happens.
            if (permissionObtained.size == 0) {
                //权限全部通过后创建舞蹈保存目录
                FileUtil.createFolder(Constants.getSavePath_dance_sd());
            } else if (needObtained) {
                CommonUtils.showResqueStoreDialog(
                    this,
                    0,
                    object : ICallback {
                        override fun onSendEvent(
                            event: Int,
                            vararg t: Any
                        ) {
                        }
                    })
            }
        }
    }

    //根据模式初始化页面数据
    fun init() {
        // Defaults to 0 when the extra is absent; mode 0 matches no branch below, so only the
        // share animation is set up.
        mode = intent.getIntExtra("data1", 0)

        //分享
        CommonUtils.showSingleSVGA(
            ABpplication.svgaParser_center1!!, binding!!.share3, 700, object : ICallback {
                override fun onSendEvent(
                    event: Int,
                    vararg t: Any
                ) {

                }
            }, true
        )


        when (mode) {
            // The progress dialog shown here is hidden either at the end of the guest branch or by
            // the `getMenuDetail` callbacks.
            2 -> {

                showProgressDialog(true)

                val infoData20 = intent.getSerializableExtra("data2") as InfoData20

                val myself = CommonUtils.getUserInfoData()
                binding!!.flowLayout1.removeAllViews()
                if (myself != null) {
                    // A logged-in user gets the rank and dance data from the server, keyed by the
                    // record's `grade_id`.
                    getMenuDetail(infoData20.grade_id)
                } else {
                    // A guest has no server record, so the whole page is built from the
                    // `ABpplication` session globals and the rank lists that came with the
                    // `InfoData20` extra.
                    val allDanceScore = ABpplication.allDanceScore
                    binding!!.rankText1.text = "未上榜"
                    binding!!.rankText1.textSize = 15F
                    val params = binding!!.flowLayout1.layoutParams

                    // The strip is sized to fit one item per dance: `dp2px(20) + dp2px(120) * n`,
                    // so three dances give the pixel width of 20 dp plus three times that of 120
                    // dp, about 380 dp.
                    params.width = (DisplayUtil.dp2px(
                        x.app(),
                        20F
                    ) + DisplayUtil.dp2px(
                            x.app(), 120F
                        ) * ABpplication.danceList_After!!.size)
                    binding!!.flowLayout1.layoutParams = params

                    for (i in ABpplication.danceList_After!!.indices) {
                        val info: SingleDanceInfo = ABpplication.danceList_After!!.get(i)

                        val linearLayout: RelativeLayout =
                            LayoutInflater.from(x.app())
                                .inflate(R.layout.item_view117, binding?.flowLayout1, false) as RelativeLayout
                        // Each item's view id is set to its list index.
                        linearLayout.id = i
                        val iconLeft: ImageView =
                            linearLayout.findViewById(R.id.icon_left) as ImageView
                        val title: TextView =
                            linearLayout.findViewById(R.id.title) as TextView

                        x.image().bind(iconLeft, CommonUtils.getVideoImage(info.video_url))
                        // Repeated dances get a count suffix: a title with `dance_count` 3 shows
                        // as "title x3", while a count of 1 or less shows the bare title.
                        if (info.dance_count > 1) {
                            title.setText(info.title + " x" + info.dance_count)
                        } else {
                            title.setText(info.title)
                        }

                        title.setTextColor(resources.getColor(R.color.gray_text))
                        binding!!.flowLayout1.addView(linearLayout)
                    }

                    binding!!.rankText.text =
                        CommonUtils.getSecondStr2(ABpplication.allDanceTime)

                    // The figure shown is `allNiceMove * 333 / 1000`, passed to `limitDouble2`
                    // with 0; for example 30 moves give 9990 / 1000 = 9.99 before that call, and
                    // the view reads "<result>  kal".
                    binding!!.niceAction.text =
                        (CommonJavaUtils.limitDouble2(
                            (ABpplication.allNiceMove * 333).toDouble() / 1000,
                            0
                        )).toString() + "  kal"


                    binding!!.container5.removeAllViews()

                    // Both rank lists are added dimmed, `beyond` first and then `below`, and the
                    // guest's own row goes last. `global_rank_info` and `beyond` must be non-null.
                    for (i in infoData20.global_rank_info!!.beyond!!.indices) {
                        addSingleRankItem(
                            infoData20.global_rank_info!!.beyond.get(i),
                            false,
                            -1,
                            -1
                        )
                    }
                    for (i in infoData20.global_rank_info!!.below.indices) {
                        addSingleRankItem(
                            infoData20.global_rank_info!!.below.get(i),
                            false,
                            -1,
                            -1
                        )
                    }
                    // The guest row uses rank 0 and the locally summed `allDanceScore`.
                    addSingleRankItem(null, true, 0, allDanceScore)


                    hideProgressDialog()
                }
            }
            1 -> {
                // Setting `friend_info` here, before `getMenuDetail`, makes the request carry
                // `friend_uid` and makes the highlighted rank row show this user.
                friend_info = intent.getSerializableExtra("data3") as UserInfoData
                x.task().post {
                    val resultActivity2 = AppManager.getAppManager()!!
                        .getActivity(ResultActivity2::class.java) as ResultActivity2
                }
                // Share stays visible for a guest, or for a logged-in user whose id (as a string)
                // equals the record owner's; it is hidden when the logged-in user views someone
                // else's record.
                val userInfoData = CommonUtils.getUserInfoData()
                if (userInfoData != null) {
                    if (!TextUtils.equals(friend_info!!.id, "" + userInfoData.id)) {
                        binding!!.share3.visibility = View.GONE
                    }
                }

                showProgressDialog(true)

                val infoData7 = intent.getSerializableExtra("data2") as InfoData7

                // In mode 1 the request key is the record's own `id`, where mode 2 uses
                // `grade_id`.
                getMenuDetail(infoData7.id)
            }
        }
    }


    /**
     * Inflates one rank row into `container5` and appends it, so rows show in the order of the
     * calls. With `myself` false, `singleRankData` must be non-null and `rank`/`my_all_score` are
     * ignored. With `myself` true, the row is built from `friend_info` or, if that is null, from
     * the logged-in user, using `rank` and `my_all_score`.
     */
    fun addSingleRankItem(
        singleRankData: SingleRankData?, myself: Boolean,
        rank: Int,
        my_all_score: Int
    ) {
        val linearLayout: RelativeLayout =
            LayoutInflater.from(this)
                .inflate(R.layout.item_view174, binding?.container5, false) as RelativeLayout

        var sort_id: TextView = linearLayout.findViewById(R.id.sort_id) as TextView
        var left_icon: ImageView = linearLayout.findViewById(R.id.left_icon) as ImageView
        var avater_container: ImageView = linearLayout.findViewById(R.id.avater_container) as ImageView
        var avater_view: ImageView = linearLayout.findViewById(R.id.avater_view) as ImageView
        var name_view: TextView = linearLayout.findViewById(R.id.name_view) as TextView
        var score_view: TextView = linearLayout.findViewById(R.id.score_view) as TextView
        var pic_record: ImageView = linearLayout.findViewById(R.id.pic_record) as ImageView

        score_view.typeface = CommonUtils.getNumTypeface()
        sort_id.typeface = CommonUtils.getNumTypeface()

        // `friend_info` takes priority, so in mode 1 the highlighted row shows that user's name,
        // avatar and frame even when someone else is logged in.
        var userInfoData: UserInfoData? = friend_info
        if (userInfoData == null) {
            userInfoData = CommonUtils.getUserInfoData()
        }

        if (myself) {
            // The highlighted row is fully opaque; the other rows are drawn at 35% opacity.
            linearLayout.alpha = 1f
            if (userInfoData != null) {
                CommonUtils.updateLeftIcon2(sort_id, left_icon, rank, my_all_score)
                sort_id.isActivated = true
                name_view.text = userInfoData.username
                score_view.text = ("" + my_all_score)
                x.image().bind(avater_view, userInfoData.avatar)
                binding!!.container5.addView(linearLayout)


                avater_container.setImageResource(
                    CommonUtils.getAvaterFram(
                        userInfoData.aureole
                    )
                )

                //增加新纪录标签
                if (mode == 2) {
                    val infoData20 = intent.getSerializableExtra("data2") as InfoData20
                    if (infoData20.new_record == 1) {
                        pic_record.visibility = View.VISIBLE
                    }
                }
            } else {
                // With no user, the row shows the unranked text, the guest name, a fixed default
                // avatar and frame 0, but still prints `my_all_score`.
                sort_id.setTextColor(resources.getColor(R.color.text_color02))
                sort_id.text = "未上榜"
                sort_id.isActivated = true
                name_view.text = "游客"
                x.image().bind(avater_view, "https://static.dance-cdn.example/zao/H5/ic_defalut.png")
                name_view.setTextColor(resources.getColor(R.color.text_color))
                score_view.text = ("" + my_all_score)
                avater_container.setImageResource(CommonUtils.getAvaterFram(0))
                binding!!.container5.addView(linearLayout)
            }
        } else {
            linearLayout.alpha = 0.35f

            var singleRankData = singleRankData

            CommonUtils.updateLeftIcon2(
                sort_id,
                left_icon,
                singleRankData!!.ranking,
                singleRankData.score
            )
            name_view.text = singleRankData.username
            score_view.text = ("" + singleRankData.score)
            avater_container.setImageResource(CommonUtils.getAvaterFram(singleRankData.aureole))
            x.image().bind(avater_view, singleRankData.avatar)

            binding!!.container5.addView(linearLayout)
        }
    }

    //更新当前榜中的排名
    private fun getMenuDetail(grade_id: String) {
        // Asks for the rank data with `ranking_count` 4 and adds `friend_uid` only in mode 1. The
        // reply fills every summary view and `infoData21`, then hides the progress dialog.
        val params = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_dance/menuDetail")
        params.addBodyParameter("grade_id", "" + grade_id)
        params.addBodyParameter("ranking_count", "4")

        if (friend_info != null) {
            params.addBodyParameter("friend_uid", "" + friend_info!!.id)
        }

        //打印请求消息
        Log.e(TAG, "getMenuDetail: ====>>params" + params)

        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                val bean: CommonRootBean =
                    JSON.parseObject(result!!, CommonRootBean::class.java)

                //打印接收到的信息
                Log.e(TAG, "getMenuDetail onSuccess: ====>>" + result)

                // `info` in the root bean is itself a JSON string and is parsed a second time into
                // `InfoData21`.
                infoData21 = JSON.parseObject(bean.info, InfoData21::class.java)
                // A score of 0 or below shows the unranked text at 15sp; a positive score shows
                // the ranking number at 30sp.
                if (infoData21!!.menu_finish_info.score <= 0) {
                    binding!!.rankText1.textSize = 15F
                    binding!!.rankText1.text = "未上榜"
                } else {
                    binding!!.rankText1.textSize = 30F
                    binding!!.rankText1.text = "" + infoData21!!.menu_finish_info.ranking
                }



                //更新跳的舞布局
                val params = binding!!.flowLayout1.layoutParams

                // Same width formula as the guest path, `dp2px(20) + dp2px(120) * n`, with `n` the
                // number of entries in `finish_dance`.
                params.width = (DisplayUtil.dp2px(
                    x.app(),
                    20F
                ) + DisplayUtil.dp2px(
                        x.app(), 120F
                    ) * infoData21!!.menu_finish_info.finish_dance.size)
                binding!!.flowLayout1.layoutParams = params
                binding!!.flowLayout1.removeAllViews()
                for (i in infoData21!!.menu_finish_info.finish_dance.indices) {
                    // Each `finish_dance` entry is a JSON string parsed on its own; an entry that
                    // parses to null throws at `info!!` below.
                    val info: SingleDanceInfo? =
                        JSON.parseObject(
                            infoData21!!.menu_finish_info.finish_dance.get(i),
                            SingleDanceInfo::class.java
                        )

                    val linearLayout: RelativeLayout =
                        LayoutInflater.from(x.app())
                            .inflate(R.layout.item_view117, binding?.flowLayout1, false) as RelativeLayout
                    linearLayout.id = i
                    val iconLeft: ImageView =
                        linearLayout.findViewById(R.id.icon_left) as ImageView
                    val title: TextView =
                        linearLayout.findViewById(R.id.title) as TextView
                    x.image().bind(iconLeft, CommonUtils.getVideoImage(info!!.video_url))
                    // The count is compared as text, so exactly "1" shows the bare title and any
                    // other value, such as "2", shows "title x2".
                    if (TextUtils.equals(info.getCount(), "1")) {
                        title.setText(info.title)
                    } else {
                        title.setText(info.title + " x" + info.getCount())
                    }
                    title.setTextColor(resources.getColor(R.color.gray_text))
                    binding!!.flowLayout1.addView(linearLayout)

                }

                binding!!.rankText.text =
                    CommonUtils.getSecondStr2(infoData21!!.menu_finish_info.dance_time)
                // Unlike the guest path, the server calorie value is only divided by 1000 with no
                // 333 factor; 12000 gives 12.0 before `limitDouble2` with 0.
                binding!!.niceAction.text = ("" + CommonJavaUtils.limitDouble2(
                    infoData21!!.menu_finish_info.calorie.toDouble() / 1000,
                    0
                ) + "  kal")
                binding!!.container5.removeAllViews()
                // Rows are ordered `beyond`, then the highlighted row with the server ranking and
                // score if someone is logged in, then `below`.
                for (i in infoData21!!.menu_finish_info.global_rank_info.beyond.indices) {
                    addSingleRankItem(
                        infoData21!!.menu_finish_info.global_rank_info.beyond[i],
                        false,
                        -1,
                        -1
                    )
                }

                if (CommonUtils.getUserInfoData() != null) {
                    addSingleRankItem(
                        null,
                        true,
                        infoData21!!.menu_finish_info.ranking,
                        infoData21!!.menu_finish_info.score
                    )
                }
                for (i in infoData21!!.menu_finish_info.global_rank_info.below.indices) {
                    addSingleRankItem(
                        infoData21!!.menu_finish_info.global_rank_info.below[i],
                        false,
                        -1,
                        -1
                    )
                }

                // A guest's highlighted row goes at the bottom with rank 0 and score 0, after all
                // server rows.
                if (CommonUtils.getUserInfoData() == null) {
                    addSingleRankItem(null, true, 0, 0)
                }

                hideProgressDialog()
            }

            // Errors are logged and the progress dialog is hidden.
            override fun onError(
                ex: Throwable,
                isOnCallback: Boolean
            ) {
                Log.e(TAG, "getMenuDetail onError: ====>>" + ex)
                hideProgressDialog()
            }

            // Neither a cancelled request nor the finish callback hides the progress dialog; only
            // `onSuccess` and `onError` do.
            override fun onCancelled(cex: Callback.CancelledException) {}

            override fun onFinished() {}
        })
    }


    //登录弹窗回调：关闭跳舞及结果页面后关闭本页
    val callback: ICallback = object : ICallback {
        override fun onSendEvent(
            event: Int,
            vararg t: Any
        ) {
            when (event) {
                2 -> {
                    val mDanceActivity = AppManager.getAppManager()!!.getActivity(
                        DanceActivity::class.java
                    )
                    val result2Activity = AppManager.getAppManager()!!.getActivity(
                        ResultActivity2::class.java
                    )
                    val resultActivity = AppManager.getAppManager()!!.getActivity(
                        ResultActivity::class.java
                    )


                    if (mDanceActivity != null) {
                        mDanceActivity.finish()
                    }
                    if (result2Activity != null) {
                        result2Activity.finish()
                    }
                    if (resultActivity != null) {
                        resultActivity.finish()
                    }

                    finish()
                }
            }
        }
    }

    companion object {
        //args[0]: 模式；模式1时 args[1] 为 InfoData7、args[2] 为 UserInfoData，模式2时 args[1] 为 InfoData20
        fun startActivity(
            context: Context?,
            vararg args: Any
        ) {
            // A mode other than 1 or 2 puts no extras, so `init` reads mode 0 and only sets up the
            // share animation. A null context means nothing is started.
            val intent = Intent(context, DanceListDialogActivity::class.java)
            // `args[0]` must be an `Int` and the later args must be the exact types cast below, or
            // a ClassCastException is thrown before anything starts.
            val mode = args[0] as Int
            when (mode) {
                1 -> {
                    intent.putExtra("data1", mode)
                    intent.putExtra("data2", args[1] as InfoData7)
                    intent.putExtra("data3", args[2] as UserInfoData)
                }
                2 -> {
                    intent.putExtra("data1", mode)
                    intent.putExtra("data2", args[1] as InfoData20)
                }
            }

            context?.startActivity(intent)
        }
    }
}
