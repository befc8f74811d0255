package com.pelvavex.mini.model.data

import java.io.Serializable

/** A course kept in the user's course list (cart): the row's id, when it was added, whether it is still on sale (status 1). */
class ElectiveEntity(
    var cartId: Int = 0,
    var addTime: Long = 0,
    var status: Int = 0,
    var course: CourseInfoEntity = CourseInfoEntity()
) : Serializable
