/*
 * Builds a LiveView for a TodayLiveBean parsed from JSON and routes its clicks. getView and create
 * build the view synchronously, while attachToContainer hands the parse to runAsync with the given
 * scheduler and adds the built view to parentView in the callback. Every view is created with
 * channelOrder and bound with the user id and phone from UserInfoUtils. More-clicks store the live
 * channel and open ProductComponentActivity, while item, purchase and live-room clicks go to
 * SdkUtil's button listener.
 */
package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.view.ViewGroup
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.commoncomponent.view.activity.ProductComponentActivity
import com.dalrotia.cp_live.view.LiveView
import com.dalrotia.data.bean.BuyStatus
import com.dalrotia.data.bean.ItemBean
import com.dalrotia.data.bean.LiveBean
import com.dalrotia.data.bean.RoomInfo
import com.dalrotia.data.bean.TodayLiveBean
import com.google.gson.Gson
import com.pelvavex.base.lib.extends.runAsync
import io.reactivex.Scheduler
import channel.LiveChannel
import app.util6.UserInfoUtils

class LiveViewHelper(
    private val context: Context,
    private val parentView : ViewGroup,
    private val jsonStr: String,
    private val channelOrder : Int
): ViewCreator {

    override fun attachToContainer(single: Scheduler) {
        // Parse the bean via the scheduler, then add the built view to the parent
        single.runAsync(context, { getViewByJson(jsonStr) }) {
            parentView.addView(createLiveView(context,it))
        }
    }

    override fun create(): ViewGroup {
        return createLiveView(context, getViewByJson(jsonStr))
    }


    fun getView(): ViewGroup {
        return createLiveView(context, getViewByJson(jsonStr))
    }

    private fun getViewByJson(jsonStr: String?): TodayLiveBean? {
        return try {
            // Malformed JSON gives null, and the view is still built and bound with that null
            // bean.
            Gson().fromJson(jsonStr, TodayLiveBean::class.java)
        } catch (e: Exception) {
            null
        }
    }



    fun createLiveView(context:Context, bean: TodayLiveBean?): LiveView {
        val view = LiveView(context,null, 0,channelOrder)
        view.attach(context,null)
        // User id and phone are read once, when the view is built, not when it is clicked.
        val userId = UserInfoUtils.getUserId()
        val userPhone = UserInfoUtils.getUserPhone()
        view.bindData(bean,userId,userPhone)
        view.setClicksListener(object : LiveView.TodayLiveClickListener {

            override fun onMoreClick(
                title: String?,
                promoter: String?,
                componentId: Int,
                liveChannel: LiveChannel,
                monthDay: String?
            ) {
                // The channel is set before start, so it is already in place when the activity is
                // launched.
                ProductComponentActivity.setLiveChannel(liveChannel)
                // A null title falls back to the fixed default heading.
                val showTitle = title ?: "今日直播"
                // promoter is force-unwrapped, so a null promoter throws a NullPointerException
                // here.
                ProductComponentActivity.start(
                    context,
                    showTitle,
                    promoter!!,
                    componentId,
                    13,
                    monthDay
                )
            }

            override fun onItemSelected(itemBean: ItemBean) {
                SdkUtil.getOnBtnClickListener().openItem(itemBean)
            }

            override fun onBuyStatusSelected(itemBean: ItemBean, buyStatus: BuyStatus) {
                SdkUtil.getOnBtnClickListener().openPurchase(itemBean, buyStatus)
            }

            override fun onLiveSelected(itemBean: ItemBean, liveBean: LiveBean, roomInfo: RoomInfo) {
                SdkUtil.getOnBtnClickListener().openLiveRoom(itemBean, liveBean, roomInfo)
            }

        })
        return view
    }
}
