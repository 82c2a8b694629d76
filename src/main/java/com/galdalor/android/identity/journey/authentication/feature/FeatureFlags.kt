package com.galdalor.android.identity.journey.authentication.feature

import dev.drewhamilton.extracare.DataApi

/**
 * Advanced flags for behavior of authentication flow
 */
@DataApi
data class FeatureFlags(

    /**
     * Whether identity dependencies are retained.
     */
    val retainDependencies: Boolean = false
)
