package com.pelvavex.mini.model.data

import java.io.Serializable

/** A question after a video: its choices, the right answer and its analysis, and the user's answer. */
class SubjectEntity(
    var questionId: Int = 0,
    var questionType: Int = 0,
    var title: String = "",
    var choices: List<String>? = null,
    var userAnswer: ArrayList<String>? = null,
    var userAnswerStr: String? = null,
    var rightAnswer: String? = null,
    var analysis: String? = null,
    var analysisUrl: String? = null,
    var screenshot: String? = null,
    var isTrue: Int = 0
) : Serializable
