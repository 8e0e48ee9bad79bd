/*
 * Holds the two actions of the restart dialog, one for OK and one for no. equals, hashCode and
 * toString treat the object as a value built from those actions.
 */
package app.presentation.home;

import app.handler.ErrorHandler;

public final class RestartFenroTorProcessDialogParams
{
   public final OkClickAction onOkClick;
   public final ErrorHandler onNoClick;
   // The two actions under the names the restart dialog binds its buttons with.
   public final PersonalTransactionAction restartAction;
   public final ErrorHandler cancelAction;

   public RestartFenroTorProcessDialogParams(OkClickAction onOkClick, ErrorHandler onNoClick)
   {
      this.onOkClick = onOkClick;
      this.onNoClick = onNoClick;
      // restartAction is copied from onOkClick at construction, so a null onOkClick throws here.
      this.restartAction = onOkClick.restartAction;
      this.cancelAction = onNoClick;
   }

   @Override
   public final boolean equals(Object o)
   {
       if (this != o)
       {
           RestartFenroTorProcessDialogParams other = null;

           if (o instanceof RestartFenroTorProcessDialogParams)
           {
               other = (RestartFenroTorProcessDialogParams) o;
           }
           // Equality rests on the two stored actions, each compared with its own equals.
           return other != null && this.onOkClick.equals(other.onOkClick) && this.onNoClick.equals(other.onNoClick) && CancelClickAction.INSTANCE.equals(CancelClickAction.INSTANCE);
       }
       return true;
   }

   @Override
   public final int hashCode()
   {
      // Combines the hashes in the order onOkClick, onNoClick, then the shared cancel instance,
      // multiplying by 31 between steps, so equal params give equal hashes.
      return CancelClickAction.INSTANCE.hashCode() + ((this.onNoClick.hashCode() + (this.onOkClick.hashCode() * 31)) * 31);
   }

   @Override
   public final String toString()
   {
       // The text also lists the shared cancel action as onCancelClick, although no field holds
       // it.
       return "RestartFenroTorProcessDialogParams(onOkClick=" + this.onOkClick + ", onNoClick=" + this.onNoClick + ", onCancelClick=" + CancelClickAction.INSTANCE + ")";
   }
}
