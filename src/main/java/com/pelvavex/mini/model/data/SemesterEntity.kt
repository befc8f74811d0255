package com.pelvavex.mini.model.data

import java.io.Serializable

class SemesterEntity(
    var semester: String = ""
) : Serializable
