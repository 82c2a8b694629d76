/*
 * Holds the texts for a total-balance card and is constructed only through its Builder, whose
 * defaults are null texts and lambdas that return null. Equality, hashing and toString are written
 * out over all five fields. The two text lambdas compare by identity, so two items match only when
 * they share the same lambda instances.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

class TotalBalanceCardItem private constructor(
    val title: DeferredText?,
    val subTitle: DeferredText?,
    val accessoryText: QuantifiedDeferredText?,
    val leadingText: (TotalBalanceContext?) -> String?,
    val trailingText: (TotalBalanceContext?, String?) -> String?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TotalBalanceCardItem) return false
        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (accessoryText != other.accessoryText) return false
        if (leadingText != other.leadingText) return false
        if (trailingText != other.trailingText) return false
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with multiplier 31, and a null text adds 0; for example, with
        // all three texts null the hash depends on the two lambdas alone.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subTitle?.hashCode() ?: 0)
        result = 31 * result + (accessoryText?.hashCode() ?: 0)
        result = 31 * result + leadingText.hashCode()
        result = 31 * result + trailingText.hashCode()
        return result
    }

    override fun toString(): String =
        "TotalBalanceCardItem(title=$title, subTitle=$subTitle, accessoryText=$accessoryText, " +
            "leadingText=$leadingText, trailingText=$trailingText)"

    class Builder {
        var title: DeferredText? = null
        var subTitle: DeferredText? = null
        var accessoryText: QuantifiedDeferredText? = null
        /**
         * These defaults ignore their arguments and return null, so build() succeeds even when no
         * property was set.
         */
        var leadingText: (TotalBalanceContext?) -> String? = { null }
        var trailingText: (TotalBalanceContext?, String?) -> String? = { _, _ -> null }

        fun build() = TotalBalanceCardItem(
            title = title,
            subTitle = subTitle,
            accessoryText = accessoryText,
            leadingText = leadingText,
            trailingText = trailingText,
        )
    }
}
