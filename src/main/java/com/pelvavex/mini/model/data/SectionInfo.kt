package com.pelvavex.mini.model.data

import java.io.Serializable

class SectionInfo(
    var id: Int = 0
) : Serializable
