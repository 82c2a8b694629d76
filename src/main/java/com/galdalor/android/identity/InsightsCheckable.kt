package com.galdalor.android.identity

/**
 * Tells whether the device is connected, so a load can fail early when it is not.
 */
fun interface InsightsCheckable {
    fun isConnected(): Boolean
}
