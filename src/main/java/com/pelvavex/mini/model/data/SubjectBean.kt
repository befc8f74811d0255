package com.pelvavex.mini.model.data

import java.io.Serializable

/** A subject to filter by: its name and id ("0": all), and its categories. */
class SubjectBean(var subject: String = "", var id: String = "0", var list: List<SubjectBean>? = null) : Serializable
