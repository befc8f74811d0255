/*
 * Fetches a video report by passing the video id unchanged to getQuestionHistory on QuestionApi
 * and returning its Single.
 */
package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ReportEntity
import com.pelvavex.mini.model.remote.QuestionApi
import io.reactivex.Single

class VideoReportRepo constructor(private val remote: QuestionApi) {

    fun getVideoReport(videoId: Int): Single<BaseJson<ReportEntity>> {
        return remote.getQuestionHistory(videoId)
    }
}
