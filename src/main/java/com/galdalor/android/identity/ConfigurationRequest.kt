package com.galdalor.android.identity

/**
 * What a config request sends: the last cached config and the custom tags.
 */
public data class ConfigurationRequest(
    public val lastFetched: ConfigSnapshot?,
    public val tags: Set<String>
)
