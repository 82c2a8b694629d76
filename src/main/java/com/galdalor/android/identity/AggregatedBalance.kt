package com.galdalor.android.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Total balance of a product group or of the whole summary, as ProductMapper.toAggregatedBalance
 * maps it from the client's SummaryAggregatedBalance: the amount as text, its currency and the
 * extra additions.
 */
@Parcelize
class AggregatedBalance private constructor(
    val currency: String?,
    val value: String?,
    val additions: Map<String, String>?,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is AggregatedBalance && currency == other.currency && value == other.value && additions == other.additions

    override fun hashCode(): Int {
        var result = currency?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "AggregatedBalance(currency=$currency, value=$value, additions=$additions)"

    /** Every field is optional; AggregatedBalanceInitializer copies them from the client model. */
    class Builder {
        var currency: String? = null
        var value: String? = null
        var additions: Map<String, String>? = null

        fun build(): AggregatedBalance = AggregatedBalance(currency, value, additions)
    }
}
