package com.dalrotia.data.bean

/** The signed-in user the home-page SDK works for (empty when nobody is signed in). */
data class CurrentUserInfo(var userId: String = "", var userPhone: String = "", var isVisitor: Boolean = false)
