package com.pelvavex.mini.model.data

import java.io.Serializable

/** The address of the user's course agreement. */
class ProtocolEntity(var url: String = "") : Serializable
