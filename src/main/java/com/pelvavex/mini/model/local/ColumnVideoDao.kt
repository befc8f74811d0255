package com.pelvavex.mini.model.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.pelvavex.mini.model.data.ColumnHistoryEntity
import io.reactivex.Single

/** The last watched video of each column. */
@Dao
interface ColumnVideoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: ColumnHistoryEntity): Single<List<Long>>

    @Query("SELECT * FROM column_history WHERE projectId=:projectId")
    fun queryColumnVideoWithId(projectId: Int): Single<List<ColumnHistoryEntity>>
}
