/*
 * Clickable text span that, when tapped, opens WebActivity through its launcher from the given
 * PrivacyActivity.
 */
package com.zaldebex.health.modules.dialog

import android.text.style.ClickableSpan
import android.view.View
import com.zaldebex.health.modules.web.WebActivity

class ThirdPartySharingSpan(val activity: PrivacyActivity) : ClickableSpan() {
    override fun onClick(v: View) {
        WebActivity.WebLauncher.start(activity, "", "")
    }
}
