/*
 * Shows the last page of the practice guide: the start button's text takes the session's skin
 * color, the flag shows its activated icon, and tapping the button finishes the hosting activity.
 */
package com.dalrotia.practice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.base.EBaseFragment;

import app.core.UserSession;

public class LearnPracticeGuideFragment4 extends EBaseFragment {

    @BindView(3265)
    public TextView beginPractice;
    @BindView(3550)
    public ImageView flag;

    @Override
    public int getLayout() {
        return R.layout.exercise_learn_fragment_4_practice_guide;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        beginPractice.setTextColor(getResources().getColor(UserSession.getSkinMainColor()));
        flag.setImageResource( R.mipmap.ic_flag_activated);
    }

    @Override
    public void initListener() {
        // Finishing the activity, rather than only this fragment, closes the whole guide in one
        // tap.
        beginPractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }


}
