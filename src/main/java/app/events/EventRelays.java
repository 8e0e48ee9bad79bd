package app.events;

import R4.d_2;

/**
 * All four relays start null and must be set before use.
 */
public final class EventRelays {
   public d_2 primaryRelay;
   public d_2 secondaryRelay;
   public d_2 tertiaryRelay;
   public d_2 quaternaryRelay;
}
