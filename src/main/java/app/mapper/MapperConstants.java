/*
 * Holds sixteen shared ServiceFactory2 instances, one for each id from 9 through 24. All of them
 * are created once, when the class is initialised.
 */
package app.mapper;

import app.data.cache.ServiceFactory2;

/**
 * Shared providers of the mappers that ServiceFactory2 builds for ids 9 to 24; each field name
 * matches the id it wraps, so renumbering one breaks that match.
 */
public abstract class MapperConstants {
    /**
     * Each field is static and final, so every reader gets the same instance. The constructor
     * argument is the only thing that distinguishes one field from another.
     */
    public static final ServiceFactory2 intConst9 =new ServiceFactory2(9);
    public static final ServiceFactory2 intConst10 =new ServiceFactory2(10);
    public static final ServiceFactory2 intConst11 =new ServiceFactory2(11);
    public static final ServiceFactory2 intConst12 =new ServiceFactory2(12);
    public static final ServiceFactory2 intConst13 =new ServiceFactory2(13);
    public static final ServiceFactory2 intConst14 =new ServiceFactory2(14);
    public static final ServiceFactory2 intConst15 =new ServiceFactory2(15);
    public static final ServiceFactory2 intConst16 =new ServiceFactory2(16);
    public static final ServiceFactory2 intConst17 =new ServiceFactory2(17);
    public static final ServiceFactory2 intConst18 =new ServiceFactory2(18);
    public static final ServiceFactory2 intConst19 =new ServiceFactory2(19);
    public static final ServiceFactory2 intConst20 =new ServiceFactory2(20);
    public static final ServiceFactory2 intConst21 =new ServiceFactory2(21);
    public static final ServiceFactory2 intConst22 =new ServiceFactory2(22);
    public static final ServiceFactory2 intConst23 =new ServiceFactory2(23);
    public static final ServiceFactory2 intConst24 =new ServiceFactory2(24);
}
