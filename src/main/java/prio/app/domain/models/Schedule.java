/*
 * A Filter subtype with no fields of its own; its Builder only makes build return a Schedule.
 */
package prio.app.domain.models;

public class Schedule extends Filter {

    public Schedule(Builder builder) {
        super(builder);
    }

    public static final class Builder extends Filter.Builder {

        @Override
        public Schedule build() {
            return new Schedule(this);
        }
    }
}
