/*
 * Turns the callback-based fetchFlags call into a suspending result, created through Builder.
 */
package com.galdalor.android.identity

import kotlin.coroutines.suspendCoroutine

/**
 * Asynchronously retrieves the result from the remote config.
 */
internal class RemoteConfigFetcher private constructor(
    private val remoteConfig: AnalyticsClient
) : AsyncResultFetcher {
    internal class Builder {
        /**
         * Must be set before build(), or lateinit access throws.
         */
        internal lateinit var remoteConfig: AnalyticsClient

        fun build() = RemoteConfigFetcher(remoteConfig)
    }

    /**
     * Suspends until the callback holding this continuation resumes it.
     */
    override suspend fun awaitResult(): Any = suspendCoroutine {
        remoteConfig.fetchFlags(RemoteConfigResultCallback(it))
    }
}
