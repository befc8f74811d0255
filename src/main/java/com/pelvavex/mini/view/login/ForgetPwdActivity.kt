package com.pelvavex.mini.view.login

import android.content.Intent
import android.view.View
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ForgetPwdActivityBinding
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.login.viewmodel.ForgetPwdViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 忘记密码: the phone gets an SMS code; the code goes with the new password (NewPwdActivity). */
class ForgetPwdActivity : BaseActivity<ForgetPwdActivityBinding>() {

    private val mViewModel: ForgetPwdViewModel by viewModel()

    override fun getLayoutId() = R.layout.forget_pwd_activity

    override fun initView() {
        binding.lifecycleOwner = this
        binding.setViewModel(mViewModel)
        mViewModel.phone.value = intent.getStringExtra("intent_extra_normal") ?: ""
        binding.codeBtn.setOnClickListener { sendCode() }
    }

    override fun refreshData(isRefresh: Boolean) {
    }

    private fun sendCode() {
        binding.codeET.requestFocus()
        mViewModel.sendCode().bindLifecycle(this).subscribe({
            showToast("验证码发送成功！")
            binding.codeBtn.timerStart()
        }) { showToast("验证码发送失败:${it.message}") }
    }

    /** 下一步 */
    fun doNext(v: View) {
        val intent = Intent(this, NewPwdActivity::class.java)
        intent.putExtra("intent_extra_normal", mViewModel.phone.value)
        intent.putExtra("intent_extra_code", mViewModel.code.get())
        startActivityForResult(intent, 251)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The new password is set: back to the password login.
        if (requestCode == 251 && resultCode == RESULT_OK) finish()
    }
}
