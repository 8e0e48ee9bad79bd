package app.data.cache

/**
 * A key of the cache, told apart by its id.
 */
data class CacheKey(val id: Int)
