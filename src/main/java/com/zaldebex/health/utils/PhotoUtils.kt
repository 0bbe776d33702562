package com.zaldebex.health.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Picks a picture through a headless fragment: the caller sets [PhotoFragment.callback], then
 * starts its pick intent from the fragment with [PhotoFragment.requestCode]; the picked Uri comes
 * back through the callback.
 */
object PhotoUtils {

    private const val TAG = "PhotoUtils.PhotoFragment"

    /**
     * Returns the picker fragment attached to [fragmentManager], adding it first if needed.
     */
    @JvmStatic
    fun getPhotoFragment(fragmentManager: FragmentManager): PhotoFragment {
        val existing = fragmentManager.findFragmentByTag(TAG)
        if (existing is PhotoFragment) {
            return existing
        }
        val fragment = PhotoFragment()
        fragmentManager.beginTransaction().add(fragment, TAG).commitNow()
        return fragment
    }

    class PhotoFragment : Fragment() {

        val requestCode = 0x50

        /** Receives the picked Uri, whether the pick succeeded, and a message. */
        var callback: (uri: Uri?, success: Boolean, msg: String) -> Unit = { _, _, _ -> }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (requestCode != this.requestCode) {
                return
            }
            val uri = data?.data
            if (resultCode == Activity.RESULT_OK && uri != null) {
                callback(uri, true, "")
            } else {
                callback(null, false, "未选择图片")
            }
        }
    }
}
