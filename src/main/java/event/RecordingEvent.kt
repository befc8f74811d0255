package event

import com.dalrotia.picture.entity.EditRecordConfig

/** A voice recording changed state (type 2: it ended), with the record's length, name and path. */
class RecordingEvent(val type: Int, val config: EditRecordConfig)
