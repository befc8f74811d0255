package com.pelvavex.mini.view.book.viewmodel

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.BookEntity

/**
 * A book's row: the book (bookEntity; the rows and pages read it as book, data or entity too), whether the user has it
 * (isBuy, also read as downloaded), and an optional corner icon.
 */
class BookItemViewModel(val bookEntity: BookEntity) {
    val book: BookEntity
        get() = bookEntity
    val data: BookEntity
        get() = bookEntity
    val entity: BookEntity
        get() = bookEntity
    @get:JvmName("getIsBuy")
    val isBuy = ObservableBoolean(bookEntity.isOpen == 1)
    val downloaded: ObservableBoolean
        get() = isBuy
    var icon: Drawable? = null
    val isShowIcon: Boolean
        get() = icon != null
}
