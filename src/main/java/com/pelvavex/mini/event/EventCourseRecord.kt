package com.pelvavex.mini.event

import com.pelvavex.mini.model.data.RecordEntity

/** A lesson's watch record changed (status 0: the schedule's lesson rows take the new progress). */
class EventCourseRecord(val recordEntity: RecordEntity)
