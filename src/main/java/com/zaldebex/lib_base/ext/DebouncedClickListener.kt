package com.zaldebex.lib_base.ext

import android.view.View

class DebouncedClickListener(
    private val intervalMillis: Long,
    private val onClick: (View) -> Unit
) : View.OnClickListener {

    // lastClickTime is shared by all listeners, so one accepted click blocks every view for the interval
    override fun onClick(view: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Zero means no click has been accepted yet, so the first click always passes.
        if (lastClickTime == 0L || currentTimeMillis - lastClickTime >= intervalMillis) {
            // Rejected clicks do not restart the interval.
            lastClickTime = currentTimeMillis
            onClick.invoke(view)
        }
    }

}
