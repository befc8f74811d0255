/*
 * Second page of the guide in the host activity's ViewPager. Tapping jumpGuide finishes the host
 * activity, and tapping iKnown moves the pager one page forward. initView tints the title with the
 * skin's main color. The page relies on LearnPracticeGuideActivity being the host, because it
 * reads that activity's viewPager field directly.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.LearnPracticeGuideActivity;

import app.core.UserSession;

public class LearnPracticeGuideFragment2 extends EBaseFragment {
    @BindView(R2.id.jump_guide)
    public TextView jumpGuide;
    @BindView(R2.id.i_known)
    public TextView iKnown;
    @BindView(R2.id.title)
    public TextView title;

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
                // The cast fails with ClassCastException under any other host activity, and
                // getActivity returns null after the fragment is detached.
                ViewPager viewPager = ((LearnPracticeGuideActivity) getActivity()).viewPager;
                // ViewPager clamps an index past its last page, so tapping on the final page
                // leaves the pager unchanged.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1 );
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_learn_fragment_2_practice_guide;
    }

    @Override
    public void initView() {
        title.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
    }

    @Override
    public void initData() {

    }
}
