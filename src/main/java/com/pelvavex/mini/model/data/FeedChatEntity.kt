package com.pelvavex.mini.model.data

import java.io.Serializable

/** A page of the feedback conversation, oldest first. */
class FeedChatEntity(val list: ArrayList<FeedChat> = arrayListOf()) : Serializable

/** One message: the user's (isReply 0) or support's answer (1); an image when isImage is 1 (content is its URL). */
class FeedChat(
    var content: String = "",
    var isImage: Int = 0,
    var isReply: Int = 0,
    var createTime: String = ""
) : Serializable
