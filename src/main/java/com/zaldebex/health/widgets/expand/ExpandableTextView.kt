package com.zaldebex.health.widgets.expand

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text of a list row; it takes no clicks itself, so taps reach the row that selects it.
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    fun setContent(content: String) {
        text = content
    }
}
