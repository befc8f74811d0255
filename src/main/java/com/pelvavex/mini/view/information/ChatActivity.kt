package com.pelvavex.mini.view.information

import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ChatActivityBinding
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.information.viewmodel.ChatViewModel
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 聊天: the IM conversation of the "chatInfo" extra (a member or a group) in the IM kit's chat layout. */
class ChatActivity : BaseActivity<ChatActivityBinding>() {
    private val mViewModel by viewModel<ChatViewModel>()

    override fun getLayoutId() = R.layout.chat_activity

    override fun initView() {
        binding.setViewModel(mViewModel)
        binding.chatLayout.setChatInfo(intent.getSerializableExtra("chatInfo") as ChatInfo)
    }

    override fun refreshData(isRefresh: Boolean) {
    }
}
