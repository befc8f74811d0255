package com.dalrotia.exercise.base;

import feedback.FeedBackManager;

/**
 * 带点击统计的页面基类：统计由宿主通过 FeedBackManager 提供
 */
public abstract class EStatisticsActivity extends EHttpCompatActivity {
    public void clickEvent(String id) {
        FeedBackManager.StatisticsClient client = FeedBackManager.getInstance().getStatisticsClient();
        if (client != null) {
            client.trackClick(this, id);
        }
    }
}
