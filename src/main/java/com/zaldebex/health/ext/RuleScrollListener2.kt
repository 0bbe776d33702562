/*
 * Passes each horizontal scroll offset to the RuleView held in the box and ignores the vertical
 * and old positions. The box is read again on every event.
 */
package com.zaldebex.health.ext

import com.zaldebex.health.widgets.MyHorizontalScrollView
import com.zaldebex.health.widgets.RuleView
import kotlin.jvm.internal.Ref

class RuleScrollListener2(val ruleView: Ref.ObjectRef<RuleView>) : MyHorizontalScrollView.OnScrollChangedListener {

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        ruleView.element.onScrollPositionChanged(scrollX)
    }

}
