/*
 * Carries no fields, and DEFAULT is one shared instance.
 */
package cache;

/**
 * How a cached value is kept; the caches use DEFAULT.
 */
public final class CacheSettings {
    public static final CacheSettings DEFAULT = new CacheSettings();
}
