package com.pelvavex.mini.view.setting

import android.os.Bundle
import android.view.View
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.PasswordVerificationFragmentBinding
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.startActivityFromFragmentWithBundle
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.setting.viewmodel.PasswordVerificationViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 旧手机号--登录密码验证页 */
class PasswordVerificationFragment : BaseFragment<PasswordVerificationFragmentBinding>() {
    override fun getLayoutId(): Int = R.layout.password_verification_fragment

    private val mViewModel: PasswordVerificationViewModel by viewModel()

    override fun initView() {
        binding.vm = mViewModel
        binding.user = AccountUtils.userInfoLiveData.value
        binding.presenter = this
    }

    override fun loadData(isRefresh: Boolean) {
    }

    /** The next-step button is the page's only click. */
    override fun onClick(v: View?) {
        mViewModel.nextStepObservable()
            .autoDisposeDelayedSingle(this)
            .subscribe({ result ->
                if (result.isSuccess) {
                    startActivityFromFragmentWithBundle(NewPhoneActivity::class.java,
                        Bundle().apply { putString("intent_extra_normal", AccountUtils.getPhone()) })
                } else {
                    showToast("密码验证失败:${result.msg}")
                }
            }, {
                showToast("密码验证失败:${it.message}")
            })
    }
}
