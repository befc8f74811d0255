/*
 * Fetches pages of attended videos from ProjectApi and posts like or unlike requests through
 * LikeRemote, handing back the remote calls for the caller to subscribe to.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.mini.helper.extens.toRequestBody
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.remote.LikeRemote
import com.pelvavex.mini.model.remote.ProjectApi
import io.reactivex.Single
import org.json.JSONObject

class AttendVideoRepo(
    private val remote: ProjectApi,
    private val likeRemote: LikeRemote) {

    fun getAttendVideos(pageTime: Long, pageSize: Int) =
        remote.listAttendVideos(pageTime,pageSize)

    @UmengEvent("btn_like")
    fun likeVideo(videoId:Int,isLike: Boolean):Single<BaseJson<Any>> {
        // Builds a {videoId, isLike} JSON body; if a put throws, its trace is printed and the
        // partly built body is still sent.
        val json = JSONObject()
        try {
            json.put("videoId", videoId)
            json.put("isLike", isLike)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonString = json.toString()
        return likeRemote.likeVideo(
            jsonString.toRequestBody()
        )
    }

}
