package progress

/**
 * The job a progress listener hands its calls on to: told the progress, and cancelled.
 */
typealias ProgressHandler = api.ProgressListener
