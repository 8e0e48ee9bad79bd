package app.presentation.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.app.Activity as ActivityContext
import callbacks.DecorAttachCallback

object DecorViewHelper {

    @JvmField
    var animator: ValueAnimator = ObjectAnimator()

    /**
     * Starts the keyboard resizing of an activity, under the name the fleet payment screens call:
     * as the keyboard opens or closes, its content view animates to the new height instead of
     * jumping to it.
     */
    @JvmStatic
    fun setup(activity: ActivityContext) = activity.attachDecorListeners()

    @JvmStatic
    fun ActivityContext.attachDecorListeners() {
        // decor names the decor view so the inner block, scoped to the content view, can still
        // reach it.
        with(window.decorView as ViewGroup) decor@{
            with(findViewById<ViewGroup>(android.R.id.content)) {
                // The content view's grandparent is taken as a ViewGroup; a window hierarchy with
                // fewer levels would fail the cast.
                val injector = ActivityInjector(this@decor, (this!!.parent as ViewGroup).parent as ViewGroup, this)
                val preDrawListener = ActivityProviderFactory(injector, injector::init)
                this@decor.viewTreeObserver.addOnPreDrawListener(preDrawListener)
                // The attach callback holds the pre-draw listener as well as the injector.
                this@decor.addOnAttachStateChangeListener(
                    AttachStateListener(DecorAttachCallback(7, injector, preDrawListener))
                )
            }
            addOnAttachStateChangeListener(AttachStateListener(ScreenComponent.retainActivityContext))
        }
    }

    /** Sets up the screen's decor listeners (attachDecorListeners), as the fleet PIN and driver data screens call it. */
    @JvmStatic
    fun apply(activity: ActivityContext) = activity.attachDecorListeners()
}
