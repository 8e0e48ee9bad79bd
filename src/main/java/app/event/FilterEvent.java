/*
 * Screen event pairing a FilterType with a count, both assignable after construction.
 */
package app.event;

import prio.app.domain.models.FilterType;

public final class FilterEvent extends ScreenComponent {
    public FilterType filterType;
    public int count;

}
