/*
 * Shows a web page in an AgentWeb-hosted WebView inside the content frame, with the page's own
 * title in the title bar. WebLauncher starts it with a URL and an optional title as extras.
 * initView builds the web view, files request headers under the URL's origin and loads the page.
 * The lifecycle overrides then pause, resume and tear down the WebView reached through mAgentWeb,
 * so they rely on initView having run first.
 */
package com.zaldebex.health.modules.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.collection.ArrayMap
import com.zaldebex.health.R
import com.zaldebex.health.base.BaseActivity
import com.zaldebex.health.databinding.CommonActivityWebBinding
import com.zaldebex.health.modules.web.viewmodel.WebViewModel
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import webcore.ChromeClient
import webcore.Indicator

class WebActivity : BaseActivity<WebViewModel, CommonActivityWebBinding>(R.layout.common_activity_web) {

    private lateinit var mAgentWeb: AgentWeb
    private lateinit var mUrl: String
    private lateinit var mTitle: String

    object WebLauncher {
        fun start(context: Context, url: String, title: String?) {
            val intent =
                Intent(context, WebActivity::class.java).putExtra("extra_url", url).putExtra("extra_title", title)
            context.startActivity(intent)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            navigationBarColor(R.color.color_F8F8F8)
            statusBarColor(R.color.color_37321B)
            init()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The URL extra is required, and a missing one throws here.
        mUrl = intent.getStringExtra("extra_url")!!
        mTitle = intent.getStringExtra("extra_title") ?: ""
        val builder = AgentWeb.a_2(this)
        builder.b = mBinding.contentFrame
        builder.d = FrameLayout.LayoutParams(-1, -1)
        builder.c = true
        builder.e = object : ChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The title reported by the loaded page replaces the one passed in, and a null
                // title clears it.
                mTitle = title ?: ""
                mBinding.titleLayout.binding.tvTitle.setText(mTitle)
            }
        }
        // 以父容器方式创建时必须提供 ViewGroup
        if (builder.i == 1 && builder.b == null) {
            throw NullPointerException("ViewGroup is null,Please check your parameters .")
        }
        val web = AgentWeb(builder)
        val preAgentWeb = AgentWeb.b(web)
        preAgentWeb.a()
        val url = mUrl
        if (!preAgentWeb.b) {
            preAgentWeb.a()
        }
        val urlLoader = web.l
        // 请求头按 scheme://authority 分组保存
        val origin = if (TextUtils.isEmpty(url)) {
            url
        } else {
            var hostUrl = ""
            try {
                val uri = Uri.parse(url)
                if (!TextUtils.isEmpty(uri.scheme) && !TextUtils.isEmpty(uri.authority)) {
                    hostUrl = uri.scheme + "://" + uri.authority
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            hostUrl
        }
        @Suppress("UNCHECKED_CAST")
        val headersMap = urlLoader.httpHeaders.headers as MutableMap<String, MutableMap<String, String>?>
        // This is a get-or-create step: a new ArrayMap is stored in the loader's shared map first,
        // so headers for this origin live in one map, and that map is what loadUrl receives.
        val headers: MutableMap<String, String> = if (headersMap[origin] == null) {
            ArrayMap<String, String>().also { headersMap[origin] = it }
        } else {
            headersMap[origin]!!
        }
        urlLoader.loadUrl(url, headers)
        // The progress indicator is shown only when there is a URL to load.
        if (!TextUtils.isEmpty(url)) {
            (web.e?.indicator as Indicator?)?.show()
        }
        mAgentWeb = web
        mBinding.titleLayout.binding.tvTitle.setText(mTitle)
    }


    override fun onDestroy() {
        val webView = mAgentWeb.m.webView
        webView?.apply {
            // pauseTimers acts on every WebView in the process, so timers are resumed before
            // teardown to avoid leaving other WebViews paused.
            resumeTimers()
        }
        // 仅在主线程中清理并销毁 WebView
        if (webView != null && Looper.myLooper() == Looper.getMainLooper()) {
            // The blank page and stopLoading end page activity, and pending handler messages are
            // dropped. The view is detached from its parent before destroy. Clearing both clients
            // keeps late callbacks from reaching this activity.
            webView.loadUrl("about:blank")
            webView.stopLoading()
            webView.handler?.removeCallbacksAndMessages(null)
            webView.removeAllViews()
            (webView.parent as ViewGroup?)?.removeView(webView)
            webView.setWebChromeClient(null)
            webView.setWebViewClient(null)
            webView.tag = null
            webView.clearHistory()
            webView.destroy()
        }
        super.onDestroy()
    }


    override fun onPause() {
        mAgentWeb.m.webView?.apply {
            onPause()
            // onPause pauses this WebView, while pauseTimers halts layout and JavaScript timers
            // for all WebViews until onResume resumes them.
            pauseTimers()
        }
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.m.webView?.apply {
            onResume()
            resumeTimers()
        }
        super.onResume()
    }
}
