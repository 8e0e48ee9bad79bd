package app.providers

/** The FenroTor map's banners: the stream of them (banner.BannerSource) ... */
typealias LocationProvider = banner.BannerSource

/** ... and their refresh, run when the map starts (banner.BannerStore). */
typealias SubscriptionProvider = banner.BannerStore
