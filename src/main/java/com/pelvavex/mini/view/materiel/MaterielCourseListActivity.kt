/*
 * Shows a paged list of course materials with pull-to-refresh and load-more, a cart badge, and
 * buttons for search and the cart. initView binds the view model and this activity as refresh
 * handler, sets the lazily built adapter over the view model's items list, and routes pull-down to
 * refreshData(true) and load-more to refreshData(false). refreshData loads a page, wraps each
 * entry in ThirdCompositeCourseItemWrapper and adds it to that shared list. Tapping an item opens
 * the detail screen with its course id.
 */
package com.pelvavex.mini.view.materiel

import android.content.Intent
import android.os.Bundle
import android.view.View
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.MaterielCourseListActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.SingleTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeDelayedFlowable
import com.pelvavex.mini.helper.extens.delayFlowable
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.helper.extens.toFlowableInt
import com.pelvavex.mini.helper.utils.AccountUtils
import com.pelvavex.mini.helper.utils.IntentKeys
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.elective.ElectiveActivity
import com.pelvavex.mini.view.course.CourseMaterialInfoActivity
import com.pelvavex.mini.view.index.viewmodel.ThirdCompositeCourseItemWrapper
import com.pelvavex.mini.view.materiel.viewmodel.MaterielCourseListViewModel
import com.pelvavex.mini.view.shop.MaterielSearchActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ui.refresh.RefreshHandler
import presenter.ItemPresenter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MaterielCourseListActivity: BaseActivity<MaterielCourseListActivityBinding>(), RefreshHandler, ItemPresenter<ThirdCompositeCourseItemWrapper> {

    override fun getLayoutId() = R.layout.materiel_course_list_activity

    private val mViewModel by viewModel<MaterielCourseListViewModel>()

    private lateinit var mQBadgeView: Badge

    override fun refreshData(isRefresh: Boolean) {
        // startLoading is called only when a refresh finds the list empty; a refresh over shown
        // items, or a load-more, skips it.
        if (isRefresh && mViewModel.items.isEmpty()) mViewModel.startLoading()
        mViewModel.apply {
            loadCourses(isRefresh)
                    .autoDisposeDelayedFlowable(this@MaterielCourseListActivity)
                    .subscribe({
                        // The list is cleared inside the success callback, so a failed refresh
                        // leaves the old items in place, while a load-more appends to them.
                        if (isRefresh)
                            this.items.clear()
                        // When data is null nothing is added and handleLoadResult gets a null
                        // size.
                        it.data?.map {
                            mViewModel.items.add(ThirdCompositeCourseItemWrapper(it))
                        }
                        //传递size值给pageView
                        mViewModel.handleLoadResult(isRefresh, it.data?.size)
                    }, {
                        // On failure the items are left as they were and the load state is set to
                        // -1.
                        showToast("加载失败！")
                        mViewModel.setLoadState(-1)
                    })
        }
    }

    override fun onRefresh() {
        refreshData(true)
    }

    override fun initView() {
        binding.apply {
            vm = mViewModel
            refresh = this@MaterielCourseListActivity
            // The first read of the lazy mAdapter builds it here over mViewModel.items, the same
            // list that refreshData changes.
            recyclerView.adapter = MaterielCourseListActivity@ mAdapter
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshData(true)
                }
            })

            mQBadgeView = QBadgeView(context).bindTarget(cartIv).setBadgeTextSize(6F, true)
            AccountUtils.badgeCount.toFlowableInt().autoDisposeDelayedFlowable(this@MaterielCourseListActivity).subscribe {
                mQBadgeView.setBadgeNumber(it)
            }
            // The current count is set right away, so the badge shows a value before the
            // subscription delivers anything.
            mQBadgeView.setBadgeNumber(AccountUtils.badgeCount.get())
            etSearch.setOnClickListener {
                startActivity(Intent(this@MaterielCourseListActivity, MaterielSearchActivity::class.java))
            }
            cartIv.setOnClickListener {
                startActivity(Intent(this@MaterielCourseListActivity, ElectiveActivity::class.java))
            }
        }
    }

    private val mAdapter by lazy {
        SingleTypeAdapter<ThirdCompositeCourseItemWrapper>(context, R.layout.item_shop_materiel, mViewModel.items).apply {
            setItemPresenter(this@MaterielCourseListActivity)
        }
    }

    override fun onItemClick(view: View?, item: ThirdCompositeCourseItemWrapper) {
        val bundle = Bundle()
        // The detail screen reads the course id from the extras under IntentKeys.courseIdKey.
        bundle.putInt(IntentKeys.courseIdKey, item.courseId)
        val intent = Intent(this, CourseMaterialInfoActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
