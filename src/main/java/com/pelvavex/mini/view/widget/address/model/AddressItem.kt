package com.pelvavex.mini.view.widget.address.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/** A level of the region picker (0 province, 1 city, 2 district, 3 street): the area chosen there; isThisOne marks the level shown. */
class AddressItem(val status: Int = 0) {
    val name = ObservableField("请选择")
    var code = ""
    val hasSelected = ObservableBoolean()
    @get:JvmName("getIsThisOne")
    val isThisOne = ObservableBoolean()
}
