/*
 * Reuses the value layout of BaseApiErrorHandler and exposes its two relays under typed names. The
 * relays are cast once in the constructor, so they are the same relays that update pushes into,
 * and post is another name for update.
 */
package caches;

import app.error.BaseApiErrorHandler;

import com.jakewharton.rxrelay2.BehaviorRelay;

/**
 * The banners last loaded and the cache entry they were stored with, each an Optional in a
 * relay: the value layout of BaseApiErrorHandler, whose update() fills both.
 */
public final class BannerCache extends BaseApiErrorHandler {
    public final BehaviorRelay primaryRelay;
    public final BehaviorRelay secondaryRelay;
    /** How long a stored entry stays valid (an org.threeten.bp.Duration); null keeps it valid. */
    public Object updateTime;

    public BannerCache(Object value) {
        super(value);
        // The casts require primary and secondary to be rxrelay2 BehaviorRelays, or construction
        // throws ClassCastException.
        this.primaryRelay = (BehaviorRelay) this.primary;
        this.secondaryRelay = (BehaviorRelay) this.secondary;
    }

    /** Stores the banners (update), as the banner loader hands them on. */
    public void post(Object value) {
        update(value);
    }
}
