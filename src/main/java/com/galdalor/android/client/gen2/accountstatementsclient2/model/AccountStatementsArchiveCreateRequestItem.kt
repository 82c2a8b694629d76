package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Objects

/**
 * Reference to the statements of one account.
 * @param accountId Id of the account
 * @param uids List of uids of the account statements
 * @param additions Extra keys and/or properties.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AccountStatementsArchiveCreateRequestItem(
    /* Id of the account */
    @Json(name = "accountId")
    val accountId: String,
    /* List of uids of the account statements */
    @Json(name = "uids")
    val uids: List<String>,
    /* Extra keys and/or properties. */
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Parcelable {

    /** A builder for [AccountStatementsArchiveCreateRequestItem]. **/
    class Builder {
        /** Id of the account **/
        var accountId: String? = null
        /** List of uids of the account statements **/
        var uids: List<String>? = null
        /** Extra keys and/or properties. **/
        var additions: Map<String, String>? = null
        /**
         * Builds the [AccountStatementsArchiveCreateRequestItem] instance with specified values and returns it.
         * @return [AccountStatementsArchiveCreateRequestItem]
         * @throws NullPointerException if a required field is not set.
         */
        fun build(): AccountStatementsArchiveCreateRequestItem = AccountStatementsArchiveCreateRequestItem(
            accountId = accountId!!,
            uids = uids!!,
            additions = additions,
        )
    }

    /**
     * Compares [accountId], [uids] and [additions] with those of [other].
     * @suppress
     */
    override fun equals(other: Any?): Boolean {
        // The type check also rejects null, so comparing with null returns false without a
        // separate null test.
        if (other !is AccountStatementsArchiveCreateRequestItem) return false
        if (accountId != other.accountId) return false
        // List equality is element by element and depends on order, so the same uids in a
        // different order make two items unequal.
        if (uids != other.uids) return false
        // Two null additions are equal, but a null map never equals an empty map; hashCode below
        // hashes these same three values, so it stays consistent with this.
        if (additions != other.additions) return false
        return true
    }

    /**
     * Combines [accountId], [uids] and [additions] with [java.util.Objects.hash].
     * @suppress
     */
    override fun hashCode(): Int = Objects.hash(accountId, uids, additions)

    /**
     * Returns the [accountId], [uids] and [additions] of this
     * [AccountStatementsArchiveCreateRequestItem] class instance as a string.
     * @return String
     * @suppress
     */
    override fun toString(): String = "AccountStatementsArchiveCreateRequestItem(accountId=" + accountId + "," +
                                      "uids=" + uids + "," + "additions=" + additions + ")"

}
