package events

import com.pelvavex.mini.model.data.RecordEntity

/** The watch progress of a lesson changed (status 2: a lesson of course info.groupCid was played). */
class DownloadStatusEvent(val info: RecordEntity)

/** Today's live list was loaded: show tells whether it has lessons. */
class LiveListEvent(val show: Boolean)

/** The player reported progress: the course lists reload. */
class LivePlayerEvent

/** Open my materiel courses when show. */
class MaterielEvent(val show: Boolean)

/** The study tab reloads its courses when refresh. */
class RefreshCourseEvent(val refresh: Boolean)

/** The player reports how far a lesson was watched (seconds; negative: to the end). */
class PlayRecordEvent(val progress: Long)
