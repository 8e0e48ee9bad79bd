/*
 * Stamps each built entry with the wall-clock time of the build call, so a later build gives a
 * later createdAt.
 */
package cache;

/**
 * Builds the entry of a value stored now.
 */
public final class CacheEntryBuilder {
    private final CacheSettings settings;

    public CacheEntryBuilder(CacheSettings settings) {
        this.settings = settings;
    }

    public CacheEntry build() {
        return new CacheEntry(settings, System.currentTimeMillis());
    }
}
