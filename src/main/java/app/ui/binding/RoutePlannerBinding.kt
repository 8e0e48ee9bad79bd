package app.ui.binding

/**
 * The route planner's screen binding: RoutePlannerActivity binds its layout as an OnboardingBinding,
 * and the planner's layout listener names it after the screen.
 */
typealias RoutePlannerBinding = OnboardingBinding
