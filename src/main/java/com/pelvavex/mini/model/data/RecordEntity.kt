package com.pelvavex.mini.model.data

import java.io.Serializable

/** The progress of one lesson being watched: played and total seconds, and the course it belongs to. */
class RecordEntity @JvmOverloads constructor(
    var lessonID: Int = 0,
    var durationSec: Long = 0,
    var playedSec: Long = 0,
    var courseCid: Int = 0,
    var type: Int = 0,
    var status: Int = 0
) : Serializable {
    val groupCid: Int get() = courseCid
}
