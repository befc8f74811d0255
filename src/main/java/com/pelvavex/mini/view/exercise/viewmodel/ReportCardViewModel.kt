package com.pelvavex.mini.view.exercise.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.pelvavex.mini.helper.extens.delaySingle
import com.pelvavex.mini.model.data.AnswerHistory
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ReportEntity
import com.pelvavex.mini.model.repo.VideoReportRepo
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single

/** The report of the answers to a video's questions: correct of all, time used, and the card of the answers. */
class ReportCardViewModel(val repo: VideoReportRepo) : PagedViewModel() {
    val correctRate = ObservableField<String>("")
    val useTime = ObservableField<String>("")
    private val histories = ArrayList<AnswerHistory>()
    private val items = ObservableArrayList<ReportItem>()

    fun correctRate() = correctRate
    fun useTime() = useTime
    fun answerHistories() = histories
    fun reportItems() = items

    /** The report the server keeps of the video's answers. */
    fun loadReport(videoId: Int): Single<BaseJson<ReportEntity>> =
        repo.getVideoReport(videoId).delaySingle().doOnSubscribe { startLoading() }

    /** Drops the report shown; the page shows the one filled next. */
    fun reset() {
        histories.clear()
        items.clear()
        hideLoading()
    }

    fun setPageState(state: Int) = showErrorState(state)
}
