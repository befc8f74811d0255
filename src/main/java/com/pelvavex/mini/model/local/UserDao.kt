package com.pelvavex.mini.model.local

import androidx.room.Dao

/** The local store of the signed-in user (table user). */
@Dao
interface UserDao
