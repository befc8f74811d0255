package com.pelvavex.mini.view.teacher

import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.TeacherInfoFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifecycle
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.teacher.viewmodel.TeacherInfoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The teacher tab of a teacher's page: number, introduction, achievements and teaching style. */
class TeacherInfoFragment : BaseFragment<TeacherInfoFragmentBinding>() {

    private val viewModel by lazy { getViewModel<TeacherInfoViewModel>() }

    override fun getLayoutId() = R.layout.teacher_info_fragment

    override fun initView() {
        binding.viewModel = viewModel
        binding.achievementRV.layoutManager = LinearLayoutManager(hostContext)
        binding.achievementRV.adapter = SingleTypeAdapter(hostContext, R.layout.item_teacher_info, viewModel.achievements)
        binding.styleRV.layoutManager = LinearLayoutManager(hostContext)
        binding.styleRV.adapter = SingleTypeAdapter(hostContext, R.layout.item_teacher_info, viewModel.styles)
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.loadTeacherInfo(arguments?.getString("intent_extra_normal", "0") ?: "0").bindLifecycle(this).subscribe({
            it.data?.let { info ->
                viewModel.mTeacherInfo.set(info)
                viewModel.achievements.clear()
                info.teachAchieve?.let { list -> viewModel.achievements.addAll(list) }
                viewModel.styles.clear()
                info.teachStyle?.let { list -> viewModel.styles.addAll(list) }
            }
        }, {})
    }
}
