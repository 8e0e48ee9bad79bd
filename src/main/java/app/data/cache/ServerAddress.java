/*
 * Each call reads the system property afresh and returns the default constant when it is unset.
 * Nothing is cached, so a property set later changes what later calls return.
 */
package app.data.cache;

/**
 * The address of the app's server. The system property BASE_URL_PROPERTY points it elsewhere,
 * such as a server on this machine; it must end in a slash like the default, which Retrofit
 * requires for relative endpoint paths.
 */
public final class ServerAddress {
    public static final String BASE_URL_PROPERTY = "prio.baseUrl";

    public static final String DEFAULT_BASE_URL = "https://rest-mobileapp.example/";

    /** The same for the maps host (its directions service), whose address the maps Retrofit takes. */
    public static final String MAPS_URL_PROPERTY = "prio.mapsUrl";

    public static final String DEFAULT_MAPS_URL = "https://maps.googleapis.com/maps/api/";

    private ServerAddress() {
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }

    /**
     * Uses the same lookup as baseUrl, with its own property and its own default.
     */
    public static String mapsUrl() {
        return System.getProperty(MAPS_URL_PROPERTY, DEFAULT_MAPS_URL);
    }
}
