/*
 * Maps a remote toggle option to a domain Filter through Filter.Builder. The type goes through
 * FilterType.from, and a null option yields a Filter built with no fields set.
 */
package app.mapper;

import app.options.ToggleOption;
import app.transform.Converter;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.Filter;
import prio.app.domain.models.FilterType;

public final class FilterMapper implements Converter {

    public static Filter toFilter(ToggleOption m) {
        Filter.Builder builder = new Filter.Builder();
        if (m != null) {
            // Name, id, subtype and both icons are copied as they are; only the type is converted.
            Filter.Builder filterBuilder =builder.name(m.getName()).id(m.getId())
                    .type(FilterType.from(m.getType())).subType(m.getSubType())
                    .iconOn(m.getImageOn()).iconOff(m.getImageOff());
            Filter filter =  filterBuilder.build();
             Intrinsics.checkNotNull(filter);
            return filter;
        } else {
            // A null option still yields a non-null Filter, with whatever defaults the builder
            // has.
            Filter emptyFilter = builder.build();
                     Intrinsics.checkNotNullExpressionValue(emptyFilter, "build(...)");
            return emptyFilter;
        }
    }

    @Override
    public Object convert(Object source) {
        return toFilter((ToggleOption) source);
    }
}
