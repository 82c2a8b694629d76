package com.galdalor.android.identity

/**
 * Map helpers of the transactions search.
 */
object MapExtensions {
    /** The entries whose value is not null, in the map's order. */
    @JvmStatic
    fun <K, V : Any> filterNotNullValues(map: Map<K, V?>): Map<K, V> {
        val result = LinkedHashMap<K, V>()
        for ((key, value) in map) {
            if (value != null) result[key] = value
        }
        return result
    }
}
