/*
 * Runs the screen where the user types an SMS check code for a phone number from the launch
 * intent, then logs in, binds that phone, or closes the account, depending on an integer mode. The
 * companion startActivity puts the mode, the phone and, for mode 1, a token into the extras data1,
 * data2 and data3; init, doNext and the request methods read them back. init starts a 60-second
 * resend countdown and requests a code. The countdown's ticks update remain_time, which gates the
 * resend button. Typing four or more characters activates the confirm button and, in modes 0 and
 * 1, calls doNext at once; doNext posts the code with xUtils and parses the reply with fastjson.
 */
package com.welvelia.zao.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.example.commonlibrary.mode.json2.CommonRootBean
import com.example.commonlibrary.mode.json2.InfoData
import com.welvelia.zao.ABpplication
import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityLoginInputCodeBinding
import com.welvelia.zao.ui.MainActivity
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.Constants
import com.norvevik.library.AppManager
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.callback.ICallback
import com.norvevik.library.view.ActionBarView
import com.norvevik.library.view.CountTimeView
import org.xutils.common.Callback
import org.xutils.http.RequestParams
import org.xutils.x

//管理当前是输入code，输入新的手机号，逻辑
class LoginInputCodeActivity : SmartActivity() {
    /**
     * Set in onCreate before any other method runs; most later code dereferences it with !!, so
     * they assume onCreate has completed.
     */
    var binding: ActivityLoginInputCodeBinding? = null
    /**
     * Whole seconds left on the resend countdown, taken from the tick event. It is -1 before the
     * first tick, and onClick only resends when it is exactly 0.
     */
    var remain_time: Long = -1
    /**
     * Token sent when binding a phone in mode 1; it stays empty until doNext fills it from the
     * data3 extra.
     */
    var refresh_token: String = ""
    private val TAG = "LoginInputCodeActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_login_input_code
        )
        setStatusBarLightMode()
        // Routes taps on the bound views to this activity's onClick.
        binding?.setOnClickListener(this)

        // initView runs before init so the btnSend and inputCode callbacks are installed before
        // init starts the countdown.
        initView()
        init()

    }

    fun init() {
        // A missing extra gives mode 0; the value goes to setMode, and the rest of the class reads
        // it through getMode.
        val mode = intent.getIntExtra("data1", 0)
        setMode(mode)

        // data2 must be present and at least 11 characters long, or the !! or substring throws.
        // The mask keeps the first three and the characters at indices 7 to 10, for example
        // 13812345678 becomes 138****5678.
        val phone: String = intent.getStringExtra("data2")!!
        val phone_number =
            phone.substring(0, 3)+"****"+
                    phone.substring(7, 11);

        binding?.hintView?.setText("验证码已发送至 +86" + phone_number);
        // The countdown starts here before any request; a successful getCode restarts it for a
        // full 60 seconds.
        binding!!.btnSend.init("get_login_code")
        // 设置当前时间
        binding!!.btnSend.saveCurrentTime()
        // 开始60秒倒计时
        binding!!.btnSend.startCutDownTime(60 * 1000L)

        // Mode 2 only relabels the confirm button; typing never auto-submits in this mode, so the
        // user must tap it.
        if (getMode() == 2) {
            binding!!.btnConfirm.setText("确定注销账号")
        }
        x.task().postDelayed({
            binding?.inputCode?.showSoftInput();
        }, 300)

        // Requests the first code as soon as the screen opens; getCode validates the phone itself.
        getCode()

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its callback, which writes to binding, gets no further ticks
        // after the activity is destroyed.
        binding!!.btnSend.stopCutDownTime();
    }

    override
    fun onClick(v: View) {
        super.onClick(v)
        CommonUtils.playClick()
        when (v.id) {
            R.id.btn_confirm -> {
                // Taps are ignored while confirm is not activated, which afterTextChanged enforces
                // for fewer than four characters.
                if (null != binding && null != binding?.btnConfirm && !binding?.btnConfirm?.isActivated!!) return
                doNext()
            }

            R.id.btn_send -> {
                // Resends only when remain_time is 0; both -1 before the first tick and any
                // positive count block the request.
                if (remain_time != 0L) return
                getCode()
            }
        }
    }

    override fun onBackPressed() {
        // Back follows the same path as the action bar's back event: hide the keyboard, then
        // finish.
        keyBack();
    }

    fun keyBack() {
        binding?.inputCode!!.hideSoftInput();

        finish()
    }

    private fun initView() {
        binding?.actionBar!!.updateAllContent(R.mipmap.icon_back, " ", " ");
        val paint = binding?.actionBar!!.findViewById<TextView>(R.id.content_view).paint;
        paint.isFakeBoldText = true
        binding?.actionBar!!.setCallback(object : ActionBarView.ICallback {
            override fun onSendEvent(event: Int, content: String?) {
                CommonUtils.playClick()
                // Action bar event 0 is treated as back; other events are ignored.
                if (event == 0) {
                    keyBack();
                }
            }
        })
        binding?.inputCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override
            fun afterTextChanged(s: Editable) {
                val check = s.toString();
                // An empty or short input deactivates confirm; for example, "123" is 3 characters
                // and returns here.
                if (TextUtils.isEmpty(check) || check.length < 4) {
                    binding?.btnConfirm?.isActivated = false;
                    return;
                }
                binding?.btnConfirm?.isActivated = true;

                // Modes 0 and 1 submit automatically once four characters are reached, and each
                // later change that still leaves four or more calls doNext again. Mode 2 has no
                // branch and waits for the confirm tap.
                when (getMode()) {
                    0 -> {
                        // 直接登录
                        doNext()
                    }

                    1 -> {
                        //绑定手机号
                        doNext()
                    }
                }
            }
        });

        binding!!.btnSend.setCallback(object : CountTimeView.ICallback {
            override fun onSendEvent(event: Int, vararg args: Any?) {
                when (event) {
                    // Tick event: args[0] is milliseconds left, integer-divided into seconds, so
                    // 59500 becomes 59. The button shows the count and stays activated while
                    // counting.
                    1 -> {
                        var ss = (args[0] as Long)
                        remain_time = ss / 1000
                        binding!!.btnSend.text = "重发验证码( " + remain_time + "s )"
                        binding!!.btnSend.isActivated = true
                    }

                    // Countdown finished: the label is reset and the button deactivated.
                    // remain_time keeps its last tick value.
                    2 -> {
                        binding!!.btnSend.text = "重发验证码"
                        binding!!.btnSend.isActivated = false;
                    }
                }
            }
        });
    }


    // 按当前模式进行下一步
    fun doNext() {
        // Dispatches on the stored mode; any value other than 0, 1 or 2 does nothing.
        when (getMode()) {
            0 -> {
                loginPhone()
            }

            1 -> {
                //绑定手机号
                val data3 = intent.getStringExtra("data3");
                // data3 is read only while refresh_token is still empty, so a token already held
                // wins. In mode 1, data3 must be present or !! throws.
                if (TextUtils.isEmpty(refresh_token)) refresh_token = data3!!;
                startBindPhone(refresh_token)
            }

            2 -> {
                //直接销户
                delAccount()
            }
        }
    }

    /**
     * The typed code is passed as pwd, together with the intent's phone and the given token.
     */
    fun startBindPhone(wechat_token: String) {
        val phone: String? = intent.getStringExtra("data2");
        val pwd: String = binding?.inputCode?.text.toString();
        // The phone must be non-empty and pass isMobileNO; otherwise the method shows a toast and
        // sends no request.
        if (!TextUtils.isEmpty(phone) && CommonUtils.isMobileNO(phone!!)) {
            CommonUtils.bindingPhone(phone, pwd, wechat_token, object : ICallback {
                override fun onSendEvent(event: Int, vararg args: Any?) {
                    when (event) {
                        // Event 5015 carries InfoData in args[0]. The method closes
                        // AuthUserActivity and LoginCodeActivity if they are on the stack, calls
                        // quitActivity on quickLogin, hands the non-null token to onLoginSuccess,
                        // and finishes.
                        5015 -> {
                            binding?.inputCode!!.hideSoftInput();
                            com.norvevik.library.utils.CommonUtils.showToast("登录成功")
                            val user_data = args[0] as InfoData;
                            var activity1: Activity? =
                                AppManager.getAppManager()!!.getActivity(AuthUserActivity::class.java)
                            var activity2: Activity? =
                                AppManager.getAppManager()!!.getActivity(LoginCodeActivity::class.java)
                            if (null != activity2) activity2.finish()
                            if (null != activity1) activity1.finish()
                            ABpplication.quickLogin?.quitActivity()
                            CommonUtils.onLoginSuccess(user_data.token!!);
                            finish();
                        }
                    }
                    // Runs after every event, whether or not it is 5015.
                    hideProgressDialog();
                }
            })
        } else {
            com.norvevik.library.utils.CommonUtils.showToast("请输入正确的手机号");
        }
    }

    // 获取验证码
    private fun getCode() {
        val phone: String? = intent.getStringExtra("data2");
        if (!TextUtils.isEmpty(phone) && CommonUtils.isMobileNO(phone!!)) {
            // 发送验证码
            val ENROLL_IP = Constants.BASE_URL + "/zao_common/sms"
            // Builds the request with getTargetParams for the sms endpoint; the phone goes in as
            // cellphone.
            val params: RequestParams = CommonUtils.getTargetParams(ENROLL_IP)
            params.addBodyParameter("cellphone", phone)
            Log.e(TAG, "getCode: ====>>" + params)
            val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {

                override fun onSuccess(result: String) {
                    Log.e(TAG, "getCode: ====>>" + result)
                    val temp: CommonRootBean = JSON.parseObject(result, CommonRootBean::class.java)
                    // The reply has two levels: the outer CommonRootBean carries info as a JSON
                    // string, which is parsed again into InfoData.
                    val info: InfoData = JSON.parseObject(temp.info, InfoData::class.java)
                    // Only error_code 0 restarts the countdown and shows a toast; any other value
                    // leaves the countdown and the screen unchanged.
                    if (info.error_code == 0) {
                        binding!!.btnSend.saveCurrentTime()
                        binding!!.btnSend.startCutDownTime(60 * 1000L)
                        com.norvevik.library.utils.CommonUtils.showToast("发送成功")
                    }
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    Log.e(TAG, "getCodeonError: ====>>" + ex)
                    com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
                }

                override fun onCancelled(cex: Callback.CancelledException) {
                }

                // onFinished follows success, error and cancel alike, so the progress dialog is
                // hidden in every case.
                override fun onFinished() {
                    hideProgressDialog()
                }
            }
            x.http().post(params, callback)
        } else {
            com.norvevik.library.utils.CommonUtils.showToast("请输入正确的手机号");
        }
    }

    // 删除账户   HOST + "/zao_user/logout",
    private fun delAccount() {
        val phone: String? = intent.getStringExtra("data2");
        val check: String = binding?.inputCode?.text.toString();
        if (!TextUtils.isEmpty(phone) && CommonUtils.isMobileNO(phone!!)) {
            val ENROLL_IP = Constants.BASE_URL + "/zao_user/logout"
            val params: RequestParams = CommonUtils.getTargetParams(ENROLL_IP)
            params.addBodyParameter("cellphone", phone)
            // The typed text is sent as check_code; no length is checked here, because the confirm
            // tap already requires four or more characters.
            params.addBodyParameter("check_code", check)
            Log.e(TAG, "delAccount: ====>>" + params.uri)
            val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {

                override fun onSuccess(result: String) {
                    Log.e(TAG, "delAccount: ====>>" + result)
                    val temp: CommonRootBean = JSON.parseObject(result, CommonRootBean::class.java)
                    val info: InfoData = JSON.parseObject(temp.info, InfoData::class.java)
                    // This endpoint is judged by info.code rather than error_code. On 0, local
                    // user data is cleared, MainActivity is opened from the current activity with
                    // the arguments 0 and 2, and this screen finishes. Otherwise the server's msg
                    // is shown.
                    if (info.code == 0) {
                        binding?.inputCode!!.hideSoftInput();
                        com.norvevik.library.utils.CommonUtils.showToast("账号已注销")
                        // 删除账户   清除本地信息
                        CommonUtils.cleanUserData()
                        MainActivity.startActivity(
                            AppManager.getAppManager()?.currentActivity(),
                            0,
                            2
                        )
                        finish();
                    } else {
                        com.norvevik.library.utils.CommonUtils.showToast(info.msg)
                    }
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    Log.e(TAG, "delAccountError: ====>>" + ex)
                    com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
                }

                override fun onCancelled(cex: Callback.CancelledException) {
                }

                override fun onFinished() {
                    hideProgressDialog()
                }
            }
            x.http().post(params, callback)
        } else {
            com.norvevik.library.utils.CommonUtils.showToast("请输入正确的手机号");
        }
    }


    // 接下来请求 手机号登录 接口
    // HOST + "/zao_auth/phone", params
    private fun loginPhone() {
        val phone: String? = intent.getStringExtra("data2");
        val check: String = binding?.inputCode?.text.toString();
        if (!TextUtils.isEmpty(phone) && CommonUtils.isMobileNO(phone!!)) {
            val ENROLL_IP = Constants.BASE_URL + "/zao_auth/phone"
            val params: RequestParams = CommonUtils.getTargetParams(ENROLL_IP)
            params.addBodyParameter("cellphone", phone)
            params.addBodyParameter("check_code", check)
            Log.e(TAG, "loginPhone: ====>>" + params.uri)
            val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {

                override fun onSuccess(result: String) {
                    Log.e(TAG, "loginPhone: ====>> onSuccess")
                    val temp: CommonRootBean = JSON.parseObject(result, CommonRootBean::class.java)
                    val info: InfoData = JSON.parseObject(temp.info, InfoData::class.java)
                    // On code 0, the token must be non-null for onLoginSuccess, then the screen
                    // finishes; any other code shows the server's msg and keeps the screen open
                    // for another try.
                    if (info.code == 0) {
                        binding?.inputCode!!.hideSoftInput();
                        com.norvevik.library.utils.CommonUtils.showToast("登录成功")
                        CommonUtils.onLoginSuccess(info.token!!);
                        finish();
                    } else {
                        com.norvevik.library.utils.CommonUtils.showToast(info.msg)
                    }
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    Log.e(TAG, "loginPhoneonError: ====>>" + ex)
                    com.norvevik.library.utils.CommonUtils.showToast(ex.toString())
                }

                override fun onCancelled(cex: Callback.CancelledException) {
                }

                override fun onFinished() {
                    hideProgressDialog()
                }
            }
            x.http().post(params, callback)
        } else {
            com.norvevik.library.utils.CommonUtils.showToast("请输入正确的手机号");
        }
    }


    private fun refreshAccessToken() {
        val URL = Constants.BASE_URL + "/zao_auth/wx";
        val params = CommonUtils.getTargetParams(URL)
        params.addBodyParameter("code", ABpplication.wx_code);
        Log.e(TAG, "refreshAccessToken: ====>>" + params.uri)
        val callback: Callback.CommonCallback<String> = object : Callback.CommonCallback<String> {
            override fun onSuccess(result: String) {
                Log.e(TAG, "refreshAccessToken: ====>> onSuccess")
                val temp: CommonRootBean = JSON.parseObject(result, CommonRootBean::class.java)
                if (temp.result) {
                    val info: InfoData = JSON.parseObject(temp.info, InfoData::class.java)
                    refresh_token = info.token!!;
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
            }

            override fun onCancelled(cex: Callback.CancelledException) {
            }

            override fun onFinished() {
                hideProgressDialog()
            }
        }
        x.http().post(params, callback)
    }

    companion object {
        /**
         * args[0] must be the Int mode and args[1] the phone String in every mode. Mode 1 also
         * needs the token in args[2]; a wrong type or missing index throws. Modes outside 0 to 2
         * add no extras, but the intent is still started.
         */
        public fun startActivity(context: Context?, vararg args: Any?) {
            val intent = Intent(context, LoginInputCodeActivity::class.java)
            when (args[0] as Int) {
                0 -> {
                    intent.putExtra("data1", args[0] as Int)
                    intent.putExtra("data2", args[1] as String);
                }
                1 -> {
                    intent.putExtra("data1", args[0] as Int)
                    intent.putExtra("data2", args[1] as String);
                    intent.putExtra("data3", args[2] as String);
                }
                2 -> {
                    intent.putExtra("data1", args[0] as Int)
                    intent.putExtra("data2", args[1] as String);
                }
            }
            // With a null context, nothing is started.
            context?.startActivity(intent)
        }
    }
}
