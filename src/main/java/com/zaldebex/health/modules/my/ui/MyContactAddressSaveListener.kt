/*
 * When the save view is clicked, builds a ContactAddress from the screen's simple and detail
 * address fields, posts it to the app-wide contactAddress LiveData, logs its JSON when
 * DebugConfig.debug is set, and closes the screen.
 */
package com.zaldebex.health.modules.my.ui

import android.util.Log
import android.view.View
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.ContactAddress
import com.zaldebex.health.modules.my.viewmodel.MyContactAddressViewModel
import com.zaldebex.lib_base.ext.toJson2
import debug.DebugConfig

class MyContactAddressSaveListener(val activity: MyContactAddressActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        App.appViewModel.contactAddress.postValue(
            ContactAddress(
                (activity.mViewModel as MyContactAddressViewModel).contactSimpleAddress.get(),
                (activity.mViewModel as MyContactAddressViewModel).contactDetailAddress.get()
            )
        )
        val s = App.appViewModel.contactAddress.value.toJson2()
        if(DebugConfig.debug) Log.d("Log", s)
        // postValue hands the value to the main thread, so observers of contactAddress are
        // notified on a later main-thread pass, not inside this call.
        activity.finish()
    }
}
