/*
 * Runs the screen for composing a post with text, pictures or one video, keeping a draft in MMKV
 * under the key "save_draf", and submitting it after server-side content checks. Picked pictures
 * are saved as two local copies and both are uploaded to Qiniu storage; the item in the picture
 * list then gets its web URL from the upload callback. A picked video is uploaded directly, or
 * first compressed on a background task when its bitrate is high. Publishing sends every uploaded
 * picture URL and the text to check endpoints, counts the legal replies in success_num, and calls
 * sendContent once that count covers upload_img_num plus upload_text_num. onPause saves a draft
 * unless no_save was set by a successful post or by choosing not to save.
 */
package com.welvelia.zao.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.os.Message
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonInfo
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData28
import com.example.commonlibrary.mode.json2.Post_info
import com.example.commonlibrary.mode.json2.SendBodyParameter4
import com.example.commonlibrary.mode.json2.UserInfo
import com.iceteck.silicompressorr.SiliCompressor
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivitySendBinding
import com.welvelia.zao.ui.lib.VideoPlayActivity
import com.welvelia.zao.ui.user.SelectPersonActivity
import com.welvelia.zao.utils.CommonUtils
import com.welvelia.zao.utils.LengthFilter
import com.qiniu.android.storage.UploadOptions
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.adapter.HomeListAdapter
import com.norvevik.library.model.BaseDataItem
import com.norvevik.library.model.json.ImageData
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.utils.ImageUtil
import com.norvevik.library.utils.MMKVTool
import com.norvevik.library.view.ActionBarView

import java.io.File
import java.util.ArrayList

import org.json.JSONException
import org.xutils.common.Callback
import org.xutils.x

class SendActivity : SmartActivity(), View.OnClickListener {
    /**
     * Set in onCreate before initView and init run; every other method dereferences it with !!, so
     * none may be called earlier.
     */
    var binding: ActivitySendBinding? = null
    /**
     * Holds only the save-draft prompt; hideConfirmDialog dismisses it and sets it back to null.
     */
    private var dialog: Dialog? = null

    /**
     * The layout is bound first, then initView wires the action bar and text watcher, then init
     * restores the draft and sets up the picture list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send)
        binding?.onClickListener = this
        setStatusBarLightMode()
        initView()
        init()
        // Requests an upload token; uploadImage and uploadVideo later read one through
        // ABpplication.getUpload_token().
        CommonUtils.getUploadToken()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            // Opens the player for the uploaded video URL, not the local file.
            R.id.icon_video -> {
                binding!!.inputContent.hideSoftInput()
                VideoPlayActivity.startActivity(activity, 0, videoWebUrl)
            }
            // Drops both video paths and swaps back to the picture selector, so canSend and
            // saveDraf no longer see a video.
            R.id.video_close -> {
                videoWebUrl = ""
                videoLocalUrl = ""
                binding!!.videoContainer1.visibility = View.GONE
                binding!!.selected3.selectContainerKotlin.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Closes the screen at once when there is no user info; the selector needs the user_type.
     */
    private fun init() {
        // Stays invisible until the delayed task below has restyled the list items, unless a
        // restored draft holds a video.
        binding!!.selected3.selectContainerKotlin.visibility = View.INVISIBLE
        val userInfoData = CommonUtils.getUserInfoData()
        if (userInfoData == null) {
            finish()
            return
        }
        val user_type = userInfoData!!.user_type
        // The selector reports events by number: 3 opens the image viewer at the index in args[0],
        // 5 refreshes the publish button colour, and 1 hides the keyboard.
        binding!!.selected3.selectContainerKotlin.init(
            this,
            user_type,
            object : com.norvevik.library.callback.ICallback {
                override fun onSendEvent(event: Int, vararg args: Any) {
                    when (event) {
                        3 -> {
                            val list_iv = binding!!.selected3.selectContainerKotlin.listView!!
                            val listAdapter = list_iv.adapter as HomeListAdapter
                            val dataList = listAdapter.dataList!!
                            val info = Post_info()
                            // Only items that already have a web URL go into the viewer, so a
                            // picture still uploading or the add-picture slot is left out and the
                            // indexes can shift.
                            for (i in dataList.indices) {
                                val baseDataItem = dataList[i] as BaseDataItem
                                val imageData =
                                    baseDataItem.data as ImageData
                                if (!TextUtils.isEmpty(imageData.web_url)) {
                                    info.pic.add(imageData.web_url)
                                }
                            }
                            ImagesActivity.startActivity(
                                activity,
                                0,
                                info,
                                args[0] as Int
                            )
                        }
                        5 -> {
                            updateRightBtnStatus()
                        }
                        1 -> {
                            binding!!.inputContent.hideSoftInput()
                        }
                    }
                }
            })
        // The picture list scrolls sideways.
        val layoutManager_at_list = LinearLayoutManager(binding!!.root.context)
        layoutManager_at_list.orientation = LinearLayoutManager.HORIZONTAL
        val list_iv = binding!!.selected3.selectContainerKotlin.listView!!
        list_iv.setLayoutManager(layoutManager_at_list)
        // An empty string means no draft.
        val tag1 = MMKVTool.getString(this, "save_draf", "")
        if (!TextUtils.isEmpty(tag1)) {
            val bodyParameter4 = JSON.parseObject(tag1, SendBodyParameter4::class.java)!!
            if (!TextUtils.isEmpty(bodyParameter4.post_info.content)) {
                binding!!.inputContent.setText(bodyParameter4.post_info.content)
                binding!!.inputContent.setSelectionEnd()
            }
            // Replaces the default empty list; afterTextChanged and onActivityResult use at_list
            // with !!, so a draft saved without one would make those calls fail.
            at_list = bodyParameter4.at_list
            // Only the last video URL is kept; saveDraf and sendContent write at most one.
            for (i in bodyParameter4.post_info.video) {
                videoWebUrl = i
            }
            // With a video the picture selector is hidden and the video thumbnail is shown
            // instead.
            if (!TextUtils.isEmpty(videoWebUrl)) {
                binding!!.videoContainer1.visibility = View.VISIBLE
                binding!!.selected3.selectContainerKotlin.visibility = View.GONE
                com.norvevik.library.utils.CommonUtils.getXImage()
                    .bind(binding!!.iconVideo, CommonUtils.getVideoImage(videoWebUrl))
            } else {
                val listView = binding!!.selected3.selectContainerKotlin.listView!!
                val listAdapter = listView.adapter as HomeListAdapter
                val dataList = listAdapter.dataList
                // Each draft picture is bound as its own one-item list with only a web URL, so it
                // counts as uploaded and has no local file.
                for (i in bodyParameter4.post_info.pic) {
                    var imageData: ImageData
                    val imageDataList: MutableList<ImageData> = mutableListOf()
                    imageData = ImageData()
                    imageData.web_url = (i)
                    imageDataList.add(imageData)
                    binding!!.selected3.selectContainerKotlin
                        .bindImageList(imageDataList, false)
                }
            }
        }
        binding!!.inputContent.setFocusable(true)
        binding!!.inputContent.setFocusableInTouchMode(true)
        binding!!.inputContent.requestFocus()
        // After 500 ms the keyboard is shown and, when there is no video, the list items are
        // restyled and the selector made visible; the button colour is then refreshed for the
        // restored content.
        x.task().postDelayed({
            binding!!.inputContent.showSoftInput()
            if (TextUtils.isEmpty(videoWebUrl)) {
                swapListItemUI()
                binding!!.selected3.selectContainerKotlin.visibility = View.VISIBLE
            }
            updateRightBtnStatus()
        }, 500)
    }

    /**
     * Text before the latest edit, used to tell whether an edit added characters.
     */
    var last_input = ""
    private fun initView() {
        binding!!.videoContainer1.visibility = View.GONE
        val actionBar = binding!!.actionBar as ActionBarView
        // Sets the bar's right button label (publish) and left label (cancel); they start grey
        // until canSend passes.
        actionBar.updateAllContent2(-1, "", "发布", "取消")
        val content_view = actionBar.findViewById<TextView>(R.id.content_view)
        actionBar.left_text.setTextColor(resources.getColor(R.color.gray_text))
        actionBar.right_view.setTextColor(resources.getColor(R.color.gray_line01))
        // Event 0 is the left button (leave) and event 1 the right button (publish).
        actionBar.setCallback(object : ActionBarView.ICallback {
            override fun onSendEvent(event: Int, content: String?) {
                CommonUtils.playClick()
                when (event) {
                    0 -> {

                        //返回
                        val content = binding!!.inputContent.text.toString()
                        // A single list item is allowed because an item with no URL is drawn as
                        // the add-picture slot by swapListItemUI.
                        val list_iv = binding!!.selected3.selectContainerKotlin.listView!!
                        val listAdapter = list_iv.adapter as HomeListAdapter
                        val dataList = listAdapter.dataList
                        binding!!.inputContent.hideSoftInput()
                        // Leaving without text, pictures or video clears any stored draft and
                        // closes; anything else asks whether to keep the draft.
                        if (TextUtils.isEmpty(content)) {
                            if (dataList!!.size <= 1 && TextUtils.isEmpty(videoWebUrl)) {
                                cleanDraf()
                                finish()
                                return
                            }
                        }
                        save_draf = true
                        binding!!.inputContent.hideSoftInput()
                        showSaveDialog()
                    }
                    1 -> {
                        // The progress dialog stays up until a check fails, a rejection is shown,
                        // or sendContent finishes.
                        showProgressDialog(true)
                        // canSend treats whitespace-only text as empty, and the toast asks the
                        // user to fill in content.
                        if (!canSend()) {
                            com.norvevik.library.utils.CommonUtils.showToast("请填写发布内容")
                            hideProgressDialog()
                            return
                        }
                        val content = binding!!.inputContent.text.toString()
                        save_draf = false
                        cleanDraf()
                        val list_iv =
                            binding!!.selected3.selectContainerKotlin.listView!!
                        val listAdapter = list_iv.adapter as HomeListAdapter
                        val dataList = listAdapter.dataList
                        // The counters are reset before any check starts, because the callbacks
                        // for this round compare against them.
                        success_num = 0
                        upload_img_num = 0
                        upload_text_num = 0
                        binding!!.inputContent.hideSoftInput()
                        // Text is checked only when the raw field is non-empty, so spaces alone
                        // still add one text check.
                        if (TextUtils.isEmpty(content)) {
                            upload_text_num = 0
                        } else {
                            upload_text_num = 1
                            sensitiveDetectionText(content, callback)
                        }
                        // With a video no picture is checked; when there is also no text nothing
                        // is checked at all, so the post is sent at once.
                        if (!TextUtils.isEmpty(videoWebUrl)) {
                            // When there is text, sendContent runs from message 11 after the text
                            // check passes.
                            if (TextUtils.isEmpty(content)) {
                                sendContent()
                            }
                            return
                        }
                        for (i in dataList!!.indices) {
                            val baseDataItem = dataList[i] as BaseDataItem
                            val imageData =
                                baseDataItem.data as ImageData
                            if (!TextUtils.isEmpty(imageData.web_url)) {
                                // Each uploaded picture is checked through the URL of its other
                                // copy, made by replacing the dynamic_high_ prefix with
                                // dynamic_compress_size_.
                                upload_img_num++
                                var high = imageData.web_url.replace(
                                    dynamic_high_,
                                    dynamic_compress_size_,
                                    false
                                )
                                sensitiveDetectionPic(high, callback)
                            }
                        }
                        // Reached when canSend counted only pictures with a local path and no web
                        // URL yet, so there is nothing to check.
                        if (upload_img_num + upload_text_num == 0) {
                            com.norvevik.library.utils.CommonUtils.showToast("请填写发布内容")
                            hideProgressDialog()
                        }
                    }
                }
            }
        })
        //最多输入内容
        binding!!.inputContent.setFilters(
            arrayOf<InputFilter>(
                LengthFilter(
                    999,
                    "最多发表 "
                )
            )
        )
        // Watches edits to raise the person picker on a typed @ and to keep the publish button
        // colour current.
        binding!!.inputContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                last_input = s.toString()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val content = s.toString()
                // Clearing the whole text also drops every mentioned user.
                if (TextUtils.isEmpty(content)) {
                    at_list!!.clear()
                } else {
                    // Only growing edits are tested, and only the last character of the whole
                    // text, so an @ typed in the middle does not open the picker; for example "hi"
                    // to "hi@" does.
                    if (content.length > last_input.length) {
                        val str = content.substring(content.length - 1)
                        if (TextUtils.equals(str, "@")) {
                            // The picker is started from the current activity of AppManager with
                            // request code 0; its result arrives in onActivityResult as request
                            // code 3013.
                            SelectPersonActivity.startActivity(
                                AppManager.getAppManager()!!
                                    .currentActivity()!!, 0
                            )
                        }
                    }
                    last_input = content
                }
                updateRightBtnStatus()
            }
        })
    }

    /**
     * Length seen by the last strTrim call; canSend resets it to 0 before each check.
     */
    private var strLength = 0
    /**
     * Returns true when str still has characters after stripping every char with code 0x20 or
     * lower from both ends, calling itself on the trimmed text until the length stops changing.
     * Example: "  a " (length 4) is trimmed to "a", the next call trims nothing and records length
     * 1, and the third call sees 1 equal to strLength and returns true.
     */
    private fun strTrim(str: String): Boolean {
        // The length check only works as a stop condition when strLength was reset first; a stale
        // value equal to the current length would skip trimming and return true for "   ".
        if (str.length == 0 || strLength == str.length) {
            return str.length != 0
        }
        strLength = str.length
        var startFound = false
        var temp = str
        var index = 0
        var right = temp.length - 1
        // strip characters <= ' ' from both ends
        while (index <= right) {
            // Before the first visible char is found the front char is tested, afterwards the back
            // char.
            val isContainTab = (if (startFound) temp[right] else temp[index]).code <= 0x0020
            if (!startFound) {
                if (!isContainTab) {
                    startFound = true
                } else {
                    index++
                }
            } else {
                if (!isContainTab) {
                    break
                }
                right--
            }
        }
        // For all-blank input the front index passes right, so subSequence(length, length) yields
        // "" and the next call returns false.
        temp = temp.subSequence(index, right + 1).toString()
        return strTrim(temp)
    }

    /**
     * Receives the check results: 1 for a legal reply, 2 for a rejected picture, 3 for rejected
     * text; the 5 sent on a network error matches no branch here.
     */
    val callback: SmartActivity.ICallback = object : SmartActivity.ICallback {
        override fun onSendEvent(event: Int, vararg args: Any) {
            when (event) {
                // Replies arrive one by one, so message 11 is deferred 800 ms and replaced on each
                // success; handlerCallBack only sends when the count covers all checks. Example:
                // two pictures and text give 3; if the timer fires after two replies nothing
                // happens, and the third reply posts 11 again.
                1 -> {
                    success_num++
                    Log.e(
                        TAG,
                        "onSendEvent: ====>>success_num" + success_num + "   :" + upload_img_num + "   upload_text_num:" + upload_text_num + "   save_draf:" + save_draf
                    )
                    handle.removeMessages(11)
                    handle.sendEmptyMessageDelayed(11, 800)
                }
                // Several rejections collapse into one message 10 that fires 3 s after the last of
                // them; a rejection never raises success_num, so message 11 can no longer reach
                // the total.
                2, 3 -> {
                    handle.removeMessages(10)
                    handle.sendEmptyMessageDelayed(10, 3000)
                }
            }
        }
    }

    /**
     * A post is allowed with visible text, at least one picture that has a local or web path, or
     * an uploaded video.
     */
    fun canSend(): Boolean {
        val content = binding!!.inputContent.text.toString()
        val list_iv = binding!!.selected3.selectContainerKotlin.listView!!
        val listAdapter = list_iv.adapter as HomeListAdapter
        val dataList = listAdapter.dataList!!
        var num = 0
        if (dataList.size > 0) {
            for (i in dataList.indices) {
                val baseDataItem = dataList[i] as BaseDataItem
                val imageData =
                    baseDataItem.data as ImageData
                if (!TextUtils.isEmpty(imageData.local_url) || !TextUtils.isEmpty(imageData.web_url)) {
                    num++
                }
            }
        }
        // Reset so strTrim trims the current text instead of stopping on a length left from an
        // earlier call.
        strLength = 0
        return strTrim(content) || num != 0 || !TextUtils.isEmpty(videoWebUrl)
    }

    /**
     * Posts the picture URL to the image check endpoint and reports to callback with the url as
     * argument.
     */
    fun sensitiveDetectionPic(url: String, callback: SmartActivity.ICallback) {
        val params = CommonUtils.getTargetParams(
            "${Constants.BASE_URL}/zao_common/imgCheck"
        )
        params.addBodyParameter("url", url)
        Log.e(TAG, "sensitiveDetectionPic: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "sensitiveDetectionPic: ====>>$result")
                val commonRootBean = JSON.parseObject(
                    result,
                    CommonRootBean::class.java
                )
                val infoData =
                    JSON.parseObject(
                        commonRootBean.info,
                        InfoData28::class.java
                    )
                // Only legal == 1 counts as passing; any other value is a rejection.
                if (infoData.legal == 1) {
                    callback.onSendEvent(1, url)
                } else {
                    callback.onSendEvent(2, url)
                }
            }

            // The error path hides the progress dialog and shows the exception text.
            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "sensitiveDetectionPic: ====>>$ex")
                callback.onSendEvent(5, url)
                hideProgressDialog()
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {
                hideProgressDialog()
            }

            override fun onFinished() {}
        })
    }

    /**
     * Same flow as sensitiveDetectionPic but for text, reporting 3 on rejection.
     */
    fun sensitiveDetectionText(text: String, callback: SmartActivity.ICallback) {
        val params = CommonUtils.getTargetParams(
            "${Constants.BASE_URL}/zao_common/textCheck"
        )
        params.addBodyParameter("text", text)
        Log.e(TAG, "sensitiveDetectionText: ====>>$params")
        x.http().post(params, object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "sensitiveDetectionText: ====>>$result")
                val commonRootBean = JSON.parseObject(
                    result,
                    CommonRootBean::class.java
                )
                val infoData =
                    JSON.parseObject(
                        commonRootBean.info,
                        InfoData28::class.java
                    )
                if (infoData.legal == 1) {
                    callback.onSendEvent(1, text)
                } else {
                    callback.onSendEvent(3, text)
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "sensitiveDetectionText: ====>>$ex")
                hideProgressDialog()
                callback.onSendEvent(5, "")
                com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
            }

            override fun onCancelled(cex: Callback.CancelledException) {
                hideProgressDialog()
            }

            override fun onFinished() {}
        })
    }

    /**
     * Builds the post as a JSON body from the current field, at_list and either the video or the
     * uploaded pictures, and posts it to addPost.
     */
    fun sendContent() {
        val content = binding!!.inputContent.text.toString()
        val params = CommonUtils.getTargetParams(
            "${Constants.BASE_URL}/zao_post/addPost"
        )
        val bodyParameter4 = SendBodyParameter4()
        val info = Post_info()
        bodyParameter4.post_info = info
        info.content = content
        bodyParameter4.at_list = at_list
        // Reads the first four body parameters added by getTargetParams, in that order, into the
        // JSON fields; the body is then replaced by bodyContent, so these copies are how they
        // reach the server.
        bodyParameter4.timestamp = params.getBodyParams()[0].value.toString()
        bodyParameter4.signature = params.getBodyParams()[1].value.toString()
        bodyParameter4.phone_id = params.getBodyParams()[2].value.toString()
        bodyParameter4.app = params.getBodyParams()[3].value.toString()
        // A video excludes pictures from the post, matching the two exclusive containers on
        // screen.
        if (!TextUtils.isEmpty(videoWebUrl)) {
            info.video.add(videoWebUrl)
        } else {
            val list_iv = binding!!.selected3.selectContainerKotlin.listView!!
            val listAdapter = list_iv.adapter as HomeListAdapter
            val dataList = listAdapter.dataList!!
            for (i in dataList.indices) {
                val baseDataItem = dataList[i] as BaseDataItem
                val imageData =
                    baseDataItem.data as ImageData
                if (!TextUtils.isEmpty(imageData.web_url)) {
                    // Pictures are sent with the "?w=...&h=..." suffix built when they were
                    // picked; drafts keep the bare URL, so restored pictures have an empty suffix
                    // unless ImageData supplies one.
                    info.pic.add(imageData.web_url + imageData.image_w_h_str)
                }
            }
        }
        params.bodyContent = JSON.toJSONString(bodyParameter4)
        Log.e(TAG, "sendContent: ====>>$params")
        x.http().post(
            params,
            object : Callback.CommonCallback<String> {
                override fun onSuccess(result: String) {
                    Log.e(TAG, "sendContent: ====>>$result")
                    val commonRootBean =
                        JSON.parseObject(result, CommonRootBean::class.java)
                    val commonInfo =
                        JSON.parseObject(
                            commonRootBean.info,
                            CommonInfo::class.java
                        )
                    // error == 0 is success: the draft is cleared, no_save stops onPause from
                    // writing it back, and the main list is flagged to refresh.
                    if (commonInfo.error == 0) {
                        cleanDraf()
                        no_save = true
                        com.norvevik.library.utils.CommonUtils.showToast("发布成功")
                        MainActivity.startActivity(AppManager.getAppManager()?.currentActivity(), 0, 0)
                        ABpplication.setRefresh_main_list(true)
                        finish()
                    } else {
                        com.norvevik.library.utils.CommonUtils.showToast(commonInfo.msg)
                    }
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    Log.e(TAG, "sendContent: ====>>$ex")
                    com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
                }

                override fun onCancelled(cex: Callback.CancelledException) {}
                // Runs after success, error or cancel, so the progress dialog from publishing
                // always closes here.
                override fun onFinished() {
                    hideProgressDialog()
                }
            })
    }

    /**
     * Gives each visible list item the delete icon and no frame, and shows the add-picture icon on
     * an item that has neither a local nor a web path.
     */
    fun swapListItemUI() {
        val list_iv = binding!!.selected3.selectContainerKotlin.listView!!
        val listAdapter = list_iv.adapter as HomeListAdapter
        val dataList = listAdapter.dataList!!
        for (i in dataList.indices) {
            // Returns at the first position without a view, leaving later items unchanged.
            val view = binding!!.selected3.selectContainerKotlin.listView!!.findViewByPos(i)
            if (view == null) {
                return
            }
            val icon_left = view.findViewById<ImageView>(R.id.icon_left)
            val btn_delete = view.findViewById<ImageView>(R.id.btn_close)
            val rl = icon_left.parent
            val layout = rl as RelativeLayout
            btn_delete.setImageResource(R.mipmap.delete1)
            layout.background = null
            val data = (listAdapter.dataList!![i] as BaseDataItem).data as ImageData
            if (TextUtils.isEmpty(data.local_url) && TextUtils.isEmpty(data.web_url)) {
                icon_left.setImageResource(R.mipmap.icon_add_pic)
                icon_left.scaleType = ImageView.ScaleType.FIT_XY
            }
        }
    }

    /**
     * Right button colour: color10 when canSend passes, otherwise grey; the button stays clickable
     * either way.
     */
    fun updateRightBtnStatus() {
        if (canSend()) {
            val actionBar = binding!!.actionBar as ActionBarView
            actionBar.right_view.setTextColor(resources.getColor(R.color.color10))
        } else {
            val actionBar = binding!!.actionBar as ActionBarView
            actionBar.right_view.setTextColor(resources.getColor(R.color.gray_line01))
        }
    }

    /**
     * Decodes the file twice: first only to read its size, then with a sample size chosen from
     * that size; returns null when decoding fails or throws.
     */
    fun compressImageFromFile(srcPath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val newOpts = BitmapFactory.Options()
            // With inJustDecodeBounds set no pixels are decoded and only outWidth/outHeight are
            // filled.
            newOpts.inJustDecodeBounds = true
            newOpts.inPreferredConfig = Bitmap.Config.RGB_565
            bitmap = BitmapFactory.decodeFile(srcPath, newOpts) //此时返回bm为空
            newOpts.inJustDecodeBounds = false
            val w = newOpts.outWidth
            val h = newOpts.outHeight
            val hh = 1330f
            val ww = 740f
            //缩放比，由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
            var be = 1 //be=1表示不缩放
            // Example: 2660 x 1000 takes this branch and gives (2660 / 1330 + 0.5).toInt() = 2;
            // 1080 x 1920 takes the next one and gives (1920 / 740 + 0.5).toInt() = 3.
            if (w >= h && w >= hh) { //如果宽度大的话根据宽度固定大小缩放
                be = (newOpts.outWidth / hh + 0.5).toInt()
            } else if (w < h && h > ww) { //如果高度高的话根据高度固定大小缩放
                be = (newOpts.outHeight / ww + 0.5).toInt()
            }
            // Keeps the sample size at least 1 for small or unreadable images.
            if (be <= 0) be = 1
            newOpts.inSampleSize = be //设置缩放比例
            newOpts.inPurgeable = true
            newOpts.inInputShareable = true
            bitmap = BitmapFactory.decodeFile(srcPath, newOpts) //重新读入图片
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Asks whether to keep the edit, using the shared dialog_common layout with its close button
     * hidden.
     */
    fun showSaveDialog() {
        dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_common)
        val window = dialog!!.window
        val lp = window!!.attributes
        lp.gravity = Gravity.CENTER
        dialog!!.show()
        val title_view: TextView = dialog!!.findViewById(R.id.title_view)
        val btn_close = dialog!!.findViewById<ImageView>(R.id.btn_right)
        val content_view = dialog!!.findViewById<TextView>(R.id.content_view)
        val btn_cancel = dialog!!.findViewById<TextView>(R.id.btn_cancel)
        val btn_confirm = dialog!!.findViewById<TextView>(R.id.btn_confirm)
        btn_close.visibility = View.GONE
        title_view.text = "提示"
        content_view.text = "保留此次编辑？"
        btn_cancel.text = "不保存"
        btn_confirm.text = "保存"
        // Choosing not to save sets no_save before finishing, so onPause does not write the draft
        // back.
        btn_cancel.setOnClickListener {
            no_save = true
            hideConfirmDialog()
            cleanDraf()
            finish()
        }
        // Saving writes the draft and finishes; no_save stays false, so onPause writes the same
        // draft again.
        btn_confirm.setOnClickListener {
            hideConfirmDialog()
            val content = binding!!.inputContent.text.toString()
            showProgressDialog(true)
            val listView = binding!!.selected3.selectContainerKotlin.listView!!
            val listAdapter = listView.adapter as HomeListAdapter
            val dataList =
                listAdapter.dataList
            saveDraf()
            com.norvevik.library.utils.CommonUtils.showToast("保存成功")
            finish()
        }
    }

    fun hideConfirmDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
            dialog = null
        }
    }

    private val TAG = "SendActivity"
    /**
     * Handles request code 30018: when all permissions are granted it creates the save folder and
     * lets the selector continue its pick.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            30018 -> {
                if (grantResults.size > 0) {
                    var hasNeverAskPermission = false
                    val permissionHashSet: MutableList<String> = mutableListOf<String>()
                    for (i in grantResults.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            permissionHashSet.add(permissions[i])
                            // A denied permission with no rationale to show is treated as
                            // never-ask-again.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                    this,
                                    permissions[i]
                                )
                            ) {
                                hasNeverAskPermission = true
                            }
                        }
                    }
                    if (permissionHashSet.size == 0) {
                        //允许读写
                        FileUtil.createFolder(Constants.savePath_dance_sd)
                        binding!!.selected3.selectContainerKotlin.autoSel()
                    } else if (hasNeverAskPermission) {
                        // Denials that can still be asked again get no response here.
                        CommonUtils.showResqueStoreDialog(this, 1, object : com.norvevik.library.callback.ICallback {
                            override fun onSendEvent(event: Int, vararg args: Any) {}
                        })
                    }
                }
            }
        }
    }

    /**
     * Uploads one picture file under the key "zao/" plus its file name; a successful upload whose
     * URL contains dynamic_high_ fills in the web URL of the matching list item.
     */
    fun uploadImage(local_path: String) {
        Log.e(TAG, "uploadImage: ====>>local_path:$local_path")
        showProgressDialog(true)
        // The progress handler only logs; the progress dialog from showProgressDialog is closed
        // when the upload completes.
        val options = UploadOptions(
            null,
            null,
            true,
            { key, percent ->
                Log.i("qiniutest", "percent:$percent")
            },
            null
        )

        val data = File(local_path)
        val key_name =
            "zao/" + FileUtil.getFileNameWithSuffix(local_path)
        val uploadManager = ABpplication.getUploadManager()
        if (uploadManager != null) {
            uploadManager.put(
                data,
                key_name,
                ABpplication.getUpload_token(),
                { key, info, response ->
                    System.currentTimeMillis()
                    // Each pick starts two uploads, so the first one to complete closes the
                    // progress dialog.
                    hideProgressDialog()
                    if (info.isOK) {
                        try {
                            val x = response.toString()
                            Log.e("zw", x + info)
                            val filePath = response.getString("key")
                            val web_url = Constants.getQiniuFileUrl(key_name)
                            Log.e(TAG, "uploadImage: ====>>web_url:$web_url")
                            val hash = response.getString("hash")
                            Log.e(TAG, "File Size: ")
                            Log.e(TAG, "File Key: $filePath")
                            Log.e(TAG, "File Hash: $hash")
                            Log.e(TAG, "X-Reqid: " + info.reqId)
                            Log.e(TAG, "X-Via: " + info.xvia)
                            Log.e(TAG, "--------------------------------上传成功")
                            // Each pick uploads two copies. Only the one named with dynamic_high_
                            // is written into the list, because the other copy's URL is derived
                            // from it by swapping the prefix. The item whose local path matches
                            // this upload and has no web URL yet receives this URL.
                            if (web_url.contains(dynamic_high_, ignoreCase = true)) {
                                Log.e(
                                    TAG,
                                    "uploadImage: ====>>更新内容:$web_url   dynamic_high_:$dynamic_high_"
                                )
                                val list_iv =
                                    binding!!.selected3.selectContainerKotlin.listView!!
                                val listAdapter = list_iv.adapter as HomeListAdapter
                                val dataList =
                                    listAdapter.dataList!!
                                // Matching on local_url with an empty web_url fills only the item
                                // this upload belongs to, and never overwrites one already set.
                                for (i in dataList.indices) {
                                    val baseDataItem = dataList[i] as BaseDataItem
                                    val imageData =
                                        baseDataItem.data as ImageData
                                    if (TextUtils.isEmpty(imageData.web_url) && TextUtils.equals(
                                            imageData.local_url, local_path
                                        )
                                    ) {
                                        imageData.web_url = web_url
                                    }
                                }
                                // Restyles the list after the URL changes.
                                swapListItemUI()
                            }
                        } catch (e: JSONException) {
                            Log.e(TAG, "====--------------------------------\n上传失败")
                        }
                    } else {
                        Log.e(TAG, info.toString())
                        if (response != null) {
                            Log.e(TAG, response.toString())
                        }
                        Log.e(TAG, "====--------------------------------\n上传失败")
                    }
                },
                options
            )
        }
    }

    /**
     * Legal check replies counted in the current publish round.
     */
    var success_num = 0
    /**
     * Picture checks started in the current round.
     */
    var upload_img_num = 0
    /**
     * 1 when the text is being checked in this round, else 0.
     */
    var upload_text_num = 0
    /**
     * Message 10 reports a rejection; message 11 sends the post once every started check has
     * passed.
     */
    override fun handlerCallBack(msg: Message?) {
        super.handlerCallBack(msg)
        when (msg!!.what) {
            10 -> {
                com.norvevik.library.utils.CommonUtils.showToast("发表的内容或图片涉及敏感信息，请修改")
                hideProgressDialog()
            }
            // Uses >= so a late extra reply still allows sending; with zero checks started this
            // branch is not reached because nothing posts 11.
            11 -> if (success_num >= upload_img_num + upload_text_num) {
                    // 可以发表
                    sendContent()
                }
        }
    }

    /**
     * When true, onPause skips saving the draft.
     */
    var no_save = false

    /**
     * Any result other than RESULT_OK (-1) is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != -1) {
            return
        }
        when (requestCode) {
            // Request code 30016 brings a picked picture: it is saved as two local copies, both
            // uploaded, and one list item is added for the full-size copy.
            30016 -> {
                showProgressDialog(true)
                val imageUri = data!!.data
                val url: String = FileUtil.getRealFilePath(this, imageUri)
                val word = com.norvevik.library.utils.CommonUtils.generateWord()
                // The original size is recorded as "?w=...&h=..." before any scaling, for
                // sendContent to append to the URL.
                val bitmap1 = BitmapFactory.decodeFile(url)
                val image_w_h_str =
                    "?w=" + bitmap1.width + "&h=" + bitmap1.height
                // Both names share the generated word and file name and differ only in prefix,
                // which lets the check URL be made by swapping the prefix.
                val low_name =
                    Constants.savePath_dance_sd + dynamic_high_ + word + FileUtil.getFileNameWithSuffix(
                        url
                    )
                val high_name = Constants.savePath_dance_sd + dynamic_compress_size_ + word +
                        FileUtil.getFileNameWithSuffix(url)
                // The dynamic_high_ copy holds the full decoded bitmap; the dynamic_compress_size_
                // copy is decoded from it with a sample size.
                ImageUtil.saveBitmapFile3(bitmap1, low_name)
                val bitmap2 = compressImageFromFile(low_name)
                ImageUtil.saveBitmapFile3(bitmap2, high_name)
                // Both saved files are then passed to compressBmpToFile by path.
                ImageUtil.compressBmpToFile(low_name)
                ImageUtil.compressBmpToFile(high_name)
                var imageData: ImageData
                val imageDataList: MutableList<ImageData> = mutableListOf()
                imageData = ImageData()
                // The list item points at the dynamic_high_ copy, which is the one uploadImage
                // matches when filling in web_url.
                imageData.local_url = (low_name)
                imageData.image_w_h_str = (image_w_h_str)
                imageDataList.add(imageData)
                binding!!.selected3.selectContainerKotlin.bindImageList(imageDataList, false)
                uploadImage(imageData.local_url)
                uploadImage(high_name)
                updateRightBtnStatus()
            }
            // Request code 3013 returns the chosen user: the name and a space are appended to the
            // text and the user is added to at_list.
            3013 -> {
                val dataInfo = data?.getSerializableExtra("data1") as UserInfo
                last_input = "${binding!!.inputContent.text}${dataInfo.username} "
                binding!!.inputContent.setText(last_input)
                binding!!.inputContent.setSelectionEnd()
                val userInfo = UserInfo()
                userInfo.uid = dataInfo.id
                userInfo.username = dataInfo.username
                // The mention keeps the returned id as uid; at_list must be non-null here.
                at_list!!.add(userInfo)
                updateRightBtnStatus()
            }
            // Request code 30019 brings a picked video, whose file path is read from the media
            // DATA column.
            30019 -> {
                val uri = data!!.data
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                val actualimagecursor =
                    contentResolver.query(uri!!, proj, null, null, null)
                val actual_video_column_index =
                    actualimagecursor!!.getColumnIndex(MediaStore.Images.Media.DATA)
                actualimagecursor.moveToFirst()
                var picPath = actualimagecursor.getString(actual_video_column_index)
                actualimagecursor.close()
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(picPath)
                val width =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) as String
                val height =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) as String
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) as String
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) as String
                val bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE) as String
                // Videos with a bitrate under 4000000 are uploaded unchanged; higher ones are
                // compressed first.
                Log.e(
                    TAG,
                    "onActivityResult: ====>>:$picPath   duration：$duration   bitrate:${bitrate.toInt()}"
                )
                //视频压缩设置
                if (bitrate.toInt() < 4000000) {
                    videoLocalUrl = picPath
                    uploadVideo(videoLocalUrl)
                    return
                }
                showProgressDialog(false)
                com.norvevik.library.utils.CommonUtils.showToast("正在压缩视频 请稍后..")
                // Compression runs on an xUtils background task, then the upload is posted back to
                // the main thread.
                x.task().run(Runnable {
                    videoLocalUrl = SiliCompressor.with(activity).compressVideo(
                        picPath,
                        Constants.savePath_dance_sd,
                        width.toInt(), height.toInt(), 1507552
                    )
                    x.task().post {
                        hideProgressDialog()
                        uploadVideo(videoLocalUrl)
                    }
                })
            }
        }
    }

    /**
     * Uploads the video file under "zao/" plus its file name, with a non-cancelable horizontal
     * progress dialog.
     */
    fun uploadVideo(local_path: String) {
        Log.e(TAG, "uploadVideo: ====>>local_path:$local_path")
        val progressDialog =
            ProgressDialog(activity, R.style.CustomProgressDialog)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.setMessage("正在处理视频...")
        val options = UploadOptions(
            null,
            null,
            true,
            { key, percent ->
                Log.i("qiniutest", "percent:$percent")
                // The dialog is first shown on the first progress report; percent is a fraction,
                // so 0.42 shows 42 of 100.
                progressDialog.show()
                progressDialog.max = 100
                progressDialog.progress = (percent * 100).toInt()
            },
            null
        )
        val data = File(local_path)
        val key_name =
            "zao/" + FileUtil.getFileNameWithSuffix(local_path)
        val uploadManager = ABpplication.getUploadManager()
        if (uploadManager != null) {
            uploadManager.put(
                data,
                key_name,
                ABpplication.getUpload_token(),
                { key, info, response ->
                    System.currentTimeMillis()
                    // Completion closes the dialog on success and failure alike.
                    progressDialog.dismiss()
                    if (info.isOK) {
                        try {
                            val responseStr = response.toString()
                            Log.e("zw", responseStr + info)
                            val filePath = response.getString("key")
                            val web_url = Constants.getQiniuFileUrl(key_name)
                            Log.e(TAG, "uploadVideo: ====>>web_url:$web_url")
                            val hash = response.getString("hash")
                            Log.e(TAG, "File Size: ")
                            Log.e(TAG, "File Key: $filePath")
                            Log.e(TAG, "File Hash: $hash")
                            Log.e(TAG, "X-Reqid: " + info.reqId)
                            Log.e(TAG, "X-Via: " + info.xvia)
                            Log.e(TAG, "--------------------------------上传成功")
                            // A successful upload switches the screen to the video thumbnail and
                            // sets videoWebUrl, which is what canSend, saveDraf and sendContent
                            // read.
                            binding!!.videoContainer1.visibility = View.VISIBLE
                            binding!!.selected3.selectContainerKotlin.visibility = View.GONE
                            x.image().bind(binding!!.iconVideo, CommonUtils.getVideoImage(web_url))
                            videoWebUrl = web_url
                            updateRightBtnStatus()
                        } catch (e: JSONException) {
                            videoLocalUrl = ""
                            Log.e(TAG, "--------------------------------\n上传失败")
                        }
                    } else {
                        // On failure only the local path is cleared; any earlier videoWebUrl is
                        // left as it was.
                        videoLocalUrl = ""
                        Log.e(TAG, info.toString())
                        if (response != null) {
                            Log.e(TAG, response.toString())
                        }
                        Log.e(TAG, "--------------------------------\n上传失败")
                    }
                },
                options
            )
        }
    }

    /**
     * File name prefix of the full-size picture copy; it is also what uploadImage and the publish
     * step look for in URLs.
     */
    var dynamic_high_ = "dynamic_high_"
    /**
     * File name prefix of the sampled picture copy, whose URL is sent for the picture check.
     */
    var dynamic_compress_size_ = "dynamic_compress_size_"
    override fun onPause() {
        super.onPause()
        // Saving on every pause keeps the draft current when the app is left, unless no_save was
        // set.
        if (!no_save) {
            saveDraf()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Stores an empty string, which init treats as no draft.
     */
    fun cleanDraf() {
        MMKVTool.setString(this, "save_draf", "")
    }

    /**
     * Set on leaving and cleared on publishing; it is only read in the callback's log line.
     */
    var save_draf = false
    /**
     * Writes text, at_list and either the video URL or the uploaded picture URLs; pictures still
     * uploading have no web URL and are not kept.
     */
    fun saveDraf() {
        val content = binding!!.inputContent.text.toString()
        val bodyParameter4 = SendBodyParameter4()
        val info = Post_info()
        info.content = content
        if (!TextUtils.isEmpty(videoWebUrl)) {
            info.video.add(videoWebUrl)
        } else {
            val list_iv = binding!!.selected3.selectContainerKotlin.listView!!
            val listAdapter = list_iv.adapter as HomeListAdapter
            val dataList = listAdapter.dataList!!
            for (i in dataList.indices) {
                val baseDataItem = dataList[i] as BaseDataItem
                val imageData =
                    baseDataItem.data as ImageData
                if (!TextUtils.isEmpty(imageData.web_url)) {
                    info.pic.add(imageData.web_url)
                }
            }
        }
        bodyParameter4.at_list = at_list
        bodyParameter4.post_info = info
        // Overwrites any earlier draft under the same key.
        MMKVTool.setString(this, "save_draf", JSON.toJSONString(bodyParameter4))
    }

    /**
     * Users mentioned in the text, sent with the post and stored in drafts.
     */
    var at_list: MutableList<UserInfo>? = ArrayList()
    /**
     * Local path of the picked or compressed video; cleared when an upload fails or the video is
     * removed.
     */
    var videoLocalUrl = ""
    /**
     * Uploaded video URL; a non-empty value makes the post a video post.
     */
    var videoWebUrl = ""

    companion object {
        /**
         * Starts this screen without extras; the arguments in objects are not used.
         */
        fun startActivity(context: Context, vararg objects: Any) {
            context.startActivity(Intent(context, SendActivity::class.java))
        }
    }
}
