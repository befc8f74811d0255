package com.pelvavex.mini.model.data

import java.io.Serializable

/** What a share of a course carries: title, text, link and picture. */
class ShareEntity(var title: String = "", var content: String = "", var url: String = "", var image: String = "") : Serializable
