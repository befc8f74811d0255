package com.pelvavex.mini.view.setting.viewmodel

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity

/** A study centre of the list; isSelected marks the one chosen before. */
class SchoolCenterViewModel(val center: TeacherStudyCenterEntity) {
    val city get() = center.name
    val isSelected = ObservableBoolean()
}
