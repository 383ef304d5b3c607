/*
 * Keeps a static list of registered caches sorted by priority, with register() adding entries
 * under a write lock.
 */
package app.registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ListRegistry {
    public static ArrayList entries = new ArrayList<>();
    public final static ReentrantReadWriteLock.WriteLock lock;


    /**
     * Each registration re-sorts the whole list. Every Entry gets priority 1, and Collections.sort
     * is stable, so entries stay in registration order.
     */
    public static void register(Cache cache, RegistryOptions options) {
        ReentrantReadWriteLock.WriteLock obj = null;
        try {
            obj = lock;
            obj.lock();
            entries.add(new Entry(cache));
            Collections.sort(entries);
        } finally {
            // obj is assigned before lock() runs, so unlock happens only after the lock was
            // requested.
            if (obj != null) {
                lock.unlock();
            }
        }
    }

    static {
        ReentrantReadWriteLock l = new ReentrantReadWriteLock();
        lock = l.writeLock();
        l.readLock();
    }

    public static final class Entry implements Comparable {
        public final int priority;
        public final Cache cache;

        public Entry(Cache registryCache) {
            this.cache = registryCache;
            this.priority = 1;
        }


        @Override
        public final int compareTo(Object obj) {
            // Sorts ascending by priority; 1 minus 1 gives 0, so all entries compare equal.
            return this.priority - ((Entry) obj).priority;
        }

    }
}
