/*
 * Splits work over two remotes: follow posts a {projectId, followed} JSON body through ProjectApi,
 * while project lists and column info come from CourseApi.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.mini.helper.extens.toRequestBody
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.model.remote.CourseApi
import com.pelvavex.mini.model.remote.ProjectApi
import io.reactivex.Single
import org.json.JSONObject

class FollowRepo(private val remote: CourseApi,private val attentionRemote:ProjectApi) {

    @UmengEvent("btn_follow")
    fun follow(projectId: Int,followed:Boolean)
    = run {
        val json = JSONObject()
        try {
            json.put("projectId", projectId)
            json.put("followed", followed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonString_two = json.toString()
        // Follow goes through attentionRemote rather than remote; a put that throws is only
        // logged, and the body is still sent.
        attentionRemote.followProject(
            jsonString_two.toRequestBody())
    }



    /**
     * Always passes a fixed 10 as the second argument.
     */
    fun getProjects(projectId: Int):Single<BaseJson<List<Project>>> = remote.getProjects(projectId,10)

    fun getColumnInfo(projectId: Int)=remote.getColumnInfo(projectId)

}
