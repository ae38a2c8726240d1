/*
 * Lets the user change their nickname and avatar and save both to the server. The current profile
 * is loaded into the form at startup, and a newly picked photo is cropped to a square and
 * compressed to a local file. On save, the nickname is sent to a text check; if a new photo was
 * picked, it is also uploaded to Qiniu and its URL sent to an image check. Passing results are
 * counted in the shared `callback`, and once every check has passed, `updateInfo` posts the
 * nickname and `web_avatar`. A rejection goes through the handler as message 10 and shows a single
 * warning toast per save.
 */
package com.welvelia.zao.ui.user

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData28
import com.example.commonlibrary.mode.json2.UserInfoData
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityEditInfoBinding
import com.welvelia.zao.ui.MainActivity
import com.welvelia.zao.utils.CommonUtils
import com.welvelia.zao.utils.LengthFilter
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.model.json.ImageData
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.utils.ImageUtil
import com.norvevik.library.view.ActionBarView
import com.norvevik.library.view.SelectorSingleImage

import java.io.File
import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject
import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

/**
 * Screen for editing the nickname and avatar; the counters `success_num` and `upload_img_num` and
 * the flag `has_show_reject_toast` are reset on each save.
 */
class EditInfoActivity : SmartActivity() {
    private val TAG = EditInfoActivity::class.java.simpleName
    /**
     * Set in `onCreate`; later code dereferences it with `!!`, so it must not be used before
     * `setContentView` has run.
     */
    var binding: ActivityEditInfoBinding? = null
    /**
     * Guards against two rejection toasts when both the text check and the image check fail in the
     * same save; the save handler resets it.
     */
    var has_show_reject_toast = false
    /**
     * `initView` installs the text watcher before `init` fills in the nickname, so that first
     * programmatic `setText` is what clears `first`. The upload token is requested here because a
     * save only uploads when `ABpplication.upload_token` is non-empty.
     */
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_info) as ActivityEditInfoBinding
        setStatusBarLightMode()
        binding?.setOnClickListener(this)
        initView()
        init()
        CommonUtils.getUploadToken()
    }

    /**
     * Message 10 is sent by `callback` for event types 2 and 3, meaning the image or the text was
     * judged not legal.
     */
    override fun handlerCallBack(msg: Message?) {
        super.handlerCallBack(msg)
        if (msg!!.what == 10) {
            if (!has_show_reject_toast) {
                has_show_reject_toast = true
                com.norvevik.library.utils.CommonUtils.showToast("头像或昵称涉及敏感信息，请修改")
                // The progress dialog is hidden only together with the first toast; a second
                // rejection in the same save does nothing here.
                hideProgressDialog()
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        CommonUtils.playClick()
        // Only the clear button is handled; it empties the nickname, which in turn updates the
        // counter through the text watcher.
        when (view.getId()) {
            R.id.btn_clean -> binding?.inputView?.setText("")
        }
    }

    private fun initView() {
        binding!!.actionBar.updateAllContent(R.mipmap.icon_back, "修改资料", "保存")
        (binding!!.actionBar.findViewById(R.id.right_view) as TextView).setTextColor(resources.getColor(R.color.gray))
        binding!!.actionBar.setCallback(object : ActionBarView.ICallback {
            // Type 0 is the back icon and type 1 is the Save label.
            public override fun onSendEvent(type: Int, content: String?) {
                CommonUtils.playClick()
                when (type) {
                    0 -> finish()
                    1 -> {
                        val text = binding?.inputView?.getText().toString()
                        // The dialog is shown before validation, so each early return below must
                        // hide it again.
                        showProgressDialog(true)
                        if (TextUtils.isEmpty(text)) {
                            hideProgressDialog()
                            com.norvevik.library.utils.CommonUtils.showToast("昵称不能为空")
                            return
                        }
                        if (TextUtils.isEmpty(web_avatar)) {
                            hideProgressDialog()
                            com.norvevik.library.utils.CommonUtils.showToast("未上传图片")
                            return
                        }
                        // `first` is still true when the user has neither typed nor picked a photo
                        // since the form was filled.
                        if (first) {
                            hideProgressDialog()
                            com.norvevik.library.utils.CommonUtils.showToast("当前没有修改哦~")
                            return
                        }
                        // Resets the counters so that a repeated save starts from zero and needs a
                        // full new set of passing checks.
                        success_num = 0
                        upload_img_num = 0
                        has_show_reject_toast = false
                        // The text check always runs; the image check is added only when a new
                        // local photo exists.
                        sensitiveDetectionText(text, callback)
                        // `local_url` is set only by `onActivityResult`, while `init` sets just
                        // `web_url`, so an unchanged avatar is never re-uploaded.
                        val imageData: ImageData? = (binding!!.selected2 as SelectorSingleImage).image_data
                        val local_url = imageData?.local_url
                        if (!TextUtils.isEmpty(ABpplication.upload_token) && !TextUtils.isEmpty(local_url)) {
                            // Raises the number of passes needed from 1 to 2, one for the text
                            // check and one for the image check.
                            upload_img_num = 1
                            uploadImage(local_url!!)
                        }
                    }
                }
            }
        })
        // Caps the nickname at 20 characters, which matches the "/20" counter below.
        binding!!.inputView.setFilters(arrayOf<InputFilter>(LengthFilter(20, "最多输入 ")))
        binding!!.inputView.addTextChangedListener(object : TextWatcher {
            public override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            public override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            public override fun afterTextChanged(s: Editable) {
                // The first change comes from `init` filling in the saved nickname, so it only
                // clears `first` and leaves the button gray.
                if (!first) {
                    (binding!!.actionBar.findViewById(R.id.right_view) as TextView).setTextColor(resources.getColor(R.color.color10))
                }
                first = false
                // For example, a 7-character nickname shows "7/20".
                binding!!.hint2?.text = s.length.toString() + "/20"
            }
        })
        // Delayed so the cursor moves to the end after the layout and the initial text are in
        // place.
        x.task().postDelayed(Runnable { binding!!.inputView.setSelectionEnd() }, 300)
    }

    /**
     * True until the user edits the nickname or picks a photo; while it is true, Save refuses with
     * a "no change" toast.
     */
    var first = true
    var success_num = 0
    var upload_img_num = 0
    /**
     * Collects the results of the checks: type 1 is a pass, type 2 is an image rejection and type
     * 3 is a text rejection.
     */
    val callback: SmartActivity.ICallback = object : SmartActivity.ICallback {
        public override fun onSendEvent(type: Int, vararg s: Any?) {
            when (type) {
                1 -> {
                    success_num++
                    Log.e(TAG, "onSendEvent: ====>>" + "success_num:$success_num")
                    // With no new photo, `upload_img_num` is 0 and one text pass triggers the
                    // update; with a photo it is 1, so the text pass and the image pass are both
                    // required (1 + 1 = 2).
                    if (success_num == upload_img_num + 1) {
                        updateInfo()
                        hideProgressDialog()
                    }
                }
                2, 3 -> {
                    // Rejections go through the handler so that `handlerCallBack` shows the toast
                    // just once.
                    val msg = Message()
                    msg.what = 10
                    handler!!.sendMessage(msg)
                }
            }
        }
    }

    /**
     * Posts the nickname from the input field and `web_avatar`, which holds either the saved
     * avatar or the URL of a newly uploaded photo.
     */
    private fun updateInfo() {
        val content: String = binding?.inputView?.getText().toString()
        val params2: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_user/updateUserInfo")
        params2.addBodyParameter("username", content)
        params2.addBodyParameter("avatar", web_avatar)
        Log.e(TAG, "updateInfo: ====>>$params2")
        val activity: Activity = this
        val callback = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "updateInfo: ====>>$result")
                val rootBean: CommonRootBean = JSON.parseObject(result, CommonRootBean::class.java)
                // Success requires both `result` true and `info` equal to "1"; any other reply is
                // shown as the nickname already being taken.
                if (rootBean.result && TextUtils.equals(rootBean.info, "1")) {
                    com.norvevik.library.utils.CommonUtils.showToast("保存成功")
                    val intent = Intent()
                    // Broadcasts a refresh action so other screens listening for it can reload,
                    // then opens `MainActivity` and closes this screen.
                    intent.action = "action.dynamic_refresh.brocast"
                    sendBroadcast(intent)
                    MainActivity.startActivity(activity, 0, 2)
                    finish()
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast("该昵称已被占用，请更换")
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "updateInfoonError: ====>>$ex")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            // Runs after success or error, so the dialog is always hidden once the request ends.
            override fun onFinished() {
                hideProgressDialog()
            }
        }
        x.http().post(params2, callback)
    }

    /**
     * Sets up the single-image selector, whose type 1 event hides the keyboard. It then fills the
     * form from the stored user info when that info exists.
     */
    fun init() {
        (binding!!.selected2 as SelectorSingleImage).init(this, 1, object : com.norvevik.library.callback.ICallback {
            public override fun onSendEvent(type: Int, vararg s: Any?) {
                if (type == 1) {
                    binding?.inputView?.hideSoftInput()
                }
            }
        })
        val myInfo: UserInfoData? = CommonUtils.getUserInfoData()
        if (myInfo != null) {
            val imageData = ImageData()
            imageData.web_url = myInfo.avatar
            // Seeds `web_avatar` with the saved avatar so the "no image uploaded" check passes
            // when only the nickname changes; a null avatar becomes an empty string.
            web_avatar = myInfo.avatar ?: ""
            (binding!!.selected2 as SelectorSingleImage).updateImageCorp(imageData)
            binding?.inputView?.setText(myInfo.username)
        }
    }

    /**
     * Posts the text to the server's text check; `legal` == 1 reports type 1 and any other value
     * reports type 3, both passing the text along.
     */
    fun sensitiveDetectionText(text: String, callback: SmartActivity.ICallback) {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_common/textCheck")
        params.addBodyParameter("text", text)
        Log.e(TAG, "sensitiveDetectionText: ====>>$params")
        val callback1 = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "sensitiveDetectionText: ====>>$result")
                val rootBean: CommonRootBean = JSON.parseObject(result, CommonRootBean::class.java)
                // `info` is itself a JSON string and is parsed a second time into `InfoData28`.
                val data: InfoData28 = JSON.parseObject(rootBean.info, InfoData28::class.java)
                if (data.legal == 1) {
                    callback.onSendEvent(1, text)
                } else {
                    callback.onSendEvent(3, text)
                }
            }

            // A network error reports no event to `callback`, so the counters stop short and
            // `updateInfo` is not called for this save.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "sensitiveDetectionText: ====>>$ex")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
                hideProgressDialog()
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback1)
    }

    /**
     * URL of the avatar sent by `updateInfo`; it is seeded by `init` and replaced by `uploadImage`
     * as soon as an upload succeeds.
     */
    var web_avatar: String = ""
    /**
     * Same flow as the text check but for an image URL; a failed check reports type 2 instead of
     * 3.
     */
    fun sensitiveDetectionPic(url: String, callback: SmartActivity.ICallback) {
        val params: RequestParams = CommonUtils.getTargetParams(Constants.BASE_URL + "/zao_common/imgCheck")
        params.addBodyParameter("url", url)
        Log.e(TAG, "sensitiveDetectionPic: ====>>$params")
        val callback1 = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "sensitiveDetectionPic: ====>>$result")
                val rootBean: CommonRootBean = JSON.parseObject(result, CommonRootBean::class.java)
                val data: InfoData28 = JSON.parseObject(rootBean.info, InfoData28::class.java)
                if (data.legal == 1) {
                    callback.onSendEvent(1, url)
                } else {
                    callback.onSendEvent(2, url)
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "sensitiveDetectionPic: ====>>$ex")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
                hideProgressDialog()
            }

            override fun onCancelled(cex: Callback.CancelledException) {}
            override fun onFinished() {}
        }
        x.http().post(params, callback1)
    }

    /**
     * Uploads the local file through the shared Qiniu `UploadManager` with the stored token; when
     * the manager is null, nothing is uploaded and no callback is made.
     */
    fun uploadImage(local_path: String) {
        val options: UploadOptions = UploadOptions(null, null, true, object : UpProgressHandler {
            override fun progress(key: String, percent: Double) {
                Log.i("qiniutest", "percent:$percent")
            }
        }, null)
        val file = File(local_path)
        // The key is "zao/" plus a generated word, the current milliseconds and the file
        // extension, such as "zao/<word>1700000000000.jpg".
        val keyname: String = "zao/" + com.norvevik.library.utils.CommonUtils.generateWord() + System.currentTimeMillis() + CommonUtils.getFileEx(local_path)
        val uploadManager: UploadManager? = ABpplication.uploadManager
        if (uploadManager != null) {
            uploadManager.put(file, keyname, ABpplication.upload_token,
                    object : UpCompletionHandler {
                        override fun complete(key: String?, info: ResponseInfo?, response: JSONObject?) {
                            System.currentTimeMillis()
                            // On success the public URL is built from `keyname`, the key chosen
                            // here, not from the key in the response.
                            if (info!!.isOK) {
                                try {
                                    val v = response!!.toString()
                                    Log.e("zw", v + info)
                                    val fileKey = response.getString("key")
                                    val web_url = Constants.getQiniuFileUrl(keyname)
                                    Log.e(TAG, "uploadImage: ====>>web_url:$web_url")
                                    val fileHash = response.getString("hash")
                                    Log.e(TAG, "File Size: ")
                                    Log.e(TAG, "File Key: $fileKey")
                                    Log.e(TAG, "File Hash: $fileHash")
                                    Log.e(TAG, "X-Reqid: " + info.reqId)
                                    Log.e(TAG, "X-Via: " + info.xvia)
                                    Log.e(TAG, "--------------------------------上传成功")
                                    // `web_avatar` takes the new URL before the image check
                                    // answers, so the next `updateInfo` sends this URL.
                                    web_avatar = web_url
                                    //图片是否敏感检测
                                    sensitiveDetectionPic(web_url, callback)
                                } catch (e: JSONException) {
                                    // A response missing "key" or "hash" ends here: the dialog
                                    // stays up and the image check is never sent.
                                    Log.e(TAG, "--------------------------------\n上传失败")
                                }
                            } else {
                                Log.e(TAG, info.toString())
                                if (response != null) {
                                    Log.e(TAG, response.toString())
                                }
                                Log.e(TAG, "--------------------------------\n上传失败")
                                // A failed upload hides the dialog and shows an upload-failed
                                // toast; no event reaches `callback`.
                                hideProgressDialog()
                                com.norvevik.library.utils.CommonUtils.showToast("图片上传失败")
                            }
                        }
                    }, options)
        }
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick leaves the form and `first` unchanged.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            30016 -> {
                // Picking a photo counts as a change even if the file cannot be decoded.
                first = false
                (binding!!.actionBar.findViewById(R.id.right_view) as TextView).setTextColor(resources.getColor(R.color.color10))
                val uri = data!!.data
                val localpath: String = FileUtil.getRealFilePath(this, uri)
                val bitmap: Bitmap? = BitmapFactory.decodeFile(localpath)
                val imageData = ImageData()
                imageData.local_url = localpath
                (binding!!.selected2 as SelectorSingleImage).updateImageCorp(imageData)
                if (bitmap == null) {
                    com.norvevik.library.utils.CommonUtils.showToast("图片有误 请换一张试试~")
                    return
                }
                // The shorter side is used, so a 800×600 photo gives 600, and 590 is passed to the
                // square crop.
                val radius: Int = if (bitmap.getWidth() > bitmap.getHeight()) bitmap.getHeight() else bitmap.getWidth()
                val bitmap0: Bitmap = ImageUtil.centerSquareScaleBitmap(bitmap, radius - 10)
                // The crop is saved under `savePath_dance_package` with "avater_", a generated
                // word and the original file name with its suffix.
                val savePath: String = Constants.savePath_dance_package + "avater_" + com.norvevik.library.utils.CommonUtils.generateWord() + FileUtil.getFileNameWithSuffix(localpath)
                ImageUtil.saveBitmapFile3(bitmap0, savePath)
                ImageUtil.compressBmpToFile(savePath)
                // Points `local_url` of the `ImageData` passed to the selector at the compressed
                // copy, so a save uploads the cropped file rather than the original.
                imageData.local_url = savePath
            }
        }
    }

    /**
     * Handles request 30018 only. When every permission is granted, it creates the storage folder
     * and opens the image picker.
     */
    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 30018 && grantResults.size > 0) {
            var blocked = false
            val perList: MutableList<String> = ArrayList()
            for (i in grantResults.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    perList.add(permissions[i])
                    // A denied permission with no rationale to show counts as blocked, meaning
                    // Android will not prompt again, so a dialog explains it instead.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        blocked = true
                    }
                }
            }
            if (perList.size == 0) {
                FileUtil.createFolder(Constants.savePath_dance_sd)
                (binding!!.selected2 as SelectorSingleImage).autoClick()
            } else {
                // Denied but not blocked: nothing happens, and the user can tap again to be asked
                // again.
                if (blocked) {
                    CommonUtils.showResqueStoreDialog(this, 1, object : com.norvevik.library.callback.ICallback {
                        override fun onSendEvent(type: Int, vararg objects: Any?) {}
                    })
                }
            }
        }
    }

    companion object {
        /**
         * Opens this screen with no extras; `params` is not put into the intent.
         */
        fun startActivity(context: Activity, vararg params: Any?) {
            val intent = Intent(context, EditInfoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
