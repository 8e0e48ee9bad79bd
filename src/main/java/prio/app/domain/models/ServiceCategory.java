package prio.app.domain.models;

/**
 * <p>Category of a service</p>
 */
public enum ServiceCategory {
    /**
     * Declares no constants, so values() is empty and any non -1 category ordinal read from a
     * parcel throws.
     */
    ;
}
