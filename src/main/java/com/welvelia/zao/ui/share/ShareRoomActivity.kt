/*
 * Shows a room number over a blurred copy of a downloaded picture and lets the user save the
 * composed view or share it to WeChat. startActivity packs the number and the picture URL as
 * extras for mode 0; init shows the number and calls blurImage, which downloads the picture to a
 * local path and, once the download callback reports type 1, shows a blurred copy. Each share
 * action first renders container3 into local_path. Saving may need storage permissions, requested
 * with code 30018 and handled in onRequestPermissionsResult.
 */
package com.welvelia.zao.ui.share

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityShareRoomBinding
import com.welvelia.zao.utils.CommonJavaUtils
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.utils.ImageUtil

import java.util.ArrayList

/**
 * 显示房间的宿主
 */
class ShareRoomActivity:SmartActivity() {
    var binding:ActivityShareRoomBinding?=null
    private val TAG="ShareRoomActivity"
    /**
     * Fixed file name: each save or WeChat press overwrites it with a fresh render.
     */
    private val local_path=Constants.savePath_dance_package+"share_room.png"
    companion object{
        /**
         * Only mode 0 writes extras: args[1] as the number string and args[2] as the picture URL.
         * A wrong type throws on the cast.
         */
        fun startActivity(context: Activity, vararg args: Any) {
            val intent = Intent(context, ShareRoomActivity::class.java)
            val mode=args[0] as Int
            if (mode==0){
                intent.putExtra("data1", mode)//模式
                intent.putExtra("data2", args[1] as String)
                intent.putExtra("data3", args[2] as String)//信息
            }
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding=DataBindingUtil.setContentView(this,R.layout.activity_share_room)
        setStatusBarLightMode(resources.getColor(R.color.transparent),R.color.transparent50)
        binding?.setOnClickListener(this)
        initView()

        init()
    }

    fun init() {
        setMode(intent.getIntExtra("data1",0))
        val number=intent.getStringExtra("data2")//楼号
        // The cast throws when data3 is absent, so the activity must be started in mode 0 with a
        // URL.
        val room_image=intent.getStringExtra("data3") as String//头像

        // The "" + prefix turns a missing data2 into the text "null".
        binding!!.numberView.text = "" + number
        binding!!.numberView.typeface = CommonUtils.numTypeface
        blurImage(room_image)
    }

    fun blurImage(image_url:String) {
        // The download target is named from the URL through getDanceInsideString and sits under
        // savePath_dance_package.
        val avatar_local=Constants.savePath_dance_package+CommonJavaUtils.getDanceInsideString(image_url)
        com.norvevik.library.utils.CommonUtils.downLoadFile(image_url,
            avatar_local, object : ICallback {
                override fun onSendEvent(type: Int, vararg datas: Any?) {
                    // Only type 1 decodes and shows the file; types 2 and 3 and any other value
                    // change nothing.
                    if (type in 1..3){
                        if (type==1){
                            // The file is decoded with the options from getBitmapOption(1) and
                            // blurred with radius 100 and the false flag.
                            val spec_bitmap=BitmapFactory.decodeFile(
                                avatar_local,
                                com.example.commonlibrary.utils.CommonJavaUtils.getBitmapOption(1)
                            )
                            binding?.bgImage!!.setImageBitmap(
                                ImageUtil.doBlur(
                                    spec_bitmap,
                                    100,
                                    false
                                )
                            )
                        }
                    }
                }
            })


    }

    fun getLocal_path():String {
        return local_path
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            R.id.btn_save->{
                // The composed view is rendered, passed through cutStickerBitmap and written to
                // local_path before the permission check. The file therefore already exists if
                // saveToLocal only runs after a later grant.
                ImageUtil.saveBitmapFile3(CommonJavaUtils.cutStickerBitmap(CommonUtils.createMPTViewBitmap(binding!!.container3)),getLocal_path())
                // This points the shared global at this file; ShareActivity4 reads the same global
                // for its WeChat and preview actions.
                Constants.SHARE_IMAGE_LOACAL_PATH=getLocal_path()
                if (!checkPermissions(Constants.STORE_PERMISSIONS)){
                    getActivity().requestPermissions(30018,Constants.STORE_PERMISSIONS)
                }else{
                    CommonUtils.saveToLocal(getActivity())
                }
            }
            R.id.btn_wechat_chat->{
                // Unlike ShareActivity4, this button finishes the activity even when the file is
                // missing and nothing was shared.
                ImageUtil.saveBitmapFile3(CommonJavaUtils.cutStickerBitmap(CommonUtils.createMPTViewBitmap(binding!!.container3)),getLocal_path())
                if (FileUtil.isCacheFileExist(getLocal_path())){
                    CommonUtils.shareImageWechat(0,getLocal_path())
                }
                finish()
            }
            R.id.share_wechat_dynamic->{
                ImageUtil.saveBitmapFile3(CommonJavaUtils.cutStickerBitmap(CommonUtils.createMPTViewBitmap(binding!!.container3)),getLocal_path())
                if (FileUtil.isCacheFileExist(getLocal_path())){
                    CommonUtils.shareImageWechat(1,getLocal_path())
                }
                finish()
            }
            R.id.btn_cancel->{
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission result is handled the same way as in ShareActivity4: with everything
        // granted it creates the folder and calls saveToLocal; otherwise it shows the dialog or
        // finishes.
        if(requestCode==30018 &&grantResults!=null&&grantResults.isNotEmpty()){
            val needPermissionList=ArrayList<String>()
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

    private fun initView() {

    }

}
