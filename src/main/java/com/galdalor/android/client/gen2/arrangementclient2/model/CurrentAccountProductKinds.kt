/*
 * Holds a group of current accounts together with an optional name, aggregated balance and string
 * map. Moshi reads and writes it as JSON under the listed keys, and it can be passed through an
 * Android Parcel. Equality, hashing and the string form use all four properties, so two groups are
 * equal only when their product lists are equal element by element. The Builder and the top-level
 * function offer a block style of assembly, and products must be set before build.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
class CurrentAccountProductKinds(
    @Json(name = "products") val products: List<CurrentAccount>,
    @Json(name = "name") val name: String? = null,
    @Json(name = "aggregatedBalance") val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is CurrentAccountProductKinds &&
            products == other.products &&
            name == other.name &&
            aggregatedBalance == other.aggregatedBalance &&
            additions == other.additions

    override fun hashCode(): Int = Objects.hash(products, name, aggregatedBalance, additions)

    override fun toString(): String =
        "CurrentAccountProductKinds(products=$products,name=$name,aggregatedBalance=$aggregatedBalance,additions=$additions)"

    /**
     * Mutable holder for building an instance. The other three properties stay null if they are
     * never assigned.
     */
    class Builder {
        var products: List<CurrentAccount>? = null
        var name: String? = null
        var aggregatedBalance: SummaryAggregatedBalance? = null
        var additions: Map<String, String>? = null
        /**
         * The !! throws NullPointerException when products was never set.
         */
        fun build(): CurrentAccountProductKinds = CurrentAccountProductKinds(
            products!!, name, aggregatedBalance, additions,
        )
    }
}

/**
 * Runs the block on a fresh Builder and then builds it, so a block that leaves products unset
 * fails at build.
 */
fun currentAccountProductKinds(initializer: CurrentAccountProductKinds.Builder.() -> Unit): CurrentAccountProductKinds =
    CurrentAccountProductKinds.Builder().apply(initializer).build()
