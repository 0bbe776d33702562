/*
 * Holds the app's shared state as observable LiveData, so all screens watch one instance created
 * in App. This state covers the connected BLE device, user, hospital, login phone, location,
 * contact address and IM setup flag. start does nothing, and clear wipes every value.
 */
package com.zaldebex.health.base

import androidx.lifecycle.MutableLiveData
import com.zaldebex.health.data.bean.ContactAddress
import com.zaldebex.health.data.bean.Hospital
import com.zaldebex.health.data.bean.LocationInfo
import com.zaldebex.health.data.bean.User
import com.zaldebex.health.data.livedata.UnPeekLiveData
import com.zaldebex.health.manager.ble.BlueDevice
import com.zaldebex.lib_base.base.BaseViewModel

class AppViewModel : BaseViewModel() {

    //蓝牙设备信息
    val bleDeviceEvent = MutableLiveData<BlueDevice?>()

    //用户信息
    val userEvent = MutableLiveData<User?>()

    //医院信息
    val hospitalEvent = MutableLiveData<Hospital?>()

    //登陆手机号
    val loginMobile = MutableLiveData<String?>()

    //地址信息
    val locationInfo = UnPeekLiveData<LocationInfo?>()

    //联系人界面动态文字的长度
    val babyChangeTextLength = MutableLiveData<Int?>()

    //联系地址
    val contactAddress = MutableLiveData<ContactAddress?>()

    //是否做了IM的初始化
    val isInitIm = MutableLiveData<Boolean>(false)

    override fun start() {

    }

    /**
     * Sets each field to null through setValue, including isInitIm, so current observers are
     * notified. setValue must be called on the main thread.
     */
    fun clear() {
        bleDeviceEvent.value = null
        userEvent.value = null
        hospitalEvent.value = null
        loginMobile.value = null
        locationInfo.value = null
        babyChangeTextLength.value = null
        contactAddress.value = null
        isInitIm.value = null
    }
}
