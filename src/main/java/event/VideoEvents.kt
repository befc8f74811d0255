package event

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

/** A page of videos that the video screen loaded for the list it was opened from (tag: that list's page). */
class TransmitDataEvent(val tag: EmptyTag?, val videoList: List<VideoEntity>)

/** A recorded course was signed up for (sticky: the course pages reload). */
class CourseStatusEvent

/** A video was played up to data.currentPos seconds (the play history moves it to the top). */
class PlayRecordEvent(val data: VideoEntity)

/** The player paused by itself (on a mobile network, until the user goes on). */
class PausePlayEvent
