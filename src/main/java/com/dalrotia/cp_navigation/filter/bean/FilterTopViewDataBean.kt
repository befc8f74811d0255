package com.dalrotia.cp_navigation.filter.bean

import com.dalrotia.data.bean.CommonUrlBean

/** A logo link shown beside the filter's search box. */
data class FilterTopViewDataBean(
    val internal_link: Int,
    val link_type: Int,
    val jump_type: Int,
    val link_content: String?,
    val url: CommonUrlBean?,
    val img: String,
    val name: String
)
