package app.log

/** The app's logger (logging.Logger) under the package the transaction repository imports it from. */
typealias Logger = logging.Logger
