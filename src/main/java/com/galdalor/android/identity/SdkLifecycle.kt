package com.galdalor.android.identity

import org.koin.core.context.stopKoin

/**
 * Marks the span in which the SDK set up by UniversalApplication is in use. [stop] closes the Koin
 * container the SDK was started with, so a later start in the same process (as in tests) begins
 * from a fresh container.
 */
object SdkLifecycle {

    @Volatile
    var isStarted: Boolean = false
        private set

    fun start() {
        isStarted = true
    }

    fun stop() {
        if (isStarted) {
            isStarted = false
            stopKoin()
        }
    }
}
