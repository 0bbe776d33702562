/*
 * Swipe-to-refresh handler shared by two screens: actionType DEFAULT_TYPE casts the activity to
 * MyBabyActivity and reloads its baby list, and any other value casts it to MyEquipmentActivity
 * and refreshes equipment.
 */
package com.zaldebex.health.modules.my.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zaldebex.health.base.BaseActivity

class MyRefreshListener(val activity:BaseActivity<*, *>, val actionType:Int) : SwipeRefreshLayout.OnRefreshListener {

    companion object{
        const val DEFAULT_TYPE = 0
    }

    override fun onRefresh() {
        // The activity passed in must match the actionType, or the cast throws ClassCastException
        // when the user pulls to refresh.
        when(actionType){
            DEFAULT_TYPE -> {
                (activity as MyBabyActivity).loadBabyList()
            }
            else -> {
                (activity as MyEquipmentActivity).refreshEquipment()
            }
        }

    }
}
