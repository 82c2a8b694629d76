package com.galdalor.android.identity

/**
 * One set of remote-config values by name, as fetched, cached or added by the app.
 */
public data class ConfigSnapshot(public val values: Map<String, Any?> = emptyMap())
