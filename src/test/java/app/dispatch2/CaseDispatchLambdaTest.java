/*
 * Runs CaseDispatchLambda of kind 1 against a BannerCache in four states: nothing stored, just
 * stored, stored under a five-minute update time, and an entry stamped six minutes earlier.
 */
package app.dispatch2;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cache.CacheEntry;
import cache.CacheSettings;
import caches.BannerCache;
import prio.app.common.models.Optional;

/** The banner cache's validity check (case 1), which the banner loads ask before fetching again. */
@RunWith(RobolectricTestRunner.class)
public class CaseDispatchLambdaTest {

    @Test
    public void storedBannersStayValidUntilTheirUpdateTimePasses() {
        BannerCache cache = new BannerCache(null);
        CaseDispatchLambda valid = new CaseDispatchLambda(1, cache);
        // Before any update the check is false for the value the cache's secondary relay holds.
        assertEquals(false, valid.invoke(cache.secondaryRelay.getValue()));

        cache.update(Collections.emptyList());
        // Right after an update the stored entry counts as valid.
        assertEquals(true, valid.invoke(cache.secondaryRelay.getValue()));

        cache.updateTime = org.threeten.bp.Duration.ofMinutes(5);
        // Still valid, since far less than five minutes have passed since the update.
        assertEquals(true, valid.invoke(cache.secondaryRelay.getValue()));
        long sixMinutesAgo = System.currentTimeMillis() - 6 * 60_000L;
        // The entry is six minutes old against a five-minute update time, and 6 > 5, so it is
        // stale and the check is false.
        assertEquals(false, valid.invoke(Optional.of(new CacheEntry(CacheSettings.DEFAULT, sixMinutesAgo))));
    }
}
