package com.dalrotia.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/** The live room a live course is held in. */
@Keep
data class RoomInfo(var room_id: String = "") : Serializable
