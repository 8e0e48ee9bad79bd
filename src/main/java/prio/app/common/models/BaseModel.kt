package prio.app.common.models

/**
 * Base of the domain models.
 */
abstract class BaseModel
