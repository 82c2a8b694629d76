package com.galdalor.android.identity

/**
 * Checks the cache period of a request: null (no preference) or a period of zero or more seconds.
 */
internal object CachedTimeValidation {
    fun validate(cachedTimeInSeconds: Int?): Int? {
        require(cachedTimeInSeconds == null || cachedTimeInSeconds >= 0) {
            "cachedTimeInSeconds must not be negative: $cachedTimeInSeconds"
        }
        return cachedTimeInSeconds
    }
}
