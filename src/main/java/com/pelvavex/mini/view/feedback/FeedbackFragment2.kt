package com.pelvavex.mini.view.feedback

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.FeedbackFragment2Binding
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.feedback.viewmodel.FeedbackViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.refresh.RefreshHandler

/** 意见反馈: the conversation with support, pulled down to refresh. */
class FeedbackFragment2 : BaseFragment<FeedbackFragment2Binding>(), RefreshHandler {
    private val mViewModel by viewModel<FeedbackViewModel>()

    override fun getLayoutId() = R.layout.feedback_fragment2

    override fun initView() {
        binding.setViewModel(mViewModel)
        binding.setRefresh(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView.adapter = MultiTypeAdapter(hostContext, mViewModel.items, object : MultiTypeAdapter.MultiViewTyper {
            override fun getItemType(item: Any) = mViewModel.itemType(item)
        }).apply {
            putItemLayout(0, R.layout.item_date_feedback)
            putItemLayout(1, R.layout.item_incoming_msg)
            putItemLayout(2, R.layout.item_incoming_img)
            putItemLayout(3, R.layout.item_outcoming_msg)
            putItemLayout(4, R.layout.item_outcoming_img)
            setOnBindListener(FeedbackAdapterBindListener(this@FeedbackFragment2))
        }
        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        // The write button: 写反馈; the conversation reloads once the opinion is sent.
        binding.feedbackFB.setOnClickListener { startActivityForResult(Intent(hostContext, WriteOpinionActivity::class.java), 1) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        mViewModel.loadFeedChats().autoDisposeDelayedSingle(this).subscribe({
            binding.refreshLayout.finishRefresh()
            it.data?.let { chats -> mViewModel.setChats(chats) }
            mViewModel.hideLoading()
        }, {
            binding.refreshLayout.finishRefresh()
            mViewModel.showErrorState(2)
        })
    }

    override fun onRefresh() = loadData(true)
}
