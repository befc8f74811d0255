package com.dalrotia.data.bean

import androidx.annotation.Keep

/** The home page's data-report component (type 12): its title and the report's link. */
@Keep
data class DataReportBean(val title: String = "", val url: CommonUrlBean? = null)
