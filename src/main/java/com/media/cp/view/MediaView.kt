package com.media.cp.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.dalrotia.data.bean.MediaBean

/** The home page's video (type 19) or audio (type 20) component: its title; playback is the player's. */
class MediaView(context: Context, val bean: MediaBean, val type: Int, val isInFlag: Boolean) : LinearLayout(context) {
    init {
        addView(TextView(context).apply { text = bean.title })
    }
}
