package scheduler;

import io.reactivex.functions.Action;

/**
 * An action a stream runs at one of its lifecycle points (completion, termination, disposal).
 */
public interface Scheduler extends Action {
}
