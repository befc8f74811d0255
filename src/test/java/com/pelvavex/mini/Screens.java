package com.pelvavex.mini;

import android.app.Activity;
import android.content.Intent;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a test opens, closed after it (paused, stopped and destroyed, last opened first), so that none of their
 * timers or listeners reach the next test.
 */
public final class Screens extends ExternalResource {
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** TYPE started with INTENT (null: none) and resumed, as the system starts it. */
    public <A extends Activity> A open(Class<A> type, Intent intent) {
        ActivityController<A> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    @Override
    protected void after() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).close();
        opened.clear();
    }
}
