/*
 * Reuses the evaluation list page for the user's evaluation history and replaces only the titles,
 * the empty-state icon and text, the page-visit event and the request that supplies each page.
 */
package com.dalrotia.tikulib.view.activity.evaluate;

import com.dalrotia.tikulib.R;
import com.dalrotia.tikulib.utils.UserInfoUtils;

import retrofit2.Call;

public class EvaluateHistoryActivity extends EvaluateExamActivity {

    @Override
    public String getTitleText() {
        return getString(R.string.evaluate_evaluate_history);
    }

    @Override
    public int getEmptyIconRes() {
        return R.mipmap.ic_evaluate_history_empty;
    }

    @Override
    public int getEmptyTextRes() {
        return R.string.evaluate_history_empty;
    }

    @Override
    public String getLeftTitleText() {
        return getString(R.string.evaluate_my);
    }

    @Override
    public String getMiddleTitleText() {
        return getString(R.string.evaluate_evaluate_history);
    }

    @Override
    public Call<String> createExamCall() {
        // Requests history by user id and page index alone, without the exam id, exam type and
        // page size that the parent's request sends.
        return getPelvavexApi().getUserEstimate(UserInfoUtils.getUserId(),pageIndex);
    }

    @Override
    public void reportPageClick() {
        clickEvent(getString(R.string.me_clicked_estimation_history));
    }
}
