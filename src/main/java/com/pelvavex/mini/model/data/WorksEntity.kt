package com.pelvavex.mini.model.data

import java.io.Serializable

class WorksEntity(var videos: List<VideoEntity>? = null) : Serializable
