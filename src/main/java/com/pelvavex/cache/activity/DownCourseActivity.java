/*
 * Shows the cached items of one course in a pager that holds a single CacheCourseFragment, under a
 * header with back, more and edit controls that the binding class wires up. initData reads
 * courseId, courseName and isBuy from the launching intent. It passes courseId and isBuy to the
 * fragment as arguments and uses a default title when no name is given. The edit control flips
 * editMode and forwards it to whichever course fragment the fragment manager currently holds.
 */
package com.pelvavex.cache.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvavex.cache.R;
import com.pelvavex.cache.R2;
import com.pelvavex.cache.adapter.GuidePageAdapter;
import com.pelvavex.cache.base.CacheBaseActivity;
import com.pelvavex.cache.fragment.CacheCourseFragment;
import com.pelvavex.coreframework.di.component.AppComponent;
import com.pelvavex.router.util.RouterUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/course_cache/DownCourseActivity")
public class DownCourseActivity extends CacheBaseActivity {
    @BindView(R2.id.iv_head_back)
    public ImageView back;
    @BindView(R2.id.viewPager)
    public ViewPager       viewPager;
    @BindView(R2.id.cache_tv_head_title)
    public TextView        title;
    @BindView(R2.id.cachemore)
    public LinearLayout    cachemore;
    @BindView(R2.id.tv_head_commit)
    public TextView        tv_edit;
    /**
     * Course id from the launching intent, passed on when the more control opens the next screen.
     */
    public String courseId;
    /**
     * Starts false on each creation and is flipped only by the edit control, which also forwards
     * each new value to the fragment.
     */
    public boolean editMode = false;

    /**
     * A single instance is kept in a field for the pager. After recreation the pager shows the
     * restored instance instead, so edit-mode clicks look up the fragment that is attached.
     */
    public final CacheCourseFragment courseFragment = new CacheCourseFragment();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.cache_activity_downcourse_new;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tv_edit.setVisibility(View.VISIBLE);
        tv_edit.setText("编辑");
        courseId = getIntent().getStringExtra("courseId");
        String courseName = getIntent().getStringExtra("courseName");
        Bundle bundle = new Bundle();
        bundle.putString("courseId", getIntent().getStringExtra("courseId"));
        bundle.putString("isBuy", getIntent().getStringExtra("isBuy"));
        // Arguments are set before the fragment reaches the adapter, because a Fragment rejects
        // setArguments once it has been added and its state saved.
        courseFragment.setArguments(bundle);
        // A missing or empty course name shows the default list title instead.
        title.setText(TextUtils.isEmpty(courseName) ? "下载列表" : courseName);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(courseFragment);

        GuidePageAdapter guidePageAdapter = new GuidePageAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(guidePageAdapter);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @OnClick({R2.id.iv_head_back, R2.id.cachemore, R2.id.tv_head_commit})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_head_back) {
            finish();
        } else if (id == R.id.cachemore) {
            RouterUtil.toCacheMore(this, courseId);
        } else if (id == R.id.tv_head_commit) {
            // Flipping the flag, the header label and the fragment together keeps all three in
            // step; two taps return all of them to the non-edit state.
            editMode = !editMode;
            tv_edit.setText(editMode ? "完成" : "编辑");
            shownCourseFragment().setEditMode(editMode);
        }
    }

    /**
     * Returns the first CacheCourseFragment the fragment manager holds, so after recreation the
     * restored instance receives edit mode. Falls back to the field when none is attached yet.
     */
    private CacheCourseFragment shownCourseFragment() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CacheCourseFragment) {
                return (CacheCourseFragment) fragment;
            }
        }
        return courseFragment;
    }


}
