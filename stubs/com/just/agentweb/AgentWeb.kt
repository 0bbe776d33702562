// Stand-in for the AgentWeb library (not served): a WebView placed in a parent ViewGroup, with a
// progress indicator and per-origin request headers, exposing only the members WebActivity calls.
package com.just.agentweb

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import webcore.Indicator

class AgentWeb(builder: Builder) {

    /** Builder fields: b parent, c default indicator, d layout params, e chrome client, i mode (1 = in a parent). */
    class Builder(val activity: Activity) {
        @JvmField var b: ViewGroup? = null
        @JvmField var c: Boolean = false
        @JvmField var d: ViewGroup.LayoutParams? = null
        @JvmField var e: WebChromeClient? = null
        @JvmField var i: Int = 1
    }

    class WebCreator(val webView: WebView?)

    class HttpHeaders {
        val headers: MutableMap<String, MutableMap<String, String>?> = HashMap()
    }

    class UrlLoader(private val webView: WebView) {
        val httpHeaders = HttpHeaders()
        fun loadUrl(url: String, headers: Map<String, String>) = webView.loadUrl(url, headers)
    }

    class IndicatorController(val indicator: Indicator?)

    class PreAgentWeb(private val web: AgentWeb) {
        /** True once the WebView stands in its parent. */
        @JvmField var b: Boolean = false

        fun a(): PreAgentWeb {
            if (!b) {
                web.parent?.addView(web.m.webView, web.layoutParams ?: ViewGroup.LayoutParams(-1, -1))
                web.e?.indicator?.let { web.parent?.addView(it, ViewGroup.LayoutParams(-1, 6)) }
                b = true
            }
            return this
        }
    }

    private val parent: ViewGroup? = builder.b
    private val layoutParams: ViewGroup.LayoutParams? = builder.d
    val m: WebCreator
    val e: IndicatorController?
    val l: UrlLoader

    init {
        val webView = WebView(builder.activity)
        val indicator = if (builder.c) Indicator(builder.activity) else null
        val chrome = builder.e
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                indicator?.progress = newProgress
                if (newProgress >= 100) indicator?.visibility = View.GONE
                chrome?.onProgressChanged(view, newProgress)
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                chrome?.onReceivedTitle(view, title)
            }
        }
        m = WebCreator(webView)
        e = IndicatorController(indicator)
        l = UrlLoader(webView)
    }

    companion object {
        fun a_2(activity: Activity) = Builder(activity)

        fun b(web: AgentWeb) = PreAgentWeb(web)
    }
}
