/*
 * Shows a share screen for one day's dance record, launched through the companion startActivity,
 * which packs a mode and, in mode 2, a record, a share time in seconds and an Int as extras.
 * onCreate binds the layout, makes the activity its own click listener and calls init. In mode 2,
 * init hides contain10 and shareContainer3 and posts the day query; the response is parsed into
 * day_dance_list5 and handed to CommonUtils.initShare2. Saving needs storage permissions, so the
 * save button may go through a permission request (code 30018) whose result is handled in
 * onRequestPermissionsResult. The WeChat buttons use the global Constants.SHARE_IMAGE_LOACAL_PATH.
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
import com.example.commonlibrary.mode.json2.InfoData21
import com.example.commonlibrary.mode.json2.InfoData5
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityShare4Binding
import com.welvelia.zao.ui.ImagesActivity
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.utils.DateUtil
import com.norvevik.library.utils.FileUtil

import java.io.Serializable
import java.util.ArrayList

import org.xutils.common.Callback
import org.xutils.x

/**
 * 显示处理服
 */
class ShareActivity4:SmartActivity() {
    var binding:ActivityShare4Binding?=null
    var day_dance_list5:InfoData5?=null
    /**
     * Both the mode-2 start and the share_day button set this back to 1 before loading; the
     * request itself always sends the literal 1 as its type.
     */
    var current_show_type=1//1日列表
    private val TAG:String="ShareActivity4"
    companion object{
        /**
         * args[0] must be an Int, or the cast throws. Only mode 2 writes extras, and then
         * args[1..3] must be an InfoData21, a Long and an Int. Any other mode starts the activity
         * with no extras, so init reads mode 0 and loads nothing.
         */
        fun startActivity(context: Context?, vararg args: Any) {
            val intent = Intent(context, ShareActivity4::class.java)
            val mode=args[0] as Int
            if (mode==2){
                intent.putExtra("data1", mode)//模式
                intent.putExtra("data2", args[1] as InfoData21 as Serializable)//信息
                intent.putExtra("data3",args[2] as Long)//分享时间
                intent.putExtra("data4",args[3] as Int)
            }
            context?.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding=DataBindingUtil.setContentView(this,R.layout.activity_share4)
        setStatusBarLightMode(resources.getColor(R.color.transparent),R.color.transparent50)
        binding?.setOnClickListener(this)
        initView()

        init()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The code 30018 matches the one the save button requests with. An empty grantResults, as
        // from a cancelled request, skips the whole branch.
        if(requestCode==30018 &&grantResults!=null&&grantResults.isNotEmpty()){
            val needPermissionList=ArrayList<String>()
            // grantResults and permissions share indices, so each denied entry adds its permission
            // name to the list.
            for (permission_i in 0 until grantResults.size){
                val flag=grantResults[permission_i]
                if (flag!=PackageManager.PERMISSION_GRANTED){//发现没获取到权限
                    needPermissionList.add(permissions[permission_i])
                }
            }
            if (needPermissionList.size==0){//恭喜你，都有权限，我就好第一次申请，都同意了
                FileUtil.createFolder(Constants.savePath_dance_sd)
                CommonUtils.saveToLocal(getActivity())
            }else{//拒绝
                // is_show_ignore becomes true if any denied permission returns false here. Android
                // does that once the user has chosen not to be asked again. That case opens the
                // dialog, whose callback finishes the activity only on type 1; otherwise the
                // activity finishes at once.
                var is_show_ignore=false
                for (i in needPermissionList){
                    val requst_type=ActivityCompat.shouldShowRequestPermissionRationale(this,i)//是在系统那弹出提示框，不勾选不再弹出后，结果false
                    if (!requst_type){is_show_ignore=true}
                }
                if (is_show_ignore){
                    CommonUtils.showResqueStoreDialog(this,0, object : ICallback {
                        override fun onSendEvent(type: Int,vararg datas: Any) {
                            if (type==1){finish()}
                        }
                    })
                }else{finish()}
            }
        }
    }

    private fun init() {
        // data1 defaults to 0 when absent, and only mode 2 has a case below.
        setMode(intent.getIntExtra("data1",0))
        Log.e(TAG, "init: ====>>"+getMode())
        binding!!.shareContainer1.shareContainer.setOnClickListener {
            finish()
        }
        binding!!.shareContainer3.bbc.setOnClickListener {
            finish()
        }
        binding!!.shareContainer2.bbc.setOnClickListener {
            finish()
        }
        when(getMode()){
            2->{
                current_show_type=1
                binding!!.contain10.visibility=View.GONE
                binding?.shareContainer3!!.shareContainer.visibility=View.GONE
                // data3 holds seconds and is scaled to milliseconds, e.g. 90 becomes 90000; a
                // missing extra gives 0.
                getHistoryDanceList(1,intent.getLongExtra("data3",0)*1000L)
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when(v.id){
            R.id.btn_save->{
                // The request is asynchronous, so when permission is missing the save happens
                // later in onRequestPermissionsResult, not here.
                if (!checkPermissions(Constants.STORE_PERMISSIONS)){
                    getActivity().requestPermissions(30018,Constants.STORE_PERMISSIONS)
                }else{
                    CommonUtils.saveToLocal(getActivity())
                }
            }
            R.id.btn_wechat_chat->{
                // If the shared file does not exist, nothing happens and the activity stays open.
                // The first argument is 0 here and 1 for share_wechat_dynamic.
                if (FileUtil.isCacheFileExist(Constants.SHARE_IMAGE_LOACAL_PATH)){
                    CommonUtils.shareImageWechat(0,Constants.SHARE_IMAGE_LOACAL_PATH)
                    finish()
                }
            }
            R.id.share_wechat_dynamic->{
                if (FileUtil.isCacheFileExist(Constants.SHARE_IMAGE_LOACAL_PATH)){
                    CommonUtils.shareImageWechat(1,Constants.SHARE_IMAGE_LOACAL_PATH)
                    finish()
                }
            }
            R.id.btn_cancel->{
                finish()
            }
            R.id.share_day->{
                current_show_type=1
                binding!!.contain10.visibility=View.GONE
                binding?.shareContainer3!!.shareContainer.visibility=View.GONE
                getHistoryDanceList(1,intent.getLongExtra("data3",0)*1000L)
            }
            R.id.image_result->{
                ImagesActivity.startActivity(getActivity(),2,Constants.SHARE_IMAGE_LOACAL_PATH)
            }
        }
    }
    //获取指定日期的跳舞记录
    private fun getHistoryDanceList(type: Int,time_stamp:Long){
        val params=CommonUtils.getTargetParams(Constants.BASE_URL+"/zao_dance/todayDance")
        // The millisecond timestamp is formatted with the pattern "yyyy-M-d", and type is sent as
        // a string.
        params.addBodyParameter("day", DateUtil.longToString(time_stamp,"yyyy-M-d"))
        params.addBodyParameter("type", ""+type)
        Log.e(TAG, "getHistoryDanceList: ====>>"+params )
        x.http().post(params,object :
            Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, ":getHistoryDanceList ====>>"+result )
                // The parse runs in two stages: the envelope first, then its info string as
                // InfoData5.
                val root_bean=JSON.parseObject(result,CommonRootBean::class.java)
                if (type==1){
                    day_dance_list5=JSON.parseObject(root_bean.info, InfoData5::class.java)
                    // Only a non-null empty list gives the toast and finish. A null dance_info
                    // makes the comparison false, so the code goes on to initShare2.
                    if (day_dance_list5!!.dance_info?.size==0){
                        com.norvevik.library.utils.CommonUtils.showToast("当天还没跳过舞")
                        Log.e(TAG, "getHistoryDanceList: ====>>"+"当天还没跳过舞" )
                        finish()
                        return
                    }
                    binding?.shareContainer2!!.shareContainer.visibility=View.VISIBLE
                    // The activity's intent is passed along with the "超过当日 " label and 240.
                    CommonUtils.initShare2(day_dance_list5!!,
                        binding!!.shareContainer2.bbc,
                        intent,
                        getActivity(),
                        binding!!.imageResult,
                        "超过当日 ",240)
                }
            }
            override fun onCancelled(cex: Callback.CancelledException) {
            }
            // The activity stays open and shows the exception text. onCancelled and onFinished do
            // nothing.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "getHistoryDanceList: ====>>"+ex )
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }
            override fun onFinished() {
            }
        })
    }
    private fun initView() {

    }
}
