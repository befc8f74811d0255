package com.pelvavex.mini.view.course

import com.pelvavex.mini.databinding.CourseArrangeActivityBinding
import com.pelvavex.mini.view.widget.JudgeNestedScrollView

class CourseArrangeActivity {
    /** Fades the top bar out and the header in as the page scrolls, switching the status bar font to match. */
    class TitleFadeListener(
        private val binding: CourseArrangeActivityBinding,
        private val activity: CourseArrangeActivity
    ) : JudgeNestedScrollView.OnScrollListener {
        override fun onScrollStart(scrollViewY: Float) {}
        override fun onScrollEnd(scrollViewY: Float) {}

        override fun onScrollPercentChanged(scrollViewY: Float) {
            // Above 0.9 both fades snap to their end: 0.95 gives topRL alpha 0 and header 1, while
            // 0.4 gives 0.6 and 0.4.
            binding.topRL.alpha = 1 - when {
                scrollViewY > 0.9f -> 1f
                else -> scrollViewY
            }
            binding.headerParent.alpha = when {
                scrollViewY > 0.9f -> 1f
                else -> scrollViewY
            }

            // Light status bar text is kept until the header passes half opacity, then dark text
            // is used.
            if (scrollViewY <= 0.5) {
                activity.mImmersionBar?.titleBar(activity.mBinding.headerParent)
                    ?.statusBarDarkFont(false)
                    ?.init()
            } else {
                activity.mImmersionBar?.titleBar(activity.mBinding.headerParent)
                    ?.statusBarDarkFont(true, 0.2f)
                    ?.init()
            }
        }
    }
}
