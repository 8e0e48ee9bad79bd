package app.fenrotor

/**
 * The PIN screens' click listener under the name the fleet PIN step builds it by: index 1 hides
 * the keyboard of the fleet payment's PIN step.
 */
typealias SimpleClickListener = PinStepClickListener
