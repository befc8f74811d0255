package com.pelvavex.mini.model.data

import java.io.Serializable

class HelpEntity(
    var name: String = ""
) : Serializable
