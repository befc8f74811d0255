package com.pelvavex.mini.view.exercise.viewmodel

import com.pelvavex.mini.model.data.SubjectEntity

/** A question on the answer card: choicePos is the page's mode, desc its number. */
class CardItem(val choicePos: Int, val desc: String, val entity: SubjectEntity) {
    val isDone: Boolean get() = !entity.userAnswer.isNullOrEmpty()
}
