/*
 * A no-argument callback that MessagePresenter stores as a dismissible message's payload.
 */
package app.events;

public interface DismissListener {
   void onDismiss();
}
