/*
 * On click, starts MyBabyFileActivity from the given MyBabyActivity for a result under request
 * code 10.
 */
package com.zaldebex.health.modules.my.ui

import android.content.Intent
import android.view.View

class MyBabyFileClickListener(val activity: MyBabyActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val  intent = Intent(activity, MyBabyFileActivity::class.java)
        activity.startActivityForResult(intent, 10)
    }
}
