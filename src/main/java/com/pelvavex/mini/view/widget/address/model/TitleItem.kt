package com.pelvavex.mini.view.widget.address.model

/** A heading row of the region picker. */
class TitleItem(val title: String)
