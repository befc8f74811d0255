/*
 * Holds a voice recording's time, file name and path as Serializable editor data.
 */
package com.dalrotia.picture.entity

import com.dalrotia.picture.constant.DoodleTypes
import com.dalrotia.picture.entity.data.BaseEditorData
import java.io.Serializable

class EditRecordConfig : BaseEditorData, Serializable {
    var time:String
    var fileName:String
    var filePath:String

    /**
     * Both constructors pass TYPE_VOICE, so every instance carries the voice type.
     */
    constructor(time:String,fileName:String,filePath:String):super(DoodleTypes.TYPE_VOICE) {
        this.time = time
        this.fileName = fileName
        this.filePath = filePath
    }

    /**
     * Sets time and fileName to empty strings rather than null.
     */
    constructor(filePath:String):super(DoodleTypes.TYPE_VOICE) {
        this.filePath = filePath
        time = ""
        fileName = ""
    }

}
