/*
 * Wraps CollectApi for collecting, listing, cancelling, removing and querying collected videos;
 * only collectVideo builds a JSON body, and the other methods pass their arguments straight to the
 * remote.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.mini.helper.extens.toRequestBody
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.remote.CollectApi
import io.reactivex.Single
import org.json.JSONObject

class CollectRepo(private val remote: CollectApi) {

    @UmengEvent("btn_collect")
    fun collectVideo(videoId:Int,isCollect: Boolean,type:Int = 1):Single<BaseJson<String>> {
        val json = JSONObject()
        try {
            json.put("videoId", videoId)
            // The collect flag goes out under the key remark, next to videoId and type, which
            // defaults to 1.
            json.put("remark", isCollect)
            json.put("type", type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val jsonString = json.toString()
        return remote.collectVideo(
            jsonString.toRequestBody())
    }

    fun getVideos( pageTime: Long,pageSize: Int,type:Int? = 1):Single<BaseJson<List<VideoEntity>>>
        = remote.getVideos(pageTime,pageSize,type ?: 1)


    fun cancelCollect(videoId:Int):Single<BaseJson<Any>>{
        return remote.cancelCollect(videoId)
    }

    /**
     * 查询videoId对应的视频是否收藏
     */
    fun queryCollect(videoId:Int):Single<BaseJson<String>>{
        return remote.queryCollect(videoId)
    }


    fun removeCollect(videoId:Int): Single<BaseJson<Any>>{
        return remote.removeCollect(videoId)
    }



}
