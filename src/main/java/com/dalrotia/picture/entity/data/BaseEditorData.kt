package com.dalrotia.picture.entity.data

import com.dalrotia.picture.constant.DoodleTypes
import java.io.Serializable

/** What an editor item holds: its kind. */
open class BaseEditorData(var type: DoodleTypes) : Serializable
