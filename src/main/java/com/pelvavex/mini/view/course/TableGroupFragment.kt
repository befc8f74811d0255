/*
 * Shows the course list inside CourseTableDetailsActivity, binding the view model it shares with
 * that activity and reusing the activity's adapter.
 */
package com.pelvavex.mini.view.course

import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.TableGroupFragmentBinding
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.course.viewmodel.CourseTableDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.refresh.RefreshHandler

class TableGroupFragment : BaseFragment<TableGroupFragmentBinding>(), RefreshHandler {
    override fun getLayoutId(): Int = R.layout.table_group_fragment

    /**
     * sharedViewModel scopes the view model to the host activity, so this fragment and the
     * activity use the same instance.
     */
    private val mViewModel by sharedViewModel<CourseTableDetailsViewModel>()


    /**
     * The cast throws if the fragment is hosted by any other activity.
     */
    private val courseActivity: CourseTableDetailsActivity
        get() = activity as CourseTableDetailsActivity

    override fun initView() {
        binding.viewModel = mViewModel
        binding.refresh = this

        binding.lessonRecyclerView.layoutManager = LinearLayoutManager(hostContext)
        binding.lessonRecyclerView.isFocusable = false
        binding.lessonRecyclerView.adapter = courseActivity.mAdapter

    }


    override fun loadData(isRefresh: Boolean) {

    }

    override fun onRefresh() {

    }
}
