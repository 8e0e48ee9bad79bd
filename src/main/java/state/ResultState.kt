package state

/** The banner cache, whose updateTime (a Duration) bounds how long a stored entry stays valid. */
typealias ResultState = caches.BannerCache
