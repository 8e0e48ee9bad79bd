package login

/**
 * The single action button's model (its clicks relay), under the name ClickDispatcher's kind 4
 * reads it by.
 */
typealias LoginScreen = buttons.ButtonViewModel
