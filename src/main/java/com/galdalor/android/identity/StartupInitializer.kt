package com.galdalor.android.identity

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Start-up step the application runs once after the SDK is set up; later calls do nothing.
 */
object StartupInitializer {
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun initialize() {
        initialized.set(true)
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized.get()
}
