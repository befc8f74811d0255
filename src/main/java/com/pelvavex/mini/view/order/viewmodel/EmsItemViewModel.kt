package com.pelvavex.mini.view.order.viewmodel

/** A station of a parcel's way: when and where. */
class EmsItemViewModel(val text: String)
