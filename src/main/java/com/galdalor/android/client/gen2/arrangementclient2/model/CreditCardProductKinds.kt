/*
 * Holds a named group of credit cards with an optional aggregated balance and a string map of
 * extra data, as an immutable value that can be parceled and mapped to JSON under the annotated
 * keys. Only products is required; equality and hashing compare all four fields by value, and the
 * Builder collects fields one at a time before build() creates the instance.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class CreditCardProductKinds(
    /**
     * List of credit cards details.
     */
    @Json(name = "products")
    public val products: List<CreditCard>,
    @Json(name = "name")
    public val name: String? = null,
    @Json(name = "aggregatedBalance")
    public val aggregatedBalance: SummaryAggregatedBalance? = null,
    /**
     * Push additional custom information.
     */
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {
    /**
     * Two instances are equal only when all four fields match under their own equals, so lists and
     * maps compare element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CreditCardProductKinds) {
            if (products == other.products && name == other.name &&
                aggregatedBalance == other.aggregatedBalance && additions == other.additions
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int = Objects.hash(products, name, aggregatedBalance, additions)

    override fun toString(): String =
        "CreditCardProductKinds(products=$products,name=$name,aggregatedBalance=$aggregatedBalance,additions=$additions)"

    /**
     * Mutable staging object, so fields may be set in any order and only checked when build()
     * runs.
     */
    public class Builder() {
        public var products: List<CreditCard>? = null

        public var name: String? = null

        public var aggregatedBalance: SummaryAggregatedBalance? = null

        public var additions: Map<String, String>? = null

        /**
         * products!! throws NullPointerException when products was never set; the other fields
         * simply stay null.
         */
        public fun build(): CreditCardProductKinds = CreditCardProductKinds(
            products!!,
            name,
            aggregatedBalance,
            additions
        )
    }
}
