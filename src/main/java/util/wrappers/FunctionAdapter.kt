/*
 * Adapts one object, target, to many callback interfaces at once: each interface method casts
 * target to the type it needs and forwards to it, so an instance works only through the methods
 * whose cast matches what it was built with. kind chooses between casting and invoking in apply
 * and is fixed at construction, while target may be replaced, as build does when it caches a
 * transition. The companion's flushPendingValues separately trims, hashes and appends user-data
 * values to a shared per-key list and hands the JSON of that map to the SDK executor for storage.
 */
package util.wrappers

import android.content.ClipData
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo
import api.ProgressListener
import app.maps.internal.MarkerDelegate
import app.maps.listeners.InfoWindowLongClickListener
import app.payment2.FlowMapper
import com.google.android.gms.tasks.TaskCompletionSource
import app.wrapper.WrappedDelegate
import binder.ParcelSupport
import com.google.android.gms.common.api.internal.RemoteCall as ClientCall
import clients.ConnectionClient
import clients.ConnectionService
import com.google.android.gms.common.internal.zaaa
import androidx.core.view.ContentInfoCompat.Builder as PlatformContentPayloadBuilder
import com.bumptech.glide.load.DataSource as DataOrigin
import com.facebook.appevents.InternalAppEventsLogger as EventLogger
import com.facebook.appevents.UserDataStore.StoreTask
import com.facebook.appevents.UserDataStore as UserDataCache
import com.google.gson.internal.ObjectConstructor as InstanceFactory
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import com.facebook.internal.Utility as Helpers
import androidx.core.view.inputmethod.InputContentInfoCompat as ContentSource
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import io.reactivex.functions.Function
import com.google.android.gms.maps.GoogleMap as MapController
import progress.ProgressHandler
import com.facebook.FacebookSdk
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition as DefaultTransition
import com.bumptech.glide.request.transition.NoTransition as EmptyTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory as TransitionProvider
import androidx.core.view.ContentInfoCompat.Builder as ContentPayloadBuilder
import androidx.core.view.ContentInfoCompat.Builder as LegacyContentPayloadBuilder
import androidx.core.view.ViewCompat as ViewSupport
import visibility.VisibilityListener
import widget.ActivityFactory
import android.view.View as ContentEditText
import actionbar.ToolbarMenuHost

/**
 * target is cast afresh on every call, so a mismatched type shows up as ClassCastException only
 * when the matching method runs.
 */
class FunctionAdapter(@JvmField val kind: Int, @JvmField var target: Any?) :
        ActivityFactory, TransitionProvider<android.graphics.drawable.Drawable>, InstanceFactory<Any>, Flow<Any?>, Function<Any?, Any?>, ProgressListener,
        InfoWindowLongClickListener, ClientCall<Any?, Any?>, io.reactivex.functions.Consumer<Any?> {

    /**
     * Kind 1 with no target; only methods that accept a null target, such as the remote call and
     * build, can run on it.
     */
    constructor() : this(1, null)

    /**
     * Kind 2, so apply invokes fn rather than treating it as a Class.
     */
    constructor(fn: Function1<Any, Any>) : this(2, fn)

    /** The callers that hand the function first and its kind second. */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * Kind 6, whose target is a new event logger built from context with a null second argument.
     */
    constructor(context: Context) :
            this(6, EventLogger(context, null)
    )

    /**
     * Forwards to the target, which must be a ProgressHandler; cancel below does the same.
     */
    override fun setProgress(p: Int) {
        (target as ProgressHandler).setProgress(p)
    }

    /**
     * Kind 2 invokes the function. Any other kind casts p to the target Class: null passes
     * through, and a mismatched type throws ClassCastException; a target that is a function is
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p: Any): Any? {
        return when {
            kind != 2 && target is Class<*> -> (target as Class<*>).cast(p)
            else -> (target as Function1<Any?, Any?>).invoke(p)
        }
    }

    /** As a consumer (subscribe callbacks) the value goes to the target function. */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        (target as Function1<Any?, Any?>).invoke(t)
    }

    override fun cancel() {
        (target as ProgressHandler).cancel()
    }

    /**
     * Sends the target parcelable to the connected service in transaction code 1: the interface
     * token comes first, then 1 followed by the parcelable, or just 0 when target is null.
     */
    override fun accept(p0: Any?, p1: TaskCompletionSource<Any?>) {
        val accountServiceClient = p0 as ConnectionClient
        val taskCompletionSource = p1
        val service = accountServiceClient.getService() as ConnectionService
        val obtain = Parcel.obtain()
        obtain.writeInterfaceToken(service.descriptor)
        val marker = ParcelSupport.marker
        val optional = target as zaaa?
        if (optional == null) {
            obtain.writeInt(0)
        } else {
            obtain.writeInt(1)
            optional.writeToParcel(obtain, 0)
        }
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed; the finally recycles
            // the request even if transact throws, in which case the task is never completed.
            service.remote.transact(1, obtain, null, 1)
        } finally {
            obtain.recycle()
        }
        taskCompletionSource.setResult(null)
    }

    /**
     * Images served from the memory cache appear without animation; any other source gets a 300 ms
     * cross-fade that is created on first use and stored in target, so later calls return the same
     * instance.
     */
    override fun build(
        p0: DataOrigin,
        p1: Boolean
    ): Transition<android.graphics.drawable.Drawable> {
        if (p0 == DataOrigin.MEMORY_CACHE) {
            return EmptyTransition.get()
        }
        var defaultTransition = target as DefaultTransition?
        if (defaultTransition == null) {
            defaultTransition = DefaultTransition(300, false)
            target = defaultTransition
        }
        return defaultTransition
    }

    override fun onInfoWindowLongClick(p0: MarkerDelegate) {
        // Only verifies that the target is a map controller.
        val controller = target as MapController
        controller.javaClass
    }

    /**
     * Turns a keyboard content commit into a ContentInfoCompat and offers it to the target view,
     * returning true only when the view consumes all of it.
     */
    fun performReceiveContent(
        p0: WrappedDelegate,
        p1: Int,
        p2: Bundle?
    ): Boolean {
        var linkUri = p2
        val sdk = Build.VERSION.SDK_INT
        // Bit 1 of p1 asks for read permission on the content URI, honoured only from API 25; a
        // failed request logs and rejects the content.
        if (if (sdk >= 25) p1 and 1 != 0 else false) {
            try {
                (p0.delegate as ContentSource).requestPermission()
            } catch (e1: Exception) {
                Log.w(
                    "ReceiveContent",
                    "Can't insert content from IME; requestPermission() failed",
                    e1
                )
                return false
            }
            val inputContentInfo = (p0.delegate as ContentSource).unwrap() as InputContentInfo
            // The caller's extras are copied rather than modified before the content info is added
            // under the androidx key.
            if (linkUri == null) {
                linkUri = Bundle()
            } else {
                linkUri = Bundle(linkUri)
            }
            linkUri.putParcelable(
                "androidx.core.view.extra.INPUT_CONTENT_INFO",
                inputContentInfo
            )
        }
        val payload = p0.delegate as ContentSource
        val clipData =
            ClipData(payload.getDescription(), ClipData.Item(payload.getContentUri()))
        val builder: ContentPayloadBuilder
        if (sdk >= 31) {
            // Source 2 marks the content as coming from an input method.
            builder = PlatformContentPayloadBuilder(clipData, 2)
        } else {
            val legacyBuilder = LegacyContentPayloadBuilder(clipData, 2)
            builder = legacyBuilder
            legacyBuilder.clip = clipData
            legacyBuilder.source = 2
        }

        builder.setLinkUri(payload.getLinkUri())
        builder.setExtras(linkUri)
        val b = builder.build()
        // Content is consumed when nothing remains unhandled.
        return ViewSupport.performReceiveContent(
            target as ContentEditText,
            b
        ) == null
    }

    /**
     * The view is set to GONE only when it is attached to a parent, but the listener is told 0
     * either way.
     */
    fun hideView(p0: View) {
        if (p0.parent != null) {
            p0.visibility = View.GONE
        }
        (target as VisibilityListener).onVisibilityChanged(0)
    }

    /**
     * Feature id 0 is Window.FEATURE_OPTIONS_PANEL, so the click reaches the host's window
     * callback as an options-menu selection.
     */
    override fun onMenuItemClick(p0: MenuItem): Boolean {
        return (target as ToolbarMenuHost).callbackHolder.windowCallback.onMenuItemSelected(
            0,
            p0
        )
    }

    /**
     * Collects the target flow through a FlowMapper built with 1 that wraps the downstream
     * collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flowCollector = FlowMapper(collector, 1)
        (target as Flow<Any?>).collect(flowCollector)
    }

    /**
     * Calls target's no-argument constructor; instantiation and constructor failures become
     * RuntimeException, the latter carrying the exception the constructor itself threw, while an
     * access failure is raised as AssertionError.
     */
    override fun construct(): Any {
        val constructor = target as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke $constructor with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            throw RuntimeException(
                "Failed to invoke $constructor with no args",
                e.targetException
            )
        } catch (e: IllegalAccessException) {
            throw AssertionError(
                e
            )
        }
    }

    companion object {

        /**
         * Does nothing once the crash guard has flagged the cache class; otherwise it initializes
         * the cache on first use, adds each value's hash to hashedData and persists the whole map,
         * passing any throwable to the crash guard.
         */
        @JvmStatic
        fun flushPendingValues(params: HashMap<String, String>) {
            val preferences = UserDataCache.preferences
            if (CrashGuard.isObjectCrashing(UserDataCache::class.java)) {
                return
            }
            try {
                val dataFetched = UserDataCache.initialized.get()
                val keySeparator = UserDataCache.instance
                if (!dataFetched) {
                    keySeparator.initialize()
                }
                for ((key, value1) in params) {
                    var value = value1
                    // Trims characters up to and including space from both ends.
                    var startIndex = 0
                    var endIndex = value.length - 1
                    var startedTrimming = false
                    while (startIndex <= endIndex) {
                        val index = if (startedTrimming) endIndex else startIndex
                        val match = value[index] <= ' '

                        if (startedTrimming) {
                            if (!match) break
                            endIndex--
                        } else if (match) {
                            startIndex++
                        } else {
                            startedTrimming = true
                        }
                    }
                    // Example: "  ab " stops startIndex at 2 and endIndex at 3, leaving "ab".
                    value = value.subSequence(startIndex, endIndex + 1).toString()
                    // The stored token is the SHA-256 of the value after normalize has processed
                    // it together with its key.
                    val delimitedKey = Helpers.sha256hash(keySeparator.normalize(key, value))

                    val hashedData = UserDataCache.hashedData
                    if (hashedData.containsKey(key)) {
                        val previous = hashedData[key]
                        val items = previous?.split(Regex(","))?.toTypedArray() ?: arrayOf()
                        val existingItemSet = mutableSetOf(*items)
                        if (existingItemSet.contains(delimitedKey)) {
                            return
                        }
                        // Keeps at most five values per key, dropping the oldest.
                        val builder = StringBuilder()
                        if (items.isEmpty()) {
                            builder.append(delimitedKey)
                        } else if (items.size < 5) {
                            builder.append(previous)
                            builder.append(",")
                            builder.append(delimitedKey)
                        } else {
                            // With five stored hashes a,b,c,d,e the entry becomes b,c,d,e,new:
                            // index 0 is dropped and the new hash goes last.
                            for (i in 1 until 5) {
                                builder.append(items[i])
                                builder.append(",")
                            }
                            builder.append(delimitedKey)
                            existingItemSet.remove(items[0])
                        }
                        hashedData[key] = builder.toString()
                    } else {
                        hashedData[key] = delimitedKey
                    }
                }
                // The map is serialized once all entries are updated and handed to a StoreTask on
                // the SDK executor; a failure to schedule is reported against the cache instance,
                // other failures against the class.
                val jsonStr = Helpers.mapToJsonStr(UserDataCache.hashedData)

                if (CrashGuard.isObjectCrashing(keySeparator)) return
                try {
                    FacebookSdk.getExecutor()
                            .execute(
                                    StoreTask(
                                            jsonStr,
                                            0
                                    )
                            )
                } catch (e2: Throwable) {
                    CrashGuard.handleThrowable(e2, keySeparator)
                }
            } catch (e: Throwable) {
                CrashGuard.handleThrowable(e, UserDataCache::class.java)
            }
        }
    }
}
