package prio.app.common.models

/**
 * Base of the domain models; its getters hand out text and lists that are never null.
 */
abstract class BaseModel {

    /**
     * The text, or "" when there is none.
     */
    protected fun getStringProperty(value: String?): String = value ?: ""

    /**
     * The list, or an empty one when there is none.
     */
    protected fun <T> getCollectionProperty(list: List<T>?): List<T> = list ?: ArrayList()
}
