/*
 * Forwards both picked labels and their positions, in order, to the optional callback; a null
 * callback ignores the selection.
 */
package com.zaldebex.health.ext

/**
 * 生育史选择自定义监听
 */
internal class ShowPregnancyHistoryDialog3(
    private val callback: ((String, Int, String, Int) -> Unit)?
) : (String, Int, String, Int) -> Unit {
    
    override fun invoke(selectTextOne: String, position1: Int, selectTextTwo: String, position2: Int) {
        callback?.invoke(selectTextOne, position1, selectTextTwo, position2)
    }
}
