/*
 * Holds four RxRelay publish relays as public mutable fields; nothing here assigns them.
 */
package app.events;

import com.jakewharton.rxrelay2.PublishRelay;

public final class EventRelays {
   public PublishRelay primaryRelay;
   public PublishRelay secondaryRelay;
   public PublishRelay tertiaryRelay;
   public PublishRelay quaternaryRelay;
}
