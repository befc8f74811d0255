package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.local.ColumnVideoDao
import com.pelvavex.mini.model.local.HistoryDao
import com.pelvavex.mini.model.remote.HistoryApi2
import io.reactivex.Single

/** The play history of short videos, newest first: a page goes on from the playTime of the last one loaded. */
class HistoryRepository(private val remote: HistoryApi2, private val historyDao: HistoryDao, private val columnVideoDao: ColumnVideoDao) {

    fun getHistory(pageTime: Long, pageSize: Int): Single<BaseJson<List<VideoEntity>>> = remote.getHistory(pageTime, pageSize)
}
