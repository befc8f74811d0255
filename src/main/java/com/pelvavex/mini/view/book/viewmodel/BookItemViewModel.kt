package com.pelvavex.mini.view.book.viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.BookEntity

/** A book's row: the book, whether the user has opened it (downloaded), and an optional corner icon. */
class BookItemViewModel(val book: BookEntity) {
    val downloaded = ObservableBoolean(book.isOpen == 1)
    var icon: Drawable? = null
    val isShowIcon: Boolean
        get() = icon != null
}
