package com.pelvavex.mini.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/** Where the user stopped in a column (project): the video and the position in it. */
@Entity(tableName = "column_history")
class ColumnHistoryEntity(@PrimaryKey var projectId: Int = 0, var videoId: Int = 0, var duration: Long = 0)
