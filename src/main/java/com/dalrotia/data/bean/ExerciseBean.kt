package com.dalrotia.data.bean

import androidx.annotation.Keep

/** The exercise-books component of the home page: its title and the practice ids it lists. */
@Keep
data class ExerciseBean(
    val visible: Boolean = false,
    val title: String = "",
    val subtitle: String = "",
    val practiceIDs: String = "",
    val moreSetting: MoreSetting? = null
)
