/*
 * Turns booleans, second counts and TalleViaError values into localized strings read through
 * ResourcesProvider's context. labelId picks a branch of invoke(). One branch chooses between two
 * strings, and one builds a "<text> HH:mm" label for a time some seconds ahead. The rest translate
 * an error through the shared TalleViaErrorMap switch map into one of three string resources. A
 * null error yields null, and an error index outside 1 to 3 throws NoWhenBranchMatchedException.
 */
package app.receipts;

import java.util.Calendar;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.tallevia.TalleViaError;
import app.tallevia.TalleViaErrorMap;
import resources.ResourcesProvider;
import app.presentation.util.TimeFormatter;

public final class ReceiptLabelMapper extends Lambda implements Function1 {
   // Selects which label invoke() produces.
   public final int labelId;
   /**
    * Supplies the Context whose getString resolves every label, so it must be non-null when
    * invoke() runs.
    */
   public final ResourcesProvider resources;

   public ReceiptLabelMapper(ResourcesProvider resources, int labelId) {
      super(1);
      this.labelId = labelId;
      this.resources = resources;
   }

   @Override
   public final Object invoke(Object p1) {
      // Starts as null so the error branches return null when the error itself is null.
      String label = null;
      ResourcesProvider resources = this.resources;
      switch(this.labelId) {
         case 0: {
            // Unboxing throws on a null Boolean; true and false select one of two string
            // resources.
            int textRes = ((Boolean)p1).booleanValue() ? 2131886449 : 2131886454;
            String string = resources.context.getString(textRes);
            Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
            return string;
         }
         case 1: {
            Integer seconds = (Integer)p1;
            Intrinsics.checkNotNull(seconds);
            String text;
            // Zero or negative seconds give an empty label.
            if (seconds.intValue() <= 0) {
               text = "";
            } else {
               int secondsValue = seconds;
               String[] formats = TimeFormatter.monthInitials;
               // Time of day (HH:mm) after the given number of seconds from now.
               Calendar instance = Calendar.getInstance();
               // Calendar rolls over minutes, hours and days. For example, 90 seconds from
               // 14:59:00 gives 15:00:30, and the label shows "15:00" because seconds are dropped.
               instance.add(Calendar.SECOND, secondsValue);
               // padStart keeps two digits per field, so 9:05 becomes "09:05".
               String time = kotlin.text.StringsKt.padStart(String.valueOf(instance.get(Calendar.HOUR_OF_DAY)), 2, '0') + ":"
                       + kotlin.text.StringsKt.padStart(String.valueOf(instance.get(Calendar.MINUTE)), 2, '0');
               String string = resources.context.getString(2131886806);
               Intrinsics.checkNotNullExpressionValue(string, "ctx.getString(id)");
               // The resource text and the time are joined with a single space.
               text = string + " " + time;
            }

            return text;
         }
         case 2: {
            TalleViaError error = (TalleViaError)p1;
            int index;
            if (error == null) {
               index = -1;
            } else {
               // The switch map turns the enum ordinal into a case index starting at 1. A null
               // error keeps index -1 and returns null without touching resources.
               index = TalleViaErrorMap.$SwitchMap$app$tallevia$TalleViaError[error.ordinal()];
            }

            if (index != -1) {
               switch(index) {
                  case 1:
                     label = resources.context.getString(2131886219);
                     Intrinsics.checkNotNullExpressionValue(label, "ctx.getString(id)");
                     break;
                  case 2:
                     label = resources.context.getString(2131886192);
                     Intrinsics.checkNotNullExpressionValue(label, "ctx.getString(id)");
                     break;
                  case 3:
                     label = resources.context.getString(2131886220);
                     Intrinsics.checkNotNullExpressionValue(label, "ctx.getString(id)");
                     break;
                  // This is reached for any non-null error whose index is not 1 to 3.
                  default:
                     throw new NoWhenBranchMatchedException();
               }
            }

            return label;
         }
         case 3: {
            TalleViaError error = (TalleViaError)p1;
            int index;
            if (error == null) {
               index = -1;
            } else {
               index = TalleViaErrorMap.$SwitchMap$app$tallevia$TalleViaError[error.ordinal()];
            }

            if (index != -1) {
               switch(index) {
                  case 1:
                     label = resources.context.getString(2131886121);
                     Intrinsics.checkNotNullExpressionValue(label, "ctx.getString(id)");
                     break;
                  case 2:
                  // In this branch only, indices 2 and 3 share one string.
                  case 3:
                     label = resources.context.getString(2131886108);
                     Intrinsics.checkNotNullExpressionValue(label, "ctx.getString(id)");
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }
            }

            return label;
         }
         case 4: {
            TalleViaError error = (TalleViaError)p1;
            int index;
            if (error == null) {
               index = -1;
            } else {
               index = TalleViaErrorMap.$SwitchMap$app$tallevia$TalleViaError[error.ordinal()];
            }

            if (index != -1) {
               switch(index) {
                  case 1:
                     label = resources.context.getString(2131886509);
                     Intrinsics.checkNotNullExpressionValue(label, "ctx.getString(id)");
                     break;
                  case 2:
                     label = resources.context.getString(2131886489);
                     Intrinsics.checkNotNullExpressionValue(label, "ctx.getString(id)");
                     break;
                  case 3:
                     label = resources.context.getString(2131886518);
                     Intrinsics.checkNotNullExpressionValue(label, "ctx.getString(id)");
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }
            }

            return label;
         }
         // Every labelId other than 0 to 4 lands here, so this acts as the fourth error mapping.
         default: {
            TalleViaError error = (TalleViaError)p1;
            int index;
            if (error == null) {
               index = -1;
            } else {
               index = TalleViaErrorMap.$SwitchMap$app$tallevia$TalleViaError[error.ordinal()];
            }

            if (index != -1) {
               switch(index) {
                  case 1:
                     label = resources.context.getString(2131886510);
                     Intrinsics.checkNotNullExpressionValue(label, "ctx.getString(id)");
                     break;
                  case 2:
                     label = resources.context.getString(2131886490);
                     Intrinsics.checkNotNullExpressionValue(label, "ctx.getString(id)");
                     break;
                  case 3:
                     label = resources.context.getString(2131886519);
                     Intrinsics.checkNotNullExpressionValue(label, "ctx.getString(id)");
                     break;
                  default:
                     throw new NoWhenBranchMatchedException();
               }
            }

            return label;
         }
      }
   }
}
