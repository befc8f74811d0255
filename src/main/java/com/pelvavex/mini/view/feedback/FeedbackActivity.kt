package com.pelvavex.mini.view.feedback

import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.FeedbackActivityBinding
import com.pelvavex.mini.view.base.BaseActivity

/** 意见反馈: hosts the conversation with support (FeedbackFragment2). */
class FeedbackActivity : BaseActivity<FeedbackActivityBinding>() {
    override fun getLayoutId() = R.layout.feedback_activity

    override fun initView() {
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, FeedbackFragment2()).commitNow()
    }

    override fun refreshData(isRefresh: Boolean) {
    }
}
