package com.pelvavex.mini.model.repo

import com.pelvavex.mini.model.remote.CourseApi

/** The chapters of a column's course sections, and the videos of chapters and of albums (a book's explanations), paged around a video. */
class CourseRepo(private val courseApi: CourseApi) {

    fun getAlbumVideos(albumId: Int, videoId: Int, up: Boolean, pageSize: Int) =
        courseApi.getAlbumVideos(albumId, videoId, up, pageSize)

    fun getChapters(sectionId: Int, page: Int, pageSize: Int) = courseApi.getChapters(sectionId, page, pageSize)

    /** chapterId 0: the chapter of the video. */
    fun getChapterVideos(chapterId: Int, videoId: Int, up: Boolean, pageSize: Int) =
        courseApi.getChapterVideos(chapterId, videoId, up, pageSize)
}
