package com.dalrotia.cp_live

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import com.dalrotia.cp_live.bean.LiveCourseWrapper

/** What the today's-live component shows: titles, the "more" link and the live rows. */
class LiveViewModel {
    val liveId = ObservableInt()
    val visible = ObservableBoolean()
    val title = ObservableField<String>()
    val titleFontSize = ObservableFloat()
    val subtitle = ObservableField<String>()
    val subtitleFontSize = ObservableFloat()
    val moreText = ObservableField<String>()
    val moreTitle = ObservableField<String>()
    val moreVisible = ObservableBoolean()
    val liveList = ObservableArrayList<LiveCourseWrapper>()
}
