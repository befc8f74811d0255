package com.pelvavex.mini.view.exercise.viewmodel

import com.pelvavex.mini.model.data.SubjectEntity

/**
 * One choice of a question: index is the page's mode (0 answering, 1 analysis); text is the
 * choice as given ("A.…"), key its letter, title the letter shown and content the rest.
 */
class ChoiceItem(val index: Int, val text: String, val entity: SubjectEntity) {
    val key: String = text.substringBefore('.').trim()
    val title: String = key
    val content: String = text.substringAfter('.', text)
}
