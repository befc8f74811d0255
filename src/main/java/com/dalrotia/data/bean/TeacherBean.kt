package com.dalrotia.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/** A teacher of a product. */
@Keep
class TeacherBean : Serializable
