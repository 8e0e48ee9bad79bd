/*
 * Static holders of one ServiceFactory2 per binding. Each is built once when the class loads, so
 * every user shares the same factory, and the number passed to it picks what that factory builds.
 */
package modules;

import app.data.cache.ServiceFactory2;

/**
 * The graph's bindings that need no other binding, each a ServiceFactory2 of the id that builds
 * it, shared as in MapperConstants.
 */
public abstract class ConstantProvider {
    /**
     * The class is abstract, and only its static fields are used.
     */
    public static final ServiceFactory2 certificatePinner = new ServiceFactory2(1);
    public static final ServiceFactory2 gson = new ServiceFactory2(2);
    public static final ServiceFactory2 locale = new ServiceFactory2(3);
    public static final ServiceFactory2 loggingInterceptor = new ServiceFactory2(4);
    public static final ServiceFactory2 serverDateFormatter = new ServiceFactory2(5);
    public static final ServiceFactory2 schedulerProvider = new ServiceFactory2(6);
    public static final ServiceFactory2 dateFormat = new ServiceFactory2(7);
    public static final ServiceFactory2 dateFormatter = new ServiceFactory2(8);
    public static final ServiceFactory2 bannerCache = new ServiceFactory2(25);
}
