/*
 * Sends click statistics for a string ID through the shared FeedBackManager client.
 */
package com.dalrotia.tikulib.base;

import androidx.fragment.app.FragmentActivity;

import com.dalrotia.tikulib.http.HttpCompatFragment;

import feedback.FeedBackManager;

public abstract class StatisticsFragment extends HttpCompatFragment {
    public void clickEvent(String id) {
        FragmentActivity activity = getActivity();

        // Clicks are dropped when the fragment has no activity or no statistics client is set.
        if (activity == null) {
            return;
        }

        FeedBackManager.StatisticsClient client = FeedBackManager.getInstance().getStatisticsClient();
        if (client != null) {
            client.trackClick(activity, id);
        }
    }
}
