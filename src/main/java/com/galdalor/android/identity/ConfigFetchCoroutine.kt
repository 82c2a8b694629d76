/*
 * Fetches config for the client's custom tags, stores it, and reports the outcome to the callback.
 */
package com.galdalor.android.identity

import com.galdalor.android.remoteconfig.ConfigFetcherException

suspend fun ConfigFetchCoroutine(client: AnalyticsClient, callback: ResponseCallback): Unit {
    try {
        client.contextStore.store(client.client.fetch(client.customTags))
        callback.onSuccess()
    } catch (exception: ConfigFetcherException) {
        // Only ConfigFetcherException is caught here; other exceptions propagate to the caller.
        callback.onError(exception.response)
    }
}
