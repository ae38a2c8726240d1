/*
 * Collects a phone number and routes it into the verification-code screen. Tapping the get-code
 * button validates the number and asks CommonUtils.checkBinding whether it is already bound. If it
 * is not bound, LoginInputCodeActivity opens in mode 1 with the phone and the "data1" extra from
 * the launching intent. If it is bound, a dialog offers to log in instead, which opens the same
 * screen in mode 0 with only the phone. The field dialog holds only the single-button dialog,
 * which hideConfirmDialog and onDestroy dismiss.
 */
package com.welvelia.zao.ui.login

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityBindPhoneBinding
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.view.ActionBarView

import org.xutils.x

class AuthUserActivity : SmartActivity() {
    /**
     * Assigned in onCreate by setContentView; initView dereferences it with !!, so initView must
     * run after that assignment.
     */
    var binding: ActivityBindPhoneBinding? = null
    val TAG = "BindPhoneActivity"
    private var dialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone)
        setStatusBarLightMode()
        // Sets the layout's click handler variable to this activity, so bound views report to
        // onClick; only btn_getcode is acted on there.
        binding?.setOnClickListener(this)
        initView()
        init()
    }

    private fun initView() {
        // Back icon on the left, with blank strings for the other two slots.
        binding!!.actionBar.updateAllContent(R.mipmap.icon_back, " ", " ")
        binding!!.actionBar.setCallback(object : ActionBarView.ICallback {
            override fun onSendEvent(event: Int, content: String?) {
                CommonUtils.playClick()
                // 0: left (back) button of the action bar
                if (event == 0) {
                    binding?.inputPhone?.hideSoftInput()
                    finish()
                }
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.btn_getcode -> {
                // If binding or inputPhone is null, toString yields the text "null", which is
                // non-empty, so only isMobileNO rejects it.
                var phone = binding?.inputPhone?.text.toString()
                if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNO(phone)) {
                    com.norvevik.library.utils.CommonUtils.showToast("请输入正确的手机号")
                    return
                }
                // Only the two event codes below are handled; any other event from checkBinding is
                // ignored.
                CommonUtils.checkBinding(phone, object : ICallback {
                    override fun onSendEvent(event: Int, vararg args: Any?) {
                        when (event) {
                            // phone number is already bound
                            5013 -> {
                                showCommonDialog(
                                    getActivity() as Activity, R.style.CustomProgressDialog,
                                    false,
                                    object : ICallback {
                                        override fun onSendEvent(event: Int, vararg args: Any?) {
                                        }

                                    })
                            }
                            5014 -> {
                                //发送验证码
                                getCode()
                            }
                        }
                    }

                })
            }
        }
    }

    /**
     * The dialog is kept in a local variable, not in the dialog field, so hideConfirmDialog and
     * onDestroy never dismiss it; only its own cancel and confirm buttons do.
     */
    fun showCommonDialog(
        activity: Activity,
        styleId: Int,
        full_screen: Boolean,
        callback: ICallback
    ) {
        val commonDialog = Dialog(activity, styleId)
        commonDialog.setContentView(R.layout.dialog_common)
        commonDialog.show()


        // Assigning the modified attributes back to the window is what applies them, giving a
        // full-width, content-height, centred dialog with no decor padding.
        if (full_screen) {
            val dialogWindow = commonDialog.window
            val lp = dialogWindow!!.attributes
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT   //宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT   //高度
            dialogWindow.attributes = lp
        }
        val titleView = commonDialog.findViewById<TextView>(R.id.title_view)
        val closeBtn = commonDialog.findViewById<ImageView>(R.id.btn_right)
        val contentView = commonDialog.findViewById<TextView>(R.id.content_view)
        val clrBtn = commonDialog.findViewById<TextView>(R.id.btn_cancel)
        val okBtn = commonDialog.findViewById<TextView>(R.id.btn_confirm)
        titleView.text = "该手机号已被绑定/注册"
        contentView.text = "请直接使用该手机号登录"
        okBtn.text = "去登录"
        // With the close icon hidden, the cancel and confirm buttons are the dialog's only dismiss
        // controls.
        closeBtn.visibility = View.GONE
        clrBtn.setOnClickListener {
            CommonUtils.playClick()
            commonDialog.dismiss()
        }

        okBtn.setOnClickListener {
            CommonUtils.playClick()
            // Re-reads and re-validates the input, so a number edited while the dialog was open is
            // checked again.
            getCode2()
            commonDialog.dismiss()
        }
    }

    private fun getCode2() {
        var phone = binding?.inputPhone?.text.toString()
        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNO(phone)) {
            com.norvevik.library.utils.CommonUtils.showToast("请输入正确的手机号")
            return
        }
        // Mode 0 passes only the phone; getCode uses mode 1 and also forwards "data1".
        LoginInputCodeActivity.startActivity(
            getActivity() as Context?,
            0,
            phone
        )
    }

    companion object {
        /**
         * values[0] must be a String: an empty call throws ArrayIndexOutOfBoundsException, and any
         * other type throws ClassCastException.
         */
        fun startActivity(context: Context?, vararg values: Any) {
            val it = Intent(context, AuthUserActivity::class.java)
            it.putExtra("data1", values[0] as String)
            context?.startActivity(it)
        }
    }

    fun init() {
        Log.e(TAG, "init: ====>>bbc")
        // Shows the keyboard 300 ms after creation; the safe calls make this a no-op if binding is
        // null by then.
        x.task().postDelayed({
            binding?.inputPhone?.showSoftInput()
        }, 300)
    }

    private fun getCode() {
        var phone = binding?.inputPhone?.text.toString()
        if (TextUtils.isEmpty(phone) || !CommonUtils.isMobileNO(phone)) {
            com.norvevik.library.utils.CommonUtils.showToast("请输入正确的手机号")
            return
        }
        // Throws a NullPointerException if the activity was launched without "data1", as happens
        // when it is not started through the companion startActivity.
        var data = intent.getStringExtra("data1")!!
        LoginInputCodeActivity.startActivity(
            getActivity() as Context?,
            1,
            phone,
            data
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses only the dialog opened by showSingleDialog.
        hideConfirmDialog()
    }

    fun showSingleDialog(styleId: Int, full_screen: Boolean) {
        // Stored in the field so that hideConfirmDialog and onDestroy can dismiss it later.
        dialog = Dialog(this, styleId)
        dialog!!.setContentView(R.layout.dialog_single_btn)
        dialog!!.show()
        if (full_screen) {
            val dialogWindow = dialog!!.window
            val lp = dialogWindow!!.attributes
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            lp.gravity = Gravity.CENTER
            lp.width = WindowManager.LayoutParams.MATCH_PARENT   //宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT   //高度

            dialogWindow.attributes = lp
        }
        val titleView = dialog!!.findViewById<TextView>(R.id.title_view)
        val btn_right = dialog!!.findViewById<ImageView>(R.id.btn_right)
        val contentView = dialog!!.findViewById<TextView>(R.id.content_view)
        val okBtn = dialog!!.findViewById<TextView>(R.id.btn_confirm)
        titleView.text = "一键绑定失败"
        contentView.text = "请通过短信验证码方式绑定"
        okBtn.text = "去验证码绑定(n s)"
        // The close icon only dismisses the dialog and leaves the screen open.
        btn_right.setOnClickListener {

            hideConfirmDialog()
        }


        okBtn.setOnClickListener {
            // The confirm button dismisses the dialog and then closes this activity.
            hideConfirmDialog()
            finish()
        }
    }

    fun hideConfirmDialog() {
        // Clearing the reference after dismissing makes repeated calls, such as the one from
        // onDestroy, do nothing.
        if (dialog != null) {
            dialog?.dismiss()
            dialog = null
        }
    }
}
