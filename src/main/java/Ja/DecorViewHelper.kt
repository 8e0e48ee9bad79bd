package Ja

/** The keyboard resizing helper, under the package the fleet payment screens import it from. */
typealias DecorViewHelper = app.presentation.animation.DecorViewHelper
