/*
 * Shows a feedback screen whose one action posts the typed text to a server and reacts to the
 * reply. onCreate inflates the data-binding layout and sends clicks to onClick, which routes the
 * center button to feedback. feedback checks the input, builds request params and posts
 * asynchronously through xUtils. On success the callback thanks the user and closes the screen;
 * otherwise it shows the server message or the error. The binding must be set before initView or
 * any click, since both dereference it with !!.
 */
package com.norvevik.library.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.norvevik.library.R
import com.norvevik.library.databinding.ActivityFeedBackBinding
import com.norvevik.library.model.json.CommonRootBean
import com.norvevik.library.utils.CommonUtils
import com.norvevik.library.view.ActionBarView
import org.xutils.common.Callback
import org.xutils.x

class FeedBackActivity : SmartActivity() {

    var binding: ActivityFeedBackBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back)
        setStatusBarLightMode()
        // The activity itself is the click listener for the bound views, and onClick picks the
        // action by view id.
        binding?.onClickListener = this
        initView()
        init()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.btn_center -> {
                feedback()
            }
        }
    }

    fun initView() {
        (binding!!.actionBar as ActionBarView).updateAllContent(R.mipmap.icon_back, "Kotlin意见反馈", "")
        (binding!!.actionBar as ActionBarView).setCallback(object : ActionBarView.ICallback {
            // Only event 0, the back button, is handled here; any other event from the action bar
            // is ignored.
            override fun onSendEvent(event: Int, content: String?) {
                // 返回按钮
                if (event == 0) {
                    finish()
                }
            }
        })
    }

    private fun feedback() {
        val input = binding!!.inputContent.text.toString()
        // Empty input stops here with a toast, so no request is sent; text made only of spaces
        // still passes, since isEmpty checks only for length zero.
        if (TextUtils.isEmpty(input)) {
            CommonUtils.showToast("请输入内容")
            return
        }

        val params = CommonUtils.commonRequestParams("url")
        params.addBodyParameter("content", input)

        val callback = object : Callback.CommonCallback<String> {
            override fun onCancelled(cex: Callback.CancelledException) {}

            override fun onSuccess(result: String) {
                Log.e(TAG, CommonUtils.getHeadSuffix() + ": ====>>" + result)

                val bean: CommonRootBean = JSON.parseObject(result, CommonRootBean::class.java)
                // Example: a reply with code 1 shows thanks and finishes the activity; a reply
                // with code 0 or any other value shows bean.message and keeps the screen open.
                if (bean.code == 1) {
                    CommonUtils.showToast("感谢反馈！！")
                    finish()
                } else {
                    CommonUtils.showToast(bean.message)
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                Log.e(TAG, "onError: ====>>$ex")
                CommonUtils.showToast(ex.toString())
            }

            // xUtils calls onFinished after the success, error or cancel callback, so the progress
            // dialog is hidden on every path.
            override fun onFinished() {
                hideProgressDialog()
            }
        }

        x.http().post(params, callback)
    }

    private fun init() {

    }

    companion object {

        private val TAG = "FeedBackActivity"

        fun startActivity(context: Context, vararg args: Any) {
            // The intent carries no extras, so the screen always opens with an empty input.
            val intent = Intent(context, FeedBackActivity::class.java)
            context.startActivity(intent)
        }
    }
}
