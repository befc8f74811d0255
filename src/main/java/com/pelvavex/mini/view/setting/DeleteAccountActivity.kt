package com.pelvavex.mini.view.setting

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrotia.tikulib.view.activity.pellemex.XiaoNengConsultingActivity
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.DeleteAccountActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.setting.viewmodel.DeleteAccountCourseItem
import com.pelvavex.mini.view.setting.viewmodel.DeleteAccountViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 注销账号: lists the courses the account would lose; the account is deleted through customer service, by phone or online. */
class DeleteAccountActivity : BaseActivity<DeleteAccountActivityBinding>() {

    private val mViewModel by viewModel<DeleteAccountViewModel>()

    override fun getLayoutId() = R.layout.delete_account_activity

    override fun initView() {
        binding.viewModel = mViewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = SingleTypeAdapter(this, R.layout.item_delete_account_course, mViewModel.items)
        binding.unSubscribeByPhone.setOnClickListener {
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${getString(R.string.customer_service_phone)}")))
        }
        binding.unSubscribeByServer.setOnClickListener {
            startActivity(Intent(this, XiaoNengConsultingActivity::class.java))
        }
    }

    override fun refreshData(isRefresh: Boolean) {
        mViewModel.getMyCourses().bindLifecycle(this).subscribe({
            val courses = (it.data?.ongoingList ?: emptyList()) + (it.data?.finishedList ?: emptyList())
            mViewModel.items.addAll(courses.mapIndexed { i, c -> DeleteAccountCourseItem(i + 1, c.courseName) })
        }, { showToast(it.message ?: "网络加载失败") })
    }
}
