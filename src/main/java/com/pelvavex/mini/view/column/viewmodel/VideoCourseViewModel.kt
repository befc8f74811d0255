package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.model.data.SectionBean
import com.pelvavex.mini.viewmodel.BaseViewModel

/** A column's course (VideoCourseFragment): its sections, one page each. */
class VideoCourseViewModel : BaseViewModel() {
    val sections = ObservableArrayList<SectionBean>()
}
