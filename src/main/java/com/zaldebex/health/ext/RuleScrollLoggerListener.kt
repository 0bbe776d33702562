/*
 * On each scroll change, passes the horizontal offset on to the RuleView in the box. The vertical
 * and previous offsets are dropped, and the box is read again on every event.
 */
package com.zaldebex.health.ext

import com.zaldebex.health.widgets.MyHorizontalScrollView
import com.zaldebex.health.widgets.RuleView
import kotlin.jvm.internal.Ref

class RuleScrollLoggerListener(val ruleView: Ref.ObjectRef<RuleView>) : MyHorizontalScrollView.OnScrollChangedListener {

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        ruleView.element.onScrollPositionChanged(scrollX)
    }

}
