/*
 * Carries one account's requested online and paper statement settings as an immutable value that
 * Moshi can serialise and Android can parcel, with an optional string map for extra data.
 * Hand-written equality, hashing and text form cover all four properties. A Builder with a DSL
 * entry function assembles instances.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class AccountStatementPreferencesBulkUpdateRequest(

    @Json(name = "accountId")
    public val accountId: kotlin.String,

    @Json(name = "onlineStatement")
    public val onlineStatement: kotlin.Boolean,

    @Json(name = "paperStatement")
    public val paperStatement: kotlin.Boolean,

    @Json(name = "additions")
    public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

) : Parcelable {
    /**
     * Returns true only for another request with equal accountId, both flags and additions.
     * Anything else, including null, gives false.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (other is com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementPreferencesBulkUpdateRequest &&
            other.accountId == accountId &&
            other.onlineStatement == onlineStatement &&
            other.paperStatement == paperStatement &&
            other.additions == additions
        ) return true
        return false
    }

    override fun hashCode(): kotlin.Int =
        java.util.Objects.hash(accountId, onlineStatement, paperStatement, additions)

    /**
     * 89 is only the starting buffer capacity. A null additions map is printed as null.
     */
    override fun toString(): kotlin.String = buildString(89) {
        append("AccountStatementPreferencesBulkUpdateRequest").append('(')
        append("accountId=").append(accountId).append(',')
        append("onlineStatement=").append(onlineStatement).append(',')
        append("paperStatement=").append(paperStatement).append(',')
        append("additions=").append(additions).append(')')
    }

    /**
     * All four fields start null even though three of the class properties are non-null, so
     * completeness is checked only when build runs.
     */
    class Builder(
        public var accountId: kotlin.String? = null,
        public var onlineStatement: kotlin.Boolean? = null,
        public var paperStatement: kotlin.Boolean? = null,
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    ) {
        /**
         * Uses !! on accountId and both flags, so leaving any of the three unset throws
         * NullPointerException. additions may stay null.
         */
        public fun build(): com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementPreferencesBulkUpdateRequest =
            AccountStatementPreferencesBulkUpdateRequest(accountId = this.accountId!!, onlineStatement = this.onlineStatement!!, paperStatement = this.paperStatement!!, additions = this.additions)
    }
}

/**
 * Applies the block to a fresh Builder and builds immediately, so all three required values must
 * be assigned inside the block.
 */
public fun buildAccountStatementPreferencesBulkUpdateRequest(initializer:
    AccountStatementPreferencesBulkUpdateRequest.Builder.() -> Unit):
    AccountStatementPreferencesBulkUpdateRequest  {
        return AccountStatementPreferencesBulkUpdateRequest.Builder().apply(initializer).build() 
    }
