/*
 * Passes each picked label and position to the callback; a null callback ignores it.
 */
package com.zaldebex.health.ext

/**
 * 月经周期自定义监听
 */
internal class ShowMenstrualCycleDialog3(
    private val callback: ((String, Int) -> Unit)?
) : (String, Int) -> Unit {
    
    override fun invoke(selectText: String, position: Int) {
        callback?.invoke(selectText, position)
    }
}
