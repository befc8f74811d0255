/*
 * Starts navigation work by resolving a service for a fixed intent action, packing four string ids
 * into the extras, and enqueuing it through JobIntentService. Only the first matching service is
 * used, and only if it requires BIND_JOB_SERVICE; otherwise, or when its class cannot be loaded,
 * the call silently does nothing.
 */
package navigation.service

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.JobIntentService

/**
 * 启动导航服务
 */
object NavigationServiceLauncher{
    /**
     * JobIntentService expects one fixed job id per service class across enqueueWork calls.
     */
    const val JOB_ID = 0x3e8

    fun launchService(context: Context,specifi_id:String,id:String,level:String,station_id:String){
        val launchIntent = Intent("com.pelvavex.commomponent.intent.action.navigationservices")
        launchIntent.putExtras(Bundle().apply {
            putString("specifi_id",specifi_id)
            putString("id",id)
            putString("level",level)
            putString("station_id",station_id)
        })
        context.packageManager.queryIntentServices(launchIntent, 0)?.let {
            if(it.isNotEmpty() && it[0]?.serviceInfo != null){
                it[0].serviceInfo.permission?.let {permission->
                    if(permission == Manifest.permission.BIND_JOB_SERVICE){
                        try{
                            val cls = Class.forName(it[0].serviceInfo.name)
                            JobIntentService.enqueueWork(context,cls,JOB_ID,launchIntent)
                        }catch(e:ClassNotFoundException){
                        }
                    }
                }
            }
        }
    }
}
