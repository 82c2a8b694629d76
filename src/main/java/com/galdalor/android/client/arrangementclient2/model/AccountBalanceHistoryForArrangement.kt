/*
 * Immutable model that pairs an arrangement id with its list of balance history items and an
 * optional map of extra string values. It is read from and written to JSON through Moshi and
 * passed between Android components as a Parcelable. Equality, hashing and text form are written
 * out by hand over all three fields, and the nested Builder gathers values one by one before
 * creating an instance.
 */
package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Represents account balance history for a given arrangement.
 * @property arrangementId - The arrangement ID.
 * @property balanceHistory - Represents list of history items.
 */
@JsonClass(generateAdapter = true)
@Parcelize
public class AccountBalanceHistoryForArrangement(
    /**
     * The arrangement ID.
     */
    @Json(name = "arrangementId")
    public val arrangementId: String,

    /**
     * Represents list of history items.
     */
    @Json(name = "balanceHistory")
    public val balanceHistory: List<AccountBalanceHistoryItem>,

    @Json(name = "additions")
    public val additions: Map<String, String>? = null,

) : Parcelable {

    /**
     * Two instances are equal only when all three fields match; the list and the map are compared
     * element by element, so the order of history items matters.
     */
    override fun equals(other: Any?): Boolean =
        other is AccountBalanceHistoryForArrangement &&
            arrangementId == other.arrangementId &&
            balanceHistory == other.balanceHistory &&
            additions == other.additions

    /**
     * Uses the same three fields as equals, so equal instances always hash alike.
     */
    override fun hashCode(): Int = Objects.hash(arrangementId, balanceHistory, additions)

    override fun toString(): String =
        "AccountBalanceHistoryForArrangement(arrangementId=$arrangementId,balanceHistory=$balanceHistory,additions=$additions)"

    /**
     * Its fields are public and mutable, so a caller can set them directly or through the chained
     * setters, each of which returns the same Builder.
     */
    public class Builder {

        public var arrangementId: String? = null
        public var balanceHistory: List<AccountBalanceHistoryItem>? = null
        public var additions: Map<String, String>? = null

        public fun additions(additions: Map<String, String>?): Builder = apply {
            this.additions = additions
        }

        public fun arrangementId(arrangementId: String): Builder = apply {
            this.arrangementId = arrangementId
        }

        public fun balanceHistory(balanceHistory: List<AccountBalanceHistoryItem>): Builder = apply {
            this.balanceHistory = balanceHistory
        }

        /**
         * Throws NullPointerException if arrangementId or balanceHistory was never set, while
         * additions may stay null.
         */
        public fun build(): AccountBalanceHistoryForArrangement = AccountBalanceHistoryForArrangement(
            arrangementId = arrangementId!!,
            balanceHistory = balanceHistory!!,
            additions = additions,
        )
    }
}
