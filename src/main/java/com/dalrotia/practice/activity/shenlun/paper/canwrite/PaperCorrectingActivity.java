/*
 * Shows a confirmation screen after a paper is submitted. It picks the tip text from the
 * "exercise_need_hfjg" intent extra and, when its views are initialised, posts a PaperSubmitEvent
 * on the default EventBus. Its back button calls ActivityRegistry.registerActivities and then
 * onBackPressedSupport.
 */
package com.dalrotia.practice.activity.shenlun.paper.canwrite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalrotia.exercise.R;
import com.dalrotia.exercise.R2;
import com.dalrotia.exercise.base.EBaseActivity;

import app.navigation2.ActivityRegistry;

import org.greenrobot.eventbus.EventBus;

import event.PaperSubmitEvent;

public class PaperCorrectingActivity extends EBaseActivity {
    @BindView(R2.id.go_back_to_paper_list)
    public TextView goBackToPaperList;
    @BindView(R2.id.correcting_icon)
    public ImageView correctingIcon;
    @BindView(R2.id.paper_correct_tip)
    public TextView paperCorrectTip;

    @Override
    public int getLayout() {
        return R.layout.exercise_activity_paper_correcting;
    }

    @Override
    public void initView() {
        // A missing extra reads as false, so the plain success tip is shown unless a caller
        // explicitly asks for the correcting tip.
        boolean needCorrect = getIntent().getBooleanExtra("exercise_need_hfjg", false);
        if (needCorrect) {
            paperCorrectTip.setText(activity.getString(R.string.exercise_exercise_submit_success_correct_tip));
        } else {
            paperCorrectTip.setText(activity.getString(R.string.exercise_exercise_submit_success_tip));
        }
        correctingIcon.setImageResource(com.dalrotia.exercise.R.mipmap.ic_paper_correcting);
        goBackToPaperList.setBackgroundResource(R.drawable.shape_bg_evaluate_btn);
        // Posted from initView, so subscribers are told about the submission each time this screen
        // builds its views, not when the network call finished.
        EventBus.getDefault().post(new PaperSubmitEvent());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Finds the same view as goBackToPaperList by id instead of using the bound field;
        // registerActivities runs before the back navigation.
        findViewById(R.id.go_back_to_paper_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityRegistry.registerActivities();
                onBackPressedSupport();
            }
        });
    }
}
