/*
 * Loads navigation filter choices in the background through a JobIntentService queue.
 * enqueueFilterWork queues an Intent under the fixed JOBID, and onHandleWork hands it to
 * loadFilterChoices. loadFilterChoices reads ids from the Intent extras and requests the home
 * navigation choices over HTTP. On success it parses the JSON with Gson and posts one
 * FilterChoiceEvent per list entry on LiveEventBus.
 */
package com.dalrotia.commoncomponent.sevices

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.dalrotia.cp_navigation.event.FilterChoiceEvent
import com.dalrotia.cp_navigation.filter.bean.NaviFilterNewStateBean
import com.dalrotia.data.bean.RNaviLabelStateBean
import com.google.gson.Gson

import com.jeremyliao.liveeventbus.LiveEventBus

import app.net2.ApiClient
import app.net2.HttpCallback
import app.net2.HttpHelper

class CommonPonentService : JobIntentService() {

    private val JOBID = 1000

    fun loadFilterChoices(intent: Intent) {
        val extras = intent.extras
        // The !! throws if the Intent carries no extras, while each missing key only yields null,
        // which is passed on to chooseHomeNav unchanged.
        val specificId = extras!!.getString("specifi_id")
        val id = extras.getString("id")
        val level = extras.getString("level")
        val proId = extras.getString("station_id")
        HttpHelper.request(ApiClient.getService().chooseHomeNav(specificId, id, level, proId),object: HttpCallback() {
            override fun onSuccess(s: String) {
                val data = parseFilterList(s)
                // An empty list posts no events; otherwise every item becomes a state bean marked
                // true with its own specifi_id and list.
                if (data.isNotEmpty()){
                    data.forEach { itemData->
                        val stateBean =NaviFilterNewStateBean(itemData.specifi_id,true,itemData.list)
                        LiveEventBus.get(FilterChoiceEvent::class.java).post(FilterChoiceEvent(state = stateBean))
                    }
                }
            }
            // Failures go only to the base callback, and no FilterChoiceEvent is posted.
            override fun onError(i: Int, s: String) {
                super.onError(i, s)
            }
        })
    }

    fun parseFilterList(s: String): MutableList<RNaviLabelStateBean.DataBean.ListBeanX> {
        val fromJson = Gson().fromJson(s, RNaviLabelStateBean::class.java)
        return fromJson.data.list
    }

    //jobid必须相同，否则work不会进入之前的onHandWork队列
    fun enqueueFilterWork(context: Context, work: Intent){
        enqueueWork(context, CommonPonentService::class.java, JOBID, work)
    }
    //运行到这个方法已经是子线程，不用再开线程。同时说明了JobWorkService是串行执行任务的，即多个任务按队列顺序执行，上一任务执行完才执行下一个任务。
    override fun onHandleWork(intent: Intent) {
        //intent获取到
        loadFilterChoices(intent)
    }
}
