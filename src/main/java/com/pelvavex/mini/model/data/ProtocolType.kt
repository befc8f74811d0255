package com.pelvavex.mini.model.data

import java.io.Serializable

class ProtocolType(
    var protocolName: String = ""
) : Serializable
