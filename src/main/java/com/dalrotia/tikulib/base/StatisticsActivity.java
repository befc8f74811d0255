package com.dalrotia.tikulib.base;

import com.dalrotia.tikulib.http.HttpCompatActivity;

import feedback.FeedBackManager;

public abstract class StatisticsActivity extends HttpCompatActivity {
    public void clickEvent(String id) {
        FeedBackManager.StatisticsClient client = FeedBackManager.getInstance().getStatisticsClient();
        if (client != null) {
            client.trackClick(this, id);
        }
    }
}
