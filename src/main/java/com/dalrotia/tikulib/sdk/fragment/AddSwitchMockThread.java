/*
 * Background thread that blocks until the fragment reports its exam list ready, then posts an
 * AddSwitchMockTask through the activity. If the wait times out or the fragment has no activity,
 * the push is dropped.
 */
package com.dalrotia.tikulib.sdk.fragment;

import app.model3.PushResultHolder;

public class AddSwitchMockThread extends Thread {
    public final TikuSdkHomeFirstFragment fragment;
    public final PushResultHolder holder;

    public AddSwitchMockThread(TikuSdkHomeFirstFragment fragment, PushResultHolder holder) {
        super();
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (TikuSdkHomeFirstFragment.waitForExamsDoneOf(fragment)) {
            android.app.Activity activity = fragment.getActivity();
            if (activity != null)
                activity.runOnUiThread(new AddSwitchMockTask(this));
        }
    }

}
