package com.pelvavex.mini.model.data

/** A screen's tag (its hash), used to tell its requests and events apart. */
data class EmptyTag(val tag: String) : java.io.Serializable {
    var name: String = ""
}
