package com.pelvavex.mini;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The Application of every test (Robolectric takes Test + the manifest's Application class from the same package):
 * the app itself, with Robolectric's check that a started activity is declared, so that a start a phone refuses
 * (ActivityNotFoundException) fails here too. The push SDK binds its own service from a background thread at times of
 * its own; Robolectric answers a bind it was not told of with no component, on which the SDK's connection throws on the
 * main looper of whichever test runs then. The push host is not here: a bind is answered with a component and no service.
 * As on a phone, an unbind does not call the connection's onServiceDisconnected (the SDK's unbinds again from there,
 * which looped until the heap ran out).
 */
public class TestApp extends App implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
        shadowOf(this).checkActivities(true);
        shadowOf(this).setComponentNameAndServiceForBindService(new ComponentName(this, "push"), null);
        shadowOf(this).setUnbindServiceCallsOnServiceDisconnected(false);
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
    }
}
