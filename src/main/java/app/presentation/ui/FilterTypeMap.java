/*
 * Insertion-ordered map from each filter type to its list of filters.
 */
package app.presentation.ui;

import java.util.LinkedHashMap;
import java.util.List;

import prio.app.domain.models.Filter;
import prio.app.domain.models.FilterType;

public final class FilterTypeMap extends LinkedHashMap<FilterType, List<Filter>> { }
