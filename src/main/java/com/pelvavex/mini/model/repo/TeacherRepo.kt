package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.CompositeCourseEntity
import com.pelvavex.mini.model.data.TeacherDetailsEntity
import com.pelvavex.mini.model.remote.LiveRoomApi
import io.reactivex.Single

/** A teacher's details and courses. */
class TeacherRepo(private val api: LiveRoomApi) {

    fun getTeacherDetails(teacherId: String): Single<BaseJson<TeacherDetailsEntity>> = api.getTeacherDetails(teacherId)

    fun getTeacherCourses(teacherId: String, pageNum: Int, pageSize: Int): Single<BaseJson<List<CompositeCourseEntity>>> =
        api.getTeacherCourses(teacherId, pageNum, pageSize)
}
