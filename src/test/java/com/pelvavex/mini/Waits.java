package com.pelvavex.mini;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
        return null;
    }

    /** Fails unless DONE comes true. */
    public static void waitFor(BooleanSupplier done) {
        assertTrue(await(() -> done.getAsBoolean() ? true : null) != null);
    }
}
