package com.pelvavex.mini.model.local

import androidx.room.Dao

/** The local store of the watch history (table history). */
@Dao
interface HistoryDao
