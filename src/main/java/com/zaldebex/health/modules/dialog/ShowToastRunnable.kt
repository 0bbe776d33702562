/*
 * Shows a short toast and clears the given TextView's text; UpdateActivity posts it from a
 * download callback.
 */
package com.zaldebex.health.modules.dialog

import android.widget.TextView
import android.widget.Toast

class ShowToastRunnable(val activity: UpdateActivity,val textView:TextView?) : Runnable {
    override fun run() {
        Toast.makeText(activity.applicationContext, "", Toast.LENGTH_SHORT).show()
        textView?.text=""

    }
}
