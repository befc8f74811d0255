package com.pelvavex.mini.model.data

import java.io.Serializable

/** The user's earlier answer to one question and whether it was right (1), wrong, or not answered (-1). */
class AnswerHistory(var isTrue: Int = 0, var userAnswer: String? = null) : Serializable
