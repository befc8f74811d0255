package com.pelvavex.mini.model.data

import java.io.Serializable

/** An article of a news catalogue (the daily practice is catalogue 46): its id, title, summary, source and date. */
class NewsEntity(
    var id: String = "",
    var title: String = "",
    var info: String = "",
    var source: String = "",
    var date: String = ""
) : Serializable
