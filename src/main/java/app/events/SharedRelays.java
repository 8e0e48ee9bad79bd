/*
 * Holds three shared ServiceFactory2 instances, built once when the class loads, each from a
 * different int argument.
 */
package app.events;

import app.data.cache.ServiceFactory2;

public abstract class SharedRelays {
   public static final ServiceFactory2 relayAlpha = new ServiceFactory2(26);
   public static final ServiceFactory2 relayBeta = new ServiceFactory2(27);
   public static final ServiceFactory2 relayGamma = new ServiceFactory2(28);
}
