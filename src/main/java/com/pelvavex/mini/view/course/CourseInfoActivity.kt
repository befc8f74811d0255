package com.pelvavex.mini.view.course

import android.os.Bundle

/** A course's detail page: its description and its lessons as the two tabs of the course page. */
class CourseInfoActivity : CourseBaseActivity() {
    override fun initView() {
        mIndicatorArrays.add("课程详情")

        // Titles in the order of the pages added in refreshView.
        mIndicatorArrays.add("课程表")
        super.initView()
    }

    override fun refreshView() {
        val entity = mViewModel.courseInfo.get()!!
        if (mPagerAdapter.fragments.isEmpty()) {
            val descriptionFragment = CourseDescriptionFragment()
            descriptionFragment.arguments = Bundle().apply { putSerializable("intent_course_info", entity) }
            mPagerAdapter.fragments.add(descriptionFragment)
            mPagerAdapter.fragments.add(mCourseTableFragment)
        }
        mCourseTableFragment.updateCourseInfo(entity)
        super.refreshView()
    }
}
