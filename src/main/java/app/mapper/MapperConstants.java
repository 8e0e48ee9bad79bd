package app.mapper;

import app.data.cache.CacheKey;

/**
 * Cache keys built from fixed integers 9 to 24; each field name matches the integer it wraps, so
 * renumbering one breaks that match.
 */
public abstract class MapperConstants {
    public static final CacheKey intConst9 =new CacheKey(9);
    public static final CacheKey intConst10 =new CacheKey(10);
    public static final CacheKey intConst11 =new CacheKey(11);
    public static final CacheKey intConst12 =new CacheKey(12);
    public static final CacheKey intConst13 =new CacheKey(13);
    public static final CacheKey intConst14 =new CacheKey(14);
    public static final CacheKey intConst15 =new CacheKey(15);
    public static final CacheKey intConst16 =new CacheKey(16);
    public static final CacheKey intConst17 =new CacheKey(17);
    public static final CacheKey intConst18 =new CacheKey(18);
    public static final CacheKey intConst19 =new CacheKey(19);
    public static final CacheKey intConst20 =new CacheKey(20);
    public static final CacheKey intConst21 =new CacheKey(21);
    public static final CacheKey intConst22 =new CacheKey(22);
    public static final CacheKey intConst23 =new CacheKey(23);
    public static final CacheKey intConst24 =new CacheKey(24);
}
