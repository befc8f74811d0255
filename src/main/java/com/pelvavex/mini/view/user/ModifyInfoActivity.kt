package com.pelvavex.mini.view.user

import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ModifyInfoActivityBinding
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.user.viewmodel.ModifyInfoViewModel
import com.pelvavex.mini.view.widget.CommonTitleBar
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 修改昵称: the title bar's right text saves the nickname on the server and closes the page. */
class ModifyInfoActivity : BaseActivity<ModifyInfoActivityBinding>() {
    private val mViewModel by viewModel<ModifyInfoViewModel>()

    override fun getLayoutId() = R.layout.modify_info_activity

    override fun initView() {
        binding.viewModel = mViewModel
        binding.titleBar.setRightText("保存")
        binding.titleBar.setDelegate(object : CommonTitleBar.ClickDelegate by CommonTitleBar.NoOpClickDelegate() {
            override fun onRightClick() = save()
        })
    }

    override fun refreshData(isRefresh: Boolean) {
    }

    private fun save() {
        mViewModel.save().autoDisposeDelayedSingle(this).subscribe({
            if (it.isSuccess) {
                AccountUtils.saveUserInfo(it.data)
                finish()
            } else {
                showToast(it.msg)
            }
        }, { showToast("修改失败") })
    }
}
