/*
 * Suspending wrapper that hands the contract to the transformer's transform call.
 */
package app.flow

import w7.ListContract

suspend fun StationsTransformer.transformStations(
    contract: ListContract,
) {
    transform(contract)
}
