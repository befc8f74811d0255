/*
 * Posted to the UI thread by AddSwitchMockThread once exams are ready, it passes the pushed
 * holder's title to ExamHomeHelper.addExam with the flag set to true.
 */
package com.dalrotia.tikulib.sdk.fragment;

import tiku.sdk.nav.ExamHomeHelper;

public class AddSwitchMockTask implements Runnable {
    public final AddSwitchMockThread thread;

    public AddSwitchMockTask(AddSwitchMockThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        System.out.println("-----add switch open mock-----");
        ExamHomeHelper.addExam(thread.fragment, thread.holder.getTitle(), true);
    }
}
