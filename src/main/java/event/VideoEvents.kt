package event

import android.app.Activity
import com.pelvavex.mini.model.data.ColumnBean
import com.pelvavex.mini.model.data.EmptyTag
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.model.data.VideoEntity

/** A column followed or unfollowed (item: the column with its new isAttended). */
class AttendEvent(val item: Project)

/** A video liked or unliked (item.video: its new isLike and likeCount). */
class LikeEvent(val item: VideoEntity)

/** A video collected or uncollected (item.video.isCollect). */
class CollectEvent(val item: VideoEntity)

/** A video's question answered (item: the video id). */
class AnswerEvent(val item: Int)

/**
 * A page of videos that the video screen loaded for the list it was opened from (tag: that list's page). A chapter's
 * or the works' screen gets its whole list (fromType, extraParam: the chapter; noMore: no page after it; videoId: the
 * video playing).
 */
class TransmitDataEvent(val tag: EmptyTag?, val videoList: List<VideoEntity>) {
    var fromType = 0
    var extraParam = 0
    var noMore = false
    var videoId = 0
}

/** A recorded course was signed up for (sticky: the course pages reload). */
class CourseStatusEvent

/** A video was played up to data.currentPos seconds (the play history moves it to the top). */
class PlayRecordEvent(val data: VideoEntity)

/** The player paused by itself (on a mobile network, until the user goes on). */
class PausePlayEvent

/** The video screen of ACTIVITY loaded its first page. */
class FirstLoadEvent(val activity: Activity)

/** The video screen of ACTIVITY plays a video (entity) of a column (project; albumId: its album). */
class VideoPlayEvent(val activity: Activity, val project: Project, val albumId: Int, val tag: EmptyTag?, val entity: VideoEntity)

/** The video screen opened from the list of TAG plays its video at POSITION. */
class VideoPositionEvent(val tag: EmptyTag?, val position: Int)

/** The column of the playing video was asked for on the video screen of ACTIVITY. */
class ColumnEvent(val activity: Activity, val column: ColumnBean)

/** The video screen of ACTIVITY moved on to a video of another column (project): its column page shows that one. */
class ProjectSwitchEvent(val activity: Activity, val project: Project)
