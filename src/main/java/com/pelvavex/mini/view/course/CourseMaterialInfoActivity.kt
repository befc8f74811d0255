/*
 * Shows a course's details and its material list as two pager tabs, whose titles are added before
 * the base setup and whose fragments share one course-info bundle.
 */
package com.pelvavex.mini.view.course

import android.os.Bundle
import android.view.View
import com.pelvavex.mini.view.materiel.MaterielListFragment
import java.io.Serializable

class CourseMaterialInfoActivity : CourseBaseActivity() {
    override fun refreshData(isRefresh: Boolean) {
        mIsRecorded = 2
        super.refreshData(isRefresh)
    }
 
    override fun initView() {
        mIndicatorArrays.add("课程详情")

        // Title order must match the fragment order in refreshView.
        mIndicatorArrays.add("资料列表")
        super.initView()
    }

    override fun refreshView() {
        val descriptionFragment = CourseDescriptionFragment()
        descriptionFragment.isCourseMaterial(true)
        val args = Bundle()
        // Throws if courseInfo holds null.
        args.putSerializable("intent_course_info", mViewModel.courseInfo.get()!! as Serializable)
        descriptionFragment.arguments = args
        mPagerAdapter.fragments.add(descriptionFragment)

        val fragment = MaterielListFragment()
        // Both fragments receive the same Bundle instance.
        fragment.arguments = args
        mPagerAdapter.fragments.add(fragment)

        super.refreshView()
    }
}
