package com.pelvavex.mini.view.exercise.viewmodel

import com.pelvavex.mini.model.data.AnswerHistory

/** A question on the report card: its zero-based index and the user's answer to it. */
class ReportItem(val index: Int, val history: AnswerHistory) {
    val text: String = "${index + 1}"
}
