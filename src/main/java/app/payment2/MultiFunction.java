/*
 * Packs many small callbacks into one class, each instance fixed to one behaviour by kind. They
 * cover RxJava mappers, predicates and consumers for the app's flows and error logging, Firebase
 * component factories, a SQLite query for transport contexts, and an insets listener. The caller
 * must invoke the interface method that fits the kind. The switches in accept, apply, create and
 * test each end in a default branch, so a mismatched kind runs that default rather than failing.
 * onSchedule and onApplyWindowInsets ignore kind.
 */
package app.payment2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Pair;
import android.view.View;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.authorization.PendingStatusCheck;
import consumers.EventConsumer;
import app.lookup.UndeliverableErrorHandler;
import network.NetworkEventConsumer;
import prio.app.PrioApplication;
import prio.app.common.models.Optional;
import prio.app.data.api.exceptions.ElectronicInvoiceNotReadyYetException;
import prio.app.data.api.exceptions.errorcodes.error404.ElectronicInvoiceNotFoundException;
import prio.app.domain.models.PaymentMethodState;
import prio.app.domain.models.PostponeActiveCampaign;

// One class serving many callbacks; the behaviour is picked by kind.
public final class MultiFunction implements io.reactivex.functions.Function, io.reactivex.functions.Predicate, io.reactivex.functions.Consumer, ComponentFactory, TransportScheduleCallback, SQLiteEventStore.Function, androidx.core.view.OnApplyWindowInsetsListener {
   /**
    * The kind values listed in each method never overlap: for example, 2 belongs to accept, 3 to
    * apply, 13 to create and 24 to test.
    */
   public final int kind;

   public MultiFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public void accept(Object input) {
      switch(this.kind) {
         case 2:
            FeatureSetupFunction.CASE_12.invoke(input);
            return;
         case 8:
            FeatureSetupFunction.CASE_19.invoke(input);
            return;
         case 14:
            NetworkEventConsumer.INSTANCE.invoke(input);
            return;
         case 16:
            EventConsumer.INSTANCE.invoke(input);
            return;
         case 19: {
            int stable = PrioApplication.stable;
            UndeliverableErrorHandler.ignoringInstance.invoke(input);
            return;
         }
         case 20: {
            int stable = PrioApplication.stable;
            UndeliverableErrorHandler.loggingInstance.invoke(input);
            return;
         }
         case 27:
            // Kind 27 logs the throwable at error level. Every unlisted kind falls to the default
            // and logs at warning level, and a non-Throwable input there fails the cast.
            timber.log.Timber.e((Throwable)input);
            return;
         default:
            timber.log.Timber.w((Throwable)input);
      }
   }

   @Override
   public Object apply(Object input) {
      try {
         switch(this.kind) {
            case 0:
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
               // The cast narrows the invoke result; a target that returns a different type fails
               // with ClassCastException.
               return (PostponeActiveCampaign)FeatureSetupFunction.CASE_9.invoke(input);
            case 3:
               Throwable error = (Throwable)input;
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "it");
               // Only these two exception types become FALSE. Every other throwable is thrown
               // again and leaves through the catch below, still unchanged.
               if (!(error instanceof ElectronicInvoiceNotReadyYetException) && !(error instanceof ElectronicInvoiceNotFoundException)) {
                  throw error;
               }
               return Boolean.FALSE;
            case 4:
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
               return (Pair)FeatureSetupFunction.CASE_13.invoke(input);
            case 5:
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
               return (PaymentMethodState)FeatureSetupFunction.CASE_16.invoke(input);
            case 6:
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
               return (List)FeatureSetupFunction.CASE_14.invoke(input);
            case 7:
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
               return (List)FeatureSetupFunction.CASE_15.invoke(input);
            case 9:
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
               return (List)FeatureSetupFunction.CASE_17.invoke(input);
            case 10:
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
               return (List)FeatureSetupFunction.CASE_18.invoke(input);
            case 11:
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
               return (Boolean)BooleanFunction.CHECK.invoke(input);
            case 12:
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
               return (Boolean)FeatureSetupFunction.CASE_20.invoke(input);
            case 21:
               kotlin.Pair pair = (kotlin.Pair)input;
               // The flag is unboxed first, so a null first element fails with
               // NullPointerException before the Optional is looked at.
               boolean flag = (Boolean)pair.getFirst();
               // True only for a set flag and an empty Optional: (true, empty) gives true, while
               // (true, present) or (false, anything) gives false.
               return !((Optional)pair.getSecond()).isPresent() && flag;
            case 22:
               SQLiteDatabase database = (SQLiteDatabase)input;
               // The join keeps only contexts that have at least one stored event, and distinct
               // collapses them to one row per context however many events each has.
               Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);

               ArrayList contexts;
               try {
                  contexts = new ArrayList();

                  // Columns are read by index: 1 is the backend name, 2 the priority and 3 the
                  // extras; column 0 is selected but never copied into the builder.
                  while(cursor.moveToNext()) {
                     TransportContext.Builder builder = TransportContext.builder();
                     builder.setBackendName(cursor.getString(1));
                     builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                     String extras = cursor.getString(3);
                     byte[] decodedExtras;
                     // A null extras column stays null rather than being decoded; non-null text is
                     // decoded from Base64.
                     if (extras == null) {
                        decodedExtras = null;
                     } else {
                        decodedExtras = Base64.decode(extras, 0);
                     }

                     builder.setExtras(decodedExtras);
                     contexts.add(builder.build());
                  }
               } finally {
                  // The finally block closes the cursor even if a row fails to decode or build,
                  // and before the list is returned.
                  cursor.close();
               }

               return contexts;
            default:
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
               return (org.reactivestreams.Publisher)PendingStatusCheck.awaitCompleted.invoke(input);
         }
      } catch (Throwable thrown) {
         // This apply declares no checked exceptions, so rethrow lets any caught throwable out
         // unchanged, including the error thrown again in kind 3.
         throw rethrow(thrown);
      }
   }

   @Override
   public void onSchedule(Exception exception) {
   }

   @Override
   public androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View view, androidx.core.view.WindowInsetsCompat windowInsets) {
      // Pads the view by the insets so its content sits inside them. The insets are returned as
      // received, not consumed.
      androidx.core.graphics.Insets insets = windowInsets.getInsets(7);
      view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
      return windowInsets;
   }

   @Override
   public Object create(ComponentContainer container) {
      switch(this.kind) {
         case 13:
            return TransportRegistrar.create(container);
         case 15:
            Context context = (Context)container.get(Context.class);
            // The heartbeat consumers' set is requested without its result being kept, so only the request
            // itself takes effect.
            container.setOf(HeartBeatConsumer.class);
            return new DefaultHeartBeatInfo(context);
         case 17:
            return FirebaseInstallationsRegistrar.create(container);
         default:
            // The library versions registered as a set component are combined with the
            // process-wide registrar to build the user-agent publisher.
            Set libraryVersions = container.setOf(LibraryVersion.class);
            GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.INSTANCE;
            // The lock is taken only while no global registrar exists; the second read inside it
            // stops two threads from each creating and publishing one.
            if (registrar == null) {
               synchronized (GlobalLibraryVersionRegistrar.class) {
                  registrar = GlobalLibraryVersionRegistrar.INSTANCE;
                  if (registrar == null) {
                     registrar = new GlobalLibraryVersionRegistrar();
                     GlobalLibraryVersionRegistrar.INSTANCE = registrar;
                  }
               }
            }
            return new DefaultUserAgentPublisher(libraryVersions, registrar);
      }
   }

   @Override
   public boolean test(Object input) {
      switch(this.kind) {
         case 1:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            // The Boolean is unboxed on return, so a null result from the target fails with
            // NullPointerException.
            return (Boolean)FeatureSetupFunction.CASE_11.invoke(input);
         case 24:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            return (Boolean)PendingStatusCheck.isPending.invoke(input);
         default:
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "p0");
            // Every kind other than 1 and 24 lands on the not-pending check rather than failing.
            return (Boolean)PendingStatusCheck.isNotPending.invoke(input);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable reaches the caller as it
      // is. The RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
