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
import y.ConstraintEntry;
import y.ConstraintSet;
import y.CustomAttributeParser;
import y4.ListenerGroup;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import io.reactivex.exceptions.CompositeException;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The parts of CallbackHolder that copy library internals, which nothing in the app calls, kept out
 * of the build: the RxJava single and completable observer roles (kinds 1 and 7 and the
 * error-absorbing default), the Play services maps marker manager roles (kind 14: the marker
 * listener groups and the info window and marker click listeners), the task completion role,
 * ConstraintLayout's constraint set XML parser, the file-ready callback and the credentials and
 * config roles, all under short library names.
 */
final class CallbackHolderLibraryCases implements SingleObserver,
        ImageCallback,
        OnCompleteListener,
        CompletableObserver,
        OnInfoWindowClickListener,
        OnMarkerClickListener,
        OnInfoWindowLongClickListener {

    public final int kind;
    public Object first;
    public Object second;

    /**
     * The parameter order is crossed: credentials go to second and params to first.
     */
    public CallbackHolderLibraryCases(Credentials credentials, ConnectionParams params, int i) {
        this.kind = 4;
        this.second = credentials;
        this.first = params;
    }

    public CallbackHolderLibraryCases(String name, Config config, Options options) {
        this.kind = 0;
        this.second = name;
        this.first = config;
    }

    /**
     * Kind 14 maps each marker to its ListenerGroup in second; the action is queued on the main
     * looper, not run inside the constructor.
     */
    public CallbackHolderLibraryCases(GoogleMap mapController) {
        this.kind = 14;
        new HashMap();
        this.first = mapController;
        this.second = new HashMap();
        new Handler(Looper.getMainLooper()).post(new ActionRunnable(7, this));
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
