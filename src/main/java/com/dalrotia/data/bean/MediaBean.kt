package com.dalrotia.data.bean

import androidx.annotation.Keep

/** The home page's video (19) or audio (20) component: its title, cover and media address. */
@Keep
data class MediaBean(val title: String = "", val cover: String = "", val url: String = "")
