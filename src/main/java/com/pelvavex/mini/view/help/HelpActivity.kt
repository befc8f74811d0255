package com.pelvavex.mini.view.help

import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.HelpActivityBinding
import com.pelvavex.mini.model.remote.APP_DOMAIN
import com.pelvavex.mini.model.remote.H5_HELP
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.help.viewmodel.HelpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** One help entry: the help page of the entry passed as "intent_extra_normal". */
class HelpActivity : BaseActivity<HelpActivityBinding>() {

    private val mViewModel: HelpViewModel by viewModel()

    private val mId: Int by lazy { getIntentExtra("intent_extra_normal", 0) }

    override fun getLayoutId(): Int = R.layout.help_activity

    override fun initView() {
        binding.viewModel = mViewModel
    }

    override fun refreshData(isRefresh: Boolean) {
        binding.webView.loadUrl("$APP_DOMAIN$H5_HELP&id=$mId")
    }
}
