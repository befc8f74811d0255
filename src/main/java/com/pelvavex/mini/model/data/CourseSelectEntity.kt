package com.pelvavex.mini.model.data

import java.io.Serializable

/** A course's terms (userCourseDTOList) and areas (courseAreaVOList) to choose from. */
class CourseSelectEntity(
    var userCourseDTOList: ArrayList<SemesterEntity>? = null,
    var courseAreaVOList: List<CourseAddressEntity>? = null
) : Serializable
