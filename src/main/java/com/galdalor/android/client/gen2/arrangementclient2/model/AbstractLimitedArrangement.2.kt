package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

/**
 * Kept from shrinking because the adapter finds its constructor by reflection through
 * getDeclaredConstructor.
 */
@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class AbstractLimitedArrangement constructor(
    @Json(name = "id") val id: String,
    /**
     * A list of legal entities IDs
     */
    @Json(name = "legalEntityIds") val legalEntityIds: Set<String>,
    /**
     * Arrangement name
     */
    @Json(name = "name") val name: String? = null,
    /**
     * The arrangement alias and is used as an external arrangement ID
     */
    @Json(name = "bankAlias") val bankAlias: String? = null,
    /**
     * The account IBAN and is also used as the account ID
     */
    @Json(name = "IBAN") val iban: String? = null,
    /**
     * The account BBAN
     */
    @Json(name = "BBAN") val bban: String? = null,
    /**
     * Currency follows the ISO 4217 standard and have a 3-letter format
     */
    @Json(name = "currency") val currency: String? = null,
    /**
     * Indicates if external transfer is allowed
     */
    @Json(name = "externalTransferAllowed") val externalTransferAllowed: Boolean? = null,
    /**
     * Indicates if urgent transfer is allowed
     */
    @Json(name = "urgentTransferAllowed") val urgentTransferAllowed: Boolean? = null,
    /**
     * The account number and is an internal arrangement ID
     */
    @Json(name = "number") val number: String? = null,
    /**
     * A predefined string that cannot be changed by an end user
     */
    @Json(name = "productKindName") val productKindName: String? = null,
    /**
     * A product type name
     */
    @Json(name = "productTypeName") val productTypeName: String? = null,
    /**
     * The account BIC
     */
    @Json(name = "BIC") val bic: String? = null,
    /**
     * The branch code of the account bank
     */
    @Json(name = "bankBranchCode") val bankBranchCode: String? = null,
    /**
     * Indicates whether this account can credit
     */
    @Json(name = "creditAccount") val creditAccount: Boolean? = null,
    /**
     * Indicates whether this account can debit
     */
    @Json(name = "debitAccount") val debitAccount: Boolean? = null,
    @Json(name = "userPreferences") val userPreferences: UserPreferences? = null,
    @Json(name = "financialInstitutionId") val financialInstitutionId: Long? = null,
    @Json(name = "lastSyncDate") val lastSyncDate: OffsetDateTime? = null,
    @Json(name = "sourceId") val sourceId: String? = null,
    @Json(name = "additions") val additions: Map<String, String>? = null,
) : Parcelable {
    // Declared in the body, so it is outside equals, hashCode, toString and copy. It is not
    // written to the parcel and is not read or written by the JSON adapter. Copies and unparcelled
    // instances start with "" again.
    @IgnoredOnParcel
    var identifier: String = ""
    // Passes the builder's values by position; the builder's productNumber fills number. Builder
    // defaults id to "" and legalEntityIds to an empty set, so build() never fails even when
    // neither was given.
    private constructor(builder: Builder) : this(
        builder.id,
        builder.legalEntityIds,
        builder.name,
        builder.bankAlias,
        builder.iban,
        builder.bban,
        builder.currency,
        builder.externalTransferAllowed,
        builder.urgentTransferAllowed,
        builder.productNumber,
        builder.productKindName,
        builder.productTypeName,
        builder.bic,
        builder.bankBranchCode,
        builder.creditAccount,
        builder.debitAccount,
        builder.userPreferences,
        builder.financialInstitutionId,
        builder.lastSyncDate,
        builder.sourceId,
        builder.additions
    )

    /**
     * Builder for [AbstractLimitedArrangement]
     */
    class Builder @JvmOverloads constructor(
        @Json(name = "id") val id: String = "",
        @Json(name = "legalEntityIds") val legalEntityIds: Set<String> = setOf(),
        @Json(name = "name") val name: String? = null,
        @Json(name = "bankAlias") val bankAlias: String? = null,
        @Json(name = "IBAN") val iban: String? = null,
        @Json(name = "BBAN") val bban: String? = null,
        @Json(name = "currency") val currency: String? = null,
        @Json(name = "externalTransferAllowed") val externalTransferAllowed: Boolean? = null,
        @Json(name = "urgentTransferAllowed") val urgentTransferAllowed: Boolean? = null,
        @Json(name = "number") val productNumber: String? = null,
        @Json(name = "productKindName") val productKindName: String? = null,
        @Json(name = "productTypeName") val productTypeName: String? = null,
        @Json(name = "BIC") val bic: String? = null,
        @Json(name = "bankBranchCode") val bankBranchCode: String? = null,
        @Json(name = "creditAccount") val creditAccount: Boolean? = null,
        @Json(name = "debitAccount") val debitAccount: Boolean? = null,
        @Json(name = "userPreferences") val userPreferences: UserPreferences? = null,
        @Json(name = "financialInstitutionId") val financialInstitutionId: Long? = null,
        @Json(name = "lastSyncDate") val lastSyncDate: OffsetDateTime? = null,
        @Json(name = "sourceId") val sourceId: String? = null,
        @Json(name = "additions") val additions: Map<String, String>? = null,
    ) {
        /**
         * build
         * @return AbstractLimitedArrangement
         */
        fun build(): AbstractLimitedArrangement = AbstractLimitedArrangement(this)
    }
}

/**
 * Creates an [AbstractLimitedArrangement] from a new [AbstractLimitedArrangement.Builder] set up by [initializer].
 */
inline fun AbstractLimitedArrangement(
    initializer: AbstractLimitedArrangement.Builder.() -> Unit
): AbstractLimitedArrangement = AbstractLimitedArrangement.Builder().apply(initializer).build()
