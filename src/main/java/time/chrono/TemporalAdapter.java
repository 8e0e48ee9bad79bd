/*
 * Adds nothing to TemporalAdjuster, so concrete subclasses must implement its methods.
 */
package time.chrono;

import org.threeten.bp.temporal.TemporalAdjuster;

public abstract class TemporalAdapter implements TemporalAdjuster {

}
