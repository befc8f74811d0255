package com.pelvavex.mini.model.data

import java.io.Serializable

class ChapterEntity(
    var album_id: Int = 0,
    var unlockYn: Int = 0
) : Serializable
