package app.network

/** The signed-in user's changes, network.NetworkHandle (AppComponent.provideConsumptionsHolder). */
typealias NetworkHandle = network.NetworkHandle
