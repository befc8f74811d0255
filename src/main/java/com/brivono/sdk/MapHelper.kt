/*
 * Gives the app one shared entry point for device location: it forwards init, requestLocation and
 * stopLocation to a replaceable LocationProcessor2, which is set to a BaiduProcessor when the
 * instance is built. Callers should call init with a Context before requesting locations. It also
 * checks whether the GPS provider is on. When it is off, it shows a dialog whose positive button
 * opens the system location settings for a result and whose negative button reports a cancel
 * message to an optional callback.
 */
package com.brivono.sdk

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.provider.Settings
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.brivono.sdk.processor.BaiduProcessor
import com.brivono.sdk.processor.LocationProcessor2
import callback.LocationCallback2

class MapHelper private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy means the first getInstance call from any thread builds the single
         * instance, and concurrent callers wait for it rather than creating a second one.
         */
        private val mMapHelper: MapHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { MapHelper() }

        fun getInstance(): MapHelper {
            return mMapHelper
        }
    }

    /**
     * Holds the most recent dialog builder; it is replaced each time the GPS check finds the
     * provider off.
     */
    private var builder: AlertDialog.Builder? = null

    private var mLocationProcessor:LocationProcessor2? = null
    /**
     * Runs when the singleton is first built, so a processor is already set before init,
     * requestLocation or stopLocation can be reached through getInstance.
     */
    init {
        //默认使用百度地图的定位SDK方案
        setLocationProcessor(BaiduProcessor())

    }

    /**
     * Checks only the GPS provider, so a device with network location on but GPS off still returns
     * false.
     */
    fun isGpsEnabled(context: Context):Boolean{
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
          return        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
      }


    /**
     * Returns the GPS state as it was before any dialog, and true means no dialog was shown. The
     * dialog does not block, so a user who then enables GPS is only visible through the activity
     * result for requestCodeLocationService.
     */
    fun isOpenLocationServiceWithGuide(
        context: Activity,
        requestCodeLocationService: Int,
        onCancel: ((String) -> Unit)? = null
    ): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!gps) {
            builder = AlertDialog.Builder(context)
                .setTitle("需开启系统定位服务开关")
                .setMessage("需开启系统定位服务开关,${"系统定位开关用于提供定位及导航服务"}")
                .setCancelable(true)
                .setPositiveButton("去开启", OpenLocationSettingsListener(context, requestCodeLocationService))
                .setNegativeButton("取消", CancelLocationDialogListener(onCancel))
            val dialog: AlertDialog? = builder?.create()
            // The dialog's buttons exist only after show, so the styling below has to come after
            // this call.
            dialog?.show()
            dialog?.let {
                val btnPositive = it.getButton(AlertDialog.BUTTON_POSITIVE)
                btnPositive.setTextColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.holo_red_light
                    )
                )
                btnPositive.textSize = 14f

                val btnNegative = it.getButton(AlertDialog.BUTTON_NEGATIVE)
                btnNegative.setTextColor(
                    ContextCompat.getColor(
                        context,
                        android.R.color.holo_red_light
                    )
                )
                btnNegative.textSize = 14f

                // 通过反射修改标题和内容的文字样式
                try {
                    // Reads the dialog's private controller and its title and message views by
                    // field name; if a field is not found, NoSuchFieldException is caught and the
                    // default text styling stays.
                    val field = AlertDialog::class.java.getDeclaredField("mAlert")
                    field.isAccessible = true
                    val obj = field[it]
                    val field1 = obj.javaClass.getDeclaredField("mTitleView")
                    field1.isAccessible = true
                    val titleView = field1[obj] as TextView
                    titleView.setTextColor(Color.BLACK)
                    titleView.textSize = 18f
                    val field2 = obj.javaClass.getDeclaredField("mMessageView")
                    field2.isAccessible = true
                    val mMessageView = field2[obj] as TextView
                    mMessageView.setTextColor(Color.BLACK)
                    mMessageView.textSize = 14f
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                }

            }
        }
        return gps
    }

    class OpenLocationSettingsListener(
        private val activity: Activity,
        private val requestCode: Int
    ) :
        DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            // Shows a toast instead of starting the settings screen when no activity on the device
            // handles the location settings action.
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                Toast.makeText(activity, "该设备不支持位置服务", Toast.LENGTH_SHORT).show()
            }
            dialogInterface.dismiss()
        }
    }

    class CancelLocationDialogListener constructor(private val onCancel: ((String) -> Unit)?) :
        DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            dialogInterface.dismiss()
            // With a null callback, cancelling only dismisses the dialog.
            onCancel ?.invoke("用户取消了操作")
        }


    }


    fun init(context: Context) {
        // Each forwarding method does nothing if mLocationProcessor is null.
        mLocationProcessor?.init(context)
    }

    /**
     *  设置定位实现类
     */
    private fun setLocationProcessor(mLocationProcessor: LocationProcessor2) {
        this.mLocationProcessor = mLocationProcessor
    }


    /**
     * 定位入口
     */
    fun requestLocation(mLocationCallback: LocationCallback2) {
        mLocationProcessor?.startLocation(mLocationCallback)
    }

    /**
     * 停止定位
     */
    fun stopLocation(){
        mLocationProcessor?.stopLocation()
    }


}
