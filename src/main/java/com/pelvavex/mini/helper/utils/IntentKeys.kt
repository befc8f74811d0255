package com.pelvavex.mini.helper.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.pelvavex.mini.aop.annotation.UmengEvent
import com.pelvavex.live.bean.ZGLEnumVideoType
import com.pelvavex.live.util.PelvavexLiveSDK
import com.pelvavex.mini.model.remote.RequestHeaders
import com.pelvavex.mini.helper.extens.TYPE_LIVE_SMALL
import com.pelvavex.mini.model.data.CourseEntity
import com.pelvavex.mini.model.data.CourseToOrderEntity
import com.pelvavex.mini.view.course.CourseTableDetailsActivity
import com.pelvavex.mini.view.download.CourseDownloadListActivity
import com.pelvavex.mini.model.data.EmptyTag
import com.pelvavex.mini.model.data.Project
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.data.AnswerHistory
import com.pelvavex.mini.model.data.ReportEntity
import com.pelvavex.mini.view.column.RecommendColumnActivity
import com.pelvavex.mini.view.exercise.ExerciseActivity
import com.pelvavex.mini.view.exercise.ReportCardActivity
import com.pelvavex.mini.view.video.VideoDetailsActivity
import com.pelvavex.mini.view.video.VideoPlayLandActivity
import com.pelvavex.mini.view.course.CourseInfoActivity
import com.pelvavex.mini.view.order.OrderDetailsActivity
import com.pelvavex.mini.view.order.PaymentActivity
import com.pelvavex.mini.view.transition.TransitionActivity

/**
 * Extra keys and the navigations between the app's screens (the one navigator; screens not yet
 * compiled are named by class name).
 */
object IntentKeys {
    /** The tab the main page shows. */
    const val MainPageIndexExtra = "main_page_index"
    const val extraTitle = "intent_extra_title"
    const val extraContent = "intent_extra_content"
    const val extraPhone = "intent_extra_phone"
    const val serviceIdKey = "intent_service_id"
    const val courseIdKey = "intent_course_id"
    const val courseNameKey = "intent_course_name"
    const val lessonIdKey = "intent_lesson_id"
    const val emptyTagKey = "intent_empty_tag"
    /** The list a column list shows (ColumnListFragment: 2 the columns a search found, 0 those recommended with a column). */
    const val sourceId = "intent_source_id"
    /** A CourseEntity (my course) for its lesson table. */
    const val CourseKey = "intent_course"
    /** The address of the video a player plays. */
    const val UrlKey = "intent_url"

    /** The EmptyTag of the screen that opens a picker (the address list), sent back in its event. */
    const val EXTRA_FROM_TAG = "intent_extra_from_tag"
    const val EXTRA_POSITION = "intent_extra_position"
    /** The tab (page index) a list page shows. */
    fun pageIndexKey() = "intent_page_index"

    /* The same keys and navigations under the names the course page (CourseBaseActivity) calls. */
    const val EXTRA_LESSON_ID = lessonIdKey
    const val EXTRA_COURSE_ID = courseIdKey
    const val EXTRA_EMPTY_TAG = emptyTagKey
    const val EXTRA_MAIN_TAB = MainPageIndexExtra
    const val EXTRA_TITLE = extraTitle
    const val EXTRA_PHONE = extraPhone
    const val EXTRA_SERVICE_ID = serviceIdKey

    fun gotoVideoPlay(activity: Activity, type: Int, view: View?, videos: List<VideoEntity>, position: Int, tag: EmptyTag, from: Int) =
        toVideoPlay(activity, type, view, videos, position, tag, from)

    fun gotoTeacherDetail(context: Context, teacherId: String) = toTeacherDetail(context, teacherId)

    fun gotoOrderDetail(context: Context, orderNum: String) = toOrderDetail(context, orderNum)

    /** toPayment with the lesson id as the course page holds it (a number as text; none: 0). */
    fun gotoPayment(context: Context, ids: ArrayList<CourseToOrderEntity>, enterType: Int, groupId: Int, lessonId: String) =
        toPayment(context, ids, enterType, groupId, lessonId.toIntOrNull() ?: 0)

    /** Opens the login path: the one-key login page, which falls back to code login. */
    fun gotoLogin(context: Context) {
        context.startActivity(Intent(context, TransitionActivity::class.java))
    }

    /** Opens the login path without a transition animation. */
    fun dismissTransition(activity: Activity) {
        gotoLogin(activity)
        activity.overridePendingTransition(0, 0)
    }

    /** Opens a course's detail page; courseType 2 is a recorded course. */
    fun openCourse(context: Context, courseId: Int, courseType: Int = 0, from: String = "") {
        context.startActivity(
            Intent(context, CourseInfoActivity::class.java)
                .putExtra(courseIdKey, courseId).putExtra("intent_isRecorded", courseType)
                .putExtra("intent_extra_from", from)
        )
    }

    /** Opens the lesson table of one of my courses (childCid: a course within a collection). */
    fun startCoursePage(context: Context, course: CourseEntity, childCid: Int = 0) {
        context.startActivity(
            Intent(context, CourseTableDetailsActivity::class.java)
                .putExtra(CourseKey, course).putExtra("intent_child_cid", childCid)
        )
    }

    /** Plays a past lesson again in its live room, from where the user left it. */
    fun toLivePlay(activity: Activity, lessonName: String, lessonId: Int, playedSec: Long, liveType: Int, roomId: String, courseId: Int) {
        enterLiveRoom(activity, roomId, ZGLEnumVideoType.PLAYBACK, playedSec)
    }

    /** Plays a lesson in the live SDK's playback of its room roomId (from the downloaded files when it was downloaded). */
    fun gotoThirdVideoActivity(activity: Activity, title: String, url: String, lessonId: Int, playedSec: Long, playType: Int, roomId: String, groupCid: Int) {
        toLivePlay(activity, title, lessonId, playedSec, playType, roomId, groupCid)
    }

    /** Opens the list of a course's lessons to download (isRecorded 1: a recorded course). */
    fun gotoCourseDownload(context: Context, course: CourseEntity, isRecorded: Int) {
        context.startActivity(
            Intent(context, CourseDownloadListActivity::class.java).putExtra("intent_extra_normal", course).putExtra("intent_isRecorded", isRecorded)
        )
    }

    /** Enters a room of the live SDK as the signed-in user (the room id is its token). */
    private fun enterLiveRoom(activity: Activity, roomId: String, type: ZGLEnumVideoType, playedSec: Long) {
        val user = AccountUtils.getUserInfo()
        // The room's web pages (sign-in, lottery) sign in with the app's id and the user's SSO token.
        PelvavexLiveSDK.with(activity, user?.nickName ?: AccountUtils.getPhone(), user?.omcmsUserId ?: "", roomId, type)
            .ssoAppId(RequestHeaders.appId).ssoToken(user?.ssoToken)
            .lastPlaybackTimeSeconds(playedSec).phone(AccountUtils.getPhone()).start()
    }

    /** Opens a lesson's live room. */
    @UmengEvent("btn_live")
    fun gotoLiveActivity(activity: Activity, roomId: String, teacherAccount: String, liveType: Int, lessonId: Int, courseId: Int) {
        enterLiveRoom(activity, roomId, if (liveType == TYPE_LIVE_SMALL) ZGLEnumVideoType.SMALLCLASS else ZGLEnumVideoType.LIVE, 0)
    }

    /** The OrderEntity that the payment result page shows. */
    const val OrderEntityExtra = "intent_order_entity"

    /** Opens an order's detail. */
    fun toOrderDetail(context: Context, orderNum: String) {
        context.startActivity(
            Intent(context, OrderDetailsActivity::class.java).putExtra("orderNum", orderNum)
        )
    }

    fun nativeOrderDetailActivity(context: Context, orderNum: String) = toOrderDetail(context, orderNum)

    /** Extra keys of the checkout's coupon choice (MyCouponActivity: the usable and unusable coupons, the chosen index). */
    object ExtraKeys {
        fun couponsAvailableKey() = "intent_coupons_available"
        fun couponsUnavailableKey() = "intent_coupons_unavailable"
        fun couponsKey() = couponsAvailableKey()
        fun selectPositionKey() = "intent_select_position"
        fun courseEntityKey() = CourseKey

        /** Opens the book mall; its host screen (the shop's book tab) is not in the tree, so nothing opens yet. */
        fun openBookMall(context: Context) {
        }

        /** The exercise after a video (ExerciseActivity): mode 0 answering, else the analysis of answerList. */
        fun exerciseTypeKey() = modeKey
        fun titleKey() = extraTitle
        fun videoIdKey() = IntentKeys.videoIdKey
        fun currentPosKey() = EXTRA_POSITION
        /** 1: the analysis of the wrong answers only. */
        fun analysisTypeKey() = "intent_analysis_type"
        fun answerListKey() = "intent_answer_list"
        fun subjectKey() = IntentKeys.subjectKey
        fun isLastKey() = flagKey
    }

    /** A question's page (ChoiceQuestionFragment): its mode, whether it is the last one, the SubjectEntity. */
    const val modeKey = "intent_exercise_type"
    const val flagKey = "intent_is_last"
    const val subjectKey = "intent_subject"
    /** The video whose questions are answered and the ReportEntity of the answers. */
    const val videoIdKey = "intent_video_id"
    const val reportKey = "intent_report"

    /** Answers the questions after a video (again). */
    fun startReExercise(context: Context, videoId: Int, title: String) {
        context.startActivity(Intent(context, ExerciseActivity::class.java).putExtra(videoIdKey, videoId).putExtra(extraTitle, title))
    }

    /** Shows the analysis of the answers from question currentPos (analysisType 1: the wrong ones only). */
    fun startAnalysis(context: Context, videoId: Int, title: String, answers: ArrayList<AnswerHistory>, currentPos: Int = 0, analysisType: Int = 0) {
        context.startActivity(
            Intent(context, ExerciseActivity::class.java).putExtra(modeKey, 1).putExtra(videoIdKey, videoId).putExtra(extraTitle, title)
                .putExtra(ExtraKeys.answerListKey(), answers).putExtra(EXTRA_POSITION, currentPos).putExtra(ExtraKeys.analysisTypeKey(), analysisType)
        )
    }

    /** Shows the report of the answers handed in. */
    fun openReportCard(context: Context, videoId: Int, title: String, report: ReportEntity) {
        context.startActivity(Intent(context, ReportCardActivity::class.java).putExtra(videoIdKey, videoId).putExtra(extraTitle, title).putExtra(reportKey, report))
    }

    /** Plays a video (a question's analysis) in the player. */
    fun playVideo(activity: Activity, url: String?, cover: String? = null) {
        activity.startActivity(Intent(activity, VideoPlayLandActivity::class.java).putExtra(UrlKey, url))
    }

    /** The courses (CourseToOrderEntity list) that the checkout orders. */
    const val CourseIdsExtra = "intent_course_ids"

    /** Opens the checkout for the courses (groupId >= 0: a group order). */
    fun toPayment(context: Context, ids: ArrayList<CourseToOrderEntity>, enterType: Int = 0, groupId: Int = -1, lessonId: Int = 0) {
        context.startActivity(
            Intent(context, PaymentActivity::class.java).putExtra(CourseIdsExtra, ids)
                .putExtra("intent_enter_type", enterType).putExtra("intent_group_id", groupId).putExtra(lessonIdKey, lessonId)
        )
    }

    /** The arguments of the video feed (VideoFragment) as VideoDetailsActivity hands them on from its intent. */
    const val FROM_TAG = "intent_video_from_tag"
    const val FROM_TYPE = "intent_video_from_type"
    const val DATA_LIST = "intent_video_data_list"
    const val PLAY_POSITION = "intent_video_play_position"
    const val COLUMN_ID = "intent_video_column_id"
    const val SUBJECT_ID = "intent_video_subject_id"
    const val CATEGORY_TYPE = "intent_video_category_type"
    const val ENABLE_PULL = "intent_video_enable_pull"
    const val PAGE = "intent_video_page"
    const val LIST_TYPE = "intent_video_list_type"
    const val SHOW_TOP_BAR = "intent_video_show_top_bar"
    /** The chapter (from type 8) or the album (from type 11) whose videos the feed pages through. */
    const val EXTRA_ID = "intent_video_extra_id"
    /** 2: the videos are of the favourites' second kind (collected with type 2). */
    const val SOURCE_TYPE = "intent_video_source_type"

    /**
     * Plays the short videos from [position] in the video feed (view/recommend/VideoFragment in VideoDetailsActivity).
     * [from] is the list they come from (the feed's fromType: 1 history, 2 favourites, 4 a column's works, 6 a
     * course's or the search's videos, 8 a chapter); [tag] is that list's page, which hears of the pages loaded on.
     * type 0 opens the favourites' second kind of video (collected with type 2).
     */
    fun toVideoPlay(activity: Activity, type: Int, view: View?, videos: List<VideoEntity>, position: Int, tag: EmptyTag, from: Int) {
        activity.startActivity(videoIntent(activity, type, videos, position, tag, from))
    }

    /** Like toVideoPlay, going on with the list's next page ([page] the one after those given, [pageSize] a page's). */
    fun launch(activity: Activity, type: Int, view: View?, videos: List<VideoEntity>, position: Int, tag: EmptyTag, from: Int, page: Int, pageSize: Int) {
        activity.startActivity(videoIntent(activity, type, videos, position, tag, from).putExtra(PAGE, page + 1))
    }

    /** Plays the videos of a column's chapter ([extraId]) from [position], loading its further pages around them. */
    fun openShortVideoCPlayer(activity: Activity, type: Int, view: View?, videos: List<VideoEntity>, position: Int, tag: EmptyTag, from: Int, extraId: Int) {
        activity.startActivity(videoIntent(activity, type, videos, position, tag, from).putExtra(EXTRA_ID, extraId))
    }

    private fun videoIntent(activity: Activity, type: Int, videos: List<VideoEntity>, position: Int, tag: EmptyTag, from: Int) =
        Intent(activity, VideoDetailsActivity::class.java).putExtra(FROM_TYPE, from).putExtra(FROM_TAG, tag)
            .putExtra(DATA_LIST, ArrayList(videos)).putExtra(PLAY_POSITION, position).putExtra(SOURCE_TYPE, if (type == 0) 2 else 1)

    /**
     * Plays the explanation videos of an album (a book catalogue's chapter: source 11) in the video feed, like
     * toVideoPlay: the feed loads them from the server.
     */
    fun openAlbum(activity: Activity, project: Project?, type: Int, tag: EmptyTag, source: Int, albumId: Int) {
        activity.startActivity(
            Intent(activity, VideoDetailsActivity::class.java).putExtra(FROM_TYPE, source).putExtra(FROM_TAG, tag)
                .putExtra(EXTRA_ID, albumId).putExtra(SOURCE_TYPE, if (type == 0) 2 else 1)
        )
    }

    /** Plays the videos of a column's ([projectId]) course section ([sectionId], a chapter) in the video feed. */
    fun startProject(activity: Activity, projectId: Int, lessonId: Int, sectionId: Int) {
        activity.startActivity(
            Intent(activity, VideoDetailsActivity::class.java).putExtra(FROM_TYPE, 8).putExtra(EXTRA_ID, sectionId).putExtra(COLUMN_ID, projectId)
        )
    }

    /** A column (Project) a column page shows; a column's course sections (SectionBean list); one section. */
    const val projectKey = "intent_project"
    const val sectionsKey = "intent_sections"
    const val sectionBeanKey = "intent_section_bean"

    /**
     * A column's page: its works play in the video feed, whose column page shows it. The feed's type 9 is given a list
     * (here none, from 0), so it loads the works.
     */
    fun toProjectDetail(activity: Activity, view: View?, project: Project) {
        activity.startActivity(
            Intent(activity, VideoDetailsActivity::class.java).putExtra(FROM_TYPE, 9).putExtra(COLUMN_ID, project.id).putExtra(projectKey, project)
                .putExtra(DATA_LIST, ArrayList<VideoEntity>()).putExtra(PLAY_POSITION, 0)
        )
    }

    /** The same page as toProjectDetail. */
    fun toColumnDetail(activity: Activity, view: View?, project: Project) = toProjectDetail(activity, view, project)

    /** All the columns recommended with the column [projectId] (type 0: RecommendColumnActivity's list). */
    fun toAllList(activity: Activity, type: Int, projectId: Int) {
        activity.startActivity(
            Intent(activity, RecommendColumnActivity::class.java).putExtra("intent_type", type).putExtra(COLUMN_ID, projectId)
        )
    }

    /** Answers the questions after a video. */
    fun toExercise(activity: Activity, videoId: Int, exerciseId: Int) {
        activity.startActivity(Intent(activity, ExerciseActivity::class.java).putExtra(videoIdKey, videoId))
    }

    /** The report of the answers given after a video (ReportCardActivity loads it). */
    fun toExerciseResult(activity: Activity, videoId: Int, exerciseId: Int) {
        activity.startActivity(Intent(activity, ReportCardActivity::class.java).putExtra(videoIdKey, videoId))
    }

    /** Opens a teacher's page (RouterUtils.gotoTeacherDetail is the same navigation). */
    fun toTeacherDetail(context: Context, teacherId: String) {
        context.startActivity(
            Intent(context, com.pelvavex.mini.view.teacher.TeacherDetailsActivity::class.java).putExtra("intent_extra_normal", teacherId)
        )
    }
}
