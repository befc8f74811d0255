package com.pelvavex.mini.view.setting

import android.content.Intent
import android.view.View
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.SettingActivityBinding
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.setting.viewmodel.SettingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 设置: password, phone, delete the account, log out. */
class SettingActivity : BaseActivity<SettingActivityBinding>() {

    private val mViewModel by viewModel<SettingViewModel>()

    override fun getLayoutId() = R.layout.setting_activity

    override fun initView() {
        binding.viewModel = mViewModel
    }

    override fun refreshData(isRefresh: Boolean) {
    }

    fun onModifyPwd(v: View) {
        startActivity(Intent(this, ModifyPwdActivity::class.java))
    }

    fun onModifyPhone(v: View) {
        startActivity(Intent(this, ModifyPhoneActivity::class.java))
    }

    fun onDeleteAccount(v: View) {
        startActivity(Intent(this, DeleteAccountActivity::class.java))
    }

    fun onLogout(v: View) {
        mViewModel.logout()
        IntentKeys.gotoLogin(this)
        finish()
    }
}
