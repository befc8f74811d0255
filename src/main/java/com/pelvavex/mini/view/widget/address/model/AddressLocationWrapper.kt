package com.pelvavex.mini.view.widget.address.model

import androidx.databinding.ObservableField

/** The located row of the region picker: the address found and its area code. */
class AddressLocationWrapper {
    val location = ObservableField<String>()
    var adCode = ""
    var province = ""
    var city = ""
    var district = ""
}
