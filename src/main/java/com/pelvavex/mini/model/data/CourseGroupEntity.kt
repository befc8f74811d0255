package com.pelvavex.mini.model.data

import java.io.Serializable

/** A lesson group of a course (lessonGroup/learn/list): its id and name, and when the user last watched in it. */
class CourseGroupEntity(var id: Int = 0, var groupName: String = "", var watchTime: Long = 0) : Serializable
