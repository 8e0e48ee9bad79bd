package app.support;

import kotlin.jvm.internal.Intrinsics;
import G3.ConnectionParams;
import com.google.android.gms.maps.GoogleMap;
import m1.Options;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import o1.Config;
import io.reactivex.disposables.Disposable;
import analytics2.MapsIntents;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener;
import com.google.android.gms.maps.GoogleMap.OnInfoWindowLongClickListener;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.model.Marker;
import io.reactivex.internal.disposables.DisposableHelper;
import u2.Credentials;
import v1.ActionRunnable;
import v1.ImageCallback;
import w1.FileHolder;
import w1.FileListener;
import w5.CombineFunction;
import com.google.android.gms.common.internal.Preconditions;
import y.ConstraintEntry;
import y.ConstraintSet;
import y.CustomAttributeParser;
import y4.ListenerGroup;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.util.Xml;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import io.reactivex.exceptions.CompositeException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * One holder serves many callback roles; kind decides how first and second are cast, so a caller
 * must pair each kind with the methods its fields fit.
 */
public final class CallbackHolder implements SingleObserver,
        ImageCallback,
        OnCompleteListener,
        CompletableObserver,
        OnInfoWindowClickListener,
        OnMarkerClickListener,
        OnInfoWindowLongClickListener {

    /**
     * Observer methods branch on kinds 1 and 7, and toString on kind 9; other kinds take the
     * default branch.
     */
    public final int kind;
    public Object first;
    public Object second;

    public CallbackHolder(int k, Object items, Object marker) {
        this.kind = k;
        this.first = items;
        this.second = marker;
    }

    /**
     * The parameter order is crossed: credentials go to second and params to first.
     */
    public CallbackHolder(Credentials credentials, ConnectionParams params, int i) {
        this.kind = 4;
        this.second = credentials;
        this.first = params;
    }

    /**
     * Kind 9 describes second in toString, built from the "name=value" strings collected in first.
     */
    public CallbackHolder(Object object) {
        this.kind = 9;
        Preconditions.checkNotNull(object);
        this.second = object;
        this.first = new ArrayList();
    }

    public CallbackHolder(String name, Config config, Options options) {
        this.kind = 0;
        this.second = name;
        this.first = config;
    }

    public CallbackHolder(int j, boolean z) {
        this.kind = j;
    }

    /**
     * Kinds other than 11 and 12 get synchronized weak maps, so entries drop once their keys are
     * unreachable; failAll locks on these maps when copying.
     */
    public CallbackHolder(int j) {
        this.kind = j;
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
     * Kind 10 keeps the package that owns this resource id in second; getStringResource looks up
     * names in that package.
     */
    public CallbackHolder(Context context) {
        this.kind = 10;
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.first = resources;
        this.second = resources.getResourcePackageName(2131886247);
    }

    /**
     * Kind 14 maps each marker to its ListenerGroup in second; the action is queued on the main
     * looper, not run inside the constructor.
     */
    public CallbackHolder(GoogleMap mapController) {
        this.kind = 14;
        new HashMap();
        this.first = mapController;
        this.second = new HashMap();
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(7, this));
    }

    /**
     * As in the credentials constructor, obj goes to second and obj2 to first.
     */
    public CallbackHolder(int j, Object obj, Object obj2, boolean z) {
        this.kind = j;
        this.second = obj;
        this.first = obj2;
    }

    /**
     * Only valid when first is a list, as for kind 9. Example: value 5 with str "count" adds
     * "count=5"; the capacity 5 + 1 + 1 fits exactly.
     */
    public void appendParam(Object value, String str) {
        String valueText = String.valueOf(value);
        ((ArrayList) this.first).add(new StringBuilder(str.length() + 1 + valueText.length())
                .append(str).append("=").append(valueText).toString());
    }

    // Reads the "id" attribute of the current tag, then parses the following constraints into a set stored under it.
    public void parseConstraintSet(Context context, XmlResourceParser parser) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attributeCount = parser.getAttributeCount();
        int i = 0;
        // Only the first "id" attribute is used; the break after storing skips the rest, and with
        // no id nothing is stored.
        while (i < attributeCount) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName == null || attributeValue == null || !"id".equals(attributeName)) {
                i++;
                continue;
            }
            int identifier;
            // A "@+id/name" style value is resolved by name in the app package.
            if (attributeValue.contains("/")) {
                String idName = attributeValue.substring(attributeValue.indexOf('/') + 1);
                identifier = context.getResources().getIdentifier(idName, "id", context.getPackageName());
            } else {
                identifier = -1;
            }
            if (identifier == -1) {
                // A value without "/" drops its first character and parses the rest, so "x12"
                // gives 12; a non-numeric rest throws NumberFormatException, which is not caught
                // here.
                if (attributeValue.length() > 1) {
                    identifier = Integer.parseInt(attributeValue.substring(1));
                } else {
                    Log.e("ConstraintLayoutStates", "error in parsing id");
                }
            }
            try {
                int eventType = parser.getEventType();
                ConstraintEntry entry = null;
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                    if (eventType == XmlPullParser.START_DOCUMENT) {
                        parser.getName();
                    } else if (eventType == XmlPullParser.START_TAG) {
                        int tagType;
                        // Start tags match case-sensitively, while end tags are lowercased below;
                        // unknown tags are ignored.
                        switch (parser.getName()) {
                            case "Layout":
                                tagType = 6;
                                break;
                            case "Motion":
                                tagType = 7;
                                break;
                            case "ConstraintOverride":
                                tagType = 1;
                                break;
                            case "PropertySet":
                                tagType = 4;
                                break;
                            case "Transform":
                                tagType = 5;
                                break;
                            case "Guideline":
                                tagType = 2;
                                break;
                            case "CustomMethod":
                                tagType = 9;
                                break;
                            case "Barrier":
                                tagType = 3;
                                break;
                            case "CustomAttribute":
                                tagType = 8;
                                break;
                            case "Constraint":
                                tagType = 0;
                                break;
                            default:
                                tagType = -1;
                                break;
                        }
                        // Constraint, ConstraintOverride, Guideline and Barrier each open a new
                        // entry, and only ConstraintOverride passes true.
                        switch (tagType) {
                            case 0:
                                entry = ConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                break;
                            case 1:
                                entry = ConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), true);
                                break;
                            case 2:
                                entry = ConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                entry.layout.isGuideline = true;
                                break;
                            case 3:
                                entry = ConstraintSet.fromAttributes(context, Xml.asAttributeSet(parser), false);
                                entry.layout.helperType = 1;
                                break;
                            // Child tags need an open entry; the RuntimeException is not caught by
                            // the parser catches below, so it leaves this method.
                            case 4:
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                entry.propertySet.loadAttributes(context, Xml.asAttributeSet(parser));
                                break;
                            case 5:
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                entry.transform.loadAttributes(context, Xml.asAttributeSet(parser));
                                break;
                            case 6:
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                entry.layout.loadAttributes(context, Xml.asAttributeSet(parser));
                                break;
                            case 7:
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                entry.motion.loadAttributes(context, Xml.asAttributeSet(parser));
                                break;
                            // CustomAttribute and CustomMethod are parsed the same way into the
                            // open entry.
                            case 8:
                            case 9:
                                if (entry == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                CustomAttributeParser.parse(context, parser, entry.customAttributes);
                                break;
                            default:
                                break;
                        }
                    } else if (eventType == XmlPullParser.END_TAG) {
                        int endType;
                        switch (parser.getName().toLowerCase(Locale.ROOT)) {
                            case "guideline":
                                endType = 3;
                                break;
                            case "constraint":
                                endType = 1;
                                break;
                            case "constraintoverride":
                                endType = 2;
                                break;
                            case "constraintset":
                                endType = 0;
                                break;
                            default:
                                endType = -1;
                                break;
                        }
                        // This break ends the for loop, so parsing stops at the closing
                        // ConstraintSet tag.
                        if (endType == 0) {
                            break;
                        }
                        // A closing constraint-like tag stores the entry by view id and clears it,
                        // so later child tags need a new opening tag.
                        if (endType == 1 || endType == 2 || endType == 3) {
                            constraintSet.constraints.put(entry.viewId, entry);
                            entry = null;
                        }
                    }
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            ((SparseArray) this.second).put(identifier, constraintSet);
            break;
        }
    }

    /**
     * Both maps are copied under their own locks, so the callbacks below run without holding a
     * lock and unaffected by concurrent changes. When z is true every entry is selected; otherwise
     * only entries whose Boolean value is true.
     */
    public void failAll(boolean z, Status status) {
        HashMap hashMap;
        HashMap hashMap2;
        synchronized ((Map) this.first) {
            hashMap = new HashMap((Map) this.first);
        }
        synchronized ((Map) this.second) {
            hashMap2 = new HashMap((Map) this.second);
        }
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

    /**
     * getIdentifier returns 0 for an unknown name, so a missing string yields null, not an
     * exception.
     */
    public String getStringResource(String str) {
        Resources resources = (Resources) this.first;
        int identifier = resources.getIdentifier(str, "string", (String) this.second);
        return identifier == 0 ? null : resources.getString(identifier);
    }

    /**
     * Removal from the group's set gates the rest, so a second call for the same marker does
     * nothing.
     */
    public void cancelEntry(Object marker) {
        ListenerGroup group = (ListenerGroup) ((HashMap) this.second).get(marker);
        if (group != null && group.markers.remove(marker)) {
            ((HashMap) group.manager.second).remove(marker);
            ((Marker) marker).remove();
        }
    }

    /**
     * second is the holder whose second map tracks pending TaskSources; this one leaves it on any
     * completion, success or failure.
     */
    @Override
    public void onComplete(Task task) {
        ((Map) ((CallbackHolder) this.second).second).remove((TaskCompletionSource) this.first);
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 7:
                ((CompletableObserver) this.second).onComplete();
                return;
            default:
                ((CompletableObserver) this.first).onComplete();
                return;
        }
    }

    /**
     * Kinds 1 and 7 pass the error on. Other kinds absorb it and complete downstream, unless the
     * check on second throws; then both errors go downstream together, after rethrowIfFatal has
     * seen the second one.
     */
    @Override
    public void onError(Throwable th) {
        CompletableObserver completableObserver;
        switch (this.kind) {
            case 1:
                ((SingleObserver) this.second).onError(th);
                return;
            case 7:
                ((CompletableObserver) this.second).onError(th);
                return;
            default:
                completableObserver = (CompletableObserver) this.first;
                break;
        }

        try {
            // null check of the completion action
            ((CombineFunction) this.second).getClass();
        } catch (Throwable th2) {
            MapsIntents.rethrowIfFatal(th2);
            completableObserver.onError(new CompositeException(th, th2));
            return;
        }
        completableObserver.onComplete();
    }

    /**
     * Kinds 1 and 7 keep the disposable in the observer instead of passing it downstream.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 1:
                DisposableHelper.replace((java.util.concurrent.atomic.AtomicReference) this.first, disposable);
                return;
            case 7:
                DisposableHelper.replace((java.util.concurrent.atomic.AtomicReference) this.first, disposable);
                return;
            default:
                ((CompletableObserver) this.first).onSubscribe(disposable);
                return;
        }
    }

    /**
     * Listener and file are set before the callback runs, so the callback sees both; without a
     * callback the values just wait in the holder.
     */
    @Override
    public void onFileReady(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        ((FileHolder) this.first).listener = (FileListener) this.second;
        ((FileHolder) this.first).file = (File) file;
        if (((FileHolder) this.first).callback != null) {
            ((FileHolder) this.first).callback.run();
        }
    }

    @Override
    public void onSuccess(Object object) {
        ((SingleObserver) this.second).onSuccess(object);
    }

    /**
     * Example for kind 9: entries "a=1" and "b=2" give "Foo{a=1, b=2}" with ", " only between
     * entries.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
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

    @Override
    public void onInfoWindowClick(Marker infoWindow) {
        ListenerGroup g = (ListenerGroup) ((HashMap) this.second).get(infoWindow);
        if (g != null && g.infoWindowClickListener != null) {
            g.infoWindowClickListener.onInfoWindowClick(infoWindow);
        }
    }

    /**
     * false reports the click as not handled when the marker has no group or listener.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        ListenerGroup g = (ListenerGroup) ((HashMap) this.second).get(marker);
        if (g != null && g.markerClickListener != null) {
            return g.markerClickListener.onMarkerClick(marker);
        }
        return false;
    }

    @Override
    public void onInfoWindowLongClick(Marker infoWindow) {
        ListenerGroup g = (ListenerGroup) ((HashMap) this.second).get(infoWindow);
        if (g != null && g.infoWindowLongClickListener != null) {
            g.infoWindowLongClickListener.onInfoWindowLongClick(infoWindow);
        }
    }

    /**
     * second maps markers to groups and first is keyed by group; a marker with no group still
     * removes any null key from first.
     */
    public void removeEntry(Marker markerDelegate) {
        HashMap groups = (HashMap) this.second;
        Object group = groups.get(markerDelegate);
        groups.remove(markerDelegate);
        ((HashMap) this.first).remove(group);
    }
}
