/*
 * Loads, suspends for timeoutMillis, then clears loadingFlag and calls notifyDone, in that order.
 */
package com.galdalor.android.identity

import kotlinx.coroutines.delay

internal suspend fun LoadingTimer.loadWithTimer(loader: CustomNotificationSettings) {
    load(loader)

    val loadingDelay = timeoutMillis()

    delay(loadingDelay)

    loadingFlag.set(false)

    notifyDone()
}
