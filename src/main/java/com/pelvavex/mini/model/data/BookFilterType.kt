package com.pelvavex.mini.model.data

import java.io.Serializable

/** The book list's filter: subject ("0": all) and book type (0: all). */
class BookFilterType(var subjectId: String = "0", var bookType: Int = 0) : Serializable
