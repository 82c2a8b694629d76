/*
 * Holds one logical policy entry as an immutable value: an optional rank, a logical operator and a
 * list of policy items, all defaulting to null. Moshi reads and writes it by the JSON names on
 * each parameter, and Android can pass it in a Parcel. An instance comes from the constructor, or
 * from the mutable Builder, whose fields are filled by with-methods or setters before build()
 * passes them to the constructor. The top-level inline function wraps that Builder path in a
 * lambda. Equality, hash code and string form all cover exactly the three fields.
 */
package com.galdalor.android.client.paymentorderclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * With generateAdapter = true, Moshi uses LogicalPolicyDetailsDtoJsonAdapter for this type, and
 * Parcelize writes the three constructor properties to a Parcel.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class LogicalPolicyDetailsDto(
    @Json(name = "rank")
    public val rank: kotlin.Int? = null,
    @Json(name = "operator")
    public val operator: LogicalOperator? = null,
    @Json(name = "items")
    public val items: kotlin.collections.List<PolicyItemDetailsDto>? = null
) : Parcelable {

    /**
     * Compares field by field, so items match only when the lists hold equal elements in the same
     * order, and a null field equals only null.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return other is LogicalPolicyDetailsDto &&
            this.rank == other.rank &&
            this.operator == other.operator &&
            this.items == other.items
    }

    /**
     * Hashes the same three fields that equals compares, so instances that are equal always share
     * a hash code.
     */
    override fun hashCode(): kotlin.Int = java.util.Objects.hash(rank, operator, items)

    override fun toString(): kotlin.String =
        "LogicalPolicyDetailsDto(rank=$rank,operator=$operator,items=$items)"

    /**
     * Starts with every field null, so build() with nothing set gives the same result as the
     * all-default constructor; build() can be called again for further instances.
     */
    public class Builder {
        private var rank: kotlin.Int? = null
        private var operator: LogicalOperator? = null
        private var items: kotlin.collections.List<PolicyItemDetailsDto>? = null

        public fun build(): LogicalPolicyDetailsDto = LogicalPolicyDetailsDto(
            rank = this.rank,
            operator = this.operator,
            items = this.items
        )

        public fun getItems(): List<PolicyItemDetailsDto>? = this.items

        public fun getOperator(): LogicalOperator? = this.operator

        public fun getRank(): kotlin.Int? = this.rank

        public fun withItems(items: List<PolicyItemDetailsDto>?): Builder = this.apply {
            this.items = items
        }

        public fun setItems(items: List<PolicyItemDetailsDto>?) {
            this.items = items
        }

        public fun withOperator(operator: LogicalOperator?): Builder = this.apply {
            this.operator = operator
        }

        public fun setOperator(operator: LogicalOperator?) {
            this.operator = operator
        }

        public fun withRank(rank: kotlin.Int?): Builder = this.apply {
            this.rank = rank
        }

        public fun setRank(rank: kotlin.Int?) {
            this.rank = rank
        }
    }
}

/**
 * Shares the class name so callers can write LogicalPolicyDetailsDto { withRank(1);
 * setOperator(LogicalOperator.OR) } and get a built instance with items still null.
 */
public inline fun LogicalPolicyDetailsDto(
    initializer: LogicalPolicyDetailsDto.Builder.() -> Unit
): LogicalPolicyDetailsDto = LogicalPolicyDetailsDto.Builder().apply(initializer).build()
