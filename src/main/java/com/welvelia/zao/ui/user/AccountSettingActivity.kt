/*
 * Shows the account and binding settings screen: the signed-in user's phone number, whether WeChat
 * is bound, and an entry for cancelling the account. onCreate inflates the layout and fills the
 * views from CommonUtils.getUserInfoData. It also sets the shared Constants.BINDING_TYPE to 2 and
 * registers a broadcast receiver; onDestroy undoes both, putting BINDING_TYPE back to 1. Tapping
 * the WeChat row sends a SendAuth request through the application's msgApi, but only while WeChat
 * is unbound. The cancellation button opens a confirm dialog that leads to a web agreement page.
 */
package com.welvelia.zao.ui.user

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityAccountSettingBinding
import com.welvelia.zao.utils.CommonUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.norvevik.Constants
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.view.ActionBarView

class AccountSettingActivity : SmartActivity() {
    /**
     * Holds the cancellation dialog while it is open; hideDialog dismisses it and sets it to null,
     * so a second call does nothing.
     */
    private var dialog: Dialog? = null
    var binding: ActivityAccountSettingBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_setting)
        setStatusBarLightMode()
        binding?.setOnClickListener(this)
        initView()
        init()
        // This is a shared static value, so it stays 2 only while this screen is alive and is
        // reset to 1 in onDestroy.
        Constants.BINDING_TYPE = 2
        val filter = IntentFilter()
        filter.addAction("action.dynamic_refresh.brocast")
        // This registration is paired with unregisterReceiver in onDestroy. Unregistering a
        // receiver that was never registered throws IllegalArgumentException, so the two calls
        // must stay matched.
        registerReceiver(updateReceiver,filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(updateReceiver)
        Constants.BINDING_TYPE = 1
    }

    /**
     * On the refresh action, shows WeChat as bound by swapping the arrow icon for the hint,
     * without reading the user info again.
     */
    private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "action.dynamic_refresh.brocast") {
                binding!!.iconRight1.visibility = View.GONE
                binding!!.hint1.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Both indicators are hidden first, so if there is no user info (the early return) neither
     * shows. Otherwise getBindWx() == 1 shows hint1, and any other value, such as 0, shows
     * iconRight1.
     */
    fun init() {
        binding!!.hint1.visibility = View.GONE
        binding!!.iconRight1.visibility = View.GONE
        val data = CommonUtils.getUserInfoData() ?: return
        binding!!.phone.text = data.phone
        if (data.getBindWx() == 1){
            binding!!.hint1.visibility = View.VISIBLE
        }else{
            binding!!.iconRight1.visibility = View.VISIBLE
        }

    }

    private fun initView() {
        (binding!!.actionBar as ActionBarView).updateAllContent(R.mipmap.icon_back, "账号和绑定设置", "")
        (binding!!.actionBar as ActionBarView).setCallback(object : ActionBarView.ICallback {
            override fun onSendEvent(event: Int, content: String?) {
                CommonUtils.playClick()
                // Only event 0 closes the screen; any other event just plays the click sound.
                if (event == 0) {
                    finish()
                }
            }
        })
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.container2->{
                // Once WeChat is bound, or with no user signed in, tapping the row does nothing.
                if ((CommonUtils.getUserInfoData()?.getBindWx() ?: 1)==1){
                    return
                }
                if (CommonUtils.isWeixinAvilible(this)) {
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    ABpplication.msgApi?.sendReq(req)
                } else {
                    com.norvevik.library.utils.CommonUtils.showToast("微信未安装")
                }
            }
            R.id.btn_cancellation->{
                showDelDialog()
            }
        }
    }
    fun showDelDialog() {
        // Each call builds a new Dialog and overwrites the field.
        dialog = Dialog(this, R.style.CustomProgressDialog)
        dialog!!.setContentView(R.layout.dialog_common)
        val window = dialog!!.getWindow()
        window!!.attributes.gravity = Gravity.CENTER
        // With both flags off, the dialog can only be closed through its cancel or confirm button.
        dialog!!.setCancelable(false)
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.show()
        val title_view = dialog!!.findViewById<View>(R.id.title_view) as TextView
        val btn_right = dialog!!.findViewById<View>(R.id.btn_right) as ImageView
        val btn_cancel = dialog!!.findViewById<View>(R.id.btn_cancel) as TextView
        val btn_confirm = dialog!!.findViewById<View>(R.id.btn_confirm) as TextView
        val content_view = dialog!!.findViewById<View>(R.id.content_view) as TextView
        title_view.text = "账号注销将无法恢复"
        content_view.text = ""
        btn_right.visibility = View.GONE
        btn_confirm.text = "确定"
        // The dialog is dismissed before the cancellation agreement page is opened, so it does not
        // stay on this screen behind the new page.
        btn_confirm.setOnClickListener {
            CommonUtils.playClick()
            hideDialog()
            WebDelActivity.startActivity(this@AccountSettingActivity, "天天跳舞账号注销协议", Constants.BASE_URL + "/zao_common/eula.html?type=cancellation")
        }
        btn_cancel.setOnClickListener {
            CommonUtils.playClick()
            hideDialog()
        }
    }
    companion object {
        /**
         * The extra arguments are ignored; the intent carries no extras.
         */
        fun startActivity(context: Activity, vararg args: Any?) {
            val intent = Intent(context, AccountSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    fun hideDialog(){
        if (dialog!=null){
            dialog!!.dismiss()
            dialog = null
        }
    }

}
