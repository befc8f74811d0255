package com.dalrotia.picture.entity

import com.dalrotia.picture.constant.DoodleTextBubbleType
import com.dalrotia.picture.constant.DoodleTypes
import com.dalrotia.picture.entity.data.BaseEditorData
import java.io.Serializable

/** How a text sticker is drawn: its bubble, colour (a colour resource), size, bold, underline, gravity and text. */
class EditTextConfig(
    var editBubbleType: DoodleTextBubbleType?,
    var textColor: Int,
    var textSize: Int,
    var isBold: Boolean,
    var isUnderLine: Boolean,
    var textGravity: Int,
    var textString: String
) : BaseEditorData(DoodleTypes.TYPE_TEXT), Serializable
