package prio.app.presentation.view.activities.profile

import com.jakewharton.rxrelay2.PublishRelay

/**
 * Sign-in and profile changes that screens showing the user's accounts listen to: the profile
 * screen reloads the profile on each one while it is started.
 */
object SessionEvents {
    /** One event per sign-in or change of the stored profile. */
    @JvmField
    val changes: PublishRelay<Any> = PublishRelay.create()

    /** Tells the listening screens that the user signed in or the profile changed. */
    @JvmStatic
    fun notifyChanged() = changes.accept(Unit)
}
