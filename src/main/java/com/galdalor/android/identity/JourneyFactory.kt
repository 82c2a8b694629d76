package com.galdalor.android.identity

/**
 * Provides the shared default instance.
 */
class JourneyFactory private constructor() {
    /**
     * Each call returns FallbackBuiltIns.getInstance(); nothing new is built here.
     */
    fun createDefault(): BuiltIns {
        return FallbackBuiltIns.getInstance()
    }
}
