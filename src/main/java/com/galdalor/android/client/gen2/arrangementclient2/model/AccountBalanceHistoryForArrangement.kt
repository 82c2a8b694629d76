package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Model of one arrangement's balance history. arrangementId and balanceHistory are required, and
 * additions defaults to null when absent. Moshi reads it through a generated adapter, and
 * Parcelize lets it be passed in a Bundle.
 */
@JsonClass(generateAdapter = true)
@Parcelize()
public class AccountBalanceHistoryForArrangement(
    @Json(name = "arrangementId")
    public val arrangementId: String,
    @Json(name = "balanceHistory")
    public val balanceHistory: List<AccountBalanceHistoryItem>,
    @Json(name = "additions")
    public val additions: Map<String, String?>? = null,
) : Parcelable {
    /**
     * Equality is by value over all three fields, with the list and map compared by contents.
     * hashCode below hashes the same fields, so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean = other is AccountBalanceHistoryForArrangement &&
        arrangementId == other.arrangementId &&
        balanceHistory == other.balanceHistory &&
        additions == other.additions

    override fun hashCode(): Int = Objects.hash(arrangementId, balanceHistory, additions)

    override fun toString(): String =
        "AccountBalanceHistoryForArrangement(arrangementId=$arrangementId,balanceHistory=$balanceHistory,additions=$additions)"

    /**
     * The builder keeps every field nullable so properties can be set in any order. The required
     * ones are only checked when build() runs.
     */
    public class Builder public constructor() {
        private var arrangementId: String? = null

        private var balanceHistory: List<AccountBalanceHistoryItem>? = null

        private var additions: Map<String, String?>? = null

        /**
         * Set the [AccountBalanceHistoryForArrangement.arrangementId] property of the [AccountBalanceHistoryForArrangement] instance to construct.
         */
        public fun setArrangementId(arrangementId: String?) {
            this.arrangementId = arrangementId
        }

        /**
         * Set the [AccountBalanceHistoryForArrangement.balanceHistory] property of the [AccountBalanceHistoryForArrangement] instance to construct.
         */
        public fun setBalanceHistory(balanceHistory: List<AccountBalanceHistoryItem>?) {
            this.balanceHistory = balanceHistory
        }

        /**
         * Set the [AccountBalanceHistoryForArrangement.additions] property of the [AccountBalanceHistoryForArrangement] instance to construct.
         */
        public fun setAdditions(additions: Map<String, String?>?) {
            this.additions = additions
        }

        /**
         * Get the [AccountBalanceHistoryForArrangement.arrangementId] property value set in the [AccountBalanceHistoryForArrangement] instance to construct.
         */
        public fun getArrangementId(): String? = arrangementId

        /**
         * Get the [AccountBalanceHistoryForArrangement.balanceHistory] property value set in the [AccountBalanceHistoryForArrangement] instance to construct.
         */
        public fun getBalanceHistory(): List<AccountBalanceHistoryItem>? = balanceHistory

        /**
         * Get the [AccountBalanceHistoryForArrangement.additions] property value set in the [AccountBalanceHistoryForArrangement] instance to construct.
         */
        public fun getAdditions(): Map<String, String?>? = additions

        /**
         * Build the [AccountBalanceHistoryForArrangement] instance from this builder with the properties set.
         *
         * @throws NullPointerException in case one or more required properties are not defined in the [Builder].
         */
        public fun build(): AccountBalanceHistoryForArrangement = AccountBalanceHistoryForArrangement(
            arrangementId!!,
            balanceHistory!!,
            additions
        )
    }
}
