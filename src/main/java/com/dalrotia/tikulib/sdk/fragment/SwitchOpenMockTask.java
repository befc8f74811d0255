/*
 * UI-thread step that looks up the exam whose id equals the pushed holder's title and hands that
 * result, which may be null, to ExamHomeHelper.applyMainTitle with the flag true.
 */
package com.dalrotia.tikulib.sdk.fragment;

import tiku.sdk.nav.ExamHomeHelper;

public class SwitchOpenMockTask implements Runnable {
    public final SwitchOpenMockThread thread;

    public SwitchOpenMockTask(SwitchOpenMockThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        System.out.println("-----switch open mock-----");
        ExamHomeHelper.applyMainTitle(thread.fragment, thread.fragment.findExamById(thread.holder.getTitle()), true);
    }
}
