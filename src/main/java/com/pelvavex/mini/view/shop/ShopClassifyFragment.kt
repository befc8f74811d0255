package com.pelvavex.mini.view.shop

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.ShopClassifyFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.bindLifeCycle
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.view.shop.viewmodel.ShopClassifyViewModel
import com.pelvavex.mini.view.shop.viewmodel.ShopListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import presenter.ItemPresenter
import ui.refresh.RefreshHandler

/**
 * The courses of one category of the shop list (arguments: the category id and its subject id), under
 * the shop list's filter; a course opens its detail page.
 */
class ShopClassifyFragment : BaseFragment<ShopClassifyFragmentBinding>(), RefreshHandler,
    ItemPresenter<ThirdCompositeCourseItemWrapper> {
    private val mViewModel: ShopClassifyViewModel by viewModel()
    private val classifyId by lazy { getArgument("intent_extra_from", "0") }
    private val subjectId by lazy { getArgument("intent_extra_normal", "0") }

    override fun getLayoutId() = R.layout.shop_classify_fragment

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView.adapter = SingleTypeAdapter(hostContext, R.layout.item_live_lesson, mViewModel.items)
            .apply { setItemPresenter(this@ShopClassifyFragment) }
        binding.refreshLayout.setOnLoadMoreListener { loadData(false) }
        isPrepared = true
    }

    override fun onRefresh() = loadData(true)

    override fun loadData(isRefresh: Boolean) {
        if (!isPrepared) return
        val select = requireParentFragment().getViewModel<ShopListViewModel>().current()
        mViewModel.loadCourses(isRefresh, classifyId, subjectId, select).bindLifeCycle(this).subscribe({
            mViewModel.hideLoading()
            if (isRefresh) mViewModel.items.clear()
            it.data?.forEach { course -> mViewModel.items.add(ThirdCompositeCourseItemWrapper(course)) }
            if (mViewModel.items.isEmpty()) mViewModel.showErrorState(-2)
            mViewModel.refreshState.value = if ((it.data?.size ?: 0) < mViewModel.pageSize) 4 else if (isRefresh) 5 else 3
        }, {
            if (mViewModel.items.isEmpty()) {
                showToast("加载失败:${it.message}")
                mViewModel.showErrorState(-1)
            } else {
                mViewModel.refreshState.value = 3
            }
        })
    }

    override fun onItemClick(view: View?, item: ThirdCompositeCourseItemWrapper) {
        IntentKeys.openCourse(requireActivity(), item.courseId, item.courseType)
    }
}
