package model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.pelvavex.mini.model.data.CommentEntity

/** A comment's row in a video's comments (item_comment_parent): who wrote it, when, what, and its likes. */
class CommentParentItem(val comment: CommentEntity) {
    val headUrl = comment.headUrl
    val createTime = comment.createTime
    val commentContent = comment.content
    val studentName = comment.studentName
    val likeCount = ObservableInt(comment.likeCount)
    /** clickStatus 1: the user liked the comment. */
    val liked = ObservableBoolean(comment.clickStatus == 1)
}
