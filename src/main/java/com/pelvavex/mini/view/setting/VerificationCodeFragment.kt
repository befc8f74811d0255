/*
 * Drives a screen that sends a verification code and then checks it before moving on to a
 * new-phone screen. The view model, current user info and this fragment are bound to the layout,
 * and the view model's loading state controls a loading dialog. Each button runs the same
 * sequence: startLoading, subscribe to a view-model single, then stopLoading in both the success
 * and error callbacks, so the dialog closes whatever the outcome. Only a successful check opens
 * NewPhoneActivity, passing along the phone field's value.
 */
package com.pelvavex.mini.view.setting

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.VerificationCodeFragmentBinding
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.startActivityFromFragmentWithBundle
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.setting.viewmodel.VerificationCodeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description:旧手机号--验证码页
 */
class VerificationCodeFragment : BaseFragment<VerificationCodeFragmentBinding>() {
    override fun getLayoutId(): Int = R.layout.verification_code_fragment

    private val mViewModel: VerificationCodeViewModel by viewModel()

    override fun initView() {
        binding.viewModel = mViewModel
        // Reads the LiveData's value once at setup, so later changes to the user info are not
        // pushed into the binding, and it is null if nothing has been posted yet.
        binding.user = AccountUtils.userInfoLiveData.value
        binding.presenter = this

        // 0 shows the loading dialog, any other state dismisses it
        mViewModel.loadingState().observe(this, Observer { state ->
            when (state) {
                0 -> LoadingDialogHelper.showLoading(hostContext)
                else -> LoadingDialogHelper.dismissLoading()
            }
        })
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches neither branch, so the click is ignored.
        when (v?.id) {
            com.pelvavex.mini.teacher.R.id.btn_obtainCode -> sendCode()
            R.id.btn_nextStep -> goNextStep()
        }
    }

    /**
     * 发送验证码
     */
    private fun sendCode() {
        mViewModel.startLoading()
        mViewModel.sendCodeObservable()
            .autoDisposeDelayedSingle(this)
            .subscribe({ result ->
                mViewModel.stopLoading()
                // A delivered result can still be a failure, so isSuccess is checked; the server
                // message is shown only in that case.
                if (result.isSuccess) {
                    showToast("验证码发送成功！")
                    // The button timer starts only after a confirmed send, not on failure or
                    // error.
                    binding.btnObtainCode.timerStart()
                } else {
                    showToast("验证码发送失败:${result.msg}")
                }
            }, { throwable ->
                mViewModel.stopLoading()
                showToast("验证码发送失败！请重新发送:${throwable.message}")
            })
    }

    /**
     * 进入下一步：验证验证码
     */
    private fun goNextStep() {
        mViewModel.startLoading()
        mViewModel.nextStepObservable()
            .autoDisposeDelayedSingle(this)
            .subscribe({ result ->
                mViewModel.stopLoading()
                if (result.isSuccess) {
                    startActivityFromFragmentWithBundle(
                        NewPhoneActivity::class.java,
                        Bundle().apply {
                            // The phone value is read at the moment the check succeeds, and
                            // ObservableField.get() may return null.
                            putString("intent_extra_normal", mViewModel.phoneField.get())
                        }
                    )
                } else {
                    showToast("验证码验证失败:${result.msg}")
                }
            }, {
                mViewModel.stopLoading()
                showToast("验证码验证失败:${it.message}")
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
