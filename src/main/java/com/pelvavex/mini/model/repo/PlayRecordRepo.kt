package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.data.RecordEntity
import io.reactivex.schedulers.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject

/** Keeps the watch progress of lessons: each record is reported to the server. */
object PlayRecordRepo : KoinComponent {
    private val repo: CourseRepository by inject()

    fun save(record: RecordEntity) {
        repo.uploadPlayRecord(record).subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() })
    }
}
