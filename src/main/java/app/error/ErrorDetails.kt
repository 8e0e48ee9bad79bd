package app.error

/**
 * The message an API error shows the user.
 */
data class ErrorDetails(val message: String)
