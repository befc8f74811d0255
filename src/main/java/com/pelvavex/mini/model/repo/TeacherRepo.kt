package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.TeacherDetailsEntity
import com.pelvavex.mini.model.remote.LiveRoomApi
import io.reactivex.Single

/** A teacher's details. */
class TeacherRepo(private val api: LiveRoomApi) {

    fun getTeacherDetails(teacherId: String): Single<BaseJson<TeacherDetailsEntity>> = api.getTeacherDetails(teacherId)
}
