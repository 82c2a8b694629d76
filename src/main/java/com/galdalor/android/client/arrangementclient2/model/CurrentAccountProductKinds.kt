/*
 * Holds a group of current accounts with an optional name, aggregated balance and string-to-string
 * additions, which can be parceled on Android and read or written as JSON through a generated
 * Moshi adapter. The nested Builder keeps the same four values in mutable nullable fields, and
 * build() turns them into an instance. Only products is required; every other value defaults to
 * null.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
public class CurrentAccountProductKinds(
    @Json(name = "products")
    public val products: List<CurrentAccount>,
    @Json(name = "name")
    public val name: String? = null,
    @Json(name = "aggregatedBalance")
    public val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Two instances are equal only when all four values are equal, with lists and maps compared
     * element by element through their own equals.
     */
    override fun equals(other: Any?): Boolean = other is CurrentAccountProductKinds &&
        products == other.products && name == other.name &&
        aggregatedBalance == other.aggregatedBalance && additions == other.additions

    /**
     * Hashes the same four values that equals compares, so equal instances get equal hash codes.
     */
    override fun hashCode(): Int = Objects.hash(products, name, aggregatedBalance, additions)

    override fun toString(): String =
        "CurrentAccountProductKinds(products=$products,name=$name,aggregatedBalance=$aggregatedBalance,additions=$additions)"

    public class Builder {

        private var products: List<CurrentAccount>? = null

        private var name: String? = null

        private var aggregatedBalance: SummaryAggregatedBalance? = null

        private var additions: Map<String, String>? = null

        /**
         * Throws NullPointerException if products was never set or was set to null; the other
         * three values pass through as they are, null included.
         */
        public fun build(): CurrentAccountProductKinds = CurrentAccountProductKinds(
            products = products!!,
            name = name,
            aggregatedBalance = aggregatedBalance,
            additions = additions
        )

        public fun getProducts(): List<CurrentAccount>? = products

        public fun getName(): String? = name

        public fun getAggregatedBalance(): SummaryAggregatedBalance? = aggregatedBalance

        public fun getAdditions(): Map<String, String>? = additions

        /**
         * Delegates to the setter and returns this same builder, so calls chain, for example
         * Builder().products(list).name("Main").build().
         */
        public fun products(products: List<CurrentAccount>): Builder = apply {
            setProducts(products)
        }

        /**
         * Accepts null, unlike products(), so a list set earlier can be cleared, but build() then
         * fails.
         */
        public fun setProducts(products: List<CurrentAccount>?) {
            this.products = products
        }

        public fun name(name: String?): Builder = apply {
            setName(name)
        }

        public fun setName(name: String?) {
            this.name = name
        }

        public fun aggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?): Builder = apply {
            setAggregatedBalance(aggregatedBalance)
        }

        public fun setAggregatedBalance(aggregatedBalance: SummaryAggregatedBalance?) {
            this.aggregatedBalance = aggregatedBalance
        }

        public fun additions(additions: Map<String, String>?): Builder = apply {
            setAdditions(additions)
        }

        public fun setAdditions(additions: Map<String, String>?) {
            this.additions = additions
        }
    }
}
