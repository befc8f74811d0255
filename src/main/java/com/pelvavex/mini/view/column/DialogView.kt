package com.pelvavex.mini.view.column

/** A screen that can show its dialogs over a translucent layer. */
interface DialogView {
    fun setTarent(flag: Boolean, isSetTarent: Boolean)
}
