/*
 * Holds a journey configuration and a subject string, set through its Builder. Equality, hashing
 * and toString cover both values.
 */
package com.galdalor.android.identity

class PercentageFormatterParams private constructor(
    val journeyConfig: AccountsAndTransactionsConfiguration,
    val subject: String
) {
    /**
     * Both properties are lateinit, so build() throws UninitializedPropertyAccessException if
     * either was not set.
     */
    class Builder {
        lateinit var journeyConfig: AccountsAndTransactionsConfiguration
        lateinit var subject: String

        fun build() = PercentageFormatterParams(journeyConfig, subject)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PercentageFormatterParams) return false

        if (journeyConfig != other.journeyConfig) return false
        if (subject != other.subject) return false

        return true
    }

    override fun hashCode(): Int {
        var result = journeyConfig.hashCode()
        result = 31 * result + subject.hashCode()
        return result
    }

    override fun toString(): String {
        return "PercentageFormatterParams(journeyConfig=$journeyConfig, subject=$subject)"
    }


}
