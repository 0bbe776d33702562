/*
 * Checks under Robolectric that a TitleLayout built from an attribute set carrying titleText shows
 * that text in its tv_title view, and that clicking its back image finishes the activity hosting
 * it.
 */
package com.zaldebex.lib_base.widgets

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zaldebex.lib_base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TitleLayoutTest {
    @Test
    fun showsItsTitleAndBackFinishesTheActivity() {
        // setup() takes the activity through create, start and resume, so it is running and not
        // finishing before the click.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.titleText, "Records").build()
        val title = TitleLayout(activity, attrs)
        activity.setContentView(title)

        assertEquals("Records", title.findViewById<TextView>(R.id.tv_title).text.toString())
        title.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
