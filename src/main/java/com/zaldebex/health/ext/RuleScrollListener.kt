/*
 * Passes each scroll's new left offset to the RuleView in the ref, reading the ref per call so its
 * view can be set later.
 */
package com.zaldebex.health.ext

import com.zaldebex.health.widgets.MyHorizontalScrollView
import com.zaldebex.health.widgets.RuleView
import kotlin.jvm.internal.Ref

class RuleScrollListener(val ruleView: Ref.ObjectRef<RuleView>) :
    MyHorizontalScrollView.OnScrollChangedListener {

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        ruleView.element.onScrollPositionChanged(l)
    }

}
