/*
 * Stores values under string keys, in a ConcurrentHashMap by default. getRequired throws
 * MissingPropertyException for an absent key, and getOrNull returns null instead.
 */
package com.galdalor.android.identity

import java.util.concurrent.ConcurrentHashMap
import org.koin.core.error.MissingPropertyException

data class Properties(private val data: MutableMap<String, Any> = ConcurrentHashMap()) {
    fun <T> getRequired(key: String): T =
        data[key] as? T ?: throw MissingPropertyException("missing property for '$key'")

    fun <T> getOrNull(key: String): T? = data[key] as? T

    /**
     * A null value fails the cast to Any and throws.
     */
    fun <T> setProperty(key: String, value: T) {
        data[key] = value as Any
    }
}
