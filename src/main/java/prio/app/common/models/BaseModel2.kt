package prio.app.common.models

/**
 * Base of the presentation models.
 */
abstract class BaseModel2
