/*
 * Holds a required list of per-arrangement balance histories plus optional string additions. Moshi
 * can read and write the class through a generated adapter, and Android can pass it in a Parcel.
 * The Builder collects both values through setters or chainable with methods, and build() creates
 * the instance. equals, hashCode and toString are written by hand over the same two properties.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Balance history for a list of arrangements.
 *
 * @property items balance history per arrangement
 * @property additions extra string properties
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AccountBalanceHistory(
    @Json(name = "items")
    val items: List<AccountBalanceHistoryForArrangement>,
    @Json(name = "additions")
    val additions: Map<String, String>? = null
) : Parcelable {

    class Builder
    {
        private var items: List<AccountBalanceHistoryForArrangement>? = null
        // The with variants return the Builder itself so calls can be chained, while the set
        // variants return nothing.
        fun withItems(items: List<AccountBalanceHistoryForArrangement>) = apply{ setItems(items) }
        fun setItems(items: List<AccountBalanceHistoryForArrangement>?)
        {
            this.items = items
        }
        fun getItems(): List<AccountBalanceHistoryForArrangement>? 
        {
            return items
        }

        private var additions: Map<String, String>? = null
        fun withAdditions(additions: Map<String, String>?) = apply{ setAdditions(additions) }
        fun setAdditions(additions: Map<String, String>?)
        {
            this.additions = additions
        }
        fun getAdditions(): Map<String, String>? 
        {
            return additions
        }

        // items must be set first, because the !! throws NullPointerException while it is still
        // null; additions may stay null.
        fun build() = AccountBalanceHistory(
            items = items!!,
            additions = additions
        )
    }

    override fun equals(other: Any?) = other is AccountBalanceHistory
            && items == other.items
            && additions == other.additions

    /**
     * Hashes the same two properties that equals compares, so equal instances share a hash code.
     */
    override fun hashCode() = Objects.hash(
       items,
        additions
    )

    override fun toString() = "AccountBalanceHistory(items=$items,additions=$additions)"
}
