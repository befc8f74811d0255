package com.pelvavex.mini.view.exercise.viewmodel

import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.model.data.SubjectEntity
import com.pelvavex.mini.viewmodel.BaseViewModel

/** One question's page: mode 0 answering, 1 analysis; isLast shows the hand-in button (the last question). */
class ChoiceQuestionViewModel : BaseViewModel() {
    var mode = 0
    val isLast = ObservableBoolean(false)
    lateinit var subject: SubjectEntity
}
