/*
 * A process-wide singleton holding one Context; reading context before anything assigns it throws
 * UninitializedPropertyAccessException.
 */
package prio.app.presentation.view.activities.profile

import android.content.Context

/**
 * The application context the profile screen reads its colours from; the screen sets it as it is
 * created.
 */
object ContextHolder {
    @JvmStatic
    lateinit var context: Context
}
