package com.galdalor.android.identity

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * [SuspendResultProvider] over the remote config client: awaiting it fetches the flags and
 * suspends until the client answers.
 */
class ServiceImpl(remoteConfig: AnalyticsClient) : SuspendResultProvider {
    private val fetcher = RemoteConfigFetcher.Builder().also { it.remoteConfig = remoteConfig }.build()

    @Suppress("UNCHECKED_CAST")
    override fun awaitResult(continuation: Continuation<*>): Any? =
        (suspend { fetcher.awaitResult() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any>)
}
