package com.pelvavex.mini.model.data

import java.io.Serializable

/** The report of the questions after a video: correct and total count, time used, and each answer. */
class ReportEntity(
    var correctCount: Int = 0,
    var questionCount: Int = 0,
    var useTime: String = "",
    var answerHistories: List<AnswerHistory> = listOf()
) : Serializable
