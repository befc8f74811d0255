package com.pelvavex.mini.model.data

import java.io.Serializable

/** A section of a column's course: its chapters are listed under its title and name. */
class SectionBean(
    var id: Int = 0,
    var title: String = "",
    var name: String = ""
) : Serializable
