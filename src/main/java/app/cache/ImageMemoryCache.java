/*
 * Keeps one shared in-memory cache of images keyed by a package string, held in an LruCache
 * created with size 20.
 */
package app.cache;

import image.CachedImage;
import lru.LruCache;

public final class ImageMemoryCache {

    public static final ImageMemoryCache INSTANCE = new ImageMemoryCache();

    public final LruCache<String, CachedImage> cache = new LruCache<>(20);

    public final void putCachedImage(String pkg, CachedImage image) {
        // A null key is dropped silently and nothing is cached.
        if (pkg == null) {
            return;
        }
        cache.put(pkg, image);
    }

}
