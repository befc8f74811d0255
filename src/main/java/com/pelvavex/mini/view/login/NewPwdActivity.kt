package com.pelvavex.mini.view.login

import android.view.View
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.NewPwdActivityBinding
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.isValidPassword
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.login.viewmodel.NewPwdViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 设置新密码 for the phone and SMS code of ForgetPwdActivity. */
class NewPwdActivity : BaseActivity<NewPwdActivityBinding>() {

    private val mViewModel: NewPwdViewModel by viewModel()

    override fun getLayoutId() = R.layout.new_pwd_activity

    override fun initView() {
        binding.setViewModel(mViewModel)
    }

    override fun refreshData(isRefresh: Boolean) {
    }

    fun doOk(v: View) {
        if ((mViewModel.pwd.get() ?: "").isValidPassword().not()) {
            showToast("请输入6-16位的数字或字母的组合")
            return
        }
        mViewModel.resetPwd(getIntentExtra("intent_extra_normal", ""), getIntentExtra("intent_extra_code", ""))
            .bindLifecycle(this).subscribe({
                showToast("密码设置成功")
                setResult(RESULT_OK)
                finish()
            }) { showToast(it.message ?: "密码设置失败") }
    }
}
