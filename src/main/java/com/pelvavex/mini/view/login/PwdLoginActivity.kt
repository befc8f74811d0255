package com.pelvavex.mini.view.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.PwdLoginActivityBinding
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.startActivityWithBundle
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.login.viewmodel.PwdLoginViewModel
import com.pelvavex.mini.view.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 密码登录: gets the phone from the code login screen under "intent_extra_normal" and gives the phone
 * typed here back under the same key.
 */
class PwdLoginActivity : BaseActivity<PwdLoginActivityBinding>() {

    private val mViewModel: PwdLoginViewModel by viewModel()

    override fun getLayoutId() = R.layout.pwd_login_activity

    override fun initView() {
        binding.vm = mViewModel
        binding.phoneInput.setText(intent.getStringExtra("intent_extra_normal"))
        binding.backImage.setOnClickListener { onBackPressed() }
        binding.loginButton.setOnClickListener { doLogin() }
    }

    override fun refreshData(isRefresh: Boolean) {
    }

    private fun doLogin() {
        if (!binding.readCheckBox.isChecked) {
            showToast("请先阅读并同意用户与隐私协议！")
            return
        }
        mViewModel.login(binding.phoneInput.text.toString(), binding.passwordInput.text.toString())
            .bindLifecycle(this).subscribe({ result ->
                // As the code login: the main page opens first when none is open, then the login is kept.
                if (AccountUtils.mainPageCount() == 0) {
                    startActivityWithBundle(MainActivity::class.java, Bundle().apply {
                        putString("intent_extra_from", LoginActivity.EXTRA_LOGIN)
                    })
                }
                AccountUtils.saveLoginInfo(result.data!!)
                finish()
            }) { showToast(it.message ?: "登录失败") }
    }

    /** 忘记密码 */
    fun doForgetPwd(v: View) {
        startActivity(Intent(this, ForgetPwdActivity::class.java)
            .putExtra("intent_extra_normal", binding.phoneInput.text.toString()))
    }

    override fun onBackPressed() {
        setResult(RESULT_OK, Intent().putExtra("intent_extra_normal", binding.phoneInput.text.toString()))
        super.onBackPressed()
    }
}
