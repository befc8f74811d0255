package com.pelvavex.mini.model.data

import java.io.Serializable

class HotCityEntity() : Serializable {
    var name = ""
    var code = ""
    var parent = ""
}
