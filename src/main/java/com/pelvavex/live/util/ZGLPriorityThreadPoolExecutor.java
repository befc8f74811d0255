/*
 * A thread pool that runs queued tasks by priority instead of arrival order. The priority submit
 * overloads store the priority in a thread-local and then call the base submit. The base submit
 * wraps the task in a FutureTask and calls the overridden execute, which reads that priority,
 * wraps the task in PriorityRunnable and resets the value to 0. The unbounded priority queue
 * orders tasks highest priority first, and first-in among equal priorities. A plain execute or
 * submit gets priority 0.
 */
package com.pelvavex.live.util;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class ZGLPriorityThreadPoolExecutor extends ThreadPoolExecutor {
    /**
     * Per calling thread, so concurrent submitters never read each other's priority; it starts at
     * 0.
     */
    private ThreadLocal<Integer> local;

    public ZGLPriorityThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, getWorkQueue());
        this.local = new ThreadLocal<Integer>() {
            @Override
            public Integer initialValue() {
                return 0;
            }
        };
    }

    /**
     * Unbounded, so under standard ThreadPoolExecutor rules the pool does not grow past the core
     * size. Its ordering needs comparable elements, which holds because every task reaches it
     * through execute(Runnable, int).
     */
    public static PriorityBlockingQueue getWorkQueue() {
        return new PriorityBlockingQueue();
    }

    @Override
    public void execute(Runnable runnable) {
        // The finally block clears the stored priority even if execution is rejected, so a later
        // call from this thread does not inherit it.
        int intValue = this.local.get().intValue();
        try {
            execute(runnable, intValue);
        } finally {
            this.local.set(0);
        }
    }

    public ZGLPriorityThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, getWorkQueue(), threadFactory);
        this.local = new ThreadLocal<Integer>() {
            @Override
            public Integer initialValue() {
                return 0;
            }
        };
    }

    /**
     * Relies on the base submit routing its FutureTask through the overridden execute, which picks
     * up the priority set just before.
     */
    public <T> Future<T> submit(Runnable runnable, T result, int priority) {
        this.local.set(priority);
        return super.submit(runnable, result);
    }

    public ZGLPriorityThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, RejectedExecutionHandler rejectedExecutionHandler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, getWorkQueue(), rejectedExecutionHandler);
        this.local = new ThreadLocal<Integer>() {
            @Override
            public Integer initialValue() {
                return 0;
            }
        };
    }

    /**
     * The direct path takes the priority as an argument and does not touch the thread-local.
     */
    public void execute(Runnable runnable, int priority) {
        super.execute(new PriorityRunnable(runnable, priority));
    }

    public Future<?> submit(Runnable runnable, int priority) {
        this.local.set(priority);
        return super.submit(runnable);
    }

    public ZGLPriorityThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, getWorkQueue(), threadFactory, rejectedExecutionHandler);
        this.local = new ThreadLocal<Integer>() {
            @Override
            public Integer initialValue() {
                return 0;
            }
        };
    }

    public <T> Future<T> submit(Callable<T> callable, int priority) {
        this.local.set(priority);
        return super.submit(callable);
    }

    public static class PriorityRunnable<E extends Comparable<? super E>> implements Runnable, Comparable<PriorityRunnable<E>> {
        /**
         * Shared by all instances, so seqNum records global creation order and breaks ties between
         * equal priorities.
         */
        private static final AtomicLong seq = new AtomicLong(0);
        public Runnable run;
        private final long seqNum = seq.getAndIncrement();
        private int priority = 0;

        public PriorityRunnable(Runnable runnable, int priority) {
            this.run = runnable;
            this.priority = priority;
        }

        // Higher priority first; equal priorities keep submission order
        @Override
        public int compareTo(PriorityRunnable<E> other) {
            // Priorities 5 and 2 give -1 for the 5, so it runs first. With equal priorities the
            // lower seqNum comes first. Only the same wrapped runnable at the same priority
            // compares as 0.
            int priority = this.priority;
            int otherPriority = other.priority;
            if (priority == otherPriority) {
                if (this.run == other.run) {
                    return 0;
                }
                return this.seqNum < other.seqNum ? -1 : 1;
            } else if (priority > otherPriority) {
                return -1;
            } else {
                return 1;
            }
        }

        public int getPriority() {
            return this.priority;
        }

        public Runnable getRun() {
            return this.run;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        @Override
        public void run() {
            this.run.run();
        }
    }
}
