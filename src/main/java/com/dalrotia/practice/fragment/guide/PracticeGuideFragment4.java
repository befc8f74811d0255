/*
 * Shows the last guide page. Its single button closes the guide activity, and two of its areas are
 * hidden when the host is in evaluate mode.
 */
package com.dalrotia.practice.fragment.guide;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;
import com.dalrotia.practice.activity.PracticeGuideActivity;

public class PracticeGuideFragment4  extends EBaseFragment {


    @BindView(3340)
    public RelativeLayout collectRl;
    @BindView(4092)
    public RelativeLayout perExerciseCountRl;


    @OnClick(3265)
    public void onClick(View view) {
        // Only begin_practice reaches this handler. Finishing the activity ends the guide instead
        // of moving the pager.
        if (view.getId() == R.id.begin_practice) {
            getActivity().finish();
        }
    }


    @Override
    public void initData() {
        // Applies the same rule as page three to two areas: INVISIBLE when the host's isEvaluate
        // is true, VISIBLE otherwise. The host must be a PracticeGuideActivity.
        collectRl.setVisibility(((PracticeGuideActivity) getActivity()).isEvaluate?View.INVISIBLE:View.VISIBLE);
        perExerciseCountRl.setVisibility(((PracticeGuideActivity) getActivity()).isEvaluate?View.INVISIBLE:View.VISIBLE);
    }


    @Override
    public int getLayout() {
        return R.layout.exercise_fragment_4_practice_guide;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {



    }
}
