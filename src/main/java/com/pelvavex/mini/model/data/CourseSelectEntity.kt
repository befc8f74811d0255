package com.pelvavex.mini.model.data

import java.io.Serializable

class CourseSelectEntity() : Serializable
