package com.pelvavex.mini.model.repo

import com.pelvavex.mini.helper.extens.toRequestBody
import com.pelvavex.mini.model.remote.HomeApi
import org.json.JSONObject

/** The recommended video feed. */
class HomeRepository(private val homeApi: HomeApi) {

    fun getRecommendVideos(page: Int, pageSize: Int) = homeApi.getRecommendVideos(page, pageSize)

    /** The user is not interested in the video: the feed leaves it out. */
    fun noInterest(videoId: Int) = homeApi.noInterest(JSONObject().put("videoId", videoId).toString().toRequestBody())
}
