package com.pelvavex.course_details.base;

import com.pelvavex.coreframework.base.BaseActivity;

/** The base of the course-detail screens: the SDK's base screen (layout from initView, views bound, then initData). */
public abstract class CourseBaseActivity extends BaseActivity {
}
