package com.pelvavex.mini.widget

import androidx.databinding.ObservableBoolean

/** A grade of the grade sheet; check marks the chosen one. */
class GradeItem(val name: String) {
    val check = ObservableBoolean()
}
