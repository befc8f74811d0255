package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.FeedChatEntity
import com.pelvavex.mini.model.remote.FeedChatApi
import io.reactivex.Single
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.io.File
import java.util.IdentityHashMap

class FeedChatRepository(private val remote: FeedChatApi) {

    fun uploadContent(content: String, fileList: List<File>): Single<BaseJson<String>> {
        // Identity map so that several parts may carry equal keys
        val map = IdentityHashMap<String, RequestBody>()
        map["content"] = RequestBody.create("text/plain".toMediaTypeOrNull(), content)
        fileList.forEach {
            // The key carries the file name into the part's Content-Disposition header
            map["files\"; filename=\"" + it.name] =
                RequestBody.create("image/*".toMediaTypeOrNull(), it)
        }
        // With an empty file list, only the content part is sent.
        return remote.uploadContent(map)
    }

    fun loadFeedChats(page: Int, size: Int): Single<BaseJson<FeedChatEntity>> = remote.getFeedChats(page, size)

    fun loadUnreadCount(): Single<BaseJson<Int>> = remote.getUnreadCount()
}
