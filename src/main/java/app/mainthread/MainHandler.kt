/*
 * Builds Handlers that post asynchronous messages, which the looper's synchronization barriers do
 * not hold back, and wraps one for the main looper as a coroutine dispatcher when the object
 * initializes.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

@Suppress("PrivateApi", "DiscouragedPrivateApi")
object MainHandler {

    @Volatile private var choreographer: Choreographer? = null


    /**
     * Any failure while creating the handler or the dispatcher is caught here, which leaves this
     * value null.
     */
    private val handlerExecutor = runCatching {
        createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()


    /**
     * This method is used to create an instance of the [Handler] based the [Looper] specifies.
     */
    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // On API 28 and later, the static createAsync factory is called through reflection; older
        // releases use the hidden constructor that takes an async flag, passed as true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) ?: throw NullPointerException("null cannot be cast to non-null type android.os.Handler")

            return handler as Handler

        } else {
            val constructor = try {

                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)

            } catch (e: NoSuchMethodException) {

                // If that constructor is absent, this falls back to an ordinary synchronous
                // Handler for the looper.
                return Handler(looper)
            }
            return constructor.newInstance(looper, null, true)
        }
    }

}
