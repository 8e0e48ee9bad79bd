package prio.app.common.models

/**
 * Argument that BaseInteractor hands to the observable and the request it builds.
 */
abstract class BannerLoadAction
