package com.pelvavex.mini.model.data

import java.io.Serializable

class AttendVideoEntity(var videoVOS: List<VideoEntity>? = null) : Serializable
