/*
 * Holds two untyped slots whose meaning is set by an integer kind chosen at construction. Each
 * constructor fills the slots for one role, and each method casts them back to the types that role
 * stored. With kind 9, appendParam builds a list of name=value strings that toString renders. With
 * kind 10, a Resources object and a package name serve getStringResource. failAll reads a pair of
 * maps, such as the default kind's synchronized weak maps.
 */
package app.support;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * One holder serves many callback roles; kind decides how first and second are cast, so a caller
 * must pair each kind with the methods its fields fit.
 * The roles that copy library internals (the observer, marker listener and task roles, the
 * constraint set parser) are in CallbackHolderLibraryCases, kept out of the build.
 */
public final class CallbackHolder {

    /**
     * Fixed at construction; only toString reads it, where 9 selects the parameter-list format.
     */
    public final int kind;
    public Object first;
    public Object second;

    /**
     * Stores both objects as given, under any kind the caller picks; nothing checks that they fit
     * the methods used later.
     */
    public CallbackHolder(int k, Object items, Object marker) {
        this.kind = k;
        this.first = items;
        this.second = marker;
    }

    /**
     * Kind 9: the object is used only for its simple class name in toString, and first starts as
     * an empty list that appendParam fills.
     */
    public CallbackHolder(Object object) {
        this.kind = 9;
        Preconditions.checkNotNull(object);
        this.second = object;
        this.first = new ArrayList();
    }

    /**
     * Leaves first and second null, so methods that use them fail until the public fields are
     * assigned; the flag is ignored.
     */
    public CallbackHolder(int j, boolean z) {
        this.kind = j;
    }

    public CallbackHolder(int j) {
        this.kind = j;
        // Kinds 11 and 12 get fixed contents; every other kind gets two synchronized weak-keyed
        // maps, whose entries drop once a key is no longer strongly reachable.
        switch (j) {
            case 11:
                this.first = new SparseIntArray();
                this.second = GoogleApiAvailability.getInstance();
                return;
            case 12:
                this.first = new HashMap();
                this.second = new HashMap();
                return;
            default:
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
        }
    }

    /**
     * Kind 10: keeps the context's Resources and the package that owns a fixed resource id, so
     * getStringResource looks up names in that package.
     */
    public CallbackHolder(Context context) {
        this.kind = 10;
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(2131886247);
    }

    /**
     * Order differs from the three-argument constructor: obj goes to second and obj2 to first; the
     * flag is ignored.
     */
    public CallbackHolder(int j, Object obj, Object obj2, boolean z) {
        this.kind = j;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Example: appendParam(3, "size") adds "size=3". A null value becomes "null", while a null
     * name throws at str.length(). The buffer capacity matches the final length exactly.
     */
    public void appendParam(Object value, String str) {
        String valueText = String.valueOf(value);
        ((ArrayList) this.first).add(new StringBuilder(str.length() + 1 + valueText.length())
                .append(str).append("=").append(valueText).toString());
    }

    public void failAll(boolean z, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        // Each map is copied under its own lock, so the loops below iterate snapshots and are not
        // affected by entries added or removed meanwhile.
        synchronized ((Map) this.first) {
            hashMap = new HashMap((Map) this.first);
        }
        synchronized ((Map) this.second) {
            hashMap2 = new HashMap((Map) this.second);
        }
        // Values are Booleans: z selects every entry, otherwise only entries mapped to true.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        // Each selected TaskCompletionSource fails with an ApiException carrying the given status.
        Iterator it2 = hashMap2.entrySet().iterator();
        while (it2.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it2.next();
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry2.getKey()).setException((Exception) new ApiException(status));
            }
        }
    }

    public String getStringResource(String str) {
        Resources resources = (Resources) this.first;
        // getIdentifier returns 0 when no string of that name exists in the stored package, which
        // yields null here instead of an exception from getString.
        int identifier = resources.getIdentifier(str, "string", (String) this.second);
        return identifier == 0 ? null : resources.getString(identifier);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                // Example: if second is a Foo and the params are a=1 and b=2, the result is
                // "Foo{a=1, b=2}". No separator follows the last entry, and an empty list gives
                // "Foo{}".
                StringBuilder stringBuilder = new StringBuilder(100);
                stringBuilder.append(this.second.getClass().getSimpleName()).append('{');
                int size = ((ArrayList) this.first).size();
                for (int i = 0; i < size; i++) {
                    stringBuilder.append((String) ((ArrayList) this.first).get(i));
                    if (i < size - 1) {
                        stringBuilder.append(", ");
                    }
                }
                return stringBuilder.append('}').toString();
            default:
                return super.toString();
        }
    }
}
