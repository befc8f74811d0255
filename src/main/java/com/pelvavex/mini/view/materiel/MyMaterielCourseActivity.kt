/*
 * Lists the user's materiel courses. refreshData loads them through CourseViewModel, then
 * showCourses splits the entities by onlineState into two groups and writes each group, preceded
 * by a header item, into the view model's courseItems list. The adapter is built over that same
 * list. An empty result or a failed load switches the page state, and tapping a materiel row opens
 * its detail screen.
 */
package com.pelvavex.mini.view.materiel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.MyMaterielCourseActivityBinding
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.helper.extens.autoDisposeObservable
import com.pelvavex.mini.helper.extens.showToast
import com.pelvavex.mini.model.data.MaterielCourseEntity
import com.pelvavex.mini.view.base.BaseActivity
import com.pelvavex.mini.view.course.CourseMaterielDetailActivity
import com.pelvavex.mini.view.course.viewmodel.CourseItem
import com.pelvavex.mini.view.course.viewmodel.CourseViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.refresh.RefreshHandler
import adapter.ArrangeItem
import presenter.ItemPresenter

/**
 * Acts as the adapter's click presenter and as the pull-to-refresh handler; onRefresh simply calls
 * refreshData(true).
 */
class MyMaterielCourseActivity : BaseActivity<MyMaterielCourseActivityBinding>(), ItemPresenter<Any>, RefreshHandler {

    private val mViewModel: CourseViewModel by lazy { getViewModel(CourseViewModel::class) }
    /**
     * Created on first access in initView. The view type is chosen per item: a CourseItem gets
     * type 3 (item_course), and anything that is neither an ArrangeItem nor a CourseItem, such as
     * a MaterielCourseEntity, gets type 4.
     */
    private val mAdapter: MultiTypeAdapter by lazy {
        val adapter = MultiTypeAdapter(context, mViewModel.courseItems, object : MultiTypeAdapter.MultiViewTyper {
            // 1/2: header items, 3: course items, 4: materiel course items
            override fun getItemType(item: Any): Int = when (item) {
                is ArrangeItem -> if (item.type == 1) 1 else 2
                is CourseItem -> 3
                else -> 4
            }
        })
        // Registers this activity so that onItemClick receives row clicks.
        adapter.setItemPresenter(this)
        adapter.putItemLayout(1, R.layout.item_course_header_1)
        adapter.putItemLayout(2, R.layout.item_course_header_2)
        adapter.putItemLayout(3, R.layout.item_course)
        adapter.putItemLayout(4, R.layout.item_course_materiel)
        adapter
    }

    override fun getLayoutId(): Int = R.layout.my_materiel_course_activity

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = mAdapter

        // Sets up the empty-state panel so that its button opens MaterielCourseListActivity.
        binding.layoutState.dataNull.dataText.setText("您暂未报名或购买相关课程\n下拉重新刷新或去选课")
        binding.layoutState.dataNull.loginButton.visibility = View.VISIBLE
        binding.layoutState.dataNull.loginButton.setText("去选课")
        binding.layoutState.dataNull.loginButton.setOnClickListener {
            startActivity(Intent(this, MaterielCourseListActivity::class.java))
        }
    }

    /**
     * Rebuilds courseItems from scratch. For example, entities with onlineState 1, 0, 2 become
     * [ArrangeItem(), entity(1), ArrangeItem(3), entity(0)], and the state-2 entity is dropped.
     */
    private fun showCourses(list: List<MaterielCourseEntity>?) {
        mViewModel.courseItems.clear()
        if (list.isNullOrEmpty()) {
            // empty state
            mViewModel.showPageState(-2)
        } else {
            // Each group keeps the input order of its entities.
            val liveCourses: MutableList<MaterielCourseEntity> = ArrayList()
            for (course in list) {
                if (course.onlineState == 1) {
                    liveCourses.add(course)
                }
            }
            if (liveCourses.isNotEmpty()) {
                mViewModel.courseItems.add(ArrangeItem())
                mViewModel.courseItems.addAll(liveCourses)
            }

            val builtCourses: MutableList<MaterielCourseEntity> = ArrayList()
            for (course in list) {
                if (course.onlineState == 0) {
                    builtCourses.add(course)
                }
            }
            if (builtCourses.isNotEmpty()) {
                mViewModel.courseItems.add(ArrangeItem(3))
                mViewModel.courseItems.addAll(builtCourses)
            }

            // Reached when the list is non-empty but no entity has onlineState 0 or 1, so nothing
            // was added.
            if (liveCourses.isEmpty() && builtCourses.isEmpty()) {
                mViewModel.showPageState(-2)
            }
        }
    }

    override fun onRefresh() = refreshData(true)

    override fun refreshData(isRefresh: Boolean) {
        mViewModel.getMaterielList().autoDisposeObservable(this).subscribe({
            mViewModel.hideLoading()
            mViewModel.courseItems.clear()
            // The size is null when data is null.
            mViewModel.handlePageResult(isRefresh, it.data?.size, Int.MAX_VALUE)
            mViewModel.materielLoaded = true
            showCourses(it.data)
        }, {
            // Whether anything is already shown decides the reaction: with no rows, the error page
            // replaces the list; otherwise the existing rows stay and only a toast appears.
            if (mViewModel.courseItems.isEmpty()) {
                // error state
                mViewModel.showPageState(-1)
            } else {
                showToast("加载失败！")
            }
        })
    }

    /**
     * Only clicks on the materialRL view are handled. Because the item is cast to
     * MaterielCourseEntity, that view has to sit in rows that hold entities. A null view is
     * ignored.
     */
    override fun onItemClick(view: View?, item: Any) {
        when (view?.id) {
            R.id.materialRL -> {
                val bundle = Bundle()
                bundle.putSerializable("intent_extra_normal", item as MaterielCourseEntity)
                val intent = Intent(this, CourseMaterielDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        }
    }
}
