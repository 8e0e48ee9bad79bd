/*
 * A Kotlin Function1 error handler whose behaviour is chosen by kind. Kind 0 unwraps an RxJava
 * UndeliverableException, drops I/O and interrupt errors, and logs the rest to Timber at a level
 * set by exception type. Kind 1 logs only the throwable's message at debug level. The two shared
 * instances are built once in the static block.
 */
package app.lookup;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.net.SocketException;

// Kind 0 handles RxJava undeliverable errors, kind 1 logs instance id task errors.
public final class UndeliverableErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * Kind 0 is silent only for I/O and interrupt errors and logs every other type.
    */
   public static final UndeliverableErrorHandler ignoringInstance;
   /**
    * Kind 1 debug-logs the message only.
    */
   public static final UndeliverableErrorHandler loggingInstance;
   public final int kind;

   static {
      // The first argument, 1, is the Function1 arity handed to Lambda; the second picks the
      // branch in invoke.
      UndeliverableErrorHandler ignoring = new UndeliverableErrorHandler(1, 0);
      ignoringInstance = ignoring;
      UndeliverableErrorHandler logging = new UndeliverableErrorHandler(1, 1);
      loggingInstance = logging;
   }

   public UndeliverableErrorHandler(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object throwable) {
      // Both branches return this same value, so callers always get Unit.INSTANCE whatever the input.
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            Throwable error = (Throwable)throwable;
            if (error instanceof UndeliverableException) {
               // This unwraps one level only. If the wrapper has no cause, checkNotNull throws
               // instead of passing null on.
               error = error.getCause();
               Intrinsics.checkNotNull(error);
            }

            // Errors of these types, subclasses included, fall through to the return with nothing
            // logged.
            if (!(error instanceof IOException) && !(error instanceof SocketException) && !(error instanceof InterruptedException)) {
               if (!(error instanceof NullPointerException) && !(error instanceof IllegalArgumentException)) {
                  // IllegalStateException gets a warning, and any type not matched above is logged
                  // as an error.
                  if (error instanceof IllegalStateException) {
                     Object[] args = new Object[0];
                     timber.log.Timber.w(error, "Undeliverable exception received, not sure what to do (that's a bug in RxJava or in a custom operator)", args);
                  } else {
                     Object[] args = new Object[0];
                     timber.log.Timber.e(error, "Undeliverable exception received, not sure what to do", args);
                  }
               } else {
                  Object[] args = new Object[0];
                  timber.log.Timber.w(error, "Undeliverable exception received, not sure what to do (that's likely a bug in the application)", args);
               }
            }

            return unit;
         default:
            // Only getMessage() is logged, with no stack trace; a null message is printed as null.
            timber.log.Timber.d("getInstanceId() task error: %s", ((Throwable)throwable).getMessage());
            return unit;
      }
   }
}
