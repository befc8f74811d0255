package com.pelvavex.mini.model.data

import java.io.Serializable

class TeacherStudyCenterEntity() : Serializable {
    var id: String = ""
    var name: String = ""
}
