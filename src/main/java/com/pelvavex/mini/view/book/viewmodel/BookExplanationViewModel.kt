package com.pelvavex.mini.view.book.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.SubjectBean
import com.pelvavex.mini.model.repo.BookRepo
import com.pelvavex.mini.viewmodel.BaseViewModel

/** The book explanations: a page per subject, and whether the page shown is filtered (the filter text is highlighted). */
class BookExplanationViewModel(val repo: BookRepo) : BaseViewModel() {
    val subjectList = ObservableArrayList<SubjectBean>()
    val filterState = ObservableBoolean(false)

    /** The filter state as the layout reads it. */
    val changeTextColor: ObservableBoolean get() = filterState
}
