/*
 * Reuses the organization office list as the first step of the evaluation position chooser. The
 * office list is requested for the exam id passed by the compare-target screen, and tapping an
 * office opens its department list.
 */
package com.dalrotia.practice.activity.evaluate.chooseposition;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.UserSession;

import com.dalrotia.practice.activity.HireOrganizationActivity;

import retrofit2.Call;

public class EvaluateChoosePositionActivity extends HireOrganizationActivity {
    @Override
    public Call buildRequest() {
        String examId = getIntent().getStringExtra("exam_id");
        if (TextUtils.isEmpty(examId)) {
            // An absent or empty exam_id extra falls back to the session's current exam.
            examId = UserSession.getExamId();
        }
        return getAltApiService().getOfficeInfo(examId);
    }

    @Override
    public void openOffice(int position) {
        Bundle bundle = new Bundle();
        int office_id = officeList.get(position).getId();
        bundle.putString("officeName", officeList.get(position).getOffice_name());
        bundle.putInt("id", office_id);
        toNextActivity(activity, EvaluateChoosePositionChildActivity.class, bundle);
    }
}
