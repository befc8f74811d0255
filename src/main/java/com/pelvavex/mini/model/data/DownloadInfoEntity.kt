package com.pelvavex.mini.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** A lesson video saved for offline watching (table download_history); state -3: downloaded. */
@Entity(tableName = "download_history")
class DownloadInfoEntity(
    @PrimaryKey var id: Int = 0,
    var title: String = "",
    var url: String = "",
    var downloadId: Int = 0,
    var path: String = "",
    var state: Int = 0,
    var totalSeconds: Long = 0,
    var watchSeconds: Long = 0,
    var courseName: String = "",
    var tag: String = "",
    var courseId: Int = 0,
    var liveType: Int = 3
) : Serializable
