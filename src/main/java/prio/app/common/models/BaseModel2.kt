package prio.app.common.models

/**
 * Base of the presentation models.
 */
abstract class BaseModel2 {

    /**
     * The text of one of the model's string fields, as the forms and their bindings read it: ""
     * while the field is unset.
     */
    fun getStringProperty(value: String?): String = value ?: ""
}
