/*
 * Converts a directions leg into a MapRouteLeg. Both distance and duration are copied as a numeric
 * value plus a display text, and a null leg yields an empty MapRouteLeg.
 */
package app.mapper;

import app.data.directions.GoogleLeg;
import app.transform.Converter;
import kotlin.jvm.internal.Intrinsics;
import prio.app.domain.models.MapRouteLeg;

public final class MapRouteLegMapper implements Converter {
    @Override
    public Object convert(Object source) {
        GoogleLeg m = (GoogleLeg) source;
        MapRouteLeg.Builder builder = new MapRouteLeg.Builder();

        if (m != null) {
            MapRouteLeg.Builder mapRouteLeg = builder;
            // getDistance() and getDuration() are dereferenced without checks, so a leg missing
            // either one throws here.
            MapRouteLeg.Builder legBuilder = mapRouteLeg.distance(m.getDistance().getValue()).distanceLabel(m.getDistance().getText())
                    .duration(m.getDuration().getValue()).durationLabel(m.getDuration().getText());
            MapRouteLeg leg = legBuilder.build();
            Intrinsics.checkNotNull(leg);
            return leg;
        } else {
            MapRouteLeg emptyLeg = builder.build();
            Intrinsics.checkNotNullExpressionValue(emptyLeg, "build(...)");
            return emptyLeg;
        }
    }
}
