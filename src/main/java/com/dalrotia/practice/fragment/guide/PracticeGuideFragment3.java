/*
 * Shows the third guide page. Three of its areas are hidden while the host activity's isEvaluate
 * flag is set and shown otherwise, and the page offers the same skip and next buttons as the
 * earlier pages. The host must be a PracticeGuideActivity.
 */
package com.dalrotia.practice.fragment.guide;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeGuideActivity;

public class PracticeGuideFragment3  extends EBaseFragment {


    @BindView(4497)
    public LinearLayout totalCountLl;
    @BindView(3340)
    public RelativeLayout collectRl;
    @BindView(4092)
    public RelativeLayout perExerciseCountRl;


    @Override
    public void initData() {
        // INVISIBLE keeps each hidden area's space, so the rest of the page does not shift between
        // modes. isEvaluate is read from the host at the moment initData runs.
        totalCountLl.setVisibility(((PracticeGuideActivity) getActivity()).isEvaluate?View.INVISIBLE:View.VISIBLE);
        collectRl.setVisibility(((PracticeGuideActivity) getActivity()).isEvaluate?View.INVISIBLE:View.VISIBLE);
        perExerciseCountRl.setVisibility(((PracticeGuideActivity) getActivity()).isEvaluate?View.INVISIBLE:View.VISIBLE);
    }

    @OnClick({3754, 3589})
    public void onClick(View view) {
        // Skip finishes the activity, and the other button advances the host's pager by one page.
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
        return R.layout.exercise_fragment_3_practice_guide;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }
}
