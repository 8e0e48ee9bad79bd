package ui

import android.app.Activity
import app.presentation.animation.DecorViewHelper

/**
 * Starts the keyboard resizing of this activity (DecorViewHelper): as the keyboard opens or closes,
 * the content view animates to its new height.
 */
fun Activity.attachDecorListeners() = DecorViewHelper.setup(this)
