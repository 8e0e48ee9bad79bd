package Ja

/**
 * The keyboard-resizing helper of the screens (app.presentation.animation.DecorViewHelper) under the
 * name the fleet payment steps import it by.
 */
typealias DecorViewHelper = app.presentation.animation.DecorViewHelper
