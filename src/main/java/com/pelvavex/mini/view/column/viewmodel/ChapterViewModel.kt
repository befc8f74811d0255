package com.pelvavex.mini.view.column.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.pelvavex.mini.helper.extens.delaySingle
import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.ChapterListEntity
import com.pelvavex.mini.model.data.VideoEntity
import com.pelvavex.mini.model.repo.CourseRepo
import com.pelvavex.mini.viewmodel.PagedViewModel
import io.reactivex.Single

/** The chapters of a course section (ChapterFragment), a page at a time, each with a row of its videos. */
class ChapterViewModel(private val courseRepo: CourseRepo) : PagedViewModel() {
    val titles = ObservableArrayList<ChapterTitleViewModel>()
    val hasMore = ObservableBoolean(true)
    /** The chapters are shown (loaded at least once). */
    val loadSuccess = ObservableBoolean(false)
    val pageSize = 10
    private var page = 0

    fun reset() {
        page = 0
        hasMore.set(true)
    }

    fun setLoadState(state: Int) = showErrorState(state)

    /** The next page of the section's chapters (the first when refreshed), shown as they arrive. */
    fun fetchSections(sectionId: Int, isRefresh: Boolean): Single<BaseJson<List<ChapterListEntity>>> =
        courseRepo.getChapters(sectionId, page + 1, pageSize).delaySingle().doOnSuccess {
            val chapters = it.data
            if (!it.isSuccess || chapters == null) {
                if (isRefresh) setLoadState(-1)
                return@doOnSuccess
            }
            if (isRefresh) titles.clear()
            page++
            titles.addAll(chapters.map { chapter -> ChapterTitleViewModel(chapter) })
            loadSuccess.set(true)
            hasMore.set(chapters.size == pageSize)
            setLoadState(if (titles.isEmpty()) -2 else 1)
        }

    /** The videos of its chapter before the video VID, a page. */
    fun fetchChapterVideos(vid: Int): Single<BaseJson<List<VideoEntity>>> =
        courseRepo.getChapterVideos(0, vid, true, pageSize).delaySingle()
}
