/*
 * Hosts a course list fragment and hands it the launching intent's extras unchanged as its
 * arguments. With no extras the activity finishes at once, so a caller must put at least one extra
 * on the intent.
 */
package com.dalrotia.tikulib.view.activity.pellemex;

import android.os.Bundle;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.base.BaseActivity;
import com.dalrotia.tikulib.view.fragment.pellemex.CourseListActivityFragment;

public class CourseListActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_layout_pellemex_course_list;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            CourseListActivityFragment courseFragment = new CourseListActivityFragment();
            courseFragment.setArguments(bundle);
            loadRootFragment(R.id.fl_you_ke_course_content, courseFragment);
        } else {
            finish();
        }
    }

    @Override
    public void initListener() {

    }
}
