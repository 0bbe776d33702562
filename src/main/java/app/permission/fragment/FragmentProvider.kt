/*
 * Looks up the proxy fragment by a fixed tag before adding one, so every caller on the same
 * activity shares a single fragment.
 */
package app.permission.fragment

import androidx.fragment.app.FragmentActivity

/**
 * Gives the headless fragment of an activity through which its permission prompts are shown,
 * adding it the first time.
 */
class FragmentProvider(val activity: FragmentActivity) {

    fun get(): ProxyFragment {
        val manager = activity.supportFragmentManager
        val existing = manager.findFragmentByTag(TAG) as? ProxyFragment
        if (existing != null) return existing
        val fragment = ProxyFragment()
        // Committed synchronously, so the fragment is attached before request is called on it.
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss()
        return fragment
    }

    companion object {
        const val TAG = "permission_proxy_fragment"
    }
}
