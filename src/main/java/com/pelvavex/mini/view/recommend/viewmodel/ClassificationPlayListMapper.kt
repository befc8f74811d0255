/*
 * Flat-maps a video-list response into a Single. The list is trimmed only when scrolling downward,
 * so the video currently on screen is not shown twice.
 */
package com.pelvavex.mini.view.recommend.viewmodel

import com.pelvavex.mini.model.data.BaseJson
import com.pelvavex.mini.model.data.VideoEntity

import io.reactivex.Single
import io.reactivex.SingleSource

class ClassificationPlayListMapper(
    private val isScroll: Boolean,
    private val up: Boolean,
    private val videoId: Int
) : (BaseJson<List<VideoEntity>>) -> SingleSource<out BaseJson<List<VideoEntity>>> {

    override fun invoke(baseJson: BaseJson<List<VideoEntity>>): SingleSource<out BaseJson<List<VideoEntity>>> {
        baseJson.data?.let {
            // Scrolling up, or a non-scroll load, leaves the list untouched.
            if (isScroll && !up) {
                // Drop the leading video when it is the one already being shown
                if (it.isNotEmpty() && it.first().video.id == videoId) {
                    // For example, ids [7, 8, 9] with videoId 7 become [8, 9]. A list containing
                    // only the current video becomes empty.
                    baseJson.data = it.subList(1,it.size)
                }
            }
        }
        return Single.just(baseJson)
    }
}
