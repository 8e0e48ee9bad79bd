/*
 * One shared context, Dispatchers.Default, exposed to Java callers as a static accessor through
 * @JvmStatic.
 */
package app.common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Where the view models' live data built from flows collect them: off the main thread. */
object AppCoroutineContext {
    @JvmStatic
    val context: CoroutineContext = Dispatchers.Default
}
