/*
 * Holds a group of term deposits with an optional name, aggregated balance and string map. The
 * model can be read from JSON through its Moshi adapter and passed between Android components as a
 * Parcelable. The Builder collects the same four values as mutable properties, and build()
 * forwards them to the constructor. Equality, hashing and toString all cover exactly those four
 * values.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class TermDepositProductKinds(
    @Json(name = "products")
    val products: List<TermDeposit>,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "aggregatedBalance")
    val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {
    /**
     * Mutable staging object; products must be set before build(), because the constructor has no
     * default for it.
     */
    class Builder {
        var products: List<TermDeposit>? = null
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null

        fun build(): TermDepositProductKinds {
            // The !! throws NullPointerException when products was never assigned; the other three
            // values may stay null.
            return TermDepositProductKinds(this.products!!, this.name, this.aggregatedBalance, this.additions)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is TermDepositProductKinds) {
            if (this.products != other.products) return false
            if (this.name != other.name) return false
            if (this.aggregatedBalance != other.aggregatedBalance) return false
            if (this.additions != other.additions) return false
            return true
        }
        return false
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects get equal hash codes.
     */
    override fun hashCode(): Int = Objects.hash(this.products, this.name, this.aggregatedBalance, this.additions)

    override fun toString(): String {
        return "TermDepositProductKinds(products=$products,name=$name,aggregatedBalance=$aggregatedBalance,additions=$additions)"
    }
}
