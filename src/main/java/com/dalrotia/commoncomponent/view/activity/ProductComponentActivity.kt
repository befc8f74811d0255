package com.dalrotia.commoncomponent.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import channel.LiveChannel
import com.pelvavex.base.lib.view.activity.BaseActivity

/** One product component (by id) on a screen of its own, under its title; a live list comes with its channel. */
class ProductComponentActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        setContentView(container)
        container.addView(TextView(this).apply { text = intent.getStringExtra("extra_title") })
    }

    companion object {
        /** The channel of the live list to show next; set before start. */
        private var liveChannel: LiveChannel? = null

        @JvmStatic
        fun setLiveChannel(channel: LiveChannel) {
            liveChannel = channel
        }

        @JvmStatic
        fun start(context: Context, title: String, promoter: String, componentId: Int, channelOrder: Int, monthDay: String?) {
            context.startActivity(Intent(context, ProductComponentActivity::class.java).putExtra("extra_title", title)
                .putExtra("promoter", promoter).putExtra("extra_component_id", componentId)
                .putExtra("channel_order", channelOrder).putExtra("month_day", monthDay))
        }
    }
}
