package com.pelvavex.live.util;

import java.util.concurrent.TimeUnit;

/** One pool for the room's downloads; a task with a higher priority runs first. */
public class ZGLPriorityThreadPoolUtils {
    private static final ZGLPriorityThreadPoolExecutor POOL =
            new ZGLPriorityThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS);

    public static void execute(int priority, Runnable runnable) {
        POOL.execute(runnable, priority);
    }
}
