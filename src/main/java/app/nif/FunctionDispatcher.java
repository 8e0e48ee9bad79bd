/*
 * Lets one object stand in for several callback interfaces: RxJava Function, Consumer, BiFunction
 * and Predicate, a Firebase Deferred and a datatransport Transformer. Calls to accept and to the
 * one-argument apply switch on the case number fixed at construction. Each case either forwards
 * the value to a shared function object or does a small step inline, such as reading a Retrofit
 * body or writing JSON. A case number is not checked against the method called, so a number
 * missing from one switch falls to that switch's default branch.
 */
package app.nif;

import com.google.gson.Gson;
import app.consumption.ProfileValueMapper;
import services.FileToUriMapper;
import logging.Logger;
import app.mappers.StringMapper;
import app.payment2.FeatureSetupFunction;
import app.promotions.PromocodeFunctions;
import app.push.PushNotificationCallbacks;
import prio.app.common.models.Optional;
import prio.app.domain.models.ActiveCampaign;

import android.net.Uri;
import android.util.Pair;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;

import retrofit2.Response;

public final class FunctionDispatcher implements io.reactivex.functions.Function, io.reactivex.functions.Consumer, com.google.firebase.inject.Deferred, com.google.android.datatransport.Transformer, io.reactivex.functions.BiFunction, io.reactivex.functions.Predicate {
    /**
     * Selects the branch in accept and apply, and stays fixed for the life of the instance.
     */
    public final int CASE_0;
    /** The same case number, as the Firebase component registrars read it. */
    public final int dispatchId;

    public FunctionDispatcher(int value) {
        this.CASE_0 = value;
        this.dispatchId = value;
    }

    @Override
    public void accept(Object obj) {
        // Every case other than 6, 9, 20 and 23 goes to the default consumer, including a number
        // meant for an apply case.
        switch (this.CASE_0) {
            case 6:
                Logger.instance.error((Throwable) obj);
                break;
            case 9:
                PushNotificationCallbacks.HANDLER.invoke(obj);
                break;
            case 20:
                FeatureSetupFunction.CASE_0.invoke(obj);
                break;
            // Needs the two-argument constructor with a Function1 target; with the one-argument
            // constructor target is null and this case throws.
            case 23:
                // A request's subscription handed to the target step (the progress toggle).
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                break;
            default:
                FeatureSetupFunction.CASE_8.invoke(obj);
        }
    }

    @Override
    public Object apply(Object obj) {
        try {
            switch (this.CASE_0) {
                case 0:
                    // A list with more than one element gives 0 and any shorter list gives 4, e.g.
                    // two items give 0 and one item gives 4.
                    return Integer.valueOf(((Number) PaymentMethodValidationRule.DEFAULT_LIST_SIZE_VISIBILITY.invoke(obj)).intValue());
                case 5:
                    return Boolean.valueOf(((Boolean) PromocodeFunctions.CHECK.invoke(obj)).booleanValue());
                case 7:
                    return (Set) ProfileValueMapper.profileTypesMapper.invoke(obj);
                case 10:
                    return (Uri) FileToUriMapper.instance.invoke(obj);
                case 11:
                    Throwable th2 = (Throwable) obj;
                    // only I/O failures fall back to an empty Uri
                    if (th2 instanceof IOException) {
                        return Uri.EMPTY;
                    }
                    // Any other throwable is rethrown here and passes through the catch below
                    // unchanged.
                    throw th2;
                case 12:
                    Object body = ((Response) obj).body();
                    return body;
                case 13:
                    // Reads the same body as case 12, but returns it wrapped in the app's
                    // Optional.
                    return Optional.Companion.of(((Response) obj).body());
                case 14:
                    return (String) StringMapper.instance.invoke(obj);
                case 19:
                    // Serializes the value with a new Gson instance and encodes the JSON text as
                    // UTF-8 bytes.
                    String json = new Gson().toJson(obj);
                    Charset charsetForName = Charset.forName("UTF-8");
                    return json.getBytes(charsetForName);
                case 21:
                    return (Pair) FeatureSetupFunction.CASE_1.invoke(obj);
                case 22:
                    return Boolean.valueOf(((Boolean) FeatureSetupFunction.CASE_2.invoke(obj)).booleanValue());
                case 24:
                    return (Optional) FeatureSetupFunction.CASE_4.invoke(obj);
                case 26:
                    return (Optional) FeatureSetupFunction.CASE_6.invoke(obj);
                case 27:
                    return (List) FeatureSetupFunction.CASE_7.invoke(obj);
                // Every case not listed above, including 1 to 4, ends here and is cast to
                // ActiveCampaign.
                default:
                    return (ActiveCampaign) FeatureSetupFunction.CASE_10.invoke(obj);
            }
        } catch (Throwable thrown) {
            // Rethrows whatever the branch threw, checked or not, without wrapping it, since this
            // override declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void whenAvailable(com.google.firebase.inject.DeferredHandler listener) {
    }

    /**
     * Unboxes both flags, so a null in either position throws; only the second flag is returned,
     * and the first has no effect on the result.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        Boolean second = (Boolean) obj2;
        second.booleanValue();
        return second;
    }

    @Override
    public boolean test(Object obj) {
        // Predicate use ignores the case number and always asks the same shared function.
        return ((Boolean) FeatureSetupFunction.CASE_3.invoke(obj)).booleanValue();
    }

    /**
     * The cast to T is erased, so the original throwable leaves unchanged; the RuntimeException
     * return type only lets callers write throw before the call, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The step a case hands its value to (case 23).
     */
    public Object target;

    /**
     * Used for case 23, which invokes target as a Function1.
     */
    public FunctionDispatcher(int value, Object target) {
        this(value);
        this.target = target;
    }
}
