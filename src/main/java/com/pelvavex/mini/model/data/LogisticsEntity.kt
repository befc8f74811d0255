package com.pelvavex.mini.model.data

import java.io.Serializable

/** The courier's answer to a parcel query: whether it was found, and its stations, oldest first. */
class LogisticsEntity(
    var Success: Boolean = false,
    var State: String = "",
    var Reason: String = "",
    var Traces: MutableList<Trace> = mutableListOf()
) : Serializable {
    class Trace(var AcceptTime: String = "", var AcceptStation: String = "") : Serializable
}
