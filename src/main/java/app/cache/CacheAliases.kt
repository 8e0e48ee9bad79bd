/*
 * Type aliases only; each name resolves to the class of the same name in cache.
 */
package app.cache

// The model caches under the names UserRepository imports them by.
typealias AuthTrioCache = cache.AuthTrioCache
typealias BaseModelCache = cache.BaseModelCache
