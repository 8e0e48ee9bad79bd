/*
 * Returns the Optional it is given unchanged, an identity function over Optional values.
 */
package prio.app.common.models

/**
 * Collapses an Optional of an Optional to one level when passed to Optional.flatMap.
 */
object OptionalFlattener : (Optional<*>) -> Optional<*> {
    override fun invoke(optional: Optional<*>): Optional<*> = optional
}
