package app.wrapper;

import app.dispatch.DeliveryCallback;
import app.dispatch.ObserverReference;
import network.NetworkRoute;
import javafragments.JavaPackageFragment;
import javafragments.JavaPackageScope;
import binaryclass.ArrayArgumentVisitor;
import binaryclass.NavigationTargetMapping;
import crashutil.BannerClickListener;
import viewcompat.ContentInfoAccessor;
import viewcompat.InsetsImpl;
import viewcompat.NearbyStationLoader;
import viewcompat.PaymentRefusal;
import viewcompat.UserManager;
import viewcompat.ViewCompatState;
import collections.CollectionExtensions;
import app.tasks.ActivityMembersInjector;
import app.tasks.AppMeasurement;
import app.tasks.CancelClickAction;
import app.tasks.NetworkMonitor;
import app.tasks.QueueStore;
import app.tasks.ServiceLogger;
import app.tasks.UploadCoordinator;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Build;
import android.os.Handler;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Pair;
import android.view.ContentInfo;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.O_2;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;
import com.google.android.gms.internal.measurement.Q_2;
import com.google.android.gms.internal.measurement.Z_2;
import com.google.android.gms.internal.measurement.d0_2;
import nullchecks.Intrinsics;
import layouts.IncludedLayouts;
import names.ClassRef;
import names.FqName;
import names.JavaSourceContext;
import reflect.model.ReflectedClass;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Scanner;
import java.util.Vector;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import deps.DependencyBundle;
import observers.EventObserver;
import disposables.Disposable;
import disposal.DisposableSlots;
import org.json.JSONObject;
import consumers.ActionConsumer;
import descriptors.ClassDeclaration;
import descriptors.Classifier;
import bindingadapters.TextBindingAdapter;
import preconditions.Checks;
import taskflow.PendingTask;
import taskflow.TaskCompletion;
import taskflow.TaskContinuation;
import factories.InstanceFactory;
import textinput.TextChangeListener;
import imageheader.ByteReader;
import constants.ClassLiteral;
import javaload.LoadingMode;
import javapackages.JavaPackageProvider;
import scopes.ClassScope;
import lookup.LookupSource;
import metadata.MetadataArrayVisitor;
import metadata.MetadataHeaderBuilder;
import measurementapi.MeasurementEventListener;
import providers.ComponentProvider;
import components.ComponentGraph;
import components.ComponentSource;
import transcode.IdentityTranscoder;
import transcode.Transcoder;
import transcode.TranscoderEntry;
import networkcache.CacheDirProvider;
import requests.HandlerExecutor;
import requests.QueuedRequest;
import requests.RequestResponse;
import requests.ResponseDeliveryTask;
import inputcontent.InputContentApi25;
import threads.WorkerThreadFactory;
import encoding.EncodableElement;
import util.ObjectUtils;
import layout.ChildLayoutParams;

/**
 * Holds the branches of {@link WrappedDelegate} that copied library internals (window insets, Glide readers
 * and transcoders, Firebase measurement, Kotlin metadata visitors, content-info builders, Rx zips, coroutine flows,
 * session and upload queues), which nothing in the app calls. Kept out of the build (build/excluded-sources.txt).
 */
final class WrappedDelegateLibraryCases {
    // WrappedDelegate, first commit's lines 106-177:
// Shared implementation of many small callbacks; {@code kind} selects which one an instance stands for.
public final class WrappedDelegate implements NearbyStationLoader, ActionConsumer, TaskContinuation, NavigationTargetMapping, ContentInfoAccessor, InstanceFactory, InverseBindingListener, ByteReader, CancelClickAction, TextChangeListener {
    // WrappedDelegate, first commit's lines 190-196:
    /**
     * Strips every non-word character from the key, so keys differing only in punctuation map to
     * the same file; for example "a/b.json" becomes "ab". Temporary files get the type's temp
     * extension so a half-written download is never taken for a finished one.
     */
    public static String buildCacheFileName(String cacheKey, CacheFileType type, boolean isTemp) {
        return "lottie_cache_" + cacheKey.replaceAll("\\W+", "") + (isTemp ? type.tempExtension() : type.extension);
    // WrappedDelegate, first commit's lines 199-504:
    /**
     * Wraps a non-hierarchical collection info; kind 19 has no branch in any method shown here, so
     * the instance only carries the object.
     */
    public static WrappedDelegate createCollectionInfo(int rows, int columns, int selectionMode) {
        return new WrappedDelegate(19, AccessibilityNodeInfo.CollectionInfo.obtain(rows, columns, false, selectionMode));
    }
    /**
     * Returns null when the file is missing or cannot be read or parsed; failures are logged, not
     * thrown. The "\A" delimiter makes the scanner return the whole file as one token, and an
     * empty file yields an empty string, which JSONObject rejects, so it also ends in null.
     */
    public JSONObject readCachedSettings() {
        JSONObject cachedSettings = null;
        boolean loggable = Log.isLoggable("FirebaseCrashlytics", 3);
        if (loggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fis = null;
        try {
            try {
                File settingsFile = getSettingsFile();
                if (settingsFile.exists()) {
                    fis = new FileInputStream(settingsFile);
                    Scanner scanner = new Scanner(fis).useDelimiter("\\A");
                    cachedSettings = new JSONObject(scanner.hasNext() ? scanner.next() : "");
                } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
            } catch (Exception ex) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", ex);
            }
            return cachedSettings;
        } finally {
            // Runs on every path, including the early return, so the stream is released even after
            // a parse failure; fis stays null when the file did not exist.
            BannerClickListener.closeQuietly(fis, "Error while closing settings cache file.");
        }
    }
    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 11:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }
    @Override // NearbyStationLoader
    public final UserManager onApplyWindowInsets(View view, UserManager windowInsets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Skips all work when the insets are unchanged, which avoids a relayout on every repeated
        // dispatch.
        if (!ObjectUtils.areEqual(coordinatorLayout.mLastInsets, windowInsets)) {
            coordinatorLayout.mLastInsets = windowInsets;
            // The view draws only when it has a status bar background or its own background;
            // otherwise setWillNotDraw lets the framework skip onDraw.
            boolean willNotDraw = true;
            boolean drawStatusBar = windowInsets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.mDrawStatusBarBackground = drawStatusBar;
            if (drawStatusBar || coordinatorLayout.getBackground() != null) {
                willNotDraw = false;
            }
            coordinatorLayout.setWillNotDraw(willNotDraw);
            InsetsImpl insetsImpl = windowInsets.impl;
            if (!insetsImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap viewMap = ViewCompatState.viewMap;
                    // Stops scanning children as soon as the insets become consumed; only fitting
                    // children that have a behavior count toward that check.
                    if (PaymentRefusal.getFitsSystemWindows(childAt) && ((ChildLayoutParams) childAt.getLayoutParams()).behavior != null && insetsImpl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return windowInsets;
    }
    @Override // ByteReader
    public final int getUInt16() throws IOException {
        // Big-endian: the first byte is the high one, so bytes 0x01, 0x02 give 258. If either byte
        // hits end of stream, getUInt8 throws rather than returning a partial value.
        return (getUInt8() << 8) | getUInt8();
    }
    /**
     * Returns the number of bytes actually skipped, which is less than n only at end of stream; a
     * negative n skips nothing and returns 0.
     */
    @Override // ByteReader
    public final long skip(long n) throws IOException {
        if (n < 0) {
            return 0L;
        }
        long remainingToSkip = n;
        while (remainingToSkip > 0) {
            long skipped = ((InputStream) this.target).skip(remainingToSkip);
            // InputStream.skip may return 0 without being at the end, so one byte is read to tell
            // a stall from end of stream and to make progress.
            if (skipped <= 0) {
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                skipped = 1;
            }
            remainingToSkip -= skipped;
        }
        return n - remainingToSkip;
    }
    @Override // ByteReader
    public final short getUInt8() throws IOException {
        // read returns 0..255 or -1, so the cast to short is lossless; end of stream becomes an
        // exception instead of a sentinel value.
        int value = ((InputStream) this.target).read();
        if (value != -1) {
            return (short) value;
        }
        throw new DefaultImageHeaderParser$Reader$EndOfFileException();
    }
    @Override // ActionConsumer
    public final void accept(Object obj) {
        // Kind 2 forwards each item to an observer; any other kind receives the Disposable from
        // subscription and stores it in the observer's slot.
        switch (this.kind) {
            case 2:
                ((EventObserver) this.target).onNext(obj);
                return;
            default:
                Disposable p = (Disposable) obj;
                ObserverReference observer = (ObserverReference) this.target;
                observer.getClass();
                DisposableSlots.set(observer, p);
                return;
        }
    }
    /**
     * Each listener is registered at most once; a duplicate is only logged. The list is checked
     * and updated under its own lock, but the remote registration happens outside the lock.
     */
    public final void addEventListener(MeasurementEventListener listener) {
        d0_2 measurement = (d0_2) this.target;
        measurement.getClass();
        Z_2 wrapper;
        synchronized (measurement.c) {
            for (int i = 0; i < measurement.c.size(); i++) {
                if (listener.equals(((Pair) measurement.c.get(i)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new Z_2(listener);
            measurement.c.add(new Pair(listener, wrapper));
        }
        // Registration is first tried directly on the calling thread; on any of these failures it
        // is queued as a task instead, so the listener is still registered once the service is
        // reachable.
        if (measurement.f != null) {
            try {
                measurement.f.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        measurement.b(new Q_2(measurement, wrapper, 2));
    }
    @Override // CancelClickAction
    public final void onNetworkResponse(final String str, int n, final IOException exception, byte[] response, final Map map) {
        UploadCoordinator coordinator = (UploadCoordinator) this.target;
        coordinator.getWorker().checkOnWorkerThread();
        coordinator.checkInitialized();
        try {
            // Normalized so response.length can be logged without a null check.
            if (response == null) {
                response = new byte[0];
            }
            ArrayList rowIds = coordinator.uploadingRowIds;
            Checks.checkNotNull(rowIds);
            // Cleared before anything else so that a later upload cannot see this batch as still
            // in flight, even if handling fails.
            coordinator.uploadingRowIds = null;
            if (n == 200 || n == 204) {
                if (exception == null) {
                    try {
                        ActivityMembersInjector lastSuccessfulUpload = coordinator.prefs.lastSuccessfulUpload;
                        coordinator.getClock().getClass();
                        lastSuccessfulUpload.set(System.currentTimeMillis());
                        coordinator.prefs.lastFailedUpload.set(0L);
                        coordinator.refreshUploadSchedule();
                        coordinator.getLogger().verbose.logValues(n, response.length, "Successful upload. Got network response. code, size");
                        QueueStore queueStore = coordinator.queueStore;
                        UploadCoordinator.ensureInitialized(queueStore);
                        // All uploaded rows are deleted in one transaction;
                        // setTransactionSuccessful is reached only if the loop finishes, so a
                        // failure rolls back every delete.
                        queueStore.beginTransaction();
                        try {
                            for (Long rowId : (ArrayList<Long>) rowIds) {
                                try {
                                    QueueStore store = coordinator.queueStore;
                                    UploadCoordinator.ensureInitialized(store);
                                    long id = rowId;
                                    store.checkOnWorkerThread();
                                    store.checkInitialized();
                                    SQLiteDatabase database = store.getWritableDatabase();
                                    String[] whereArgs = {String.valueOf(id)};
                                    try {
                                        // Exactly one row must go per id; deleting zero rows,
                                        // because the row is already gone, is treated as an error.
                                        if (database.delete("queue", "rowid=?", whereArgs) != 1) {
                                            throw new SQLiteException("Deleted fewer rows from queue than expected");
                                        }
                                    } catch (SQLiteException e) {
                                        ServiceLogger logger = ((AppMeasurement) store.owner).logger;
                                        AppMeasurement.ensureInitialized(logger);
                                        logger.error.logValue(e, "Failed to delete a bundle in a queue table");
                                        throw e;
                                    }
                                } catch (SQLiteException e2) {
                                    ArrayList toleratedRowIds = coordinator.toleratedRowIds;
                                    // A failed delete is ignored only for row ids listed in
                                    // toleratedRowIds; any other failure aborts the whole
                                    // transaction.
                                    if (toleratedRowIds == null || !toleratedRowIds.contains(rowId)) {
                                        throw e2;
                                    }
                                }
                            }
                            QueueStore store = coordinator.queueStore;
                            UploadCoordinator.ensureInitialized(store);
                            store.setTransactionSuccessful();
                        } finally {
                            QueueStore store = coordinator.queueStore;
                            UploadCoordinator.ensureInitialized(store);
                            store.endTransaction();
                        }
                        coordinator.toleratedRowIds = null;
                        NetworkMonitor network = coordinator.network;
                        UploadCoordinator.ensureInitialized(network);
                        // Uploads again at once while connected and data is still queued;
                        // otherwise it clears the scheduled time and reschedules.
                        if (network.isNetworkConnected() && coordinator.hasQueuedData()) {
                            coordinator.uploadQueuedData();
                        } else {
                            coordinator.scheduledUploadAt = -1L;
                            coordinator.refreshUploadSchedule();
                        }
                        coordinator.uploadDisabledAt = 0L;
                        return;
                    } catch (SQLiteException e3) {
                        // A database error after a successful upload disables uploading from this
                        // moment, measured in elapsedRealtime, instead of retrying the deletes.
                        coordinator.getLogger().error.logValue(e3, "Database error while trying to delete uploaded bundles");
                        coordinator.getClock().getClass();
                        coordinator.uploadDisabledAt = SystemClock.elapsedRealtime();
                        coordinator.getLogger().verbose.logValue(coordinator.uploadDisabledAt, "Disable upload, time");
                        return;
                    }
                }
            }
            coordinator.getLogger().verbose.logValues(n, exception, "Network upload failed. Will retry later. code, error");
            ActivityMembersInjector lastFailedUpload = coordinator.prefs.lastFailedUpload;
            coordinator.getClock().getClass();
            lastFailedUpload.set(System.currentTimeMillis());
            // 503 and 429 also record a server-error time, kept apart from ordinary failures, so a
            // backoff can tell throttling apart.
            if (n == 503 || n == 429) {
                ActivityMembersInjector lastServerErrorUpload = coordinator.prefs.lastServerErrorUpload;
                coordinator.getClock().getClass();
                lastServerErrorUpload.set(System.currentTimeMillis());
            }
            QueueStore queueStore = coordinator.queueStore;
            UploadCoordinator.ensureInitialized(queueStore);
            // On failure the same rows are put back in the queue, so no data is dropped.
            queueStore.requeueBundles(rowIds);
            coordinator.refreshUploadSchedule();
        } finally {
            // Runs on every path, including early returns and exceptions, so the uploading flag
            // never stays set.
            coordinator.uploading = false;
            coordinator.finishUpload();
        }
    }
    @Override
    public final Object get() {
        DependencyBundle bundle = (DependencyBundle) this.target;
        ComponentProvider firstProvider = (ComponentProvider) bundle.firstProvider;
        ComponentSource firstSource = (ComponentSource) bundle.firstSource;
        ComponentSource secondSource = (ComponentSource) bundle.secondSource;
        ComponentProvider secondProvider = (ComponentProvider) bundle.secondProvider;
        ComponentProvider thirdProvider = (ComponentProvider) bundle.thirdProvider;
        ComponentProvider fourthProvider = (ComponentProvider) bundle.fourthProvider;
        IncludedLayouts layouts = (IncludedLayouts) bundle.layouts;
        return new ComponentGraph(firstProvider, secondProvider, thirdProvider, fourthProvider, firstSource, secondSource, layouts);
    // WrappedDelegate, first commit's lines 514-514:
                registerFormViewModel.model.input = string;
    // WrappedDelegate, first commit's lines 529-529:
                ((AppConfig) nifFormViewModel.config).getClass();
    // WrappedDelegate, first commit's lines 567-567:
                    nifFormViewModel.form.setHolderCarPlate(s.toString());
    // WrappedDelegate, first commit's lines 580-642:
    @Override // TaskContinuation
    public final Object then(PendingTask task) {
        try {
            // Kind 8 ignores the task and runs the callable; any other kind copies the task's
            // result or exception into the completion.
            switch (this.kind) {
                case 8:
                    return ((Callable) this.target).call();
                default:
                    boolean successful = task.isSuccessful();
                    TaskCompletion completion = (TaskCompletion) this.target;
                    if (successful) {
                        completion.setResult(task.getResult());
                    } else {
                        completion.setException(task.getException());
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from call unchanged instead of wrapping them.
            throw sneakyThrow(thrown);
        }
    }
    @Override // NavigationTargetMapping
    public final NavigationTargetMapping visitAnnotation(ClassRef classRef, final JavaSourceContext context) {
        return null;
    }
    @Override // NavigationTargetMapping
    public final void visitEnd() {
    }
    @Override // NavigationTargetMapping
    public final ArrayArgumentVisitor visitArray(JavaSourceContext context) {
        // "data" and "filePartClassNames" go to array visitor mode 0 and "strings" to mode 1; any
        // other array is skipped by returning null.
        final String name = context.asString();
        if ("data".equals(name) || "filePartClassNames".equals(name)) {
            return new MetadataArrayVisitor(this, 0);
        }
        if ("strings".equals(name)) {
            return new MetadataArrayVisitor(this, 1);
        }
        return null;
    }
    @Override // NavigationTargetMapping
    public final void visit(JavaSourceContext context, Object value) {
        String name = context.asString();
        boolean isVersion = "version".equals(name);
        MetadataHeaderBuilder header = (MetadataHeaderBuilder) this.target;
        if (isVersion) {
            // A version of any other type is ignored and the earlier value is kept.
            if (value instanceof int[]) {
                header.version = (int[]) value;
            }
        } else if ("multifileClassName".equals(name)) {
            // A non-String value clears the name instead of leaving the old one.
            header.multifileClassName = value instanceof String ? (String) value : null;
        }
    }
    // WrappedDelegate, first commit's lines 650-650:
                String text = TextBindingAdapter.getTextString(inputFormBinding2.secondaryInput);
    // WrappedDelegate, first commit's lines 653-653:
                    O_2 vehicleIdData = talleViaFrotaViewModel.vehicleId;
    // WrappedDelegate, first commit's lines 655-655:
                        vehicleIdData.j(text);
    // WrappedDelegate, first commit's lines 664-664:
                TextBindingAdapter.getTextString(textInputBinding2.inputField);
    // WrappedDelegate, first commit's lines 669-669:
                String text2 = TextBindingAdapter.getTextString(detailsFormBinding.nameInput);
    // WrappedDelegate, first commit's lines 672-672:
                    O_2 holderDriverIdData = frotaPaymentViewModel.holderDriverId;
    // WrappedDelegate, first commit's lines 674-674:
                        holderDriverIdData.j(text2);
    // WrappedDelegate, first commit's lines 683-684:
    @Override // NavigationTargetMapping
    public final void visitClassLiteral(JavaSourceContext context, ClassLiteral element) {
    // WrappedDelegate, first commit's lines 686-949:
    @Override // ContentInfoAccessor
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }
    @Override // ContentInfoAccessor
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }
    @Override // ContentInfoAccessor
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }
    @Override // NavigationTargetMapping
    public final void visitEnum(JavaSourceContext context, ClassRef enumClass, JavaSourceContext entryName) {
    }
    @Override // ContentInfoAccessor
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }
    public final void addItem(EncodableElement element) {
        ((Vector) this.target).addElement(element);
    }
    /**
     * Synchronized because the target set is not thread safe by itself.
     */
    public final synchronized void removeRoute(NetworkRoute route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) this.target).remove(route);
    }
    public final EncodableElement getItem(int i) {
        return (EncodableElement) ((Vector) this.target).elementAt(i);
    }
    /**
     * A top-level class is looked up by simple name in the first package fragment for its parent
     * name. A nested class is resolved through its outer class first and then looked up in that
     * class's inner scope, recursing once per nesting level.
     */
    public final ClassDeclaration resolveClass(ReflectedClass javaClass) {
        Intrinsics.checkNotNullParameter(javaClass, "javaClass");
        FqName fqName = javaClass.getFqName();
        LoadingMode mode = LoadingMode.SOURCE;
        ClassDeclaration result = null;
        // The mode is always SOURCE here, so this early return is never taken.
        if (mode == null) {
            return null;
        }
        Class klass = javaClass.klass;
        Class declaringClass = klass.getDeclaringClass();
        ReflectedClass outerClass;
        if (declaringClass == null) {
            outerClass = null;
        } else {
            outerClass = new ReflectedClass(declaringClass);
        }
        if (outerClass == null) {
            FqName parent = fqName.parent();
            Intrinsics.checkNotNullExpressionValue(parent, "fqName.parent()");
            JavaPackageFragment fragment = (JavaPackageFragment) CollectionExtensions.firstOrNull(((JavaPackageProvider) this.target).getPackageFragments(parent));
            if (fragment != null) {
                JavaPackageScope scope = fragment.scopeHolder.javaScope;
                scope.getClass();
                result = scope.findClassifierByJavaClass(JavaSourceContext.identifier(klass.getSimpleName()), javaClass);
            }
            return result;
        }
        // Nested class: look it up inside the resolved outer class
        ClassDeclaration outer = resolveClass(outerClass);
        ClassScope innerScope;
        if (outer == null) {
            innerScope = null;
        } else {
            innerScope = outer.getInnerClassesScope();
        }
        Classifier classifier;
        if (innerScope == null) {
            classifier = null;
        } else {
            classifier = innerScope.findClassifier(JavaSourceContext.identifier(klass.getSimpleName()), LookupSource.FROM_JAVA_LOADER);
        }
        // Anything found that is not a ClassDeclaration gives null.
        return classifier instanceof ClassDeclaration ? (ClassDeclaration) classifier : result;
    }
    public final File getNetworkCacheDir() {
        CacheDirProvider provider = (CacheDirProvider) this.target;
        provider.getClass();
        File file = new File(provider.appContext.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name would block mkdirs, so it is deleted first.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
    public final File getSettingsFile() {
        File file = new File(((Context) this.target).getFilesDir(), ".com.google.firebase.crashlytics");
        // If the directory cannot be created, the parent becomes null and the returned file
        // resolves against the current directory; reads then fail and are logged by the caller.
        if (!file.exists() && !file.mkdirs()) {
            Log.w("FirebaseCrashlytics", "Couldn't create file", null);
            file = null;
        }
        return new File(file, "com.crashlytics.settings.json");
    }
    /**
     * Identity is returned when the source type is already assignable to the target; otherwise the
     * first registered match wins, so registration order decides ties. Throws when there is no
     * match.
     */
    public final synchronized Transcoder findTranscoder(Class cls, Class cls2) {
        if (cls2.isAssignableFrom(cls)) {
            return IdentityTranscoder.INSTANCE;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.target) {
            if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + cls + " to " + cls2);
    }
    /**
     * Adds the target class once per match, not the transcoder; the list is empty when nothing
     * matches.
     */
    public final synchronized ArrayList findTranscoders(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
            return arrayList;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) this.target) {
            if (entry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.toClass)) {
                arrayList.add(cls2);
            }
        }
        return arrayList;
    }
    public final void deliverRequest(QueuedRequest request, RequestResponse response, DeliveryCallback callback) {
        // Marked delivered before posting, so the request counts as delivered even before the
        // callback runs on the handler.
        request.markDelivered();
        request.addMarker("post-response");
        ((HandlerExecutor) this.target).execute(new ResponseDeliveryTask(request, response, callback, 0));
    }
    public final File writeToCacheFile(String str, InputStream inputStream, CacheFileType fileType) throws IOException {
        // Writes to the temp name; the caller is expected to rename the file once it is complete.
        String cacheFileName = buildCacheFileName(str, fileType, true);
        File file = new File(getNetworkCacheDir(), cacheFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                // Both streams are closed on success too; on failure the output is closed first,
                // then the input in the outer catch.
                fileOutputStream.close();
                inputStream.close();
                return file;
            } catch (Throwable th) {
                fileOutputStream.close();
                throw th;
            }
        } catch (Throwable th2) {
            inputStream.close();
            throw th2;
        }
    }
    public WrappedDelegate(int kind, boolean diffConfigurations) {
        this.kind = kind;
    }
    /**
     * providerName is not stored.
     */
    public WrappedDelegate(UploadCoordinator coordinator, String providerName) {
        this.kind = 26;
        this.target = coordinator;
    }
    /**
     * Kinds 6, 23, 24 and 29 get their own collection type; every other kind gets a LinkedHashSet,
     * which keeps insertion order.
     */
    public WrappedDelegate(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                this.target = new ConcurrentHashMap();
                break;
            case 23:
                this.target = new Vector();
                break;
            case 24:
                this.target = new HashMap();
                break;
            case 29:
                this.target = new ArrayList();
                break;
            default:
                this.target = new LinkedHashSet();
                break;
        }
    }
    public WrappedDelegate(Handler handler) {
        this.kind = 7;
        this.target = new HandlerExecutor(0, handler);
    }
    public WrappedDelegate(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.kind = 21;
        // Before API 25, a fallback holder of the same three values is used instead.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentApi25(contentUri, description, linkUri);
        } else {
            this.target = new IncludedLayouts(contentUri, description, linkUri, 12);
        }
    }
    public WrappedDelegate(WorkerThreadFactory beatManager) {
        this.kind = 4;
        // No core threads and a SynchronousQueue: every task gets a thread at once, new ones are
        // created without limit, and idle ones die after 60 seconds.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), beatManager);
    }
    public WrappedDelegate(ContentInfo contentInfo) {
        this.kind = 11;
        // Fails fast on a null argument before it is stored.
        contentInfo.getClass();
        this.target = contentInfo;
    }
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
}
