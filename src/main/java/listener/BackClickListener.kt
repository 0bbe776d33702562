/*
 * Click listener that closes the hosting activity.
 */
package listener

import android.app.Activity
import android.content.Context
import android.view.View

/**
 * Back button of a title bar: finishes the activity the view belongs to.
 */
class BackClickListener(private val context: Context, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        var c: Context? = context
        // Unwraps ContextWrapper layers until an Activity is found. If none is found, the click
        // does nothing.
        while (c is android.content.ContextWrapper && c !is Activity) {
            c = c.baseContext
        }
        (c as? Activity)?.finish()
    }
}
