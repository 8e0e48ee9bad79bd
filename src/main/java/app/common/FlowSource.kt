package app.common

import io.reactivex.ObservableSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

/**
 * The values of an RxJava 2 source as a flow (collecting subscribes, cancelling disposes). kind
 * names the case the caller builds it for; every case reads the source the same way.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T : Any> FlowSource(kind: Int, source: ObservableSource<T>): Flow<T> = source.asFlow()
