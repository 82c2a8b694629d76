package com.galdalor.android.identity

/**
 * Tells whether the device is connected, so a load can fail early when it is not.
 */
fun interface Checkable {
    fun isConnected(): Boolean
}
