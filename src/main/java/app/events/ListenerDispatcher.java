package app.events;

import R4.d_2;

import app.event.NavigationEvent;

import app.events2.TerminateScope;

public final class ListenerDispatcher {
   public d_2 dispatchRelay;
   public d_2 dismissRelay;

   /**
    * Throws if dispatchRelay has not been set; the listener goes out wrapped in a NavigationEvent.
    */
   public final void sendListener(TerminateScope listener) {
      NavigationEvent event = new NavigationEvent();
      event.target = listener;
      this.dispatchRelay.accept(event);
   }
}
