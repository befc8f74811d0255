package com.pelvavex.mini.view.feedback.viewmodel

import androidx.databinding.ObservableArrayList
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.FeedChatEntity
import com.pelvavex.mini.model.repo.FeedChatRepository
import com.pelvavex.mini.view.feedback.model.FeedbackItem
import com.pelvavex.mini.view.feedback.model.ImageMessage
import com.pelvavex.mini.view.feedback.model.TextMessage
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single

/**
 * 意见反馈: the conversation with support. Item types: 0 date, 1 support's text, 2 support's image,
 * 3 the user's text, 4 the user's image.
 */
class FeedbackViewModel(val repo: FeedChatRepository) : PagedViewModel() {
    val items = ObservableArrayList<Any>()

    fun loadFeedChats(): Single<BaseJson<FeedChatEntity>> = repo.loadFeedChats(1, 20)

    fun itemType(item: Any): Int = when (item) {
        is TextMessage -> if (item.isReply) 1 else 3
        is ImageMessage -> if (item.isReply) 2 else 4
        else -> 0
    }

    /** Lists the messages, with a date line before the first message of each day. */
    fun setChats(entity: FeedChatEntity) {
        val avatar = AccountUtils.getUserInfo()?.headImg ?: ""
        val list = ArrayList<Any>()
        var day = ""
        entity.list.forEach {
            if (it.createTime.take(10) != day) {
                day = it.createTime.take(10)
                list.add(FeedbackItem(day))
            }
            val reply = it.isReply == 1
            val avatarUrl = if (reply) "" else avatar
            list.add(if (it.isImage == 1) ImageMessage(it.content, reply, avatarUrl) else TextMessage(it.content, reply, avatarUrl))
        }
        items.clear()
        items.addAll(list)
    }
}
