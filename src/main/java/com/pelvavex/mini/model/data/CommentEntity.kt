package com.pelvavex.mini.model.data

import java.io.Serializable

/** A comment on a video, or a reply to one (parentId, toUser). */
class CommentEntity(
    var id: Int = 0,
    var videoId: Int = 0,
    var clickStatus: Int = 0,
    var content: String = "",
    var toUser: Int = 0,
    var parentId: Int = 0,
    var title: String = "",
    var studentName: String = "",
    var headUrl: String = "",
    var createTime: String = "",
    var likeCount: Int = 0
) : Serializable
