/*
 * Shows a web page inside an activity, with a title bar and a WebView added in code. The caller
 * passes a title and a URL as two string extras; onCreate builds the binding, then the WebView and
 * its settings and clients, and finally sets the bar and loads the URL. SSL errors cancel the load
 * and show a dialog. onDestroy and finish take the views down.
 */
package com.norvevik.library.activity

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.norvevik.library.R
import com.norvevik.library.utils.FileUtil
import com.norvevik.library.view.ActionBarView

/**
 *
 * 数据加载Web页面
 */
class WebActivity : SmartActivity() {

    /**
     * Set in onCreate and read with !! afterwards, so every method using it must run after
     * setContentView.
     */
    var binding: com.norvevik.library.databinding.ActivityWebBinding? = null
    private lateinit var mWeb: android.webkit.WebView

    companion object {
        private const val TAG = "WebActivity"

        /**
         * The first vararg is the title ("data1") and the second is the URL ("data2"). Fewer than
         * two args throws an index exception, and a non-String arg throws a cast exception.
         */
        fun startActivity(context: Context, vararg args: Any){
            val intent = Intent(context,WebActivity::class.java)
            intent.putExtra("data1",args[0] as String)
            intent.putExtra("data2",args[1] as String)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this,R.layout.activity_web)
        setStatusBarLightMode()
        binding?.setOnClickListener(this)

        initView()
        // Must come before init, because init calls loadUrl on mWeb, which is lateinit. Without it
        // the access throws inside loadUrl's try, is swallowed, and nothing loads.
        initWebView()
        init()
    }

    private fun init() {
        val title = intent.getStringExtra("data1")
        (binding!!.actionBar as ActionBarView).updateAllContent(R.mipmap.icon_back,title,"")
        (binding!!.actionBar as ActionBarView).setCallback(object : ActionBarView.ICallback{
            override fun onSendEvent(event: Int, content: String?) {
                // Event 0 from the action bar closes the activity; any other event code is
                // ignored.
                when(event){
                    0->{
                        this@WebActivity.finish()
                    }
                }
            }
        })
        loadUrl(intent.getStringExtra("data2"))
    }

    private fun initView() {

    }

    private fun initWebView() {
        mWeb = android.webkit.WebView(this)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        mWeb.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY // 滚动条风格，滚动条覆盖在网页上
        mWeb.overScrollMode = View.OVER_SCROLL_NEVER // 取消WebView中滚动或拖动到顶部、底部时的阴影

        mWeb.setBackgroundColor(this.resources.getColor(android.R.color.white));

        mWeb.layoutParams = params
        // The WebView is created here rather than declared in the layout and is added to the
        // binding's web container, so onDestroy must remove it again.
        binding!!.web.addView(mWeb)

        initWebViewSettings(mWeb)

        setWebClientConfig(mWeb)
    }

    /**
     * 核心封装，配置WebView
     *
     * @param web
     */
    private fun initWebViewSettings(web: android.webkit.WebView) {

        // Sets up the legacy cookie sync singleton before cookies are switched on for every
        // WebView in the process.
        CookieSyncManager.createInstance(this)
        CookieManager.getInstance().setAcceptCookie(true)

        //获得设置对象
        val webSettings: WebSettings = web.getSettings()
        // 允许执行 JavaScript 脚本
        webSettings.setJavaScriptEnabled(true)

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true) //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true) // 缩放至屏幕的大小

        //缩放操作
        webSettings.setSupportZoom(true) //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false) //设置内置的缩放控件
        //其他细节操作
        webSettings.setDomStorageEnabled(true) // 启用DOM存储
        webSettings.setDatabaseEnabled(true) //启动数据缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT) // 默认的缓存使用模式

        // Prefers the app's "cache" files directory. If FileUtil returns null or the directory
        // does not exist, it falls back to the activity's own cacheDir, so the path is never null.
        val dir = FileUtil.getAppFilesDir("cache")
        val cache_path: String
        if (null != dir && dir.exists()) {
            cache_path = dir.path
        } else {
            cache_path = this.cacheDir.path
        }
        webSettings.databasePath = cache_path
        webSettings.setAppCachePath(cache_path)
        webSettings.setAppCacheEnabled(true)
    }

    /**
     * 核心封装，WebViewClient
     *
     * @param view
     */
    private fun setWebClientConfig(view: android.webkit.WebView) {
        // 页面加载相关的监听
        view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String): Boolean {
                // A "tel:" URL returns true without loading anything, so the WebView stays on the
                // current page. Every other URL is loaded in this same WebView, and returning true
                // stops the default handling.
                if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
                    return true
                } else {
                    view.loadUrl(url)
                    return true
                }
            }

            override fun onReceivedSslError(view: android.webkit.WebView, handler: SslErrorHandler, error: SslError) {
                showSslError(handler, error)
            }

            override fun onPageFinished(view: android.webkit.WebView, url: String) {
            }
        }

        // 页面进度变化的监听 可以获得页面标题，语言，进度等
        view.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: android.webkit.WebView, title: String) {
                if (view.canGoBack()) {
                } else {
                }
            }

            override fun onProgressChanged(view: android.webkit.WebView, newProgress: Int) {
            }
        }

        try {
            // The interfaces are removed only below API 17; any exception thrown by the removal is
            // ignored.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // remove a couple JS interfaces we never use
                view.removeJavascriptInterface("searchBoxJavaBridge_")
                view.removeJavascriptInterface("accessibility")
                view.removeJavascriptInterface("accessibilityTraversal")
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * 显示ssl错误。
     *
     * @param handler 处理者
     * @param error   错误
     */
    private fun showSslError(handler: SslErrorHandler, error: SslError) {
        val builder = AlertDialog.Builder(this)
        var message = "A generic error occurred"
        // Only the five listed codes get their own text; any other primaryError keeps the generic
        // message.
        when (error.primaryError) {
            SslError.SSL_DATE_INVALID -> message = "The date of the certificate is invalid"
            SslError.SSL_EXPIRED -> message = "The certificate has expired."
            SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
            SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
            SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
        }
        // The load is cancelled before the dialog is built, so the dialog only informs. Its single
        // button dismisses it and never lets the page go on.
        handler.cancel()

        builder.setTitle("SSL Certificate Error")
        builder.setMessage(message)
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    private fun loadUrl(href: String?) {
        // A null or empty href is skipped, so no page loads and nothing is logged. Exceptions from
        // loadUrl are swallowed.
        if (!TextUtils.isEmpty(href)) {
            try {
                android.util.Log.e(TAG, "web 加载的链接 $href")
                mWeb.loadUrl(href!!)
            } catch (e: Exception) {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is detached from its container before it is stopped, cleared and destroyed.
        // The destroy call sits last, after all other uses of mWeb.
        if (binding!!.web != null) {
            binding!!.web.removeView(mWeb)
        }

        mWeb.stopLoading()
        mWeb.clearHistory()
        mWeb.clearFormData()
        mWeb.clearView()
        mWeb.removeAllViews()
        try {
            mWeb.destroy()
        } catch (e: Exception) {
        }
    }

    override fun finish() {
        // Clears every child of the window's decor view before the activity finishes, taking the
        // layout and the WebView off screen at once.
        val frame = window.decorView as ViewGroup
        frame.removeAllViews()
        super.finish()
    }
}
