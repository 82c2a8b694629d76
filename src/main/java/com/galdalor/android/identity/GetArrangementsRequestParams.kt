/*
 * Holds a read-only set of query options for requesting arrangements, assembled through the nested
 * mutable Builder. The constructor is private, so instances come only from Builder.build, which
 * passes each current builder value into a new object. Builder starts businessFunction,
 * resourceName and privilege at fixed text and every other option at null, and each setter
 * overwrites one field without checks. equals, hashCode and toString all cover the same 23
 * properties in declaration order, which gives the class value semantics like a data class.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.account_use_case.models.OrderByField
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.SortDirection

 /**
  * Only the three String properties are non-null; the other twenty use null to mean the option is
  * unset.
  */
 class GetArrangementsRequestParams private constructor(
  val businessFunction: String,
  val favorite: Boolean?,
  val resourceName: String,
  val page: Int?,
  val privilege: String,
  val contentMinusLanguage: String?,
  val withLatestBalances: Boolean?,
  val maskIndicator: Boolean?,
  val debitAccount: Boolean?,
  val creditAccount: Boolean?,
  val externalTransferAllowed: Boolean?,
  val productKindName: String?,
  val legalEntityIds: List<String>?,
  val sourceId: String?,
  val searchTerm: String?,
  val customOrder: Boolean?,
  val favoriteFirst: Boolean?,
  val from: Int?,
  val size: Int?,
  val cursor: String?,
  val orderBy: Set<OrderByField>?,
  val direction: SortDirection?,
  val ignoredProductKindNames: Set<String>?,
) {
  /**
   * Compares the properties one at a time in declaration order and returns false at the first
   * mismatch, so true means all 23 are equal, with null equal only to null.
   */
  public override fun equals(other: Any?): Boolean {
    // A reference is equal to itself, so this skips every field comparison.
    if (this === other) return true
    // The class isn't open, so an is check can't let a subclass with other equality rules through.
    if (other !is GetArrangementsRequestParams) return false

    if (businessFunction != other.businessFunction) return false
    if (favorite != other.favorite) return false
    if (resourceName != other.resourceName) return false
    if (page != other.page) return false
    if (privilege != other.privilege) return false
    if (contentMinusLanguage != other.contentMinusLanguage) return false
    if (withLatestBalances != other.withLatestBalances) return false
    if (maskIndicator != other.maskIndicator) return false
    if (debitAccount != other.debitAccount) return false
    if (creditAccount != other.creditAccount) return false
    if (externalTransferAllowed != other.externalTransferAllowed) return false
    if (productKindName != other.productKindName) return false
    // List equality keeps order: legalEntityIds of [a, b] and [b, a] make two objects unequal.
    if (legalEntityIds != other.legalEntityIds) return false
    if (sourceId != other.sourceId) return false
    if (searchTerm != other.searchTerm) return false
    if (customOrder != other.customOrder) return false
    if (favoriteFirst != other.favoriteFirst) return false
    if (from != other.from) return false
    if (size != other.size) return false
    if (cursor != other.cursor) return false
    // Set equality ignores order, so orderBy and ignoredProductKindNames match whatever order
    // their elements were added in.
    if (orderBy != other.orderBy) return false
    if (direction != other.direction) return false
    if (ignoredProductKindNames != other.ignoredProductKindNames) return false

    return true
  }

  /**
   * Folds every property into a 31-based polynomial in the same order equals checks them, with
   * null adding 0, so objects equal under equals always get the same hash.
   */
  public override fun hashCode(): Int {
    // businessFunction is never null, so it seeds the hash without a null check.
    var result = businessFunction.hashCode()
    // With favorite null the result here is 31 times the businessFunction hash; with true it is
    // that plus 1231, the Boolean hash of true.
    result = 31 * result + (favorite?.hashCode() ?: 0)
    result = 31 * result + resourceName.hashCode()
    result = 31 * result + (page?.hashCode() ?: 0)
    result = 31 * result + privilege.hashCode()
    result = 31 * result + (contentMinusLanguage?.hashCode() ?: 0)
    result = 31 * result + (withLatestBalances?.hashCode() ?: 0)
    result = 31 * result + (maskIndicator?.hashCode() ?: 0)
    result = 31 * result + (debitAccount?.hashCode() ?: 0)
    result = 31 * result + (creditAccount?.hashCode() ?: 0)
    result = 31 * result + (externalTransferAllowed?.hashCode() ?: 0)
    result = 31 * result + (productKindName?.hashCode() ?: 0)
    result = 31 * result + (legalEntityIds?.hashCode() ?: 0)
    result = 31 * result + (sourceId?.hashCode() ?: 0)
    result = 31 * result + (searchTerm?.hashCode() ?: 0)
    result = 31 * result + (customOrder?.hashCode() ?: 0)
    result = 31 * result + (favoriteFirst?.hashCode() ?: 0)
    result = 31 * result + (from?.hashCode() ?: 0)
    result = 31 * result + (size?.hashCode() ?: 0)
    result = 31 * result + (cursor?.hashCode() ?: 0)
    result = 31 * result + (orderBy?.hashCode() ?: 0)
    result = 31 * result + (direction?.hashCode() ?: 0)
    // Int overflow in these steps wraps around silently, which changes the value but not the
    // equal-hash rule.
    result = 31 * result + (ignoredProductKindNames?.hashCode() ?: 0)
    return result
  }

  /**
   * Prints each property as name=value in declaration order; null values show as null and
   * collections use their own text form.
   */
  public override fun toString(): String {
    return "GetArrangementsRequestParams(businessFunction=$businessFunction, " +
        "favorite=$favorite, " +
        "resourceName=$resourceName, " +
        "page=$page, " +
        "privilege=$privilege, " +
        "contentMinusLanguage=$contentMinusLanguage, " +
        "withLatestBalances=$withLatestBalances, " +
        "maskIndicator=$maskIndicator, " +
        "debitAccount=$debitAccount, " +
        "creditAccount=$creditAccount, " +
        "externalTransferAllowed=$externalTransferAllowed, " +
        "productKindName=$productKindName, " +
        "legalEntityIds=$legalEntityIds, " +
        "sourceId=$sourceId, " +
        "searchTerm=$searchTerm, " +
        "customOrder=$customOrder, " +
        "favoriteFirst=$favoriteFirst, " +
        "from=$from, " +
        "size=$size, " +
        "cursor=$cursor, " +
        "orderBy=$orderBy, " +
        "direction=$direction, " +
        "ignoredProductKindNames=$ignoredProductKindNames)"
  }

  /**
   * Mutable and reusable: each build call makes a new instance from the values set so far, and
   * later setter calls don't change objects already built.
   */
  public class Builder {
    /**
     * businessFunction and resourceName share the same default text, and privilege gets its own
     * default below.
     */
    private var businessFunction: String = "Product Summary"

    /**
     * Every optional field starts at null, which build passes through as unset.
     */
    private var favorite: Boolean? = null

    private var resourceName: String = "Product Summary"

    private var page: Int? = null

    private var privilege: String = "view"

    private var contentMinusLanguage: String? = null

    private var withLatestBalances: Boolean? = null

    private var maskIndicator: Boolean? = null

    private var debitAccount: Boolean? = null

    private var creditAccount: Boolean? = null

    private var externalTransferAllowed: Boolean? = null

    private var productKindName: String? = null

    private var legalEntityIds: List<String>? = null

    private var sourceId: String? = null

    private var searchTerm: String? = null

    private var customOrder: Boolean? = null

    private var favoriteFirst: Boolean? = null

    private var from: Int? = null

    private var size: Int? = null

    private var cursor: String? = null

    private var orderBy: Set<OrderByField>? = null

    private var direction: SortDirection? = null

    private var ignoredProductKindNames: Set<String>? = null

    /**
     * Hands over the builder's current references; collections aren't copied, so the built object
     * and the builder hold the same list and set instances.
     */
    public fun build(): GetArrangementsRequestParams = GetArrangementsRequestParams(
        businessFunction = businessFunction,
        favorite = favorite,
        resourceName = resourceName,
        page = page,
        privilege = privilege,
        contentMinusLanguage = contentMinusLanguage,
        withLatestBalances = withLatestBalances,
        maskIndicator = maskIndicator,
        debitAccount = debitAccount,
        creditAccount = creditAccount,
        externalTransferAllowed = externalTransferAllowed,
        productKindName = productKindName,
        legalEntityIds = legalEntityIds,
        sourceId = sourceId,
        searchTerm = searchTerm,
        customOrder = customOrder,
        favoriteFirst = favoriteFirst,
        from = from,
        size = size,
        cursor = cursor,
        orderBy = orderBy,
        direction = direction,
        ignoredProductKindNames = ignoredProductKindNames,
    )

    /**
     * Getters return the stored value with no side effects; before any setter runs they return the
     * defaults above.
     */
    public fun getBusinessFunction(): String = businessFunction

    /**
     * The parameter is a non-null String, so the three required properties can't be cleared to
     * null.
     */
    public fun setBusinessFunction(businessFunction: String) {
      this.businessFunction = businessFunction
    }

    public fun getFavorite(): Boolean? = favorite

    /**
     * Passing null resets an optional field to unset.
     */
    public fun setFavorite(favorite: Boolean?) {
      this.favorite = favorite
    }

    public fun getResourceName(): String = resourceName

    public fun setResourceName(resourceName: String) {
      this.resourceName = resourceName
    }

    public fun getPage(): Int? = page

    /**
     * No range check: zero or negative pages are stored as given and reach build unchanged.
     */
    public fun setPage(page: Int?) {
      this.page = page
    }

    public fun getPrivilege(): String = privilege

    public fun setPrivilege(privilege: String) {
      this.privilege = privilege
    }

    public fun getContentMinusLanguage(): String? = contentMinusLanguage

    public fun setContentMinusLanguage(contentMinusLanguage: String?) {
      this.contentMinusLanguage = contentMinusLanguage
    }

    public fun getWithLatestBalances(): Boolean? = withLatestBalances

    public fun setWithLatestBalances(withLatestBalances: Boolean?) {
      this.withLatestBalances = withLatestBalances
    }

    public fun getMaskIndicator(): Boolean? = maskIndicator

    public fun setMaskIndicator(maskIndicator: Boolean?) {
      this.maskIndicator = maskIndicator
    }

    public fun getDebitAccount(): Boolean? = debitAccount

    public fun setDebitAccount(debitAccount: Boolean?) {
      this.debitAccount = debitAccount
    }

    public fun getCreditAccount(): Boolean? = creditAccount

    public fun setCreditAccount(creditAccount: Boolean?) {
      this.creditAccount = creditAccount
    }

    public fun getExternalTransferAllowed(): Boolean? = externalTransferAllowed

    public fun setExternalTransferAllowed(externalTransferAllowed: Boolean?) {
      this.externalTransferAllowed = externalTransferAllowed
    }

    public fun getProductKindName(): String? = productKindName

    public fun setProductKindName(productKindName: String?) {
      this.productKindName = productKindName
    }

    public fun getLegalEntityIds(): List<String>? = legalEntityIds

    /**
     * An empty list is kept distinct from null, so the two give unequal built objects.
     */
    public fun setLegalEntityIds(legalEntityIds: List<String>?) {
      this.legalEntityIds = legalEntityIds
    }

    public fun getSourceId(): String? = sourceId

    public fun setSourceId(sourceId: String?) {
      this.sourceId = sourceId
    }

    public fun getSearchTerm(): String? = searchTerm

    public fun setSearchTerm(searchTerm: String?) {
      this.searchTerm = searchTerm
    }

    public fun getCustomOrder(): Boolean? = customOrder

    public fun setCustomOrder(customOrder: Boolean?) {
      this.customOrder = customOrder
    }

    public fun getFavoriteFirst(): Boolean? = favoriteFirst

    public fun setFavoriteFirst(favoriteFirst: Boolean?) {
      this.favoriteFirst = favoriteFirst
    }

    public fun getFrom(): Int? = from

    /**
     * from and size accept any Int, including negatives, with no check against each other.
     */
    public fun setFrom(from: Int?) {
      this.from = from
    }

    public fun getSize(): Int? = size

    public fun setSize(size: Int?) {
      this.size = size
    }

    public fun getCursor(): String? = cursor

    public fun setCursor(cursor: String?) {
      this.cursor = cursor
    }

    public fun getOrderBy(): Set<OrderByField>? = orderBy

    public fun setOrderBy(orderBy: Set<OrderByField>?) {
      this.orderBy = orderBy
    }

    public fun getDirection(): SortDirection? = direction

    /**
     * direction is stored apart from orderBy; the builder doesn't require one when the other is
     * set.
     */
    public fun setDirection(direction: SortDirection?) {
      this.direction = direction
    }

    public fun getIgnoredProductKindNames(): Set<String>? = ignoredProductKindNames

    /**
     * As with legalEntityIds, an empty set and null stay distinct and give unequal built objects.
     */
    public fun setIgnoredProductKindNames(ignoredProductKindNames: Set<String>?) {
      this.ignoredProductKindNames = ignoredProductKindNames
    }
  }
}
