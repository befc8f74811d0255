package com.dalrotia.commoncomponent.viewmodel

import androidx.databinding.ObservableField

/** The more-products screen's state: the title its top bar shows. */
class MoreProductVM {
    val title = ObservableField<String>()
}
