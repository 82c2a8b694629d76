package com.galdalor.android.identity

/**
 * Configuration used to set up RemoteConfig.
 */
data class RemoteConfigConfiguration internal constructor(
    val projectName: String,
    val applicationName: String,
    val defaultParameters: Map<String, Any>
)
