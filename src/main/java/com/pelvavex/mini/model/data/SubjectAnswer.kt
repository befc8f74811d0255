package com.pelvavex.mini.model.data

import java.io.Serializable

/** The answer given to one question and the time taken. */
class SubjectAnswer(var questionId: Int = 0, var answer: MutableList<String> = mutableListOf(), var useTime: Int = 0) : Serializable
