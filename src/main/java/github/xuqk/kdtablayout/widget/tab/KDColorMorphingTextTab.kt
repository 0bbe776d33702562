/*
 * A tab whose whole label color blends from the normal to the selected color as a swipe moves on,
 * with ColorEvaluator using the scroll offset as the fraction.
 */
package github.xuqk.kdtablayout.widget.tab

import android.annotation.SuppressLint
import android.content.Context
import color.ColorEvaluator

@SuppressLint("ViewConstructor")
open class KDColorMorphingTextTab(context: Context, text: String)
    : KDSizeMorphingTextTab(context, text) {

    @JvmField
    val evaluator = ColorEvaluator()

    init {
        setText(text)
    }


    final override fun onScrolled(offset: Float, selectedOnLeft: Boolean) {
        super.onScrolled(offset, selectedOnLeft)
        val start = normalTextColor
        val end = selectedTextColor
        setTextColor(evaluator.evaluate(offset, start, end))
    }
}
