/*
 * Returns a per-country value, where values set through the indexer override what subclasses
 * compute in valueOf.
 */
package com.galdalor.android.design.country.provider

abstract class CountryProvider<T> {

    private val exceptions = mutableMapOf<String, T>()

    abstract fun valueOf(countryCode: String): T

    operator fun set(countryCode: String, value: T) {
        exceptions[countryCode] = value
    }

    /**
     * After provider["DE"] = x, get("DE") returns x and skips valueOf.
     */
    operator fun get(countryCode: String): T = exceptions[countryCode] ?: valueOf(countryCode)
}
