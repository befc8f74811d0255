/*
 * Wraps the Baidu location client as a LocationProcessor that delivers results through a
 * LocationCallback2. init must run first: it accepts the SDK privacy terms, builds the client and
 * applies the options from buildLocationOption. startLocation then stores the callback, registers
 * the shared listener and starts the client. The listener turns a network or GPS fix into
 * province, city, district, ad code, coordinates and an address, and sends other location types to
 * notifyLocationError. It stops the client after the first result of each start, so callers call
 * startLocation again for every new fix.
 */
package com.brivono.sdk.processor

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.brivono.sdk.constants.LocationType
import callback.LocationCallback2

class BaiduProcessor : LocationProcessor {

    /**
     * Stays null if init was not called or construction threw; startLocation and stopLocation then
     * do nothing.
     */
    private var mLocationClient: LocationClient? = null
    private var mLocationCallback: LocationCallback2? = null

    /**
     * Built once on first use and registered on every startLocation call; it reads
     * mLocationCallback when a result arrives, so the callback from the latest startLocation gets
     * it.
     */
    private val mBDLocationListener by lazy {
        object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                // A null location is ignored and leaves the client running.
                location?.also { bdLocation ->
                    when(bdLocation.locType) {
                        BDLocation.TypeNetWorkLocation,
                        BDLocation.TypeGpsLocation -> {
                            // 优先取第一个POI的地址，没有则取地址描述
                            val address = if (bdLocation.poiList == null || bdLocation.poiList.isEmpty()) {
                                bdLocation.addrStr
                            } else {
                                bdLocation.poiList[0].addr
                            }
                            mLocationCallback?.onLocationSuccess(bdLocation.province, bdLocation.city, bdLocation.district,
                                bdLocation.adCode, bdLocation.latitude, bdLocation.longitude, address)
                        }
                        else ->  {
                            // Only codes 69 and 70 reach the callback; any other type ends the run
                            // with no callback at all.
                            notifyLocationError(bdLocation.locType)
                        }
                    }
                    // 单独定位，定位完成后就停止
                    stopLocation()
                }
            }

            override fun onLocDiagnosticMessage(locType: Int, diagnosticType: Int, diagnosticMessage: String?) {
                super.onLocDiagnosticMessage(locType, diagnosticType, diagnosticMessage)
            }
        }
    }

    override fun stopLocation() {
        mLocationClient?.stop()
    }

    override fun startLocation(locationCallback: LocationCallback2) {
        mLocationCallback = locationCallback
        mLocationClient?.also {
            it.registerLocationListener(mBDLocationListener)
            it.start()
        }
    }

    override fun init(context: Context) {
        LocationClient.setAgreePrivacy(true)
        try {
            // Uses the application context so the client holds no reference to the caller's
            // activity.
            mLocationClient = LocationClient(context.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Applied only when construction succeeded.
        mLocationClient?.setLocOption(buildLocationOption())
    }

    private fun buildLocationOption(): LocationClientOption {
        val option = LocationClientOption()
        // The latitude and longitude passed to the callback are in this bd09ll coordinate system.
        option.coorType = "bd09ll"
        // 3秒定位一次
        option.scanSpan = 3000
        // 返回位置描述
        option.setIsNeedAddress(true)
        option.setIsNeedLocationDescribe(true)
        // 不需指南针
        option.setNeedDeviceDirect(false)
        option.setLocationNotify(false)
        option.setIgnoreKillProcess(true)
        // 是否需要位置描述
        option.setIsNeedLocationDescribe(true)
        // 是否显示POI信息
        option.setIsNeedLocationPoiList(true)
        option.SetIgnoreCacheException(false)
        // 定位模式：高精度
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        // 是否需要海拔高度信息
        option.setIsNeedAltitude(false)
        // 开启北斗定位
        option.setIsEnableBeidouMode(true)
        // 首次定位速度优先
        option.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC)
        return option
    }

    private fun notifyLocationError(errCode: Int) {
        // 69：定位服务未打开，70：未授予定位权限
        when(errCode) {
            69 -> {
                mLocationCallback?.onLocationFailed(LocationType.NEED_LOCATION_SERVER, "定位失败，请检查定位服务开关是否打开")
            }
            70 -> {
                mLocationCallback?.onLocationFailed(LocationType.NEED_LOCATION_PERMISSION, "定位失败，请检查是否授予定位权限")
            }
        }
    }
}
