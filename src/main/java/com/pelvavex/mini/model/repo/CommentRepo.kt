/*
 * Posts comment likes and new comments to CommentRemote as JSON request bodies and fetches comment
 * pages; each run block returns whatever the remote call returns.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.mini.helper.extens.toRequestBody
import com.pelvavex.mini.model.data.CommentEntity
import com.pelvavex.mini.model.remote.CommentRemote
import org.json.JSONObject

class CommentRepo(private val remote: CommentRemote){

    @UmengEvent("btn_comment_like")
    fun likeComment(comment:CommentEntity) = run {
        val json = JSONObject()
        try {
            // The key is CommentId with a capital C, and the comment's clickStatus is sent as
            // type; a put that throws only prints its trace.
            json.put("CommentId", comment.id)
            json.put("videoId", comment.videoId)
            json.put("type", comment.clickStatus)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonString = json.toString()
        remote.likeComment(jsonString.toRequestBody())
    }

    @UmengEvent("btn_comment")
    fun postComment(comment:CommentEntity) = run {
        val json = JSONObject()
        try {
            json.put("content", comment.content)
            json.put("videoId", comment.videoId)
            // The comment's toUser goes out as userId, while parentId and title are sent as the
            // entity holds them.
            json.put("userId", comment.toUser)
            json.put("parentId", comment.parentId)
            json.put("title", comment.title)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonString = json.toString()
        remote.postComment(jsonString.toRequestBody())
    }


    fun getComments(page:Int,size:Int,videoId:Int,id: Int=-1)
            = remote.getComments(page,size, videoId, id)



}
