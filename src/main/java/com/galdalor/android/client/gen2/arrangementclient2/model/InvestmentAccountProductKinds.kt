/*
 * Holds a group of investment account products with an optional name, aggregated balance and
 * string map. Moshi can read it from JSON, and it can be passed through Android Parcels. Equality,
 * hashing and toString all use the same four properties. The nested Builder has mutable fields
 * that build() turns into an instance.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class InvestmentAccountProductKinds public constructor(
    @Json(name = "products") public val products: List<InvestmentAccount>,
    @Json(name = "name") public val name: String? = null,
    @Json(name = "aggregatedBalance") public val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions") public val additions: Map<String, String>? = null
) : Parcelable {
    /**
     * Compares all four properties by value. Any other type, including null, gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other is InvestmentAccountProductKinds) {
            return products == other.products &&
                    name == other.name &&
                    aggregatedBalance == other.aggregatedBalance &&
                    additions == other.additions
        }
        return false
    }

    /**
     * Hashes the same four properties that equals compares, so equal instances give equal hashes.
     */
    override fun hashCode(): Int = Objects.hash(products, name, aggregatedBalance, additions)

    override fun toString(): String =
        "InvestmentAccountProductKinds(" +
                "products=" + products +
                ",name=" + name +
                ",aggregatedBalance=" + aggregatedBalance +
                ",additions=" + additions +
                ")"

    /**
     * build() needs products to be set: if it is left null, the !! throws NullPointerException,
     * while the other fields pass through as null.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    public class Builder {
        public var products: List<InvestmentAccount>? = null

        public var name: String? = null

        public var aggregatedBalance: SummaryAggregatedBalance? = null

        public var additions: Map<String, String>? = null

        public fun build(): InvestmentAccountProductKinds =
            InvestmentAccountProductKinds(products!!, name, aggregatedBalance, additions)
    }
}
