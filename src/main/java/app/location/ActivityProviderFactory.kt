package app.location

/** The location client the map view models read fixes from (Play services' fused provider). */
typealias ActivityProviderFactory = com.google.android.gms.location.FusedLocationProviderClient
