/*
 * Shows a shareable image of the user's dance history for a day, week or month and lets the user
 * send it to WeChat, save it or open it full screen. The companion starter passes a period type
 * and a timestamp in seconds. onCreate binds the layout, and init then asks for the day's data.
 * getHistoryDanceList posts the day and the period to the server, parses the reply into one of
 * three InfoData5 fields, and passes it with the share views to CommonUtils.initShare2. The week
 * and month buttons re-request with the same timestamp. Saving first needs storage permission,
 * requested with code 30018, and onRequestPermissionsResult finishes the save or closes the
 * screen.
 */
package com.welvelia.zao.ui.share

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData5
import com.example.commonlibrary.mode.json2.SingleDanceInfo
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityShare3Binding
import com.welvelia.zao.ui.ImagesActivity
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.utils.DateUtil
import com.norvevik.library.utils.FileUtil

import org.xutils.common.Callback
import org.xutils.x

class ShareActivity3 : SmartActivity() {
    /**
     * Nullable only until onCreate runs; every later access unwraps it with !! or ?.
     */
    var binding: ActivityShare3Binding? = null
    /**
     * Filled by a type 1 reply; initShareSingleView unwraps it with !!, so that reply must have
     * arrived first.
     */
    var day_dance_list5: InfoData5? = null
    var month_dance_list5: InfoData5? = null
    var week_dance_list5: InfoData5? = null
    /**
     * Set to 2, 3 and 4 by the week, month and single buttons; starts at 1, the day view loaded by
     * init.
     */
    var current_show_type: Int = 1

    companion object {
        /**
         * args[0] must be an Int, or the cast throws. Only type 3 puts extras, and then args[1]
         * must be a Long timestamp in seconds. Any other type starts the screen with no extras, so
         * init reads mode 0 and loads nothing.
         */
        fun startActivity(context: Context?, vararg args: Any) {
            val intent: Intent=Intent(context,ShareActivity3::class.java)
            val type = args[0] as Int
            if(type==3){
                intent.putExtra("data1", type)
                intent.putExtra("data2", args[1] as Long)
            }

            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding must exist before the listener is set and initView runs, since both unwrap
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share3)
        setStatusBarLightMode(resources.getColor(R.color.transparent), R.color.transparent50)

        // Routes the layout's bound clicks to onClick below.
        binding?.onClickListener = this

        initView();
        init()
    }

    private fun initView() {
        binding!!.shareSingle.visibility = View.GONE//隐藏单曲分享
        binding!!.shareDay.visibility = View.GONE//隐藏当日分享
    }

    /**
     * Handles the storage request made by the save button; other request codes are only passed to
     * super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 30018) {
            // An empty result array means the request was interrupted, and it is ignored without
            // saving or closing.
            if (grantResults.size > 0) {
                val per: MutableList<String?> = ArrayList()
                var dismiss = false
                // Collects each denied permission; dismiss becomes true if any denial can no
                // longer be asked again.
                for (i in grantResults.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        per.add(permissions[i])
                        //勾选了不再询问时返回false
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                permissions[i]
                            )
                        ) {
                            dismiss = true
                        }
                    }
                }
                // Everything granted: the save folder is created before saving into it.
                if (per.size == 0) {
                    FileUtil.createFolder(
                        Constants.savePath_dance_sd
                    )
                    CommonUtils.saveToLocal(activity)
                } else {
                    if (dismiss) {
                        // The dialog's callback closes the screen only on event 1; other events
                        // leave it open.
                        CommonUtils.showResqueStoreDialog(this, 0,object :ICallback{
                            override fun onSendEvent(event: Int, vararg params: Any?) {
                                if(event==1){
                                    finish()
                                }
                            }
                        })
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * mode comes from the data1 extra and defaults to 0 when it is missing, in which case nothing
     * is loaded.
     */
    private fun init() {
        val mode = intent.getIntExtra("data1", 0)
        this.mode = mode
        Log.e(TAG, "init: ====>>" + this.mode)
        if (this.mode == 3) {
            binding?.shareSingle!!.visibility = View.GONE//隐藏单曲分享
            // In this mode, tapping the share card itself closes the screen.
            binding!!.shareContainer2.bbc.setOnClickListener {
                finish()
            }
            // The extra is in seconds and is turned into milliseconds for DateUtil, so 1700000000
            // becomes 1700000000000. A missing extra gives -1000.
            this.getHistoryDanceList(
                1,
                intent.getLongExtra("data2", -1) * 1000
            )
        }

    }

    fun initShareSingleView() {
        // Reads extras data2 to data9 with defaults of -1. The cast on data5 throws if that extra
        // is absent or null.
        val position1 = intent.getIntExtra("data2", -1)
        val position2 = intent.getIntExtra("data3", -1)
        val position3 = intent.getIntExtra("data4", -1)
        val bean = intent.getSerializableExtra("data5") as SingleDanceInfo
        val moveScore = intent.getIntExtra("data6", -1)
        val percentage = intent.getIntExtra("data7", -1)
        val trend = intent.getIntExtra("data8", -1)
        val accuracyScore = intent.getLongExtra("data9", -1)
        CommonUtils.initShareSingle2(
            position1,
            position2,
            position3,
            bean,
            moveScore,
            day_dance_list5!!,
            binding!!.shareContainer1.shareContainer,
            percentage,
            trend,
            this,
            accuracyScore,
            binding!!.imageResult
        )
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The click sound plays for every view routed here, including ids not handled below.
        CommonUtils.playClick()
        when (v.id) {
            // Shares only if the cached share image file exists; otherwise the tap does nothing
            // and the screen stays open.
            R.id.share_wechat_dynamic -> {
                //微信朋友圈分享
                if (FileUtil.isCacheFileExist(
                        Constants.SHARE_IMAGE_LOACAL_PATH
                    )
                ) {
                    //微信朋友圈
                    CommonUtils.shareImageWechat(
                        1,
                        Constants.SHARE_IMAGE_LOACAL_PATH
                    )

                    finish()
                }
            }
            // Opens the cached share image in ImagesActivity with mode 2.
            R.id.image_result -> {
                ImagesActivity.startActivity(
                    activity,
                    2,
                    Constants.SHARE_IMAGE_LOACAL_PATH
                )

            }
            R.id.btn_wechat_chat -> {
                //微信聊天分享
                if (FileUtil.isCacheFileExist(
                        Constants.SHARE_IMAGE_LOACAL_PATH
                    )
                ) {
                    //微信聊天
                    CommonUtils.shareImageWechat(
                        0,
                        Constants.SHARE_IMAGE_LOACAL_PATH
                    )

                    finish()
                }
            }
            // Swaps to the second container before requesting, because the week and month replies
            // draw into it.
            R.id.share_week -> {
                current_show_type = 2
                this.binding!!.contain10.visibility = View.GONE
                this.binding?.shareContainer1!!.shareContainer.visibility = View.GONE
                this.binding?.shareContainer2!!.shareContainer.visibility = View.VISIBLE
                this.getHistoryDanceList(
                    2,
                    intent.getLongExtra("data2", -1) * 1000
                )
            }
            R.id.share_month -> {
                current_show_type = 3
                this.binding!!.contain10.visibility = View.GONE
                this.binding?.shareContainer1!!.shareContainer.visibility = View.GONE
                this.binding?.shareContainer2!!.shareContainer.visibility = View.VISIBLE
                this.getHistoryDanceList(
                    3,
                    intent.getLongExtra("data2", -1) * 1000
                )
            }
            // Shows the first container and fills it from local extras and the day data without a
            // new request.
            R.id.share_single -> {
                //分享单曲
                current_show_type = 4
                this.binding?.shareContainer1!!.shareContainer.visibility = View.VISIBLE
                this.binding?.shareContainer2!!.shareContainer.visibility = View.GONE
                this.initShareSingleView()
            }
            R.id.btn_save -> {
                //保存

                if (!checkPermissions(
                        Constants.STORE_PERMISSIONS
                    )
                ) {
                    this.activity.requestPermissions(
                        30018,
                        Constants.STORE_PERMISSIONS
                    )
                } else {
                    CommonUtils.saveToLocal(activity)
                }

            }
            R.id.btn_cancel -> {
                //取消
                finish()
            }
        }
    }

    /**
     * type:
     * 1 当天
     * 2 当周
     * 3 当月
     */
    private fun getHistoryDanceList(type: Int, time_stamp: Long) {
        val params =
            CommonUtils.getTargetParams(
                com.norvevik.Constants.BASE_URL + "/zao_dance/todayDance"
            )
        // The day is sent as a date string without zero padding, so single-digit months and days
        // stay one digit.
        params.addBodyParameter("day", DateUtil.longToString(time_stamp, "yyyy-M-d"))
        params.addBodyParameter("type", type.toString() + "")
        Log.e(TAG, "getHistoryDanceList: ====>>" + params)
        // The request is asynchronous, so the week and month buttons can be tapped while an
        // earlier reply is still pending.
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, ":getHistoryDanceList ====>>" + result)
                // The reply is parsed twice: first the outer bean, then its info string into
                // InfoData5.
                val info5: CommonRootBean = JSON.parseObject(result, CommonRootBean::class.java)


                when (type) {
                    2 -> {

                        //本周舞曲记录
                        week_dance_list5 = JSON.parseObject(info5.getInfo(), InfoData5::class.java)



                        // Only a present but empty list counts as no dancing: a toast is shown and
                        // the screen closes. A null list skips this check.
                        if (week_dance_list5!!.getDance_info()!=null && week_dance_list5!!.getDance_info().isEmpty()) {
                            Log.e(TAG, "getHistoryDanceList: ====>>当周还没跳过舞")
                            com.norvevik.library.utils.CommonUtils.showToast("当周还没跳过舞")
                            finish()
                            return
                        }

                        // Fills the second container's card and the result image with the week
                        // data and the "超过当周 " label.
                        CommonUtils.initShare2(
                            week_dance_list5!!,
                            binding!!.shareContainer2.bbc,
                            intent,
                            activity,
                            binding!!.imageResult,
                            "超过当周 ", 140
                        )
                    }
                    3 -> {
                        //当月舞曲记录
                        month_dance_list5 = JSON.parseObject(info5.getInfo(), InfoData5::class.java)

                        if (month_dance_list5!!.getDance_info()!=null &&month_dance_list5!!.getDance_info().isEmpty()) {
                            Log.e(TAG, "getHistoryDanceList: ====>>当月还没跳过舞")
                            com.norvevik.library.utils.CommonUtils.showToast("当月还没跳过舞")
                            finish()
                            return
                        }

                        CommonUtils.initShare2(
                            month_dance_list5!!,
                            binding!!.shareContainer2.bbc,
                            intent,
                            activity,
                            binding!!.imageResult,
                            "超过当月 ", 140
                        )
                    }
                    // Unlike week and month, an empty day list closes the screen without a toast.
                    1->{
                        day_dance_list5 = JSON.parseObject(info5.getInfo(), InfoData5::class.java)

                        if (day_dance_list5!!.getDance_info()!=null &&day_dance_list5!!.getDance_info().isEmpty()) {
                            Log.e(TAG, "getHistoryDanceList: ====>>当天还没跳过舞")
                            finish()
                            return
                        }
                        // Made visible here because init, unlike the week and month buttons, does
                        // not show this container before requesting.
                        this@ShareActivity3.binding!!.shareContainer2.shareContainer.visibility=View.VISIBLE
                        CommonUtils.initShare2(
                            day_dance_list5!!,
                            binding!!.shareContainer2.bbc,
                            intent,
                            AppManager.appManager?.currentActivity() as SmartActivity,
                            binding!!.imageResult,
                            "超过当日 ", 240
                        )
                    }

                }

            }

            // On failure, the exception text is shown as a toast and the screen stays open with
            // the views unchanged.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getHistoryDanceList: ====>>$ex")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        })
    }

    private val TAG = "ShareActivity3"
}
