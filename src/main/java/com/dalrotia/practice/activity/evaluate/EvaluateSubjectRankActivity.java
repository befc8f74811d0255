/*
 * Rank screen variant that builds its rank request from the current user id and the examine, paper
 * and position ids carried in the launching intent.
 */
package com.dalrotia.practice.activity.evaluate;

import retrofit2.Call;

import app.core.UserSession;

/**
 * 各科排名页面
 */
public class EvaluateSubjectRankActivity extends EvaluateRankActivity {
    @Override
    public Call buildRankCall() {
        String examine_id = getIntent().getStringExtra("examine_id");
        String examine_paper_id = getIntent().getStringExtra("examine_paper_id");
        String position_id = getIntent().getStringExtra("position_id");
        return getAltApiService().getItemOrder(UserSession.getUserId(),examine_id,examine_paper_id,position_id);
    }
}
