package com.pelvavex.mini.view.recommend

import com.pelvavex.mini.databinding.ItemVideoDetailsBinding
import com.pelvavex.mini.view.widget.Love

/** Taps on a video page: a double tap likes the video (once), a single tap pauses or plays it. */
class LoveClickListener(private val binding: ItemVideoDetailsBinding, private val fragment: VideoFragment) : Love.LoveClickListener {
    override fun onSingleClick() {
        binding.container.performClick()
    }

    override fun onDoubleClick() {
        fragment.isDoubleClick = true
        if (!binding.likeBtn.isLiked()) binding.likeBtn.performClick()
    }
}
