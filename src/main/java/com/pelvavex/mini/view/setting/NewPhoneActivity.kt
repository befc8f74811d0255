package com.pelvavex.mini.view.setting

import android.view.View
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.NewPhoneActivityBinding
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.setting.viewmodel.NewPhoneViewModel
import event.ManualCorrectPresenter
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** 新手机号: the new phone, proved by the SMS code sent to it, replaces the account's phone. */
class NewPhoneActivity : BaseActivity<NewPhoneActivityBinding>() {
    private val mViewModel by lazy { getViewModel(NewPhoneViewModel::class) }

    override fun getLayoutId(): Int = R.layout.new_phone_activity

    override fun initView() {
        binding.viewModel = mViewModel
    }

    override fun refreshData(isRefresh: Boolean) {
    }

    fun onClickCode(view: View) {
        mViewModel.sendCode().autoDisposeDelayedSingle(this).subscribe({
            if (it.isSuccess) {
                showToast("验证码发送成功！")
                binding.codeBtn.timerStart()
            } else {
                showToast("验证码发送失败:${it.msg}")
            }
        }, { showToast("验证码发送失败！请重新发送:${it.message}") })
    }

    fun onSubmit(view: View) {
        mViewModel.modifyPhone().autoDisposeDelayedSingle(this).subscribe({
            if (it.isSuccess) {
                val user = AccountUtils.getUserInfo()!!
                user.telphone = mViewModel.phone.get()
                AccountUtils.saveUserInfo(user)
                showToast("手机号更换成功")
                EventBus.getDefault().post(ManualCorrectPresenter())
                finish()
            } else {
                showToast("手机号更换失败:${it.msg}")
            }
        }, { showToast("手机号更换失败:${it.message}") })
    }
}
