/*
 * Background thread that works like AddSwitchMockThread: it waits on the fragment's exam-ready
 * flag off the main thread, then posts a SwitchOpenMockTask through the activity. A timeout or a
 * null activity drops the push without any message.
 */
package com.dalrotia.tikulib.sdk.fragment;

import android.app.Activity;

import app.model3.PushResultHolder;

public class SwitchOpenMockThread extends Thread {
    public final TikuSdkHomeFirstFragment fragment;
    public final PushResultHolder holder;

    public SwitchOpenMockThread(TikuSdkHomeFirstFragment fragment, PushResultHolder holder) {
        super();
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void run() {
        if (TikuSdkHomeFirstFragment.waitForExamsDoneOf(fragment)) {
            Activity activity = fragment.getActivity();
            if (activity != null)
                activity.runOnUiThread(new SwitchOpenMockTask(this));
        }
    }
}
