/*
 * Shows the courses of a package as swipeable tabs, one page per course. start passes the course
 * detail bean as a Serializable extra. initData reads it back, builds one PackageContentFragment
 * per package course with titles numbered from 1, gives them to the adapter, and then links the
 * tab bar to the pager.
 */
package com.pelvavex.course_details.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.course_details.R;
import com.pelvavex.course_details.R2;
import com.pelvavex.course_details.adapter.ViewPagerAdapter;
import com.pelvavex.course_details.base.CourseBaseActivity;
import com.pelvavex.course_details.bean.CouserDetailDataBean;
import com.pelvavex.course_details.bean.PackageBean;
import com.pelvavex.course_details.fragment.PackageContentFragment;

import java.util.ArrayList;
import java.util.List;

public class PackageContentActivity extends CourseBaseActivity {

    @BindView(R2.id.tv_head_title)
    public TextView tv_head_title;
    @BindView(R2.id.tab_layout_coursedetail)
    public TabLayout mTabLayout;
    @BindView(R2.id.view_pager_coursedetail)
    public ViewPager mViewPager;

    public ViewPagerAdapter pagerAdapter;

    public CouserDetailDataBean courseDetail;

    /**
     * The bean goes into the bundle as a Serializable; initData reads it back under the same key.
     */
    public static void start(Context context, CouserDetailDataBean couserDetail) {
        Intent intent = new Intent();
        intent.setClass(context, PackageContentActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("couserDetailBean", couserDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tv_head_title.setText("套餐详情");
        courseDetail = (CouserDetailDataBean) getIntent().getExtras().getSerializable("couserDetailBean");
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        List<Fragment> fragments = new ArrayList<>();
        List<String> fragmentTitles = new ArrayList<>();
        // Each package course becomes a page keyed by its package course id. Titles are a fixed
        // prefix plus the 1-based index, so three courses give titles ending in 1, 2 and 3; an
        // empty list gives an empty pager.
        for (int i = 0; i < courseDetail.getCourses_in_package().size(); i++) {
            fragments.add(PackageContentFragment.newInstance(null,
                    courseDetail.getCourses_in_package().get(i).getPackage_course_id().toString()));
            fragmentTitles.add("套餐" + (i + 1));
        }
        // The adapter takes the titles as an array, so the list is copied in order.
        String[] strings = new String[fragmentTitles.size()];
        for (int i = 0; i < fragmentTitles.size(); i++) {
            strings[i] = fragmentTitles.get(i);
        }
        pagerAdapter.setFragmentsAndTitleArray(fragments, strings);
        mViewPager.setAdapter(pagerAdapter);
        // Tab labels come from the page titles the adapter was just given.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.course_details_activity_package_content;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R2.id.iv_head_back)
    public void onViewClicked() {
        this.finish();
    }
}
