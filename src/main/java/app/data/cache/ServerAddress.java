package app.data.cache;

/**
 * The address of the app's server. The system property BASE_URL_PROPERTY points it elsewhere,
 * such as a server on this machine; it must end in a slash like the default, which Retrofit
 * requires for relative endpoint paths.
 */
public final class ServerAddress {
    public static final String BASE_URL_PROPERTY = "prio.baseUrl";

    public static final String DEFAULT_BASE_URL = "https://rest-mobileapp.example/";

    private ServerAddress() {
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }
}
