/*
 * Holds one account's statement delivery settings as an immutable value that Moshi can read and
 * write and Android can pass in a Parcel. Only accountId is required, every other property
 * defaults to null, and the JSON names IBAN and BBAN map to lower-case properties. Equality,
 * hashing and text form are written out by hand over all eleven properties. A mutable Builder,
 * reachable through a top-level DSL function, assembles instances field by field.
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
public data class AccountStatementPreferences(

    @Json(name = "accountId")
    public val accountId: kotlin.String,

    @Json(name = "accountName")
    public val accountName: kotlin.String? = null,

    @Json(name = "accountNumber")
    public val accountNumber: kotlin.String? = null,

    @Json(name = "IBAN")
    public val `iban`: kotlin.String? = null,

    @Json(name = "BBAN")
    public val `bban`: kotlin.String? = null,

    @Json(name = "productKindName")
    public val productKindName: kotlin.String? = null,

    @Json(name = "displayName")
    public val displayName: kotlin.String? = null,

    @Json(name = "accountType")
    public val accountType: kotlin.String? = null,

    @Json(name = "onlineStatement")
    public val onlineStatement: kotlin.Boolean? = null,

    @Json(name = "paperStatement")
    public val paperStatement: kotlin.Boolean? = null,

    @Json(name = "additions")
    public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,

) : Parcelable {
    /**
     * Matches only another AccountStatementPreferences whose eleven properties are all equal, with
     * maps compared by content. Any other type, including null, yields false.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (other is com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementPreferences &&
            other.accountId == accountId &&
            other.accountName == accountName &&
            other.accountNumber == accountNumber &&
            other.`iban` == `iban` &&
            other.`bban` == `bban` &&
            other.productKindName == productKindName &&
            other.displayName == displayName &&
            other.accountType == accountType &&
            other.onlineStatement == onlineStatement &&
            other.paperStatement == paperStatement &&
            other.additions == additions
        ) return true
        return false
    }

    /**
     * Hashes the same eleven properties that equals compares, so equal instances produce equal
     * hashes.
     */
    override fun hashCode(): kotlin.Int =
        java.util.Objects.hash(accountId, accountName, accountNumber, `iban`, `bban`, productKindName, displayName, accountType, onlineStatement, paperStatement, additions)

    /**
     * Labels IBAN and BBAN with their JSON key names and prints null for unset properties. 384 is
     * only the starting buffer capacity.
     */
    override fun toString(): kotlin.String = buildString(384) {
        append("AccountStatementPreferences").append('(')
        append("accountId=").append(accountId).append(',')
        append("accountName=").append(accountName).append(',')
        append("accountNumber=").append(accountNumber).append(',')
        append("IBAN=").append(`iban`).append(',')
        append("BBAN=").append(`bban`).append(',')
        append("productKindName=").append(productKindName).append(',')
        append("displayName=").append(displayName).append(',')
        append("accountType=").append(accountType).append(',')
        append("onlineStatement=").append(onlineStatement).append(',')
        append("paperStatement=").append(paperStatement).append(',')
        append("additions=").append(additions).append(')')
    }

    /**
     * Every field starts null and may be set in any order. build reads the current values without
     * resetting them, so one Builder can produce several instances.
     */
    class Builder(
        public var accountId: kotlin.String? = null,
        public var accountName: kotlin.String? = null,
        public var accountNumber: kotlin.String? = null,
        public var `iban`: kotlin.String? = null,
        public var `bban`: kotlin.String? = null,
        public var productKindName: kotlin.String? = null,
        public var displayName: kotlin.String? = null,
        public var accountType: kotlin.String? = null,
        public var onlineStatement: kotlin.Boolean? = null,
        public var paperStatement: kotlin.Boolean? = null,
        public var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
    ) {
        /**
         * Throws NullPointerException when accountId was never set. Every other unset field is
         * passed as null, which matches the class defaults.
         */
        public fun build(): com.galdalor.android.client.gen2.accountstatementsclient2.model.AccountStatementPreferences =
            AccountStatementPreferences(accountId = this.accountId!!, accountName = this.accountName, accountNumber = this.accountNumber, `iban` = this.`iban`, `bban` = this.`bban`, productKindName = this.productKindName, displayName = this.displayName, accountType = this.accountType, onlineStatement = this.onlineStatement, paperStatement = this.paperStatement, additions = this.additions)
    }
}

/**
 * Example: buildAccountStatementPreferences { accountId = "a1"; paperStatement = true } yields an
 * instance with those two values and null everywhere else. Leaving out accountId makes build
 * throw.
 */
public fun buildAccountStatementPreferences(initializer:
    AccountStatementPreferences.Builder.() -> Unit): AccountStatementPreferences  {
        return AccountStatementPreferences.Builder().apply(initializer).build() 
    }
