package com.pelvavex.mini.model.data

import java.io.Serializable

/** A subject to filter by: its name and id ("0": all). */
class SubjectBean(var subject: String = "", var id: String = "0") : Serializable
