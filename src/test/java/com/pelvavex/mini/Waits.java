package com.pelvavex.mini;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Waits for the state a test asserts on while requests run on their threads and the main looper runs (up to 15 s). */
public final class Waits {
    private Waits() {
    }

    /** What FOUND gives once it is not null, or null if it never is. */
    public static <T> T await(Supplier<T> found) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T t = found.get();
            if (t != null) return t;
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // gave up: what each thread was doing, to tell a stalled request from a slow one
        Thread.getAllStackTraces().forEach((t, stack) -> System.err.println("Waits gave up; " + t + " "
                + t.getState() + java.util.Arrays.toString(stack).replace(", ", "\n    ")));
        return null;
    }

    /** Fails unless DONE comes true. */
    public static void waitFor(BooleanSupplier done) {
        assertTrue(await(() -> done.getAsBoolean() ? true : null) != null);
    }

    /**
     * The frames a phone draws while the clock moves on (about a second): the window of VIEW drawn every 16 ms, so
     * that what moves as it is drawn, such as a pager's smooth scroll to the page a tab chose, comes to its place.
     * Robolectric draws no frame of its own.
     */
    public static void framesDrawn(View view) {
        View root = view.getRootView();
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                android.graphics.Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new android.graphics.Canvas(frame));
        }
    }

    /** The view showing TEXT on ACTIVITY's window, once it is shown there; fails if it never is. */
    public static View shown(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text);
    }

    /** The view showing TEXT in the tree of ROOT, laid out on a phone-sized screen, once it is shown; fails if it never is. */
    public static View shown(View root, String text) {
        View v = await(() -> Screens.shownWithText(Screens.laidOut(root), text));
        assertNotNull("shows " + text + " among " + Screens.texts(root), v);
        return v;
    }

    /** The view of ID on ACTIVITY's window, once it is shown there; fails if it never is. */
    public static View shownView(Activity activity, int id) {
        return shownView(activity.getWindow().getDecorView(), id);
    }

    /** The view of ID in the tree of ROOT, laid out on a phone-sized screen, once it is shown; fails if it never is. */
    public static View shownView(View root, int id) {
        View v = await(() -> {
            View found = Screens.laidOut(root).findViewById(id);
            return found != null && found.isShown() ? found : null;
        });
        assertNotNull("shows view " + root.getResources().getResourceEntryName(id), v);
        return v;
    }
}
