/*
 * Gets a one-off coarse location in a background IntentService and publishes it through
 * App.appViewModel.locationInfo. onCreate sets up the LocationManager, the criteria and the
 * listener. Each intent then picks the best enabled provider, reads its last known fix and
 * reverse-geocodes it to province and locality. Success or any failure posts a LocationInfo and
 * calls stopSelf. The provider is also registered for updates, which only log, and onDestroy
 * removes them.
 */
package com.zaldebex.health.manager.location

import android.annotation.SuppressLint
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import com.zaldebex.health.base.App
import com.zaldebex.health.data.bean.LocationInfo
import debug.DebugConfig
import java.util.Locale

class LocationService2 : IntentService("location") {
    private var lm: LocationManager? = null
    private var nativeCriteria: Criteria? = null//使用原生的定位需要的条件
    private var listener: MyLocationListener? = null
    private var mLocationSuccess=false

    /**
     * 使用系统[LocationManager]接口创建[LocationManager]
     */
    @SuppressLint("MissingPermission")
    private fun createNativeLocation(){
        lm=this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        listener=MyLocationListener()
        nativeCriteria=Criteria().apply {
            accuracy=Criteria.ACCURACY_COARSE
            isAltitudeRequired=false
            isBearingRequired=false
            isCostAllowed=true//是否允许付费
            powerRequirement=Criteria.POWER_LOW//低功耗
        }
    }

    /**
     * 定位失败要处理的内容
     */
    private fun locationFailed(){
        // failedType "1" is the only failure code this service sends.
        val locationInfo=LocationInfo(success=false,failedType="1")
        App.appViewModel.locationInfo.postValue(locationInfo)
        mLocationSuccess=true

        stopSelf()
    }

    /**
     * 使用原生的条件获取位置
     */
    @SuppressLint("MissingPermission")
    private fun startNativeLocation(){
        // Returns without posting anything if the criteria were never built.
        nativeCriteria ?: return

        //获取最好的提供者
        val provider=lm?.getBestProvider(nativeCriteria!!,true)
        //获取位置信息
        val location=if(provider!=null) lm?.getLastKnownLocation(provider) else null
        // No enabled provider and no cached fix both end here as a failure; the code does not wait
        // for a fresh fix.
        if(location==null){
            //定位失败
            locationFailed()
        }else{
            try{
                //不会是空
                val mLongitude="Longitude:${location.longitude}"
                val mLatitude="Latitude:${location.latitude}"
                val geocoder=Geocoder(this, Locale.getDefault())
                // Asks for at most one address. A null result throws at !! and an empty list
                // throws at [0], and both reach the catch below as a failure.
                val fromLocation=geocoder.getFromLocation(location.latitude,location.longitude,1)!!
                val address= fromLocation[0]
                val province=address.adminArea
                val subLocality=address.locality
                val address1="系统定位 经度=$mLongitude 维度=$mLatitude 地址=$province$subLocality"

                if(DebugConfig.debug) Log.d("Log","$address1")

                val locationInfo=LocationInfo(location.longitude,location.latitude,province,subLocality,true)
                App.appViewModel.locationInfo.postValue(locationInfo)
                mLocationSuccess=true

                // stopSelf does not return from this method, so the listener registration below
                // still runs.
                stopSelf()
            }catch(e:Exception){
                locationFailed()
                e.printStackTrace()
            }
        }

        //监听位置的变化
        if(provider!=null && listener!=null){
            // Updates come at most every 3000 ms or after a 10 m move and go to
            // MyLocationListener, which only logs them; onDestroy removes them.
            lm?.requestLocationUpdates(provider,3000L,10f,listener!!)
        }
    }

    override fun onCreate() {
        super.onCreate()

        createNativeLocation()
    }

    @SuppressLint("MissingPermission")
    override fun onDestroy() {
        super.onDestroy()
        if(DebugConfig.debug) Log.d("Log","定位服务 onDestroy")

        // Unregisters the listener so that location updates stop once the service is destroyed.
        if(listener!=null && lm!=null){
            lm?.removeUpdates(listener!!)
        }
    }

    /**
     * Runs on the IntentService worker thread once per start request, after onCreate has built the
     * LocationManager.
     */
    override fun onHandleIntent(intent:Intent?) {
        startNativeLocation()
    }

    /**
     * Receives the updates requested in startNativeLocation and only logs them, and only when
     * debug is on.
     */
    inner class MyLocationListener : LocationListener {
        override fun onLocationChanged(location:Location) {
            val mLongitude="Longitude:${location.longitude}"
            val mLatitude="Latitude:${location.latitude}"
            val address="onLocationChanged:$mLongitude-$mLatitude"

            if(DebugConfig.debug) Log.d("Log","$address")
        }

        override fun onStatusChanged(provider:String, status:Int, extras:Bundle) {
            val address="onStatusChanged - provider:$provider status:$status"

            if(DebugConfig.debug) Log.d("Log","$address")
        }

        override fun onProviderEnabled(provider:String) {
            if(DebugConfig.debug) Log.d("Log","GPS开启了")
        }

        override fun onProviderDisabled(provider:String) {
            if(DebugConfig.debug) Log.d("Log","GPS关闭了")
        }
    }
}
