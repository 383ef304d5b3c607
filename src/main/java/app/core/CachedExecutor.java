/*
 * Pool with no core threads and no thread cap: each task goes to an idle or new thread, and idle
 * threads end after 30 seconds.
 */
package app.core;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CachedExecutor extends ThreadPoolExecutor {

    public static volatile CachedExecutor instance;

    public CachedExecutor() {
        super(0, Integer.MAX_VALUE, 30L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>());
    }
}
