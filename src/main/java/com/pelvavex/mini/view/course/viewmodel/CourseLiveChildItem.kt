package com.pelvavex.mini.view.course.viewmodel

import androidx.databinding.ObservableBoolean

/** The toggle row under today's first two lives, holding the others. */
class CourseLiveChildItem(val children: List<CourseLiveViewModel>) {
    val expanded = ObservableBoolean()
}
