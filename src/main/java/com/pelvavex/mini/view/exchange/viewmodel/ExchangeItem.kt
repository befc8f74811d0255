package com.pelvavex.mini.view.exchange.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pelvavex.mini.model.data.CourseAddressEntity
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.model.data.CourseSubjectEntity
import com.pelvavex.mini.model.data.SemesterEntity

/** A course of the code on the exchange list, with the term, subject and place chosen for a course bundle. */
class ExchangeItem(val course: CourseInfoEntity) {
    val courseName = course.courseName
    val composeCourse = ObservableBoolean(course.courseComposeYn == 1)
    val semesterEntity = ObservableField<SemesterEntity>()
    val courseSubjectEntity = ObservableField<CourseSubjectEntity>()
    val courseAddressEntity = ObservableField<CourseAddressEntity>()
    val actionText = ObservableField<String>()
}
