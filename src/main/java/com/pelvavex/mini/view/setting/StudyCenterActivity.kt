package com.pelvavex.mini.view.setting

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.StudyCenterActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedSingle
import com.pelvavex.mini.model.data.TeacherStudyCenterEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.setting.viewmodel.SchoolCenterViewModel
import com.pelvavex.mini.view.setting.viewmodel.StudyCenterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter

/** 选择学习中心: a tap chooses a study centre and answers it (code 200, "intent_extra_normal") to BindTeacherActivity. */
class StudyCenterActivity : BaseActivity<StudyCenterActivityBinding>(), ItemPresenter<SchoolCenterViewModel> {
    private val mViewModel by viewModel<StudyCenterViewModel>()

    override fun getLayoutId() = R.layout.study_center_activity

    override fun initView() {
        binding.setViewModel(mViewModel)
        (intent.getSerializableExtra("intent_extra_normal") as? ArrayList<TeacherStudyCenterEntity>)?.lastOrNull()?.let { mViewModel.currentCenter.set(it.name) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = SingleTypeAdapter(this, R.layout.item_school_center, mViewModel.centers).apply {
            setItemPresenter(this@StudyCenterActivity)
        }
    }

    override fun refreshData(isRefresh: Boolean) {
        mViewModel.loadCenters().autoDisposeDelayedSingle(this).subscribe({
            it.data?.forEach { center ->
                mViewModel.centers.add(SchoolCenterViewModel(center).apply { isSelected.set(center.name == mViewModel.currentCenter.get()) })
            }
        }, { Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show() })
    }

    override fun onItemClick(view: View?, item: SchoolCenterViewModel) {
        setResult(200, Intent().putExtra("intent_extra_normal", arrayListOf(item.center)))
        finish()
    }
}
