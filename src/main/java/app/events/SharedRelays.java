package app.events;

import app.data.cache.IndexedLambda;

public abstract class SharedRelays {
   /**
    * Each instance is told apart only by the number passed in.
    */
   public static final IndexedLambda relayAlpha = new IndexedLambda(26);
   public static final IndexedLambda relayBeta = new IndexedLambda(27);
   public static final IndexedLambda relayGamma = new IndexedLambda(28);
}
