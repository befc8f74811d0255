package com.pelvavex.mini.view.recommend.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.helper.extens.delaySingle
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.repo.AttendVideoRepo
import com.pelvavex.mini.model.repo.CollectRepo
import com.pelvavex.mini.model.repo.ColumnRepo
import com.pelvavex.mini.model.repo.CommentRepo
import com.pelvavex.mini.model.repo.CompositeRepo
import com.pelvavex.mini.model.repo.CourseRepo
import com.pelvavex.mini.model.repo.HistoryRepository
import com.pelvavex.mini.model.repo.HomeRepository
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single

/**
 * The video feed (VideoFragment). fromType tells which list it pages through: 0 the recommended feed, 1 the play
 * history, 2 the favourites, 4/9 a column's works (columnId), 5 the videos of the followed columns, 7/8 a chapter of
 * a column (extraParam: the chapter), 11 an album (extraParam: the album); others (6, 10, 12) show only the
 * list they were given. list (wrappers) and dataList (entities) are kept parallel.
 */
class VideoViewModel(
    private val homeRepository: HomeRepository,
    private val historyRepository: HistoryRepository,
    val collectRepo: CollectRepo,
    private val compositeRepo: CompositeRepo,
    private val columnRepo: ColumnRepo,
    private val attendVideoRepo: AttendVideoRepo,
    val commentRepo: CommentRepo,
    private val courseRepo: CourseRepo
) : PagedViewModel() {
    val list = ObservableArrayList<ItemViewModel>()
    val dataList = ArrayList<VideoEntity>()

    var fromType = 0
    /** 2: the videos of the favourites' second kind (collected with type 2). */
    var sourceType = 1
    var columnId = -1
    var subjectId = 0
    var categoryType = 1
    var enablePull = true
    var refreshEnabled = true
    var listType = 1
    var extraParam = 0
    var page = 1
    val pageSize = 10
    var isLoading = false
    var canLoadMore = true

    val showClose = ObservableBoolean(false)
    val showTopBar = ObservableBoolean(false)

    fun setPageState(state: Int) = showErrorState(state)

    fun showContent() = hideLoading()

    /**
     * A page of the list: from the start when refreshed (isRefresh without isScroll), the page after the last video
     * when scrolled on, the page before the first one when pulled down on a chapter or an album (isRefresh with
     * isScroll).
     */
    fun getVideoList(isRefresh: Boolean, isScroll: Boolean): Single<BaseJson<List<VideoEntity>>> {
        isLoading = true
        val fromStart = isRefresh && !isScroll
        val up = isRefresh && isScroll
        val anchor = if (fromStart) null else if (up) dataList.firstOrNull() else dataList.lastOrNull()
        val pageTime = anchor?.playInfo?.playTime ?: 0L
        val anchorId = anchor?.video?.id ?: 0
        val pageNum = if (fromStart) 1 else page
        val videos: Single<BaseJson<List<VideoEntity>>> = when (fromType) {
            1 -> historyRepository.getHistory(pageTime, pageSize)
            2 -> collectRepo.getVideos(pageTime, pageSize, sourceType)
            5 -> attendVideoRepo.getAttendVideos(pageTime, pageSize).flatMap(AttendToVideosMapper)
            4, 9 -> columnRepo.getWorks(dataList.firstOrNull()?.project?.id ?: columnId, pageNum, pageSize)
                .flatMap(WorksToVideosMapper)
            7, 8 -> courseRepo.getChapterVideos(extraParam, anchorId, up, pageSize)
                .flatMap(ClassificationPlayListMapper(isScroll, up, anchorId))
            11 -> courseRepo.getAlbumVideos(extraParam, anchorId, up, pageSize)
                .flatMap(ClassificationPlayListMapper(isScroll, up, anchorId))
            0 -> homeRepository.getRecommendVideos(pageNum, pageSize)
            else -> Single.just(BaseJson<List<VideoEntity>>().apply { code = 200; data = emptyList() })
        }
        return videos.delaySingle()
    }

    /** Likes the video when isLike (its state now) is false, else takes the like back. */
    fun like(videoId: Int, isLike: Boolean) =
        attendVideoRepo.likeVideo(videoId, !isLike).delaySingle()

    /** Follows the column when isAttended (its state now) is false, else unfollows it. */
    fun attend(projectId: Int, isAttended: Boolean) =
        compositeRepo.follow(projectId, !isAttended).delaySingle()

    fun collect(videoId: Int, isCollect: Boolean, type: Int) = collectRepo.collectVideo(videoId, isCollect, type)

    fun noInterest(videoId: Int) = homeRepository.noInterest(videoId)
}
