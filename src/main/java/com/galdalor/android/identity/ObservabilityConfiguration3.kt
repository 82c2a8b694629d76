/*
 * Holds journey and screen names and is only created by its Builder, which build stores on the
 * result; equality and hash use the two names only, so the stored builder never affects them.
 */
package com.galdalor.android.identity

class ObservabilityConfiguration3 private constructor(
    val journey: String,
    val screenName: String,
) {
    private lateinit var builder: Builder

    fun getBuilder(): Builder {
        check(::builder.isInitialized) { "A builder must be provided to this class during build function" }
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObservabilityConfiguration3) return false
        if (journey != other.journey) return false
        if (screenName != other.screenName) return false
        return true
    }

    /**
     * For example, names "a" and "b" give 97 * 31 + 98 = 3105.
     */
    override fun hashCode(): Int = journey.hashCode() * 31 + screenName.hashCode()

    override fun toString(): String = "ObservabilityConfiguration(journey=$journey, screenName=$screenName)"

    class Builder {
        var journey: String = "more_menu"
        var screenName: String = "more_menu"

        fun build() = ObservabilityConfiguration3(
            journey = journey,
            screenName = screenName,
        ).apply {
            builder = this@Builder
        }
    }
}
