package com.pelvavex.mini.model.data

import java.io.Serializable

class HelpEntity(
    var id: Int = 0,
    var name: String = "",
    var problemTypeId: Int = 0,
    var problemTypeName: String = ""
) : Serializable
