package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * A savings account product kinds structure representing the savings account product kinds for a given savings account kind.
 * @property additions A map of additions of the savings account product kinds.
 * @property aggregatedBalance A base data structure representing the aggregated balance.
 * @property name The name of the savings account product kinds.
 * @property products A list of savings accounts (products of the savings account product kinds).
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class SavingsAccountProductKinds(
    @Json(name = "products")
    val products: List<SavingsAccount>,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "aggregatedBalance")
    val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable  {

    /**
     * Equality compares all four fields; lists and maps compare by content, not identity.
     */
    override fun equals(other: Any?): Boolean = other is SavingsAccountProductKinds &&
        products == other.products &&
        name == other.name &&
        aggregatedBalance == other.aggregatedBalance &&
        additions == other.additions

    /**
     * Hashes the same four fields equals() compares, so equal instances hash alike; null fields
     * are allowed.
     */
    override fun hashCode(): Int = Objects.hash(products, name, aggregatedBalance, additions)

    override fun toString(): String =
        "SavingsAccountProductKinds(products=$products,name=$name,aggregatedBalance=$aggregatedBalance,additions=$additions)"

    /**
     * Mutable builder; products starts null and must be set before build(), otherwise the !! there
     * throws NullPointerException.
     */
    public class Builder {
        public var additions: Map<String, String>? = null
        public var aggregatedBalance: SummaryAggregatedBalance? = null
        public var name: String? = null
        public var products: List<SavingsAccount>? = null

        /**
         * Builder factory method.
         */
        public fun build(): SavingsAccountProductKinds = SavingsAccountProductKinds(
            products = products!!,
            name = name,
            aggregatedBalance = aggregatedBalance,
            additions = additions,
        )

        public fun additions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        public fun aggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?): Builder =
            apply {
                this.aggregatedBalance = aggregatedBalance
            }

        public fun name(name: String?): Builder = apply {
            this.name = name
        }

        /**
         * Takes a non-null list, though the property is nullable so that an unset value can be
         * detected at build().
         */
        public fun products(products: List<SavingsAccount>): Builder = apply {
            this.products = products
        }

    }
}
