package com.pelvavex.mini.view.information

import android.view.View
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.MyMessageActivityBinding
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.information.viewmodel.MyMessageViewModel
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListAdapter
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

/** My messages: signs in to IM with the signature the server gives the user, then lists the user's conversations. */
class MyMessageActivity : BaseActivity<MyMessageActivityBinding>() {

    private val mViewModel: MyMessageViewModel by viewModel()

    private val mAdapter: ConversationListAdapter by lazy(MyMessageActivityMAdapterLambda.INSTANCE)

    override fun getLayoutId(): Int = R.layout.my_message_activity

    override fun initView() {
        binding.viewModel = mViewModel
        binding.chatConfig = this
        binding.conversationLayout.conversationList.adapter = mAdapter
    }

    override fun refreshData(isRefresh: Boolean) {
        mViewModel.showLoading()
        mViewModel.sign.bindLifecycle(this).subscribe({
            TUIKit.login(it.data.userId, it.data.userSig, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) = loadConversation()

                override fun onError(module: String?, errCode: Int, errMsg: String?) = mViewModel.showErrorState(-1)
            })
        }, { mViewModel.showErrorState(-1) })
    }

    private fun loadConversation() {
        ConversationManagerKit.getInstance().loadConversation(object : IUIKitCallBack {
            override fun onSuccess(data: Any?) {
                mAdapter.setDataProvider(data as ConversationProvider)
                mViewModel.hideLoading()
            }

            override fun onError(module: String?, errCode: Int, errMsg: String?) = mViewModel.showErrorState(-1)
        })
    }

    override fun onClick(v: View?) {
        if (v == binding.leftIcon) onBackPressed()
    }
}
