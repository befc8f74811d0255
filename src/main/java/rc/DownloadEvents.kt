package rc

import com.pelvavex.mini.model.data.DownloadInfoEntity

/** A lesson finished downloading (its download_history row). */
class DownloadAddEvent(val downloadInfo: DownloadInfoEntity)

/** The downloads of these lessons were removed; refresh: the downloaded list reloads. */
class DownloadIdsEvent(val lessonIds: List<Int>, val refresh: Boolean)

/** The downloads page switched between managing (edit mode) and normal. */
class DownloadManageEvent(val isEditMode: Boolean)
