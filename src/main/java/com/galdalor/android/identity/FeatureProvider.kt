/*
 * Yields an AndroidPlatform as FeatureFlags when AndroidPlatform.isSupported is true and null
 * otherwise, checking support again on each call.
 */
package com.galdalor.android.identity

public class FeatureProvider private constructor() {

    public fun isFeatureEnabled(): Boolean {
        return AndroidPlatform.isSupported
    }

    public fun createFeature(): FeatureFlags? {
        return when {
            isFeatureEnabled() -> AndroidPlatform()
            else -> null
        }
    }
}
