package com.pelvavex.mini.model.repo

import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.mini.helper.extens.toRequestBody
import com.pelvavex.mini.model.remote.ProjectApi
import org.json.JSONObject

/** Following a column (project) from the video feed. */
class CompositeRepo(private val projectApi: ProjectApi) {

    /** followed: the state asked for (true: follow the column). */
    @UmengEvent("btn_follow")
    fun follow(projectId: Int, followed: Boolean) =
        projectApi.followProject(JSONObject().put("projectId", projectId).put("followed", followed).toString().toRequestBody())
}
