package com.pelvavex.mini.helper.utils

import com.pelvavex.mini.model.data.RecordEntity

/** Told the progress that the player reported for a lesson. */
interface UpdateProgressListener {
    fun updateProgress(record: RecordEntity)
}
