/*
 * Holds the query options for an arrangements request as an immutable value built through its
 * nested builder, since the constructor is private. A caller creates the builder, sets any of the
 * twenty-four options through its setters, may read them back through its getters, then calls
 * build. Build checks that businessFunction, resourceName and privilege are set and passes every
 * builder field to the private constructor. All other options may stay null, and the value keeps
 * them as null rather than turning them into defaults, so a null Boolean is distinct from false.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.pockets.arrangements_use_case.request_params.OrderByField
import com.galdalor.android.retail.journey.pockets.arrangements_use_case.request_params.SortDirection

/**
 * The constructor is private, so instances come from GetArrangementsRequestParamsBuilder.build; as
 * a data class, equality and hashing are generated from all twenty-four properties.
 */
data class GetArrangementsRequestParams2 private constructor(val businessFunction: String, val resourceName: String, val privilege: String, val contentMinusLanguage: String?, val withLatestBalances: Boolean?, val maskIndicator: Boolean?, val debitAccount: Boolean?, val creditAccount: Boolean?, val externalTransferAllowed: Boolean?, val productKindName: String?, val legalEntityIds: List<String>?, val sourceId: String?, val favorite: Boolean?, val searchTerm: String?, val customOrder: Boolean?, val favoriteFirst: Boolean?, val subscriptions: List<String>?, val from: Int?, val size: Int?, val cursor: String?, val orderBy: Set<OrderByField>?, val direction: SortDirection?, val ignoredProductKindNames: Set<String>?, val productKindNames: Set<String>?) {
	// The string form is labelled GetArrangementsRequestParams
	override fun toString(): String {
		// Every property is printed in constructor order, and unset options appear as null.
		return "GetArrangementsRequestParams(businessFunction=$businessFunction, resourceName=$resourceName, privilege=$privilege, contentMinusLanguage=$contentMinusLanguage, withLatestBalances=$withLatestBalances, maskIndicator=$maskIndicator, debitAccount=$debitAccount, creditAccount=$creditAccount, externalTransferAllowed=$externalTransferAllowed, productKindName=$productKindName, legalEntityIds=$legalEntityIds, sourceId=$sourceId, favorite=$favorite, searchTerm=$searchTerm, customOrder=$customOrder, favoriteFirst=$favoriteFirst, subscriptions=$subscriptions, from=$from, size=$size, cursor=$cursor, orderBy=$orderBy, direction=$direction, ignoredProductKindNames=$ignoredProductKindNames, productKindNames=$productKindNames)"
	}
	/**
	 * Mutable and not reset by build, so one builder can produce several instances; calling build
	 * twice without changes gives two equal values.
	 */
	class GetArrangementsRequestParamsBuilder() {
		/**
		 * The first three fields are required by build; they are nullable here so the builder can
		 * start empty before they are set.
		 */
		private var businessFunction: String? = null
		private var resourceName: String? = null
		private var privilege: String? = null
		private var contentMinusLanguage: String? = null
		private var withLatestBalances: Boolean? = null
		private var maskIndicator: Boolean? = null
		private var debitAccount: Boolean? = null
		private var creditAccount: Boolean? = null
		private var externalTransferAllowed: Boolean? = null
		private var productKindName: String? = null
		/**
		 * Collections are held by reference: the builder keeps what the setter received and build
		 * passes that same object on, so later changes to a mutable collection passed in show in
		 * the built value.
		 */
		private var legalEntityIds: List<String>? = null
		private var sourceId: String? = null
		private var favorite: Boolean? = null
		private var searchTerm: String? = null
		private var customOrder: Boolean? = null
		private var favoriteFirst: Boolean? = null
		private var subscriptions: List<String>? = null
		private var from: Int? = null
		private var size: Int? = null
		private var cursor: String? = null
		private var orderBy: Set<OrderByField>? = null
		private var direction: SortDirection? = null
		private var ignoredProductKindNames: Set<String>? = null
		private var productKindNames: Set<String>? = null
		/**
		 * Setters return Unit, so calls cannot be chained, and passing null clears an option back
		 * to unset.
		 */
		fun setContentMinusLanguage(contentMinusLanguage: String?) {
			this.contentMinusLanguage = contentMinusLanguage
		}
		fun setCreditAccount(creditAccount: Boolean?) {
			this.creditAccount = creditAccount
		}
		fun setCursor(cursor: String?) {
			this.cursor = cursor
		}
		fun setCustomOrder(customOrder: Boolean?) {
			this.customOrder = customOrder
		}
		fun setDebitAccount(debitAccount: Boolean?) {
			this.debitAccount = debitAccount
		}
		fun setDirection(direction: SortDirection?) {
			this.direction = direction
		}
		fun setExternalTransferAllowed(externalTransferAllowed: Boolean?) {
			this.externalTransferAllowed = externalTransferAllowed
		}
		fun setFavorite(favorite: Boolean?) {
			this.favorite = favorite
		}
		fun setFavoriteFirst(favoriteFirst: Boolean?) {
			this.favoriteFirst = favoriteFirst
		}
		fun setFrom(from: Int?) {
			this.from = from
		}
		fun setIgnoredProductKindNames(ignoredProductKindNames: Set<String>?) {
			this.ignoredProductKindNames = ignoredProductKindNames
		}
		fun setLegalEntityIds(legalEntityIds: List<String>?) {
			this.legalEntityIds = legalEntityIds
		}
		fun setMaskIndicator(maskIndicator: Boolean?) {
			this.maskIndicator = maskIndicator
		}
		fun setOrderBy(orderBy: Set<OrderByField>?) {
			this.orderBy = orderBy
		}
		fun setPrivilege(privilege: String?) {
			this.privilege = privilege
		}
		fun setProductKindName(productKindName: String?) {
			this.productKindName = productKindName
		}
		fun setProductKindNames(productKindNames: Set<String>?) {
			this.productKindNames = productKindNames
		}
		fun setResourceName(resourceName: String?) {
			this.resourceName = resourceName
		}
		fun setSearchTerm(searchTerm: String?) {
			this.searchTerm = searchTerm
		}
		fun setSize(size: Int?) {
			this.size = size
		}
		fun setSourceId(sourceId: String?) {
			this.sourceId = sourceId
		}
		fun setSubscriptions(subscriptions: List<String>?) {
			this.subscriptions = subscriptions
		}
		fun setWithLatestBalances(withLatestBalances: Boolean?) {
			this.withLatestBalances = withLatestBalances
		}
		/**
		 * Setting null here after a real value makes the next build throw, since businessFunction
		 * is required.
		 */
		fun setBusinessFunction(businessFunction: String?) {
			this.businessFunction = businessFunction
		}
		/**
		 * Getters return the current builder state, including null for anything not yet set, and
		 * do not check the required fields.
		 */
		fun getBusinessFunction() = businessFunction
		fun getContentMinusLanguage() = contentMinusLanguage
		fun getCreditAccount() = creditAccount
		fun getCursor() = cursor
		fun getCustomOrder() = customOrder
		fun getDebitAccount() = debitAccount
		fun getDirection() = direction
		fun getExternalTransferAllowed() = externalTransferAllowed
		fun getFavorite() = favorite
		fun getFavoriteFirst() = favoriteFirst
		fun getFrom() = from
		fun getIgnoredProductKindNames() = ignoredProductKindNames
		fun getLegalEntityIds() = legalEntityIds
		fun getMaskIndicator() = maskIndicator
		fun getOrderBy() = orderBy
		fun getPrivilege() = privilege
		fun getProductKindName() = productKindName
		fun getProductKindNames() = productKindNames
		fun getResourceName() = resourceName
		fun getSearchTerm() = searchTerm
		fun getSize() = size
		fun getSourceId() = sourceId
		fun getSubscriptions() = subscriptions
		fun getWithLatestBalances() = withLatestBalances
		/**
		 * Arguments are evaluated left to right, so businessFunction is checked first, then
		 * resourceName, then privilege, and all three failures share the same message. For
		 * example, with businessFunction and resourceName set but privilege left null, build
		 * throws IllegalArgumentException and no instance is made.
		 */
		fun build(): GetArrangementsRequestParams2 {
			return GetArrangementsRequestParams2(businessFunction ?: throw IllegalArgumentException("Required value was null."), resourceName ?: throw IllegalArgumentException("Required value was null."), privilege ?: throw IllegalArgumentException("Required value was null."), contentMinusLanguage, withLatestBalances, maskIndicator, debitAccount, creditAccount, externalTransferAllowed, productKindName, legalEntityIds, sourceId, favorite, searchTerm, customOrder, favoriteFirst, subscriptions, from, size, cursor, orderBy, direction, ignoredProductKindNames, productKindNames)
		}
	}
}
