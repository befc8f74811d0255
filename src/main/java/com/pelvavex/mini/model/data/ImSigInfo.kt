package com.pelvavex.mini.model.data

import java.io.Serializable

/** The IM account of the signed-in user and the signature it signs in with. */
class ImSigInfo() : Serializable {
    var userId: String = ""
    var userSig: String = ""
}
