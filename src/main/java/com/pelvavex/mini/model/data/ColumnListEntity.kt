package com.pelvavex.mini.model.data

import java.io.Serializable

/** A column category of the category page: its id (classId), name and first columns. */
class ColumnListEntity(var id: Int = 0, var name: String = "", var projects: List<Project>? = null) : Serializable
