/*
 * Login screen where the user either enters a phone number to get a login code or starts WeChat
 * authorization. onCreate binds the layout, makes this activity the click listener, then runs
 * initView for the action bar and init for the initial state. The agreement checkbox's activated
 * flag on btnAgreeIcon is the shared state: onClick toggles it, and both the WeChat and get-code
 * paths refuse to continue while it is off. The back arrow and the system back key both go through
 * keyBack.
 */
package com.welvelia.zao.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityLoginCodeBinding
import com.welvelia.zao.utils.CommonUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.view.ActionBarView

import org.xutils.x

class LoginCodeActivity : SmartActivity() {

    var binding: ActivityLoginCodeBinding? = null
    /**
     * Starts true and is cleared in onPause; the delayed keyboard task in init reads it, so the
     * keyboard is not raised once the screen has been paused.
     */
    var visiable: Boolean = true

    val TAG = LoginCodeActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_code)
        setStatusBarLightMode()
        // Routes taps on views bound to this listener in the layout into onClick below.
        binding?.onClickListener = this
        initView()
        init()
    }

    private fun initView() {
        binding!!.actionBar.updateAllContent(R.mipmap.icon_back, " ", " ")
        (binding!!.actionBar as ActionBarView).findViewById<TextView>(R.id.content_view).paint.isFakeBoldText =
            true
        // Only event 0 is acted on; every event still plays the click sound first.
        binding!!.actionBar.setCallback(object : ActionBarView.ICallback {
            override fun onSendEvent(event: Int, content: String?) {
                CommonUtils.playClick()
                // event 0 is the back button
                if (event == 0) {
                    keyBack()
                }
            }
        })
    }

    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: ====>>")
        keyBack()
    }

    /**
     * Hides the keyboard, then closes LoginDialogActivity if it is open and
     * ABpplication.quick_pass_active is false, and finally closes this screen.
     */
    fun keyBack() {
        binding?.inputPhone?.hideSoftInput()
        val activity =
            AppManager.getAppManager()!!.getActivity(LoginDialogActivity::class.java)
        if (activity != null && !ABpplication.quick_pass_active) {
            activity.finish()
        }
        finish()
    }

    override fun onPause() {
        super.onPause()
        visiable = false
    }

    fun init() {
        // The agreement starts activated, so the WeChat and get-code actions work without first
        // ticking it.
        CommonUtils.setTextStyle(binding?.btnAgree!!, this)
        binding?.image1!!.visibility = View.INVISIBLE
        binding?.btnAgreeIcon?.isActivated = true

        // show the keyboard shortly after start, unless the screen was already left
        x.task().postDelayed({
            if (visiable) {
                binding?.inputPhone?.showSoftInput()
            }
        }, 200)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.container_bottom,
            R.id.btn_agree_icon,
            R.id.btn_agree -> {
                var isSelect = binding?.btnAgreeIcon?.isActivated
                binding?.image1!!.visibility = View.INVISIBLE
                // Flips the flag: true becomes false and false becomes true.
                binding?.btnAgreeIcon?.isActivated = isSelect == false
            }
            R.id.btn_wechat -> {
                var isSelect = binding?.btnAgreeIcon?.isActivated
                // The !! throws if the binding or the icon is null.
                if (!isSelect!!) {
                    com.norvevik.library.utils.CommonUtils.showToast("请同意服务条款")
                } else if (CommonUtils.isWeixinAvilible(this)) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test";
                    if (ABpplication.msgApi != null) {
                        ABpplication.msgApi!!.sendReq(req)
                    }


                    // Runs after the request whether or not msgApi was set.
                    ABpplication.quickLogin?.quitActivity()
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast("微信未安装")
                }
            }
            R.id.btn_getcode -> {
                var isSelect = binding?.btnAgreeIcon?.isActivated
                if (!isSelect!!) {
                    com.norvevik.library.utils.CommonUtils.showToast("请同意服务条款")
                } else {
                    // Blocks repeated taps for 1500 ms; the button is re-enabled after that even
                    // if the phone number fails validation.
                    binding!!.btnGetcode.isEnabled = false
                    binding!!.btnGetcode.isClickable = false
                    x.task().postDelayed({
                        binding!!.btnGetcode.isEnabled = true
                        binding!!.btnGetcode.isClickable = true
                    }, 1500)
                    getCode()
                }
            }
        }
    }

    private fun getCode() {
        // If binding or inputPhone is null, toString on the null text gives the string "null", not
        // an empty string.
        val phone = binding?.inputPhone?.text.toString()
        if (TextUtils.isEmpty(phone)!! || !CommonUtils.isMobileNO(phone)) {
            com.norvevik.library.utils.CommonUtils.showToast("请输入正确的手机号")
        } else {
            LoginInputCodeActivity.startActivity(
                AppManager.getAppManager()?.currentActivity(),
                0,
                phone
            )
        }
    }

    companion object {
        fun startActivity(context: Context?, vararg params: Any?) {
            // Starts this screen with no extras; when context is null the safe call does nothing.
            val intent = Intent(context, LoginCodeActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
