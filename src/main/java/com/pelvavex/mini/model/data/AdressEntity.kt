package com.pelvavex.mini.model.data

import java.io.Serializable

class AdressEntity(
    var name: String = ""
) : Serializable
