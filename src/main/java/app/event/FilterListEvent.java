/*
 * Screen event pairing a FilterType with a filters list, both assigned after construction.
 */
package app.event;

import java.util.ArrayList;

import prio.app.domain.models.FilterType;

public final class FilterListEvent extends ScreenComponent {
    public FilterType filterType;
    public ArrayList filters;

}
