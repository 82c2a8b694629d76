package com.galdalor.android.client.arrangementclient2.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Defines the [BaseProduct].
 * A base Product Type.
 * @param id of this bank arrangement.
 * @param name The name of this bank arrangement.
 * @param displayName The name of this bank arrangement.
 * @param externalTransferAllowed Boolean field to show if this bank arrangement allow external transfer.
 * @param crossCurrencyAllowed Boolean field to show if this bank arrangement allow cross currency transactions.
 * @param productKindName The name of the product kind which this bank arrangement belongs to.
 * @param productTypeName The name of the product type which this bank arrangement belongs to.
 * @param bankAlias The alias of the bank.
 * @param sourceId The source Identifier of this bank arrangement in an external or integration data source.
 * @param visible Boolean field to show if this bank arrangement is visible in UI.
 * @param accountOpeningDate The date when the arrangement was opened.
 * @param lastUpdateDate The date when any of the attributes of the *bank arrangement* last time got updated.
 * @param parentId BankArrangementId of the parent product, needed if a product is considered as a subproduct such as in the case of cards.
 * @param financialInstitutionId Internal financial institution id which this arrangement belongs to.
 * @param lastSyncDate Last time when this arrangement was synced with the integration service.
 * @param reservedAmount Amount reserved for pending operations.
 * @param remainingPeriodicTransfers The number of remaining periodic transfers.
 * @param bankBranchCode2 Internal code of the bank branch where the account/product belongs.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class BaseProduct(

  /**
   * id of this bank arrangement.
   */
  @Json(name = "id")
  val id: kotlin.String? = null,

  /**
   * The name of this bank arrangement.
   */
  @Json(name = "name")
  val name: kotlin.String? = null,

  /**
   * The name of this bank arrangement.
   */
  @Json(name = "displayName")
  val displayName: kotlin.String? = null,

  /**
   * Boolean field to show if this bank arrangement allow external transfer.
   */
  @Json(name = "externalTransferAllowed")
  val externalTransferAllowed: kotlin.Boolean? = null,

  /**
   * Boolean field to show if this bank arrangement allow cross currency transactions.
   */
  @Json(name = "crossCurrencyAllowed")
  val crossCurrencyAllowed: kotlin.Boolean? = null,

  /**
   * The name of the product kind which this bank arrangement belongs to.
   */
  @Json(name = "productKindName")
  val productKindName: kotlin.String? = null,

  /**
   * The name of the product type which this bank arrangement belongs to.
   */
  @Json(name = "productTypeName")
  val productTypeName: kotlin.String? = null,

  /**
   * The alias of the bank.
   */
  @Json(name = "bankAlias")
  val bankAlias: kotlin.String? = null,

  /**
   * The source Identifier of this bank arrangement in an external or integration data source.
   */
  @Json(name = "sourceId")
  val sourceId: kotlin.String? = null,

  /**
   * Boolean field to show if this bank arrangement is visible in UI.
   */
  @Json(name = "visible")
  val visible: kotlin.Boolean? = null,

  /**
   * The date when the arrangement was opened.
   */
  @Json(name = "accountOpeningDate")
  val accountOpeningDate: java.time.OffsetDateTime? = null,

  /**
   * The date when any of the attributes of the *bank arrangement* last time got updated.
   */
  @Json(name = "lastUpdateDate")
  val lastUpdateDate: java.time.OffsetDateTime? = null,

  @Json(name = "userPreferences")
  val userPreferences: UserPreferences? = null,

  @Json(name = "state")
  val state: StateItem? = null,

  /**
   * BankArrangementId of the parent product, needed if a product is considered as a subproduct such as in the case of cards.
   */
  @Json(name = "parentId")
  val parentId: kotlin.String? = null,

  @Json(name = "subArrangements")
  val subArrangements: kotlin.collections.List<BaseProduct>? = null,

  /**
   * Internal financial institution id which this arrangement belongs to.
   */
  @Json(name = "financialInstitutionId")
  val financialInstitutionId: kotlin.Long? = null,

  /**
   * Last time when this arrangement was synced with the integration service.
   */
  @Json(name = "lastSyncDate")
  val lastSyncDate: java.time.OffsetDateTime? = null,

  @Json(name = "cardDetails")
  val cardDetails: CardDetails? = null,

  @Json(name = "interestDetails")
  val interestDetails: InterestDetails? = null,

  /**
   * Amount reserved for pending operations
   */
  @Json(name = "reservedAmount")
  val reservedAmount: java.math.BigDecimal? = null,

  /**
   * The number of remaining periodic transfers.
   */
  @Json(name = "remainingPeriodicTransfers")
  val remainingPeriodicTransfers: java.math.BigDecimal? = null,

  /**
   * Internal code of the bank branch where the account/product belongs.
   */
  @Json(name = "bankBranchCode2")
  val bankBranchCode2: kotlin.String? = null,

  @Json(name = "nextClosingDate")
  val nextClosingDate: java.time.LocalDate? = null,

  @Json(name = "overdueSince")
  val overdueSince: java.time.LocalDate? = null,

  @Json(name = "additions")
  val additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

) : Parcelable {
    // This is a plain class, so nothing generates equality. It compares all 26 constructor
    // properties by value. A property added to the constructor must also be added here, in
    // hashCode, in toString and in Builder.build. Otherwise products that differ only in that
    // property will compare equal.
    override fun equals(other: Any?): kotlin.Boolean {
        // reservedAmount and remainingPeriodicTransfers use BigDecimal.equals, which also compares
        // scale, so 1.0 and 1.00 are not equal here. subArrangements is compared element by
        // element, so this check recurses into every nested BaseProduct. A null list matches only
        // null, never an empty list.
        return other is BaseProduct &&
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
                additions == other.additions
    }

    // Must cover exactly the properties that equals compares, so equal products give equal hashes,
    // as HashMap keys and HashSet members require.
    override fun hashCode(): kotlin.Int {
        // List.hashCode combines the elements in order as 31 * h + element hash, counting null as
        // 0. The nested list hashes each sub-arrangement in turn, so the cost grows with the size
        // of the whole tree. BigDecimal hashes are scale-sensitive too, which keeps them
        // consistent with equals.
        return listOf(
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
            additions
        ).hashCode()
    }

    // Prints every property, including the additions map and every nested sub-arrangement, so the
    // output grows with the tree and includes every value held.
    override fun toString(): String {
        // Pairs are joined by a bare comma with no space, and null prints as "null", e.g.
        // "BaseProduct(id=null,name=null,...".
        return "BaseProduct(" +
                "id=$id," +
                "name=$name," +
                "displayName=$displayName," +
                "externalTransferAllowed=$externalTransferAllowed," +
                "crossCurrencyAllowed=$crossCurrencyAllowed," +
                "productKindName=$productKindName," +
                "productTypeName=$productTypeName," +
                "bankAlias=$bankAlias," +
                "sourceId=$sourceId," +
                "visible=$visible," +
                "accountOpeningDate=$accountOpeningDate," +
                "lastUpdateDate=$lastUpdateDate," +
                "userPreferences=$userPreferences," +
                "state=$state," +
                "parentId=$parentId," +
                "subArrangements=$subArrangements," +
                "financialInstitutionId=$financialInstitutionId," +
                "lastSyncDate=$lastSyncDate," +
                "cardDetails=$cardDetails," +
                "interestDetails=$interestDetails," +
                "reservedAmount=$reservedAmount," +
                "remainingPeriodicTransfers=$remainingPeriodicTransfers," +
                "bankBranchCode2=$bankBranchCode2," +
                "nextClosingDate=$nextClosingDate," +
                "overdueSince=$overdueSince," +
                "additions=$additions" +
                ")"
    }

    /**
     * Builder class for [BaseProduct]
     * Mutable variant of [BaseProduct]
     */
    class Builder {
    /**
     * Properties can be read from outside but changed only through the setter methods below, so
     * each field has one place where it is assigned.
     */
    var id: kotlin.String? = null
        private set

    /**
     * The name of this bank arrangement.
     */
    var name: kotlin.String? = null
        private set

    /**
     * The name of this bank arrangement.
     */
    var displayName: kotlin.String? = null
        private set

    /**
     * Boolean field to show if this bank arrangement allow external transfer.
     */
    var externalTransferAllowed: kotlin.Boolean? = null
        private set

    /**
     * Boolean field to show if this bank arrangement allow cross currency transactions.
     */
    var crossCurrencyAllowed: kotlin.Boolean? = null
        private set

    /**
     * The name of the product kind which this bank arrangement belongs to.
     */
    var productKindName: kotlin.String? = null
        private set

    /**
     * The name of the product type which this bank arrangement belongs to.
     */
    var productTypeName: kotlin.String? = null
        private set

    /**
     * The alias of the bank.
     */
    var bankAlias: kotlin.String? = null
        private set

    /**
     * The source Identifier of this bank arrangement in an external or integration data source.
     */
    var sourceId: kotlin.String? = null
        private set

    /**
     * Boolean field to show if this bank arrangement is visible in UI.
     */
    var visible: kotlin.Boolean? = null
        private set

    /**
     * The date when the arrangement was opened.
     */
    var accountOpeningDate: java.time.OffsetDateTime? = null
        private set

    /**
     * The date when any of the attributes of the *bank arrangement* last time got updated.
     */
    var lastUpdateDate: java.time.OffsetDateTime? = null
        private set
    var userPreferences: UserPreferences? = null
        private set
    var state: StateItem? = null
        private set

    /**
     * BankArrangementId of the parent product, needed if a product is considered as a subproduct such as in the case of cards.
     */
    var parentId: kotlin.String? = null
        private set
    var subArrangements: kotlin.collections.List<BaseProduct>? = null
        private set

    /**
     * Internal financial institution id which this arrangement belongs to.
     */
    var financialInstitutionId: kotlin.Long? = null
        private set

    /**
     * Last time when this arrangement was synced with the integration service.
     */
    var lastSyncDate: java.time.OffsetDateTime? = null
        private set
    var cardDetails: CardDetails? = null
        private set
    var interestDetails: InterestDetails? = null
        private set

    /**
     * Amount reserved for pending operations
     */
    var reservedAmount: java.math.BigDecimal? = null
        private set

    /**
     * The number of remaining periodic transfers.
     */
    var remainingPeriodicTransfers: java.math.BigDecimal? = null
        private set

    /**
     * Internal code of the bank branch where the account/product belongs.
     */
    var bankBranchCode2: kotlin.String? = null
        private set
    var nextClosingDate: java.time.LocalDate? = null
        private set
    var overdueSince: java.time.LocalDate? = null
        private set
    var additions: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        private set

    /**
     * Each field has two forms. The fluent one returns this Builder through apply so calls can be
     * chained, and the setX form returns Unit. Both store the value as given, and passing null
     * clears a value set earlier.
     */
    fun bankAlias(bankAlias: kotlin.String?) = apply { this.setBankAlias(bankAlias) }
    fun setBankAlias(bankAlias: kotlin.String?) {
        this.bankAlias = bankAlias
    }
    fun bankBranchCode2(bankBranchCode2: kotlin.String?) = apply { this.setBankBranchCode2(bankBranchCode2) }
    fun setBankBranchCode2(bankBranchCode2: kotlin.String?) {
        this.bankBranchCode2 = bankBranchCode2
    }
    fun cardDetails(cardDetails: CardDetails?) = apply { this.setCardDetails(cardDetails) }
    fun setCardDetails(cardDetails: CardDetails?) {
        this.cardDetails = cardDetails
    }
    fun crossCurrencyAllowed(crossCurrencyAllowed: kotlin.Boolean?) = apply { this.setCrossCurrencyAllowed(crossCurrencyAllowed) }
    fun setCrossCurrencyAllowed(crossCurrencyAllowed: kotlin.Boolean?) {
        this.crossCurrencyAllowed = crossCurrencyAllowed
    }
    fun displayName(displayName: kotlin.String?) = apply { this.setDisplayName(displayName) }
    fun setDisplayName(displayName: kotlin.String?) {
        this.displayName = displayName
    }
    fun externalTransferAllowed(externalTransferAllowed: kotlin.Boolean?) = apply { this.setExternalTransferAllowed(externalTransferAllowed) }
    fun setExternalTransferAllowed(externalTransferAllowed: kotlin.Boolean?) {
        this.externalTransferAllowed = externalTransferAllowed
    }
    fun financialInstitutionId(financialInstitutionId: kotlin.Long?) = apply { this.setFinancialInstitutionId(financialInstitutionId) }
    fun setFinancialInstitutionId(financialInstitutionId: kotlin.Long?) {
        this.financialInstitutionId = financialInstitutionId
    }
    fun id(id: kotlin.String?) = apply { this.setId(id) }
    fun setId(id: kotlin.String?) {
        this.id = id
    }
    fun interestDetails(interestDetails: InterestDetails?) = apply { this.setInterestDetails(interestDetails) }
    fun setInterestDetails(interestDetails: InterestDetails?) {
        this.interestDetails = interestDetails
    }
    fun lastSyncDate(lastSyncDate: java.time.OffsetDateTime?) = apply { this.setLastSyncDate(lastSyncDate) }
    fun setLastSyncDate(lastSyncDate: java.time.OffsetDateTime?) {
        this.lastSyncDate = lastSyncDate
    }
    fun lastUpdateDate(lastUpdateDate: java.time.OffsetDateTime?) = apply { this.setLastUpdateDate(lastUpdateDate) }
    fun setLastUpdateDate(lastUpdateDate: java.time.OffsetDateTime?) {
        this.lastUpdateDate = lastUpdateDate
    }
    fun name(name: kotlin.String?) = apply { this.setName(name) }
    fun setName(name: kotlin.String?) {
        this.name = name
    }
    fun nextClosingDate(nextClosingDate: java.time.LocalDate?) = apply { this.setNextClosingDate(nextClosingDate) }
    fun setNextClosingDate(nextClosingDate: java.time.LocalDate?) {
        this.nextClosingDate = nextClosingDate
    }
    fun overdueSince(overdueSince: java.time.LocalDate?) = apply { this.setOverdueSince(overdueSince) }
    fun setOverdueSince(overdueSince: java.time.LocalDate?) {
        this.overdueSince = overdueSince
    }
    fun parentId(parentId: kotlin.String?) = apply { this.setParentId(parentId) }
    fun setParentId(parentId: kotlin.String?) {
        this.parentId = parentId
    }
    fun productKindName(productKindName: kotlin.String?) = apply { this.setProductKindName(productKindName) }
    fun setProductKindName(productKindName: kotlin.String?) {
        this.productKindName = productKindName
    }
    fun productTypeName(productTypeName: kotlin.String?) = apply { this.setProductTypeName(productTypeName) }
    fun setProductTypeName(productTypeName: kotlin.String?) {
        this.productTypeName = productTypeName
    }
    /**
     * Stored as a BigDecimal, so a count given as 3 and one given as 3.0 build products that are
     * not equal.
     */
    fun remainingPeriodicTransfers(remainingPeriodicTransfers: java.math.BigDecimal?) = apply { this.setRemainingPeriodicTransfers(remainingPeriodicTransfers) }
    fun setRemainingPeriodicTransfers(remainingPeriodicTransfers: java.math.BigDecimal?) {
        this.remainingPeriodicTransfers = remainingPeriodicTransfers
    }
    fun reservedAmount(reservedAmount: java.math.BigDecimal?) = apply { this.setReservedAmount(reservedAmount) }
    fun setReservedAmount(reservedAmount: java.math.BigDecimal?) {
        this.reservedAmount = reservedAmount
    }
    fun sourceId(sourceId: kotlin.String?) = apply { this.setSourceId(sourceId) }
    fun setSourceId(sourceId: kotlin.String?) {
        this.sourceId = sourceId
    }
    fun state(state: StateItem?) = apply { this.setState(state) }
    fun setState(state: StateItem?) {
        this.state = state
    }
    /**
     * The list is stored as the same reference that was passed in, and build hands that reference
     * on unchanged. The built product therefore shares the list with the caller.
     */
    fun subArrangements(subArrangements: kotlin.collections.List<BaseProduct>?) = apply { this.setSubArrangements(subArrangements) }
    fun setSubArrangements(subArrangements: kotlin.collections.List<BaseProduct>?) {
        this.subArrangements = subArrangements
    }
    fun userPreferences(userPreferences: UserPreferences?) = apply { this.setUserPreferences(userPreferences) }
    fun setUserPreferences(userPreferences: UserPreferences?) {
        this.userPreferences = userPreferences
    }
    fun visible(visible: kotlin.Boolean?) = apply { this.setVisible(visible) }
    fun setVisible(visible: kotlin.Boolean?) {
        this.visible = visible
    }
    fun accountOpeningDate(accountOpeningDate: java.time.OffsetDateTime?) = apply { this.setAccountOpeningDate(accountOpeningDate) }
    fun setAccountOpeningDate(accountOpeningDate: java.time.OffsetDateTime?) {
        this.accountOpeningDate = accountOpeningDate
    }
    /**
     * As with subArrangements, the map reference is kept as given and passed to the product by
     * build without a copy.
     */
    fun additions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) = apply { this.setAdditions(additions) }
    fun setAdditions(additions: kotlin.collections.Map<kotlin.String, kotlin.String>?) {
        this.additions = additions
    }

    /**
     * No field is required and nothing is validated. A Builder with nothing set builds a product
     * whose properties are all null. The Builder keeps its values after build, so it can be
     * reused, and each call returns a new instance with the current values.
     */
    fun build(): BaseProduct {
        // Named arguments tie each value to its property whatever the constructor order. A
        // property left out here would silently take its default of null.
        return BaseProduct(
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
        additions = additions
        )
    }
}
}

/**
 * DSL-style function for instantiating [BaseProduct] via [BaseProduct.Builder].
 *
 * For example,
 * ```
 * val baseProduct = baseProduct {
 *     arrangementId("1234123")
 *     legalEntityIds(setOf("sh3ref3", "sd4wf34", "qwe24456"))
 *     currency("EUR")
 * }
 * ```
 */
public fun baseProduct(builderAction: BaseProduct.Builder.() -> Unit): BaseProduct {
    // Each call starts from a new builder, so values never carry over from one call to the next.
    return BaseProduct.Builder().apply(builderAction).build()
}
