/*
 * Static helpers start map, browser and app-screen intents, test HTTP methods, check arguments and
 * handle throwables, while abstract methods leave view-drag and adapter callbacks to subclasses.
 * The map and browser helpers start an activity only when one resolves the intent, and do nothing
 * otherwise. addSuppressed chooses between a direct call and a reflective lookup by SDK level, and
 * rethrows anything that fails through sneakyThrow. The later one-line methods are aliases that
 * forward unchanged to these helpers.
 */
package analytics2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.URLUtil;

import java.lang.reflect.Method;

import prio.app.domain.models.Basket;
import prio.app.domain.models.PaymentMethod;
import prio.app.presentation.view.activities.menus.talleVia.TalleViaReceiptActivity;
import prio.app.presentation.view.activities.menus.settings.promotions.PromocodeAddActivity;

public abstract class MapsIntents {

    public static void openMap(Activity activity, double latitude, double longitude, String label) {
        Intent intent= new Intent(android.content.Intent.ACTION_VIEW);
        // The 0,0 point is a placeholder and the query carries the position, e.g. 38.7, -9.1 and
        // "Station" give "geo:0,0?q=38.7,-9.1(Station)".
        intent.setData(Uri.parse("geo:0,0?q="+ latitude+","+ longitude +"("+label+")"));
        // resolveActivity returns null when no installed app handles the intent; without this
        // check startActivity would throw ActivityNotFoundException.
        if(intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
    public static void openUrl(Context context, String url) {
        // A malformed address returns silently and no activity is started.
        if (!URLUtil.isValidUrl(url)) {
            return;
        } else {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }
    public static Intent createPromocodeAddIntent(Context context) {
        // checkNotNullParameter throws if context is null, naming the parameter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new Intent(context, PromocodeAddActivity.class);
    }

    public static Intent createTalleViaReceiptIntent(Activity activity, Basket basket, PaymentMethod paymentMethod, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(basket, "basket");
        // Only str goes unchecked, so the EXTRA_FOR_NIF extra may be null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intent intent = new Intent(activity, TalleViaReceiptActivity.class);
        intent.putExtra("EXTRA_FOR_BASKET", basket);
        intent.putExtra("EXTRA_FOR_PAYMENT", paymentMethod);
        intent.putExtra("EXTRA_FOR_NIF", str);
        return intent;
    }
    
    /**
     * Subclasses must supply these drag callbacks; the three concrete ones after them are defaults
     * that report a range and offset of 0 and ignore capture.
     */
    public abstract void onViewReleased(View view, float f, float f2);
    
    public abstract boolean tryCaptureView(View view, int i);
    
    public abstract void onViewDragStateChanged(int i);
    
    public abstract int clampViewPositionHorizontal(View view, int i);
    
    public abstract int clampViewPositionVertical(View view, int i);
    
    public abstract void onViewPositionChanged(View view, int i, int i2);

    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public int getDefaultOffset() {
        return 0;
    }

    public void onViewCaptured(View view, int i) {
    }

    public static boolean isMethodWithBody(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "method");
        // The comparison is case-sensitive: "GET" and "HEAD" give false, while "get", "POST" or
        // "DELETE" give true.
        return (str.equals("GET") || str.equals("HEAD")) ? false : true;
    }
    public static void checkNonNegative(int i) {
        // Zero is accepted; any negative value throws IllegalArgumentException with no message.
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void rethrowIfFatal(Throwable th) {
        // Only VirtualMachineError, ThreadDeath and LinkageError are rethrown; any other throwable
        // returns normally, leaving the caller to handle it.
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        } else if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        } else if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }
    
    public abstract void onAdapterChanged(Object obj, Object obj2, int i, androidx.databinding.ListChangeRegistry.ListChanges argument);


    /** Throwable.addSuppressed(Throwable), or null where the platform lacks it. */
    private static Method addSuppressedMethod() {
        // getMethods lists public methods, inherited ones included, and the first addSuppressed
        // taking one argument is used.
        for (Method method : Throwable.class.getMethods()) {
            if (method.getName().equals("addSuppressed") && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }

    public static void addSuppressed(Throwable e, Throwable cause) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cause, "exception");
            // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException, so
            // an exception passed as its own cause is skipped.
            if (e != cause) {
                Integer num = android.os.Build.VERSION.SDK_INT;
                // Below SDK 19, Throwable.addSuppressed is looked up and invoked reflectively; if it is
                // null, the cause is dropped.
                if (num != null && num.intValue() < 19) {
                    Method method = addSuppressedMethod();
                    if (method != null) {
                        method.invoke(e, new Object[]{cause});
                        return;
                    }
                    return;
                }
                e.addSuppressed(cause);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and T is
            // fixed to RuntimeException so no checked exception must be declared.
            throw MapsIntents.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original throwable propagates as is,
        // even a checked one.
        throw (T) thrown;
    }

    /** The promo-code screen's intent (createPromocodeAddIntent). */
    public static Intent newPromocodeAddIntent(Context context) {
        return createPromocodeAddIntent(context);
    }

    /** The shop receipt screen's intent (createTalleViaReceiptIntent). */
    public static Intent createReceiptIntent(Activity activity, Basket basket, PaymentMethod paymentMethod, String str) {
        return createTalleViaReceiptIntent(activity, basket, paymentMethod, str);
    }

    /** Opens the address in a browser (openUrl). */
    public static void openInBrowser(Context context, String url) {
        openUrl(context, url);
    }

    /** The map app at a station (openMap), under the names the station screens call it by. */
    public static void openLocation(Activity activity, double latitude, double longitude, String label) {
        openMap(activity, latitude, longitude, label);
    }

    /**
     * Sends the same geo intent as openMap; no directions or travel mode is asked for.
     */
    public static void openDirections(Activity activity, double latitude, double longitude, String label) {
        openMap(activity, latitude, longitude, label);
    }

    /**
     * Identical to openMap, with no driving mode in the intent.
     */
    public static void driveTo(Activity activity, double latitude, double longitude, String label) {
        openMap(activity, latitude, longitude, label);
    }

    /**
     * Identical to openMap; the geo intent is unchanged.
     */
    public static void openNavigation(Activity activity, double latitude, double longitude, String label) {
        openMap(activity, latitude, longitude, label);
    }

    /** The promo-code screen's intent (createPromocodeAddIntent). */
    public static Intent createIntent(Context context) {
        return createPromocodeAddIntent(context);
    }
}
