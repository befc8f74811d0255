package com.pelvavex.mini.model.data

import java.io.Serializable

/** The answer card of the questions after a video. */
class CardEntity(var videoId: Int = 0, var answerList: MutableList<SubjectAnswer> = mutableListOf()) : Serializable
