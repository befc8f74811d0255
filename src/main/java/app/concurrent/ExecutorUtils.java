package app.concurrent;

import android.os.AsyncTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorUtils {
    public static ExecutorService executor;

    static {
        // With n cores the pool keeps n threads and grows to 2n + 1. For example, 4 cores give 4
        // core and 9 maximum threads; extra threads idle out after 20 s.
        int available = Runtime.getRuntime().availableProcessors();
        int maxPoolSize = available * 2 + 1;
        executor = new ThreadPoolExecutor(
                available,
                maxPoolSize,
                20,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>());
    }

    public static void execute(Runnable runnable) {
        try {
            // A SynchronousQueue holds no tasks, so once every thread is busy the task is
            // rejected. The exception is printed here and the task runs on a thread of its own.
            executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            e.printStackTrace();
            new Thread(runnable).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static <P, Progress, R> void executeOnPool(AsyncTask<P, Progress, R> task, P... params) {
        task.executeOnExecutor(executor, params);
    }
}
