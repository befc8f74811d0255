package com.pelvavex.mini.view.recommend

import com.pelvavex.mini.databinding.ItemVideoDetailsBinding
import com.pelvavex.mini.view.widget.CustomVideoView
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

/** The progress bar of a video page (0–100 % of the video): dragging shows the time, letting go plays from there. */
class VideoFragmentSeekChange(
    private val binding: ItemVideoDetailsBinding,
    private val videoView: CustomVideoView,
    private val fragment: VideoFragment
) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams) {
        if (!seekParams.fromUser) return
        binding.currentTv.text = time(videoView.duration * seekParams.progress / 100)
        binding.totalTv.text = time(videoView.duration)
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
        fragment.isDraged = true
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        fragment.isDraged = false
        videoView.seekTo(videoView.duration * seekBar.progress / 100)
    }

    private fun time(ms: Long): String {
        val seconds = ms / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }
}
