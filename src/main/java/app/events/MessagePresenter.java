package app.events;

import com.jakewharton.rxrelay2.PublishRelay;

import android.text.SpannableString;
import android.util.Pair;

import app.event.ContentEvent;
import app.event.Constants;
import app.event.ToastEvent;

import app.text.ActionItem;
import app.text.ListItem;

import java.util.List;

/**
 * Each relay must be set before its method is called, or that call throws.
 */
public final class MessagePresenter {
   public PublishRelay alertRelay;
   public PublishRelay closeRelay;
   public PublishRelay messageRelay;
   public PublishRelay navigationRelay;
   public PublishRelay inputRelay;
   public PublishRelay pickerRelay;
   public PublishRelay progressRelay;
   /** The screen events (the same relay as progressRelay), as the tour screens read them. */
   public PublishRelay events;
   /** The same screen events, as the fuelling step screens subscribe to them. */
   public PublishRelay actions;
   /** The screen events under the names the view models send them by (each the same relay as progressRelay). */
   public PublishRelay navigationEvents;
   public PublishRelay screenEvents;
   public PublishRelay navigation;
   public PublishRelay uiEvents;
   public PublishRelay snackbarRelay;
   public PublishRelay sheetRelay;
   public PublishRelay toastRelay;
   /** The close relay, under the name the payment screens use (set together with closeRelay). */
   public PublishRelay closeEvents;
   /** Actions the view models hand to the screen to ask about first: the alerts' relay (alertRelay). */
   public PublishRelay actionEvents;

   /**
    * Title and subtitle are set to empty strings so the view never shows null text.
    */
   public final void showAlert(String text, String message, BooleanCallback callback) {
      SpannableString spannable = new SpannableString(message);
      ListItem item = new ListItem();
      item.text = text;
      item.spannable = spannable;
      item.title = "";
      item.subtitle = "";
      item.action = callback;
      PublishRelay relay = this.alertRelay;
      relay.accept(item);
   }

   /** Closes the screen (requestClose). */
   public final void dismiss() {
      requestClose();
   }

   /** Closes the screen (requestClose), as the back buttons and error handlers call it. */
   public final void navigateBack() {
      requestClose();
   }

   public final void closeScreen() {
      requestClose();
   }

   public final void requestClose() {
      Constants event = new Constants();
      PublishRelay relay = this.closeRelay;
      relay.accept(event);
   }

   public final void showMessage(String title, String message) {
      ActionItem item = new ActionItem(title, message);
      PublishRelay relay = this.messageRelay;
      relay.accept(item);
   }

   /** A status message: its title and text, shown as a message. */
   public final void showStatus(String title, String message) {
      showMessage(title, message);
   }

   /** An error: its text shown as a message with no title. */
   public final void showError(String message) {
      showMessage("", message);
   }

   /** A message with no title. */
   public final void showMessage(String message) {
      showMessage("", message);
   }

   /** A message whose dismissal is reported to the listener (showDismissibleMessage). */
   public final void showMessage(String title, String message, DismissListener dismissListener) {
      showDismissibleMessage(title, message, dismissListener);
   }

   /**
    * Same relay as showMessage; only the attached dismiss listener differs.
    */
   public final void showDismissibleMessage(String title, String message, DismissListener dismissListener) {
      ActionItem item = new ActionItem(title, message);
      item.payload = dismissListener;
      PublishRelay relay = this.messageRelay;
      relay.accept(item);
   }

   /** A prompt: its title and text shown as a message, the callback told when it is closed. */
   public final void showPrompt(String title, String message, DismissListener callback) {
      showDismissibleMessage(title, message, callback);
   }

   /**
    * The callback travels paired with the content so the receiver can answer the right picker.
    */
   public final void showPicker(List items, String title, String message, BooleanCallback callback) {
      ContentEvent content = new ContentEvent(title, message, items);
      Pair pair = Pair.create(content, callback);
      PublishRelay relay = this.pickerRelay;
      relay.accept(pair);
   }

   /**
    * The picker relay is how screens ask for permissions (the activity checks them with Dexter), so
    * a permission request is a picker of the permission names.
    */
   public final void requestPermissions(List permissions, String title, String message, BooleanCallback callback) {
      showPicker(permissions, title, message, callback);
   }

   public final void showToast(String message) {
      // Null or empty text is dropped with no toast and no error.
      if (message != null && !message.isEmpty()) {
         ToastEvent event = new ToastEvent(message);
         PublishRelay relay = this.toastRelay;
         relay.accept(event);
      }
   }

   /**
    * The screen's own messages (snackbarRelay, items of app.text.ActionItem), which a screen that
    * shows them itself follows.
    */
   @SuppressWarnings("unchecked")
   public final io.reactivex.Observable<ActionItem> getMessages() {
      return (io.reactivex.Observable<ActionItem>) snackbarRelay;
   }
}
