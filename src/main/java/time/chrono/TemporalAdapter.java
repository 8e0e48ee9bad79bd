package time.chrono;

import temporal.TemporalAdjuster;

/**
 * Base for adjusters; declares nothing beyond TemporalAdjuster.
 */
public abstract class TemporalAdapter implements TemporalAdjuster {

}
