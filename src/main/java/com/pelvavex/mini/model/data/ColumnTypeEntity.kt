package com.pelvavex.mini.model.data

import java.io.Serializable

/** A type of columns (the search page's "all columns" groups). */
class ColumnTypeEntity(var id: Int = 0, var name: String = "") : Serializable
