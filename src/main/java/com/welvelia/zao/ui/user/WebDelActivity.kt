/*
 * Shows a titled web page inside this activity and, a few seconds after opening, reveals a confirm
 * button that leads to the code-entry screen. A caller passes a title and a URL through
 * startActivity in the companion, which stores them as the extras "data1" and "data2". onCreate
 * binds the layout, hides the button, builds a WebView inside the binding's web container and
 * configures it, and only then reads the extras and loads the URL. Links keep loading in the same
 * WebView, and a certificate error cancels the load and shows a dialog. onDestroy detaches the
 * WebView and tears it down.
 */
package com.welvelia.zao.ui.user

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.welvelia.zao.R
import com.welvelia.zao.databinding.ActivityWebDelBinding
import com.welvelia.zao.ui.login.LoginInputCodeActivity
import com.welvelia.zao.utils.CommonUtils
import com.norvevik.library.activity.SmartActivity
import com.norvevik.library.utils.FileUtil

import org.xutils.x

class WebDelActivity : SmartActivity() {
    var binding: ActivityWebDelBinding? = null

    /**
     * Assigned in initWebView, which onCreate runs before init, so loadUrl and onDestroy can rely
     * on it being set.
     */
    private lateinit var mWeb: WebView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_web_del
        )
        setStatusBarLightMode()
        binding?.setOnClickListener(this)
        // initWebView must run before init, because init calls loadUrl, which reads mWeb; with the
        // order reversed, the lateinit read would throw.
        initView()
        initWebView()
        init()
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_confirm -> {
                val userInfoData = CommonUtils.getUserInfoData()
                // Acts only when stored user info exists, passing 2 and the stored phone to
                // LoginInputCodeActivity; otherwise the click does nothing.
                if (userInfoData != null) LoginInputCodeActivity.startActivity(
                    activity,
                    2,
                    userInfoData.phone
                )
            }
        }
    }

    private fun initView() {
        // INVISIBLE keeps the button's layout space, so the page does not shift when init shows it
        // later.
        binding!!.btnConfirm.visibility = View.INVISIBLE
    }

    private fun init() {
        // Shows the confirm button once the 3000 ms delay posted through x.task() has passed.
        x.task().postDelayed({ binding!!.btnConfirm.visibility = View.VISIBLE }, 3000)
        val title = intent.getStringExtra("data1")
        binding!!.actionBar.updateAllContent(R.mipmap.icon_back, title, "")
        // Position 0, the back icon set just above, closes the activity, and every other position
        // is ignored.
        binding!!.actionBar.setCallback { position, sender ->
            if (position == 0) {
                finish()
            }
        }
        // A missing or empty URL leaves the WebView blank, because loadUrl skips it.
        loadUrl(intent.getStringExtra("data2"))
    }


    @SuppressLint("CheckResult")
    private fun initWebView() {
        mWeb = WebView(this)
        // MATCH_PARENT in both directions makes the WebView fill the web container it is added to.
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        mWeb.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY)
        mWeb.overScrollMode = View.OVER_SCROLL_NEVER
        mWeb.setBackgroundColor(resources.getColor(android.R.color.white))
        mWeb.setLayoutParams(params)
        binding!!.web.addView(mWeb)
        initWebViewSettings(mWeb)
        setWebClientConfig(mWeb)

    }

    /**
     * 活动需要-初始化web设置信息
     */
    @SuppressLint("CheckResult")
    private fun initWebViewSettings(web: WebView) {
        CookieSyncManager.createInstance(this)
        CookieManager.getInstance().setAcceptCookie(true)
        val webSettings = web.settings
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = false
        webSettings.javaScriptEnabled = true // 支持Js
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.useWideViewPort = true // 关键点
        webSettings.loadWithOverviewMode = true
        // cache
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        // Uses the app-files "cache" directory when FileUtil returns one that exists, and falls
        // back to the activity's own cache directory otherwise. The chosen path backs both
        // database and app-cache storage.
        val cacheDir = FileUtil.getAppFilesDir("cache")
        val cachePath = if (cacheDir != null && cacheDir.exists()) {
            cacheDir.path
        } else {
            getCacheDir().path
        }
        webSettings.databasePath = cachePath
        webSettings.setAppCachePath(cachePath)
        webSettings.setAppCacheEnabled(true)
    }

    private fun setWebClientConfig(view: WebView) {
        view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // tel: links are consumed without loading anything. Every other URL is loaded
                // again in this same WebView, and true is returned so no other app receives it.
                if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
                    return true
                }
                view.loadUrl(url)
                return true
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // showSslError cancels the request, so a page with a certificate problem does not
                // load.
                showSslError(handler, error)
            }

            override fun onPageFinished(view: WebView, url: String) {
            }
        }
        view.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {}
            override fun onReceivedTitle(view: WebView, title: String) {
                view.canGoBack()
            }
        }

        // 解决系统兼容性 removeJavascriptInterface的JavaScript接口漏洞问题
        try {
            // The three named interfaces are removed only below API level 17, and any exception is
            // swallowed so setup still finishes.
            if (Build.VERSION.SDK_INT < 17) {
                view.removeJavascriptInterface("searchBoxJavaBridge_")
                view.removeJavascriptInterface("accessibility")
                view.removeJavascriptInterface("accessibilityTraversal")
            }
        } catch (ignored: Exception) {
        }
    }

    private fun showSslError(handler: SslErrorHandler, error: SslError) {
        val builder = AlertDialog.Builder(this)

        // This fallback text stays when primaryError matches none of the five codes listed below.
        var message = "A generic error occurred"
        when (error.primaryError) {
            SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
            SslError.SSL_EXPIRED -> message = "The certificate has expired."
            SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
            SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
            SslError.SSL_DATE_INVALID -> message = "The date of the certificate is invalid"
        }
        // The request is cancelled before the dialog appears, so pressing OK only closes the
        // dialog and does not resume the load.
        handler.cancel()

        builder.setTitle("SSL Certificate Error")
        builder.setMessage(message)
        builder.setPositiveButton("OK") { dialog, which -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * 加载URL
     */
    private fun loadUrl(href: String?) {
        // A null or empty href does nothing. Because isEmpty is true for null, the !! below only
        // runs on a non-null value.
        if (!TextUtils.isEmpty(href)) {
            try {
                Log.e(TAG, "web 加载的链接 $href")
                mWeb.loadUrl(href!!)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is taken out of its container first, then stopped and cleared, and its
        // destroy call has any exception ignored.
        binding!!.web?.removeView(mWeb)
        mWeb.stopLoading()
        mWeb.clearHistory()
        mWeb.clearFormData()
        mWeb.clearView()
        mWeb.removeAllViews()
        try {
            mWeb.destroy()
        } catch (ignored: Exception) {
        }
    }

    override fun finish() {
        (window.decorView as ViewGroup).removeAllViews()
        super.finish()
    }

    companion object {
        private const val TAG = "WebDelActivity"
        /**
         * args must hold at least two Strings, with index 0 the title (data1) and index 1 the URL
         * (data2). Fewer items, or other types, throw during indexing or the cast.
         */
        fun startActivity(context: Context, vararg args: Any) {
            val intent = Intent(context, WebDelActivity::class.java)
            intent.putExtra("data1", args[0] as String)
            intent.putExtra("data2", args[1] as String)
            context.startActivity(intent)
        }
    }
}
