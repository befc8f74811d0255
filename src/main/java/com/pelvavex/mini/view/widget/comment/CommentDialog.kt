package com.pelvavex.mini.view.widget.comment

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvavex.mini.R
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.CommentEntity
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.repo.CommentRepo
import model.CommentParentItem
import presenter.ItemPresenter

/** A video's comments: the list (newest first), the user's new comment, and likes of a comment. */
class CommentDialog(
    private val activity: Activity,
    private val video: VideoEntity.Video,
    private val count: ObservableInt,
    private val repo: CommentRepo,
    private val owner: LifecycleOwner
) : Dialog(activity, R.style.CustomDialog), ItemPresenter<CommentParentItem> {
    val items = ObservableArrayList<CommentParentItem>()
    private var loaded = false
    private val countTV: TextView
    private val commentET: EditText

    init {
        setContentView(R.layout.dialog_comment)
        countTV = findViewById(R.id.countTV)
        commentET = findViewById(R.id.commentET)
        findViewById<RecyclerView>(R.id.commentRV).run {
            layoutManager = LinearLayoutManager(activity)
            adapter = SingleTypeAdapter(activity, R.layout.item_comment_parent, items).also { it.setItemPresenter(this@CommentDialog) }
        }
        findViewById<View>(R.id.sendTV).setOnClickListener { send() }
    }

    override fun show() {
        super.show()
        if (!loaded) load()
    }

    private fun load() {
        repo.getComments(1, 20, video.id).autoDisposeDelayedSingle(owner).subscribe({
            if (it.isSuccess) {
                loaded = true
                items.clear()
                items.addAll(it.data.orEmpty().map { comment -> CommentParentItem(comment) })
                showCount()
            } else {
                activity.showToast("" + it.msg)
            }
        }, { activity.showToast("" + it.message) })
    }

    private fun send() {
        val content = commentET.text.toString().trim()
        if (content.isEmpty()) return
        repo.postComment(CommentEntity(videoId = video.id, content = content, title = video.title))
            .autoDisposeDelayedSingle(owner).subscribe({
                val comment = it.data
                if (it.isSuccess && comment != null) {
                    commentET.setText("")
                    items.add(0, CommentParentItem(comment))
                    count.set(++video.commentCount)
                    showCount()
                } else {
                    activity.showToast("" + it.msg)
                }
            }, { activity.showToast("" + it.message) })
    }

    private fun showCount() {
        countTV.text = activity.getString(R.string.comment_count, video.commentCount)
    }

    /** The like of a comment: clickStatus is the state asked for (1 liked, 0 not). */
    override fun onItemClick(view: View?, item: CommentParentItem) {
        if (view?.id != R.id.goodParentTV) return
        val like = !item.liked.get()
        item.comment.clickStatus = if (like) 1 else 0
        repo.likeComment(item.comment).autoDisposeDelayedSingle(owner).subscribe({
            if (it.isSuccess) {
                item.liked.set(like)
                item.likeCount.set(item.likeCount.get() + if (like) 1 else -1)
            } else {
                activity.showToast("" + it.msg)
            }
        }, { activity.showToast("" + it.message) })
    }
}
