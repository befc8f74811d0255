/*
 * Submits exam answers and fetches exam subjects for a video through ExamApi. Both methods are
 * tagged with a UmengEvent name. Submission sends the video id separately from a JSON body.
 */
package com.pelvavex.mini.model.repo

import com.google.gson.Gson
import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.mini.helper.extens.toRequestBody
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CardEntity
import com.pelvavex.mini.model.data.ReportEntity
import com.pelvavex.mini.model.data.SubjectEntity
import com.pelvavex.mini.model.remote.ExamApi
import io.reactivex.Single

class ExamRepository(private val remote: ExamApi) {

    @UmengEvent("btn_submit_answer")
    fun submitAnswers(cardEntity: CardEntity): Single<BaseJson<ReportEntity>> {
        // Only answerList is serialized, using a new Gson instance on each call. No other field of
        // the card goes into the body.
        val body = Gson().toJson(cardEntity.answerList)
        return remote.submitAnswers(cardEntity.videoId, body.toRequestBody())
    }

    @UmengEvent("btn_exam")
    fun loadExamSubjects(videoId: Int): Single<BaseJson<List<SubjectEntity>>> =
        remote.getExamSubjects(videoId)
}
