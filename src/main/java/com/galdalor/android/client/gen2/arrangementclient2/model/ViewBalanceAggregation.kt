/*
 * Holds an amount, kept as a string, and an account count, both optional with null defaults; Moshi
 * generates its JSON adapter and Parcelize its Parcelable code. Equality compares both values, and
 * the Builder collects values in mutable fields before build() creates the instance.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public class ViewBalanceAggregation (

    @Json(name = "amount")
    public val amount: kotlin.String? = null,

    @Json(name = "numberOfAccounts")
    public val numberOfAccounts: kotlin.Long? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean =
        other is ViewBalanceAggregation &&
            amount == other.amount &&
            numberOfAccounts == other.numberOfAccounts

    /**
     * Hashes the same two values that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int = Objects.hash(amount, numberOfAccounts)

    override fun toString(): String =
        "ViewBalanceAggregation(amount=$amount,numberOfAccounts=$numberOfAccounts)"

    public class Builder {
        public var amount: kotlin.String? = null
        public var numberOfAccounts: kotlin.Long? = null
        public fun build(): ViewBalanceAggregation = ViewBalanceAggregation(
            amount = amount,
            numberOfAccounts = numberOfAccounts
        )
    }
}
