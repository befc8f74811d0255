package com.pelvavex.mini.model.data

import java.io.Serializable

/** A parent row of the course table: the courseGroupName that several courses of a bundle share. */
class CourseParentGroupEntity(var groupName: String = "", var itemType: Int = 1) : Serializable
