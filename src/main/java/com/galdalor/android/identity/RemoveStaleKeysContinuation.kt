package com.galdalor.android.identity

/**
 * Removes every key stored in [prefs] other than [key].
 *
 * The stale keys are first collected into a list and only deleted afterwards.
 */
internal suspend fun CacheStore2<*>.removeStaleKeys() {
    // If getKeys returns null, nothing is removed. The current key is always kept.
    val staleKeys = prefs.getKeys("")
        ?.filter { it != key }
    staleKeys?.forEach { prefs.remove(it) }
}
