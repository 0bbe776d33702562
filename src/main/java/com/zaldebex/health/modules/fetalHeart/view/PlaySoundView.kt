package com.zaldebex.health.modules.fetalHeart.view

import android.content.Context
import android.util.AttributeSet

/**
 * The playback trace of a fetal sound record: as PlayView, heart rate only (no TOCO).
 */
class PlaySoundView(context: Context, attrs: AttributeSet?) : PlayView(context, attrs) {

    interface OnScrolledListener : PlayView.OnScrolledListener

    override val showToco = false

    fun setNotifycrolledListener(listener: OnScrolledListener?) {
        setNotifycrolledListener(listener as PlayView.OnScrolledListener?)
    }
}
