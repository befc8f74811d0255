package com.dalrotia.commoncomponent.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import com.dalrotia.commoncomponent.util.SdkUtil
import com.dalrotia.cp_map.GeneralPhone
import com.dalrotia.cp_map.MapView
import com.dalrotia.data.bean.CommonUrlBean
import com.google.gson.Gson
import com.pelvavex.base.lib.extends.runAsync
import io.reactivex.Scheduler

/**
 * Builds the school map component (type 7) from its detail: name, address, distance, position and phones. The
 * address opens the position in a map app, a phone is dialled, "more schools" and online service open their links.
 */
class MapViewHelper(
    private val context: Context,
    private val parentView: ViewGroup,
    private val jsonStr: String
) : ViewCreator {

    private class Detail(
        val title: String? = null, val address: String? = null, val distance: String? = null,
        val phone: String? = null, val latitude: Double = 0.0, val longitude: Double = 0.0,
        val moreUrl: CommonUrlBean? = null, val serviceUrl: CommonUrlBean? = null
    )

    override fun create(): ViewGroup = build(Gson().fromJson(jsonStr, Detail::class.java))

    override fun attachToContainer(single: Scheduler) {
        single.runAsync(context, { Gson().fromJson(jsonStr, Detail::class.java) }) {
            parentView.addView(build(it))
        }
    }

    private fun build(detail: Detail): ViewGroup {
        val builder = MapView.Builder()
        builder.title = detail.title
        builder.address = detail.address
        builder.distance = detail.distance
        builder.phone = detail.phone ?: ""
        builder.mapClickListener = object : MapView.OnMapClickListener {
            override fun onReLocationClick() {}

            override fun onAddressClick(toWhich: Int) {
                open(Intent(Intent.ACTION_VIEW, Uri.parse("geo:${detail.latitude},${detail.longitude}?q=${Uri.encode(detail.address)}")))
            }

            override fun onOnlineServiceClick() {
                SdkUtil.getOnBtnClickListener().openCommonUrl(detail.serviceUrl)
            }

            override fun onGroupPhoneClick(phoneList: List<GeneralPhone>) {}

            override fun onCheckMoreClick() {
                SdkUtil.getOnBtnClickListener().openCommonUrl(detail.moreUrl)
            }

            override fun onPhoneLayoutClick(phones: List<String>) {
                if (phones.isNotEmpty()) open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones[0])))
            }
        }
        val view = builder.createView(context)
        (view as MapView).setLatitude(detail.latitude)
        view.setLongtitude(detail.longitude)
        return view
    }

    private fun open(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
