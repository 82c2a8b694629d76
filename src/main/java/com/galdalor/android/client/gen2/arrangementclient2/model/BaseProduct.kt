/*
 * Models one product record that Moshi reads from and writes to JSON and that Android can pass
 * between components as a Parcelable. Every property is nullable with a null default, so a JSON
 * object missing any key still decodes, with that property left null. Products nest:
 * subArrangements holds further BaseProduct values, so equals, hashCode and toString recurse down
 * that tree one child at a time. The nested Builder collects the same fields through setters in
 * any order, and build copies whatever it holds at that moment into a new instance whose
 * properties are read-only vals.
 */
package com.galdalor.android.client.gen2.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from the primary constructor parameters,
 * so adding, removing or reordering a parameter changes the parcel layout. JsonClass with
 * generateAdapter makes Moshi produce an adapter at compile time that maps each Json name to its
 * parameter. Moshi has no built-in adapter for OffsetDateTime, LocalDate or BigDecimal, so the
 * Moshi instance that decodes this class needs adapters added for those types.
 */
@Parcelize
@JsonClass(generateAdapter = true)
public class BaseProduct(
    /**
     * Unique identifier of the product.
     */
    @Json(name = "id") public val id: kotlin.String? = null,
    /**
     * Name of the product.
     */
    @Json(name = "name") public val name: kotlin.String? = null,
    /**
     * Display name of the product.
     */
    @Json(name = "displayName") public val displayName: kotlin.String? = null,
    /**
     * Whether user can do External Transfers with this product
     */
    @Json(name = "externalTransferAllowed") public val externalTransferAllowed: kotlin.Boolean? = null,
    /**
     * Whether user can do Cross Currency Transfers with this product
     */
    @Json(name = "crossCurrencyAllowed") public val crossCurrencyAllowed: kotlin.Boolean? = null,
    /**
     * Product kind name
     */
    @Json(name = "productKindName") public val productKindName: kotlin.String? = null,
    /**
     * Product type name
     */
    @Json(name = "productTypeName") public val productTypeName: kotlin.String? = null,
    /**
     * Bank alias
     */
    @Json(name = "bankAlias") public val bankAlias: kotlin.String? = null,
    /**
     * Source id
     */
    @Json(name = "sourceId") public val sourceId: kotlin.String? = null,
    /**
     * Whether the product is visible
     */
    @Json(name = "visible") public val visible: kotlin.Boolean? = null,
    /**
     * Optional field.
     */
    @Json(name = "accountOpeningDate") public val accountOpeningDate: java.time.OffsetDateTime? = null,
    /**
     * Optional field.
     */
    @Json(name = "lastUpdateDate") public val lastUpdateDate: java.time.OffsetDateTime? = null,
    @Json(name = "userPreferences") public val userPreferences: UserPreferences? = null,
    @Json(name = "state") public val state: StateItem? = null,
    /**
     * Parent Id
     */
    @Json(name = "parentId") public val parentId: kotlin.String? = null,
    @Json(name = "subArrangements") public val subArrangements: kotlin.collections.List<BaseProduct>? = null,
    /**
     * Financial Institution Id
     */
    @Json(name = "financialInstitutionId") public val financialInstitutionId: kotlin.Long? = null,
    /**
     * Last synchronization date
     */
    @Json(name = "lastSyncDate") public val lastSyncDate: java.time.OffsetDateTime? = null,
    @Json(name = "cardDetails") public val cardDetails: CardDetails? = null,
    @Json(name = "interestDetails") public val interestDetails: InterestDetails? = null,
    @Json(name = "reservedAmount") public val reservedAmount: java.math.BigDecimal? = null,
    @Json(name = "remainingPeriodicTransfers") public val remainingPeriodicTransfers: java.math.BigDecimal? = null,
    @Json(name = "bankBranchCode2") public val bankBranchCode2: kotlin.String? = null,
    @Json(name = "nextClosingDate") public val nextClosingDate: java.time.LocalDate? = null,
    @Json(name = "overdueSince") public val overdueSince: java.time.LocalDate? = null,
    @Json(name = "credentialsExpired") public val credentialsExpired: kotlin.Boolean? = null,
    @Json(name = "externalAccountStatus") public val externalAccountStatus: kotlin.String? = null,
    /**
     * Additional fields for account
     */
    @Json(name = "additions") public val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null,
) : Parcelable {

    // A plain class gets identity equality by default, so this override supplies value equality
    // over all 28 properties. The chain stops at the first mismatch. BigDecimal equality includes
    // scale, so reservedAmount 1.0 and 1.00 make two products unequal. OffsetDateTime equality
    // includes the offset, so the same instant at +00:00 and +02:00 also differs. The
    // subArrangements lists compare element by element in order, calling this method on each
    // child, while additions maps compare regardless of key order.
    override fun equals(other: kotlin.Any?): kotlin.Boolean =
        other is BaseProduct &&
            id == other.id &&
            name == other.name &&
            displayName == other.displayName &&
            externalTransferAllowed == other.externalTransferAllowed &&
            crossCurrencyAllowed == other.crossCurrencyAllowed &&
            productKindName == other.productKindName &&
            productTypeName == other.productTypeName &&
            bankAlias == other.bankAlias &&
            sourceId == other.sourceId &&
            visible == other.visible &&
            accountOpeningDate == other.accountOpeningDate &&
            lastUpdateDate == other.lastUpdateDate &&
            userPreferences == other.userPreferences &&
            state == other.state &&
            parentId == other.parentId &&
            subArrangements == other.subArrangements &&
            financialInstitutionId == other.financialInstitutionId &&
            lastSyncDate == other.lastSyncDate &&
            cardDetails == other.cardDetails &&
            interestDetails == other.interestDetails &&
            reservedAmount == other.reservedAmount &&
            remainingPeriodicTransfers == other.remainingPeriodicTransfers &&
            bankBranchCode2 == other.bankBranchCode2 &&
            nextClosingDate == other.nextClosingDate &&
            overdueSince == other.overdueSince &&
            credentialsExpired == other.credentialsExpired &&
            externalAccountStatus == other.externalAccountStatus &&
            additions == other.additions

    // Must cover exactly the fields that equals compares, so that equal products give equal
    // hashes. Objects.hash packs the 28 values into an array and folds them as 31 times the
    // running hash plus each element's hash, with a null element adding 0. A new property
    // therefore needs adding here, in equals, in toString, in the Builder and in build.
    override fun hashCode(): kotlin.Int = java.util.Objects.hash(
        id,
        name,
        displayName,
        externalTransferAllowed,
        crossCurrencyAllowed,
        productKindName,
        productTypeName,
        bankAlias,
        sourceId,
        visible,
        accountOpeningDate,
        lastUpdateDate,
        userPreferences,
        state,
        parentId,
        subArrangements,
        financialInstitutionId,
        lastSyncDate,
        cardDetails,
        interestDetails,
        reservedAmount,
        remainingPeriodicTransfers,
        bankBranchCode2,
        nextClosingDate,
        overdueSince,
        credentialsExpired,
        externalAccountStatus,
        additions,
    )

    // Prints every property in declaration order with no space after commas, and prints null
    // values as the word null. Nested products appear through their own toString, so a deep
    // subArrangements tree yields one long string.
    override fun toString(): kotlin.String =
        "BaseProduct(id=$id,name=$name,displayName=$displayName," +
            "externalTransferAllowed=$externalTransferAllowed,crossCurrencyAllowed=$crossCurrencyAllowed," +
            "productKindName=$productKindName,productTypeName=$productTypeName,bankAlias=$bankAlias," +
            "sourceId=$sourceId,visible=$visible,accountOpeningDate=$accountOpeningDate," +
            "lastUpdateDate=$lastUpdateDate,userPreferences=$userPreferences,state=$state," +
            "parentId=$parentId,subArrangements=$subArrangements," +
            "financialInstitutionId=$financialInstitutionId,lastSyncDate=$lastSyncDate," +
            "cardDetails=$cardDetails,interestDetails=$interestDetails,reservedAmount=$reservedAmount," +
            "remainingPeriodicTransfers=$remainingPeriodicTransfers,bankBranchCode2=$bankBranchCode2," +
            "nextClosingDate=$nextClosingDate,overdueSince=$overdueSince," +
            "credentialsExpired=$credentialsExpired,externalAccountStatus=$externalAccountStatus," +
            "additions=$additions)"

    // Mutable counterpart of BaseProduct for code that fills fields one by one. The setters return
    // Unit rather than the builder, so calls cannot be chained and each needs its own statement.
    // Nothing is validated: a builder with no setter called builds a product whose properties are
    // all null.
    public class Builder() {
        /**
         * Every field starts null, matching the constructor default, so an unset field builds the
         * same as an omitted constructor argument.
         */
        private var id: kotlin.String? = null
        private var name: kotlin.String? = null
        private var displayName: kotlin.String? = null
        private var externalTransferAllowed: kotlin.Boolean? = null
        private var crossCurrencyAllowed: kotlin.Boolean? = null
        private var productKindName: kotlin.String? = null
        private var productTypeName: kotlin.String? = null
        private var bankAlias: kotlin.String? = null
        private var sourceId: kotlin.String? = null
        private var visible: kotlin.Boolean? = null
        private var accountOpeningDate: java.time.OffsetDateTime? = null
        private var lastUpdateDate: java.time.OffsetDateTime? = null
        private var userPreferences: UserPreferences? = null
        private var state: StateItem? = null
        private var parentId: kotlin.String? = null
        /**
         * Kept as the reference the caller passed; build hands that same list to the product, so a
         * mutable list changed afterwards is seen through both.
         */
        private var subArrangements: kotlin.collections.List<BaseProduct>? = null
        private var financialInstitutionId: kotlin.Long? = null
        private var lastSyncDate: java.time.OffsetDateTime? = null
        private var cardDetails: CardDetails? = null
        private var interestDetails: InterestDetails? = null
        private var reservedAmount: java.math.BigDecimal? = null
        private var remainingPeriodicTransfers: java.math.BigDecimal? = null
        private var bankBranchCode2: kotlin.String? = null
        private var nextClosingDate: java.time.LocalDate? = null
        private var overdueSince: java.time.LocalDate? = null
        private var credentialsExpired: kotlin.Boolean? = null
        private var externalAccountStatus: kotlin.String? = null
        private var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        /**
         * Each setter overwrites the stored value, so the last call wins and passing null clears
         * an earlier value.
         */
        public fun setId(id: kotlin.String?) {
            this.id = id
        }

        public fun setName(name: kotlin.String?) {
            this.name = name
        }

        public fun setDisplayName(displayName: kotlin.String?) {
            this.displayName = displayName
        }

        public fun setExternalTransferAllowed(externalTransferAllowed: kotlin.Boolean?) {
            this.externalTransferAllowed = externalTransferAllowed
        }

        public fun setCrossCurrencyAllowed(crossCurrencyAllowed: kotlin.Boolean?) {
            this.crossCurrencyAllowed = crossCurrencyAllowed
        }

        public fun setProductKindName(productKindName: kotlin.String?) {
            this.productKindName = productKindName
        }

        public fun setProductTypeName(productTypeName: kotlin.String?) {
            this.productTypeName = productTypeName
        }

        public fun setBankAlias(bankAlias: kotlin.String?) {
            this.bankAlias = bankAlias
        }

        public fun setSourceId(sourceId: kotlin.String?) {
            this.sourceId = sourceId
        }

        public fun setVisible(visible: kotlin.Boolean?) {
            this.visible = visible
        }

        public fun setAccountOpeningDate(accountOpeningDate: java.time.OffsetDateTime?) {
            this.accountOpeningDate = accountOpeningDate
        }

        public fun setLastUpdateDate(lastUpdateDate: java.time.OffsetDateTime?) {
            this.lastUpdateDate = lastUpdateDate
        }

        public fun setUserPreferences(userPreferences: UserPreferences?) {
            this.userPreferences = userPreferences
        }

        public fun setState(state: StateItem?) {
            this.state = state
        }

        public fun setParentId(parentId: kotlin.String?) {
            this.parentId = parentId
        }

        /**
         * Children passed here are stored as they are, whether or not they were made by another
         * Builder.
         */
        public fun setSubArrangements(subArrangements: kotlin.collections.List<BaseProduct>?) {
            this.subArrangements = subArrangements
        }

        public fun setFinancialInstitutionId(financialInstitutionId: kotlin.Long?) {
            this.financialInstitutionId = financialInstitutionId
        }

        public fun setLastSyncDate(lastSyncDate: java.time.OffsetDateTime?) {
            this.lastSyncDate = lastSyncDate
        }

        public fun setCardDetails(cardDetails: CardDetails?) {
            this.cardDetails = cardDetails
        }

        public fun setInterestDetails(interestDetails: InterestDetails?) {
            this.interestDetails = interestDetails
        }

        /**
         * The value keeps its scale, and that scale takes part in BaseProduct equality and
         * hashing.
         */
        public fun setReservedAmount(reservedAmount: java.math.BigDecimal?) {
            this.reservedAmount = reservedAmount
        }

        public fun setRemainingPeriodicTransfers(remainingPeriodicTransfers: java.math.BigDecimal?) {
            this.remainingPeriodicTransfers = remainingPeriodicTransfers
        }

        public fun setBankBranchCode2(bankBranchCode2: kotlin.String?) {
            this.bankBranchCode2 = bankBranchCode2
        }

        public fun setNextClosingDate(nextClosingDate: java.time.LocalDate?) {
            this.nextClosingDate = nextClosingDate
        }

        public fun setOverdueSince(overdueSince: java.time.LocalDate?) {
            this.overdueSince = overdueSince
        }

        public fun setCredentialsExpired(credentialsExpired: kotlin.Boolean?) {
            this.credentialsExpired = credentialsExpired
        }

        public fun setExternalAccountStatus(externalAccountStatus: kotlin.String?) {
            this.externalAccountStatus = externalAccountStatus
        }

        /**
         * Unlike the other setters, the parameter is named map, so a caller using a named argument
         * must write map rather than additions.
         */
        public fun setAdditions(map: kotlin.collections.Map<kotlin.String, kotlin.String>?) {
            this.additions = map
        }

        /**
         * Reads the builder's current fields into a new BaseProduct on each call and leaves the
         * builder usable. Calling build, then setName, then build again gives two products that
         * differ only in name and share any list and map references.
         */
        public fun build(): BaseProduct = BaseProduct(
            id = id,
            name = name,
            displayName = displayName,
            externalTransferAllowed = externalTransferAllowed,
            crossCurrencyAllowed = crossCurrencyAllowed,
            productKindName = productKindName,
            productTypeName = productTypeName,
            bankAlias = bankAlias,
            sourceId = sourceId,
            visible = visible,
            accountOpeningDate = accountOpeningDate,
            lastUpdateDate = lastUpdateDate,
            userPreferences = userPreferences,
            state = state,
            parentId = parentId,
            subArrangements = subArrangements,
            financialInstitutionId = financialInstitutionId,
            lastSyncDate = lastSyncDate,
            cardDetails = cardDetails,
            interestDetails = interestDetails,
            reservedAmount = reservedAmount,
            remainingPeriodicTransfers = remainingPeriodicTransfers,
            bankBranchCode2 = bankBranchCode2,
            nextClosingDate = nextClosingDate,
            overdueSince = overdueSince,
            credentialsExpired = credentialsExpired,
            externalAccountStatus = externalAccountStatus,
            additions = additions,
        )

        /**
         * The getters read the builder's current state without building; each returns null until
         * its setter has been called with a value.
         */
        public fun getId(): kotlin.String? = id

        public fun getName(): kotlin.String? = name

        public fun getDisplayName(): kotlin.String? = displayName

        public fun getExternalTransferAllowed(): kotlin.Boolean? = externalTransferAllowed

        public fun getCrossCurrencyAllowed(): kotlin.Boolean? = crossCurrencyAllowed

        public fun getProductKindName(): kotlin.String? = productKindName

        public fun getProductTypeName(): kotlin.String? = productTypeName

        public fun getBankAlias(): kotlin.String? = bankAlias

        public fun getSourceId(): kotlin.String? = sourceId

        public fun getVisible(): kotlin.Boolean? = visible

        public fun getAccountOpeningDate(): java.time.OffsetDateTime? = accountOpeningDate

        public fun getLastUpdateDate(): java.time.OffsetDateTime? = lastUpdateDate

        public fun getUserPreferences(): UserPreferences? = userPreferences

        public fun getState(): StateItem? = state

        public fun getParentId(): kotlin.String? = parentId

        /**
         * Returns the stored list reference itself rather than a copy.
         */
        public fun getSubArrangements(): kotlin.collections.List<BaseProduct>? = subArrangements

        public fun getFinancialInstitutionId(): kotlin.Long? = financialInstitutionId

        public fun getLastSyncDate(): java.time.OffsetDateTime? = lastSyncDate

        public fun getCardDetails(): CardDetails? = cardDetails

        public fun getInterestDetails(): InterestDetails? = interestDetails

        public fun getReservedAmount(): java.math.BigDecimal? = reservedAmount

        public fun getRemainingPeriodicTransfers(): java.math.BigDecimal? = remainingPeriodicTransfers

        public fun getBankBranchCode2(): kotlin.String? = bankBranchCode2

        public fun getNextClosingDate(): java.time.LocalDate? = nextClosingDate

        public fun getOverdueSince(): java.time.LocalDate? = overdueSince

        public fun getCredentialsExpired(): kotlin.Boolean? = credentialsExpired

        public fun getExternalAccountStatus(): kotlin.String? = externalAccountStatus

        /**
         * Returns the same map reference that setAdditions received, so changes to a mutable map
         * show through here and in any product already built from it.
         */
        public fun getAdditions(): kotlin.collections.Map<kotlin.String, kotlin.String>? = additions
    }
}
