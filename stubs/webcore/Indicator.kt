// Stand-in for AgentWeb's default progress indicator (the library is not served): a horizontal progress bar.
package webcore

import android.content.Context
import android.view.View
import android.widget.ProgressBar

class Indicator(context: Context) : ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {
    init {
        max = 100
    }

    fun show() {
        visibility = View.VISIBLE
    }
}
