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
import event.AddressChangeEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 个人信息: the user's profile from the server; the nickname is changed on ModifyInfoActivity, the region on ProvinceActivity, the grade in the grade sheet. */
open class UserActivity : BaseActivity<UserActivityBinding>(), GradeDialog.OnGradeSelectListener {
    private val mViewModel by viewModel<UserViewModel>()

    fun getViewModel() = mViewModel

    override fun getLayoutId() = R.layout.user_activity

    override fun initView() {
        binding.setViewModel(mViewModel)
    }

    override fun refreshData(isRefresh: Boolean) {
        mViewModel.loadUser().autoDisposeDelayedSingle(this).subscribe({
            if (it.isSuccess) AccountUtils.saveUserInfo(it.data)
        }, {})
    }

    /** The region was changed on ProvinceActivity: the user is loaded again (with the region's name). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressChange(event: AddressChangeEvent) = refreshData(true)

    fun onClickNickName(view: View) = startActivity(Intent(this, ModifyInfoActivity::class.java))

    fun onClickProvince(view: View) = startActivity(Intent(this, ProvinceActivity::class.java))

    override fun onGradeSelected(grade: String) {
        mViewModel.updateGrade(grade).autoDisposeDelayedSingle(this).subscribe({
            if (it.isSuccess) AccountUtils.saveUserInfo(it.data) else showToast(it.msg)
        }, { showToast("修改失败") })
    }
}
