package com.pelvavex.mini.view.login

import android.content.Intent
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.PwdLoginActivityBinding
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.login.viewmodel.PwdLoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 密码登录: gets the phone from the code login screen under "intent_extra_normal" and gives the phone
 * typed here back under the same key.
 */
class PwdLoginActivity : BaseActivity<PwdLoginActivityBinding>() {

    private val mViewModel: PwdLoginViewModel by viewModel()

    override fun getLayoutId2() = R.layout.pwd_login_activity

    override fun initView() {
        binding.vm = mViewModel
        binding.phoneInput.setText(intent.getStringExtra("intent_extra_normal"))
        binding.backImage.setOnClickListener { onBackPressed() }
    }

    override fun refreshData(isRefresh: Boolean) {
    }

    override fun onBackPressed() {
        setResult(RESULT_OK, Intent().putExtra("intent_extra_normal", binding.phoneInput.text.toString()))
        super.onBackPressed()
    }
}
