/*
 * Models a group of general accounts that, besides a name, aggregated balance and additions,
 * carries an integer id, and can be parceled on Android and mapped to JSON through its Moshi
 * annotations. Its Builder mirrors the five values in nullable fields; each fluent method
 * delegates to its setter and returns the builder, and build() creates the immutable object. Only
 * products has no default.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * General product class used to represent a group of products within a customer's account.
 *
 * @property products A list of customer products arrangements.
 * @property name A name for the product group.
 * @property id Product group identification number.
 * @property aggregatedBalance An aggregated balance for the entire product group.
 * @property additions Additional grouping metadata for product grouping.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class CustomProductKind(
    @Json(name = "products")
    public val products: List<GeneralAccount>,
    @Json(name = "name")
    public val name: String? = null,
    @Json(name = "id")
    public val id: Int? = null,
    @Json(name = "aggregatedBalance")
    public val aggregatedBalance: SummaryAggregatedBalance? = null,
    @Json(name = "additions")
    public val additions: Map<String, String>? = null
) : Parcelable {

    /**
     * Equality covers all five values, so two groups with the same products but different ids are
     * not equal.
     */
    override fun equals(other: Any?): Boolean = other is CustomProductKind &&
        products == other.products && name == other.name && id == other.id &&
        aggregatedBalance == other.aggregatedBalance && additions == other.additions

    /**
     * Hashes exactly the values equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = Objects.hash(products, name, id, aggregatedBalance, additions)

    override fun toString(): String =
        "CustomProductKind(products=$products,name=$name,id=$id,aggregatedBalance=$aggregatedBalance,additions=$additions)"

    /**
     * Builder to create an instance of [CustomProductKind].
     */
    public class Builder public constructor() {

        private var products: List<GeneralAccount>? = null

        private var name: String? = null

        private var id: Int? = null

        private var aggregatedBalance: SummaryAggregatedBalance? = null

        private var additions: Map<String, String>? = null

        /**
         * products!! throws NullPointerException when no product list was set; id and the other
         * optional values may stay null.
         */
        public fun build(): CustomProductKind = CustomProductKind(
            products = products!!,
            name = name,
            id = id,
            aggregatedBalance = aggregatedBalance,
            additions = additions
        )

        public fun getProducts(): List<GeneralAccount>? = products

        public fun getName(): String? = name

        public fun getId(): Int? = id

        public fun getAggregatedBalance(): SummaryAggregatedBalance? = aggregatedBalance

        public fun getAdditions(): Map<String, String>? = additions

        /**
         * Returns the same builder, so Builder().products(list).id(7).build() chains without
         * temporaries.
         */
        public fun products(products: List<GeneralAccount>): Builder = apply {
            setProducts(products)
        }

        /**
         * Accepts null, so a list set earlier can be cleared; build() would then throw.
         */
        public fun setProducts(products: List<GeneralAccount>?) {
            this.products = products
        }

        public fun name(name: String?): Builder = apply {
            setName(name)
        }

        public fun setName(name: String?) {
            this.name = name
        }

        /**
         * Passing null is allowed and yields a group whose id is null, the same as never calling
         * this method.
         */
        public fun id(id: Int?): Builder = apply {
            setId(id)
        }

        public fun setId(id: Int?) {
            this.id = id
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
