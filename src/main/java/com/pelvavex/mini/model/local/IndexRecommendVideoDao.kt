package com.pelvavex.mini.model.local

import androidx.room.Dao

/** The local store of the index's recommended videos (table local_video). */
@Dao
interface IndexRecommendVideoDao
