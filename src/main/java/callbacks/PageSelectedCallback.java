package callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Called with the position (an Integer) of the page a pager selected.
 */
public interface PageSelectedCallback extends Function1 {
}
