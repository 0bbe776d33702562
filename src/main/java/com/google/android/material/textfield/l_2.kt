/*
 * Dispatches each banner click on the kind fixed at construction. Only kind 2 has a handler, which
 * builds a detail URL from the banner's id and starts WebActivity with it.
 */
package com.google.android.material.textfield

import android.content.Intent
import cache.AppPaths
import com.youth.banner.listener.OnBannerListener
import com.zaldebex.health.modules.home.data.AppBannerVo
import com.zaldebex.health.modules.web.WebActivity
import com.zaldebex.lib_base.BaseApp

/**
 * Banner click listener shared by the app's banners; [kind] selects which handler receives the
 * click. Kind 2 is the home banner: it opens the tapped banner's page in WebActivity.
 */
class l_2<T>(val kind: Int) : OnBannerListener<T> {

    override fun OnBannerClick(data: T, position: Int) {
        // Any kind other than 2 leaves the click unhandled.
        when (kind) {
            2 -> {
                // The listener holds no screen, so the page starts from the application context
                // in a new task.
                val context = BaseApp.getContext()
                // For kind 2, data must be an AppBannerVo or the cast throws; the id is appended
                // to bannerDetailUrl.
                val url = AppPaths.bannerDetailUrl + (data as AppBannerVo).id
                context.startActivity(
                    Intent(context, WebActivity::class.java).putExtra("extra_url", url)
                        .putExtra("extra_title", "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}
