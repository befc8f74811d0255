package com.pelvavex.mini.model.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.pelvavex.mini.model.data.DownloadInfoEntity
import io.reactivex.Single

/** The saved lesson videos; state -3 marks a finished download. */
@Dao
interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: DownloadInfoEntity): Single<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(list: List<DownloadInfoEntity>): Single<List<Long>>

    @Update
    fun update(model: DownloadInfoEntity): Single<Int>

    @Delete
    fun delete(model: DownloadInfoEntity): Single<Int>

    @Query("DELETE FROM download_history")
    fun deleteAll()

    @Query("SELECT * FROM download_history WHERE state != -3")
    fun queryAllDownloading(): Single<List<DownloadInfoEntity>>

    @Query("SELECT * FROM download_history WHERE state = -3")
    fun queryAllDownloaded(): Single<List<DownloadInfoEntity>>

    @Query("SELECT * FROM download_history WHERE id IN (:ids)")
    fun queryDownloadByIds(ids: List<Int>): Single<List<DownloadInfoEntity>>
}
