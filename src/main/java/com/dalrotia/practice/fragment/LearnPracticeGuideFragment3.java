/*
 * Third page of the guide in the host activity's ViewPager. Tapping jumpGuide finishes the host
 * activity, and tapping iKnown moves the pager one page forward. Unlike the other pages, initView
 * shows the activated flag icon instead of tinting a title. The activity's viewPager field is read
 * directly, so the host must be LearnPracticeGuideActivity.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.LearnPracticeGuideActivity;

public class LearnPracticeGuideFragment3 extends EBaseFragment {
    @BindView(R2.id.jump_guide)
    public TextView jumpGuide;
    @BindView(R2.id.i_known)
    public TextView iKnown;
    @BindView(R2.id.flag)
    public ImageView flag;

    @Override
    public void initListener() {
        jumpGuide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        iKnown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException under any other host activity, and
                // getActivity returns null once the fragment is detached.
                ViewPager viewPager = ((LearnPracticeGuideActivity) getActivity()).viewPager;
                // ViewPager clamps an index beyond its last page, so tapping on the final page
                // keeps the pager in place.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1 );
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_learn_fragment_3_practice_guide;
    }

    @Override
    public void initView() {
        flag.setImageResource(R.mipmap.ic_flag_activated);
    }

    @Override
    public void initData() {

    }
}
