package com.pelvavex.mini.view.recommend

import com.pelvavex.mini.databinding.ItemVideoDetailsBinding
import com.pelvavex.mini.view.widget.CustomVideoView

/** Moves a video page's progress bars with the playing video (not while the user drags the bar). */
class VideoFragmentVideoListener(
    private val videoView: CustomVideoView,
    private val fragment: VideoFragment,
    private val binding: ItemVideoDetailsBinding
) : CustomVideoView.OnProgressListener {
    override fun onProgressUpdate(currentPosition: Long) {
        val duration = videoView.duration
        if (duration <= 0 || fragment.isDraged) return
        val percent = (currentPosition * 100 / duration).toInt()
        binding.progressSB.setProgress(percent.toFloat())
        binding.pbPlayProgress.progress = percent
    }
}
