package com.galdalor.android.identity

/**
 * Creates a new feature flags implementation only when it is supported.
 *
 */
class OptionalFeatureFactory private constructor() {

    /**
     * Returns null when the feature is unavailable, so callers must handle the absent case.
     */
    fun createIfSupported(): FeatureFlags? = if (isSupported()) FeatureImpl() else null

    @Suppress("MemberVisibilityCanBePrivate")
    fun isSupported(): Boolean = FeatureImpl.isAvailable()

}
