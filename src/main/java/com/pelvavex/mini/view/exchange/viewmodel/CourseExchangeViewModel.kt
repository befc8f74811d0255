package com.pelvavex.mini.view.exchange.viewmodel

import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CourseExchangeEntity
import com.pelvavex.mini.model.repo.UserRepo
import com.pelvavex.mini.viewmodel.BaseViewModel
import io.reactivex.Single

/** 课程兑换: the code typed in, and the courses it stands for. */
class CourseExchangeViewModel(val repo: UserRepo) : BaseViewModel() {
    val exchangeCode = ObservableField<String>()

    fun getCourseByCode(): Single<BaseJson<CourseExchangeEntity>> = repo.getCourseByCode(exchangeCode.get() ?: "")
}
