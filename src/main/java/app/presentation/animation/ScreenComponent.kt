package app.presentation.animation

/** The actions DecorViewHelper runs as an activity's window closes. */
object ScreenComponent {

    /** Stops the content height animation, so it no longer holds the closed activity's views. */
    @JvmField
    val retainActivityContext: () -> Unit = {
        DecorViewHelper.animator.cancel()
        DecorViewHelper.animator.removeAllUpdateListeners()
    }
}
