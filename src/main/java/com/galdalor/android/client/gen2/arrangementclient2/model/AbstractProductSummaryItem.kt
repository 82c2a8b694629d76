package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

/**
 * A ProductSummaryItem representing an account arrangement
 *
 * @property arrangementId internal arrangement id
 * @property name arrangement name, required
 * @property iban arrangement International Bank Account Number or external arrangement ID
 * @property currency required
 * @property number arrangement account number
 * @property sourceId arrangement ID which originated this pocket arrangement
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class AbstractProductSummaryItem constructor(
    @Json(name = "id")
    val id: String,
    /**
     * Internal arrangement ID
     */
    @Json(name = "arrangementId")
    val arrangementId: String? = null,
    /**
     * Arrangement Name
     */
    @Json(name = "name")
    val name: String,
    /**
     * The arrangement alias and is used as an external arrangement ID
     */
    @Json(name = "bankAlias")
    val bankAlias: String? = null,
    /**
     * The account IBAN and is also used as the account ID
     */
    @Json(name = "IBAN")
    val iban: String?,
    /**
     * The account BBAN
     */
    @Json(name = "BBAN")
    val bban: String? = null,
    /**
     * Currency follows the ISO 4217 standard and has a 3-letter format
     */
    @Json(name = "currency")
    val currency: String,
    /**
     * Indicates if external transfer is allowed
     */
    @Json(name = "externalTransferAllowed")
    val externalTransferAllowed: Boolean? = null,
    /**
     * Indicates if urgent transfer is allowed
     */
    @Json(name = "urgentTransferAllowed")
    val urgentTransferAllowed: Boolean? = null,
    /**
     * The account number and is an internal arrangement ID
     */
    @Json(name = "number")
    val number: String? = null,
    /**
     * A predefined string which cannot be changed by an end user
     */
    @Json(name = "productKindName")
    val productKindName: String? = null,
    /**
     * A product type name
     */
    @Json(name = "productTypeName")
    val productTypeName: String? = null,
    /**
     * The account BIC
     */
    @Json(name = "BIC")
    val bic: String? = null,
    /**
     * Branch Code of the account bank
     */
    @Json(name = "bankBranchCode")
    val bankBranchCode: String? = null,
    /**
     * Product's number which the arrangement is created from
     */
    @Json(name = "productNumberIdentifier")
    val productNumberIdentifier: String? = null,
    /**
     * Product Identifier
     */
    @Json(name = "productIdentifier")
    val productIdentifier: String? = null,
    @Json(name = "productName")
    val productName: String? = null,
    @Json(name = "productTypeId")
    val productTypeId: String? = null,
    /**
     * Booked Balance
     */
    @Json(name = "bookedBalance")
    val bookedBalance: Double? = null,
    /**
     * Available Balance
     */
    @Json(name = "availableBalance")
    val availableBalance: Double? = null,
    /**
     * Accrued interest
     */
    @Json(name = "accruedInterest")
    val accruedInterest: Double? = null,
    /**
     * Billing balance
     */
    @Json(name = "billingBalance")
    val billingBalance: Double? = null,
    /**
     * Arrangement interest rate
     */
    @Json(name = "interestRate")
    val interestRate: Double? = null,
    /**
     * Maturity date
     */
    @Json(name = "maturityDate")
    val maturityDate: OffsetDateTime? = null,
    @Json(name = "openingDate")
    val openingDate: OffsetDateTime? = null,
    @Json(name = "userPreferences")
    val userPreferences: UserPreferences? = null,
    @Json(name = "financialInstitutionId")
    val financialInstitutionId: Long? = null,
    @Json(name = "lastSyncDate")
    val lastSyncDate: OffsetDateTime? = null,
    /**
     * Arrangement ID which originated this pocket arrangement
     */
    @Json(name = "sourceId")
    val sourceId: String? = null,
    @Json(name = "additions")
    val additions: Map<String, String>? = null,
) : Arrangement, Parcelable {

    /**
     * Provides a builder for [AbstractProductSummaryItem] class
     */
    class Builder @JvmOverloads constructor(
        @Json(name = "id")
        val id: String = "",
        @Json(name = "arrangementId")
        val arrangementId: String? = null,
        @Json(name = "name")
        val name: String = "",
        @Json(name = "bankAlias")
        val bankAlias: String? = null,
        @Json(name = "IBAN")
        val iban: String? = null,
        @Json(name = "BBAN")
        val bban: String? = null,
        @Json(name = "currency")
        val currency: String = "",
        @Json(name = "externalTransferAllowed")
        val externalTransferAllowed: Boolean? = null,
        @Json(name = "urgentTransferAllowed")
        val urgentTransferAllowed: Boolean? = null,
        @Json(name = "number")
        val number: String? = null,
        @Json(name = "productKindName")
        val productKindName: String? = null,
        @Json(name = "productTypeName")
        val productTypeName: String? = null,
        @Json(name = "BIC")
        val bic: String? = null,
        @Json(name = "bankBranchCode")
        val bankBranchCode: String? = null,
        @Json(name = "productNumberIdentifier")
        val productNumberIdentifier: String? = null,
        @Json(name = "productIdentifier")
        val productIdentifier: String? = null,
        @Json(name = "productName")
        val productName: String? = null,
        @Json(name = "productTypeId")
        val productTypeId: String? = null,
        @Json(name = "bookedBalance")
        val bookedBalance: Double? = null,
        @Json(name = "availableBalance")
        val availableBalance: Double? = null,
        @Json(name = "accruedInterest")
        val accruedInterest: Double? = null,
        @Json(name = "billingBalance")
        val billingBalance: Double? = null,
        @Json(name = "interestRate")
        val interestRate: Double? = null,
        @Json(name = "maturityDate")
        val maturityDate: OffsetDateTime? = null,
        @Json(name = "openingDate")
        val openingDate: OffsetDateTime? = null,
        @Json(name = "userPreferences")
        val userPreferences: UserPreferences? = null,
        @Json(name = "financialInstitutionId")
        val financialInstitutionId: Long? = null,
        @Json(name = "lastSyncDate")
        val lastSyncDate: OffsetDateTime? = null,
        /**
         * Arrangement ID which originated this pocket arrangement
         */
        @Json(name = "sourceId")
        val sourceId: String? = null,
        @Json(name = "additions")
        val additions: Map<String, String>? = null,
    ) {
        /**
         * build
         * @return AbstractProductSummaryItem
         */
        fun build(): AbstractProductSummaryItem = AbstractProductSummaryItem(this)
    }

    // A body property, so it stays out of equals, hashCode, toString, copy and the parcel. Copies
    // and unparcelled instances start with "" again, although it may later be set to null.
    @IgnoredOnParcel
    var identifier: String? = ""

    // Always null for this type, unlike AbstractLimitedArrangement, which carries a Set. With no
    // backing field, it takes no part in equality or parcelling. The Builder constructor below
    // casts each userPreferences entry value to String? and passes it through decodeValue, so a
    // non-String value throws ClassCastException. Builder defaults name and currency to "", so
    // build() succeeds without them.
    override val legalEntityIds: List<String>?
        get() = null

    /**
     * Secondary constructor taking its values from a [Builder]
     */
    private constructor(builder: Builder) : this(
        builder.id,
        builder.arrangementId,
        builder.name,
        builder.bankAlias,
        builder.iban,
        builder.bban,
        builder.currency,
        builder.externalTransferAllowed,
        builder.urgentTransferAllowed,
        builder.number,
        builder.productKindName,
        builder.productTypeName,
        builder.bic,
        builder.bankBranchCode,
        builder.productNumberIdentifier,
        builder.productIdentifier,
        builder.productName,
        builder.productTypeId,
        builder.bookedBalance,
        builder.availableBalance,
        builder.accruedInterest,
        builder.billingBalance,
        builder.interestRate,
        builder.maturityDate,
        builder.openingDate,
        builder.userPreferences?.copy(
            entries = builder.userPreferences.entries?.mapValues { decodeValue(it.value as String?) }
        ),
        builder.financialInstitutionId,
        builder.lastSyncDate,
        builder.sourceId,
        builder.additions
    )
}

/**
 * Creates an [AbstractProductSummaryItem] from a new [AbstractProductSummaryItem.Builder] set up by [initializer].
 */
inline fun AbstractProductSummaryItem(
    initializer: AbstractProductSummaryItem.Builder.() -> Unit
): AbstractProductSummaryItem = AbstractProductSummaryItem.Builder().apply(initializer).build()
