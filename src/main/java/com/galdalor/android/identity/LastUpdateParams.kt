/*
 * Instances come only from Builder, whose build() throws IllegalStateException while lastUpdate is
 * null, so every instance holds a time.
 */
package com.galdalor.android.identity

import java.time.OffsetDateTime

/**
 * Input of [LastUpdateFormatter]: the time of the account's last update.
 */
class LastUpdateParams private constructor(
    val lastUpdate: OffsetDateTime
) {
    /**
     * OffsetDateTime equality includes the offset, so 10:00+01:00 and 09:00Z differ.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is LastUpdateParams && lastUpdate == other.lastUpdate)

    override fun hashCode(): Int = lastUpdate.hashCode()

    override fun toString(): String = "LastUpdateParams(lastUpdate=$lastUpdate)"

    class Builder {
        var lastUpdate: OffsetDateTime? = null

        fun build(): LastUpdateParams =
            LastUpdateParams(lastUpdate ?: throw IllegalStateException("lastUpdate cannot be null"))
    }
}
