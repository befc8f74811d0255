package com.pelvavex.mini.model.data

/** The user's bound teacher (misAccount, "" when none) and chosen study centre (list, the last one chosen). */
class BindTeacherEntity {
    val misAccount: String = ""
    val list: ArrayList<TeacherStudyCenterEntity>? = null
}
