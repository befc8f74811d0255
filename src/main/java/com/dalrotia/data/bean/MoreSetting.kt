package com.dalrotia.data.bean

import androidx.annotation.Keep

/** The "more" link of a home component: shown or not, its style (2: custom text), text and target. */
@Keep
data class MoreSetting(
    val visible: Boolean = false,
    val styleType: Int = 0,
    val customText: String = "",
    val url: CommonUrlBean? = null
)
