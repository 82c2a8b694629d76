/*
 * Fetches status through the analytics client and passes it to onSuccess. A StatusFetcherException
 * goes to onError with its response; other exceptions propagate.
 */
package com.galdalor.android.identity

import com.galdalor.android.remoteconfig.StatusFetcherException
import kotlinx.coroutines.coroutineScope

internal suspend fun AnalyticsClient.fetchStatus(callback: StatusCallback): Unit = coroutineScope {
    try {
        callback.onSuccess(getAnalyticsClient().fetchStatus())
    } catch (e: StatusFetcherException) {
        callback.onError(e.response)
    }
}
