package app.logging

/** The app's logger (logging.Logger) under the name the fleet dialogs use. */
typealias AppLogger = logging.Logger
