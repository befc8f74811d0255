package com.pelvavex.mini.model.data

import java.io.Serializable

class BookEntity(
    var buyCount: Int = 0,
    var collectionYn: Int = 0,
    var containNum: String = "",
    var img: String = "",
    var name: String = "",
    var isBuy: Int = 0,
    var isOpen: Int = 0,
    var id: Int = 0,
    var cid: Int = 0,
    var courseName: String = ""
) : Serializable
