package com.pelvavex.mini.view.exercise.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.pelvavex.mini.helper.extens.delaySingle
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CardEntity
import com.pelvavex.mini.model.data.ReportEntity
import com.pelvavex.mini.model.data.SubjectEntity
import com.pelvavex.mini.model.repo.ExamRepository
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class ExerciseViewModel(val repo: ExamRepository) : PagedViewModel() {
    /**
     * Unlike loadData, this never calls startLoading.
     */
    fun commitCard(cardEntity: CardEntity): Single<BaseJson<ReportEntity>> {
        return repo.submitAnswers(cardEntity).delaySingle().observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * startLoading runs when the caller subscribes, not when this is called; results arrive on the
     * main thread so bound fields can be set directly.
     */
    fun loadData(videoId: Int): Single<BaseJson<List<SubjectEntity>>> {
        return repo.loadExamSubjects(videoId).delaySingle()
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe { startLoading() }
    }

    val topIndex = ObservableField<String>("")
    var subjectList = ObservableArrayList<SubjectEntity>()
}
