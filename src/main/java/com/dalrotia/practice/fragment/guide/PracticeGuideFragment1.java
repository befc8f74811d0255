/*
 * Shows the first page of the practice guide. Its skip and next buttons are wired to onClick
 * through its view binding.
 */
package com.dalrotia.practice.fragment.guide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeGuideActivity;

public class PracticeGuideFragment1  extends EBaseFragment {


    /**
     * Skip finishes the whole guide activity, and the other button advances the host's ViewPager
     * by one page. ViewPager clamps an index past the last page. The cast requires a
     * PracticeGuideActivity host.
     */
    @OnClick({3754, 3589})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.jump_guide) {
            getActivity().finish();
        } else if (id == R.id.i_known) {
            ViewPager viewPager = ((PracticeGuideActivity) getActivity()).viewPager;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_1_practice_guide;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

    }
}
