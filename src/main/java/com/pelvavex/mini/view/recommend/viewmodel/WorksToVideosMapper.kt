/*
 * Converts a works response into a plain video-list response wrapped in a Single, so it can be
 * used in a flatMap step of an RxJava chain.
 */
package com.pelvavex.mini.view.recommend.viewmodel

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.data.WorksEntity

import io.reactivex.Single
import io.reactivex.SingleSource

object WorksToVideosMapper : (BaseJson<WorksEntity>) -> SingleSource<out BaseJson<List<VideoEntity>>> {
    override fun invoke(source: BaseJson<WorksEntity>): SingleSource<BaseJson<List<VideoEntity>>> {
        val json = BaseJson<List<VideoEntity>>()
        json.code = source.code
        json.msg = source.msg

        // On failure the data stays null, but the code and message are still copied so callers can
        // see the error.
        if (source.isSuccess()) {
            json.data = source.data?.videos
        }
        return Single.just(json)
    }
}
