/*
 * Lets the user set or change the account password after a phone verification code is sent. A code
 * is requested as soon as data is refreshed, and the code button can request it again. Both
 * network calls show the shared loading dialog through the view model's loading state and hide it
 * when they finish. After a password change succeeds, the stored user info is marked as having a
 * password and the screen closes.
 */
package com.pelvavex.mini.view.setting

import android.view.View
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ModifyPwdActivityBinding
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.isValidPassword
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.LoadingDialogHelper
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.setting.viewmodel.ModifyPwdViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ModifyPwdActivity : BaseActivity<ModifyPwdActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.modify_pwd_activity
    }

    override fun initView() {
        binding.viewModel = mViewModel
        binding.userInfo = AccountUtils.userInfoLiveData.value
        mViewModel.loadingState.observe(this) {
            // 0 shows the loading dialog, anything else (or null) hides it
            if (it == 0) {
                LoadingDialogHelper.show(this)
            } else {
                LoadingDialogHelper.dismiss()
            }
        }
    }

    override fun refreshData(isRefresh: Boolean) {
        // A code is requested on every refresh, whatever the value of isRefresh.
        sendVerifyCode()
    }

    fun onClickCode(view: View) {
        sendVerifyCode()
    }

    private fun sendVerifyCode() {
        binding.codeEditText.requestFocus()
        mViewModel.loading()
        mViewModel.sendPhoneCode().autoDisposeDelayedSingle(this)
            .subscribe({
                mViewModel.dismissLoading()
                if (it.isSuccess) {
                    showToast("验证码发送成功！")
                    // The countdown starts only on success, so after a failure the user can retry
                    // at once.
                    binding.codeBtn.timerStart()
                } else {
                    showToast("验证码发送失败:${it.msg}")
                }
            }, {
                mViewModel.dismissLoading()
                showToast("验证码发送失败！请重新发送:${it.message}")
            })
    }

    private val mViewModel by lazy {
        getViewModel(ModifyPwdViewModel::class)
    }

    fun doOk(view: View) {
        // The `!!` throws if the password field holds null.
        val pw = mViewModel.getPwd().get()!!
        if (pw.isValidPassword().not()) {
            showToast("请输入6-16位的数字或字母的组合")
            return
        }
        mViewModel.loading()
        mViewModel.modifyPwd().bindLifecycle(this)
            .subscribe({
                mViewModel.dismissLoading()
                val userInfoVo = AccountUtils.userInfoLiveData.value!!
                if(userInfoVo.pwd != 1){
                    showToast("密码设置成功!")
                }else{
                    showToast("密码修改成功!")
                }
                // The flag is saved through AccountUtils, so a later visit shows the "modify"
                // wording.
                val userInfoVo1 = AccountUtils.getUserInfo()!!
                userInfoVo1.pwd = 1
                AccountUtils.saveUserInfo(userInfoVo1)
                finish()
            }, {
                mViewModel.dismissLoading()
                val userInfoVo = AccountUtils.userInfoLiveData.value!!
                // On failure the stored pwd flag is left unchanged.
                if(userInfoVo.pwd != 1){
                    showToast("密码设置失败:${it.message}")
                }else{
                    showToast("密码修改失败:${it.message}")
                }
            })
    }
}
