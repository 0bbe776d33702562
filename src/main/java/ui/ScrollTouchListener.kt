/*
 * Touch listener that stops ancestors from intercepting for the length of a gesture.
 */
package ui

import android.view.MotionEvent
import android.view.View

/**
 * Keeps the touched scroll view's drag to itself: its parents (a dialog or sheet) do not take the
 * gesture over. The touch itself is left to the view.
 */
class ScrollTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // The flag is true on down and move and false on up or cancel. The request passes up
        // through every ancestor.
        v.parent?.requestDisallowInterceptTouchEvent(event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL)
        return false
    }
}
