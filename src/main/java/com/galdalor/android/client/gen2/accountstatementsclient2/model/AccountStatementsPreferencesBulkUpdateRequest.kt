/*
 * Wraps a list of per-statement preference updates plus optional string additions as a parcelable
 * Moshi request body. Equality, hashing and text form are written by hand over both fields, and a
 * Builder allows step-by-step construction.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Objects
import kotlinx.parcelize.Parcelize

/**
 * Account statements preferences bulk update request body
 */
@Parcelize
@JsonClass(generateAdapter = true)
class AccountStatementsPreferencesBulkUpdateRequest(

    @Json(name = "preferences")
    val preferences: kotlin.collections.List<AccountStatementPreferencesBulkUpdateRequest>,

    @Json(name = "additions")
    val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

) : Parcelable {

    /**
     * Compares both fields by value, so two requests whose lists hold equal elements in the same
     * order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is AccountStatementsPreferencesBulkUpdateRequest) return false
        return preferences == other.preferences &&
            additions == other.additions
    }

    override fun hashCode(): Int = Objects.hash(
        preferences,
        additions
    )

    override fun toString(): String =
        "AccountStatementsPreferencesBulkUpdateRequest(preferences=$preferences,additions=$additions)"

    /**
    * Builder for [AccountStatementsPreferencesBulkUpdateRequest].
    */
    class Builder {

        /**
         * Nullable here even though the constructor requires a list, so the builder can start out
         * empty.
         */
        var preferences: kotlin.collections.List<AccountStatementPreferencesBulkUpdateRequest>? = null
        var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

    /**
     * Throws NullPointerException when preferences was never set; additions may stay null.
     */
    fun build(): AccountStatementsPreferencesBulkUpdateRequest = AccountStatementsPreferencesBulkUpdateRequest(
        preferences = preferences!!,
        additions = additions
    )
    }
}
