package com.pelvavex.mini;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The Application of every test (Robolectric takes Test + the manifest's Application class from the same package):
 * the app itself, with Robolectric's check that a started activity is declared, so that a start a phone refuses
 * (ActivityNotFoundException) fails here too.
 */
public class TestApp extends App implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
        shadowOf(this).checkActivities(true);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
