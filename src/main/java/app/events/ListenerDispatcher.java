package app.events;

import com.jakewharton.rxrelay2.PublishRelay;

import app.event.NavigationEvent;

import app.events2.TerminateScope;

public final class ListenerDispatcher {
   public PublishRelay dispatchRelay;
   public PublishRelay dismissRelay;
   /** The register/authentication events the screens listen to: the same relay as dismissRelay. */
   public PublishRelay events;

   /**
    * Throws if dispatchRelay has not been set; the listener goes out wrapped in a NavigationEvent.
    */
   public final void sendListener(TerminateScope listener) {
      NavigationEvent event = new NavigationEvent();
      event.target = listener;
      this.dispatchRelay.accept(event);
   }
}
