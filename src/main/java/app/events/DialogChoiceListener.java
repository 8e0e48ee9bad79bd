/*
 * A dialog button listener that dismisses the dialog and passes a Boolean to a BooleanCallback.
 * The answer is fixed at construction by mode, not by which button was pressed.
 */
package app.events;

import android.content.DialogInterface;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
   public final int mode;
   public final BooleanCallback callback;

   public DialogChoiceListener(BooleanCallback callback, int mode) {
      super();
      this.mode = mode;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // Mode 0 reports TRUE and any other mode reports FALSE; the dialog is dismissed first in
      // both cases.
      switch (this.mode) {
         case 0:
            dialog.dismiss();
            BooleanCallback positiveCallback = this.callback;
            Boolean positive = Boolean.TRUE;
            positiveCallback.onResult(positive);
            return;
         default:
            dialog.dismiss();
            BooleanCallback negativeCallback = this.callback;
            Boolean negative = Boolean.FALSE;
            negativeCallback.onResult(negative);
            return;
      }
   }
}
