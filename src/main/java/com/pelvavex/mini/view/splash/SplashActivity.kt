package com.pelvavex.mini.view.splash

import android.content.Intent
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.SplashActivityBinding
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.main.MainActivity
import com.pelvavex.mini.view.splash.viewmodel.SplashViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: after the splash time a signed-out user goes to the login path, a signed-in user
 * or a visitor to the main page.
 */
class SplashActivity : BaseActivity<SplashActivityBinding>() {

    private val mViewModel by viewModel<SplashViewModel>()

    override fun getLayoutId() = R.layout.splash_activity

    override fun initView() {
        binding.vm = mViewModel
    }

    override fun refreshData(isRefresh: Boolean) {
        binding.root.postDelayed({ goNext() }, SplashViewModel.SPLASH_TIME)
    }

    private fun goNext() {
        if (isFinishing) return
        if (AccountUtils.getLoginState() == 0) {
            IntentKeys.gotoLogin(this)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
