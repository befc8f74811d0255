package com.pelvavex.mini.view.course

import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvavex.mini.R
import com.pelvavex.mini.databinding.CourseTableFragmentBinding
import com.pelvavex.mini.helper.adapter.recyclerview.MultiTypeAdapter
import com.pelvavex.mini.model.data.CourseInfoEntity
import com.pelvavex.mini.view.base.BaseFragment
import com.pelvavex.mini.view.course.viewmodel.CourseInfoItemWrapper
import com.pelvavex.mini.view.index.viewmodel.LessonListViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** The course page's lesson tab: the lessons of the course's groups, in order (a bought course opens on it). */
class CourseTableFragment : BaseFragment<CourseTableFragmentBinding>() {
    private val viewModel by lazy { getViewModel<LessonListViewModel>() }
    private var courseInfo: CourseInfoEntity? = null

    override fun getLayoutId(): Int = R.layout.course_table_fragment

    override fun initView() {
        binding.viewModel = viewModel
        binding.recyclerView.layoutManager = LinearLayoutManager(hostContext)
        binding.recyclerView.adapter = MultiTypeAdapter(hostContext, viewModel.items, ViewTypeSelector()).apply {
            putItemLayout(4, R.layout.item_course_arrange)
            setOnBindListener(CourseTableBindListener(this@CourseTableFragment))
        }
        courseInfo?.let { showLessons(it) }
    }

    override fun loadData(isRefresh: Boolean) {
    }

    /** Shows the course's lessons (again after the user picks another term). */
    fun updateCourseInfo(entity: CourseInfoEntity) {
        courseInfo = entity
        if (isPrepared) {
            showLessons(entity)
        }
    }

    private fun showLessons(entity: CourseInfoEntity) {
        viewModel.courseInfo.set(entity)
        viewModel.items.clear()
        val lessons = entity.groupList.flatMap { it.lessonList }.ifEmpty { entity.lessonList }
        viewModel.items.addAll(lessons.mapIndexed { index, lesson -> CourseInfoItemWrapper(lesson, index, entity.isRecorded != 1) })
    }

    companion object {
        fun viewModelOf(fragment: CourseTableFragment) = fragment.viewModel
    }
}
