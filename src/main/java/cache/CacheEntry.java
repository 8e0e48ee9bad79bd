/*
 * An immutable pair of settings and creation time. DEFAULT uses the default settings and time 0,
 * so it reads as stored at the epoch.
 */
package cache;

/**
 * What a cache knows about the value it holds: the settings it was stored with and when.
 */
public final class CacheEntry {
    public static final CacheEntry DEFAULT = new CacheEntry(CacheSettings.DEFAULT, 0L);

    public final CacheSettings settings;

    // Milliseconds since the epoch when the value was stored
    public final long createdAt;

    public CacheEntry(CacheSettings settings, long createdAt) {
        this.settings = settings;
        this.createdAt = createdAt;
    }
}
