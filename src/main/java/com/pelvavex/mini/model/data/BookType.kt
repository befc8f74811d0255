package com.pelvavex.mini.model.data

import java.io.Serializable

class BookType(
    var typeStr: String = "",
    var bookType: Int = 0
) : Serializable
