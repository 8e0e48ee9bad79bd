package prio.app.common.models

/**
 * Base of the presentation models.
 */
abstract class BaseModel2 {
    /** A form field's text, with an unset field read as empty. */
    fun getStringProperty(value: String?): String = value ?: ""
}
