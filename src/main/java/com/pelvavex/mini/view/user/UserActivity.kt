package com.pelvavex.mini.view.user

import android.content.Intent
import android.view.View
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.UserActivityBinding
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.user.viewmodel.UserViewModel
import com.pelvavex.mini.widget.GradeDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 个人信息: the user's profile from the server; the nickname is changed on ModifyInfoActivity, the grade in the grade sheet. */
open class UserActivity : BaseActivity<UserActivityBinding>(), GradeDialog.OnGradeSelectListener {
    private val mViewModel by viewModel<UserViewModel>()

    fun getViewModel() = mViewModel

    override fun getLayoutId2() = R.layout.user_activity

    override fun initView() {
        binding.setViewModel(mViewModel)
    }

    override fun refreshData(isRefresh: Boolean) {
        mViewModel.loadUser().autoDisposeDelayedSingle(this).subscribe({
            if (it.isSuccess) AccountUtils.saveUserInfo(it.data)
        }, {})
    }

    fun onClickNickName(view: View) = startActivity(Intent(this, ModifyInfoActivity::class.java))

    override fun onGradeSelected(grade: String) {
        mViewModel.updateGrade(grade).autoDisposeDelayedSingle(this).subscribe({
            if (it.isSuccess) AccountUtils.saveUserInfo(it.data) else showToast(it.msg)
        }, { showToast("修改失败") })
    }
}
