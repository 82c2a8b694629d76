/*
 * Drives an account-details screen: it resolves an account id, loads the product through the loan
 * source or takes the product passed in the arguments, and maps it into a success state with
 * sections, summary, usage representation and accessibility texts. Results are published through
 * LiveData fields. Masked attributes are unmasked through the same loan source, and the value goes
 * to the title or selection, or is returned to section resolution. Product and section routing use
 * ProductRouters built lazily from the configuration. Nothing is published until loadInitialState
 * is called.
 */
package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.MaskableAttribute
import com.galdalor.deferredresources.DeferredText
import kotlinx.coroutines.launch

//**************************************************************************************************
// ACCOUNT DETAILS
//**************************************************************************************************
class AccountDetailsViewModel(
    private val configuration: AccountsAndTransactionsConfiguration,
    private val accountDetailsViewModelArgs: AccountDetailsViewModelArgs,
    private val productLoader: LoanSource?,
    private val detailsUseCase: SuspendActionHandler?,
    private val financialInstitutionsUseCase: EntryStore,
    private val networkReader: Checkable2,
) : ViewModel() {

    /**
     * Holds Loading, Failure, Empty, Success or masked-attribute items. setValue delivers at once,
     * while postValue hands the value to the main thread later, so a Loading set just before a
     * posted value is observed first.
     */
    private val mutableState = MutableLiveData<ScreenState2>()
    val state: LiveData<ScreenState2> = mutableState

    /**
     * Receives the attribute paired with its unmasked value, which may be null, for non-copy
     * requests in fetchAttributeValue.
     */
    private val mutableSelection = MutableLiveData<Pair<MaskableAttribute, String?>>()
    val selection: LiveData<Pair<MaskableAttribute, String?>> = mutableSelection

    /**
     * Receives the unmasked value for copy requests (isCopy true) in fetchAttributeValue, not a
     * screen title.
     */
    private val mutableTitle = MutableLiveData<CharSequence>()
    val title: LiveData<CharSequence> = mutableTitle

    /**
     * Receives the section from refreshSection after its unmaskable rows have been filled in.
     */
    private val mutableSections = MutableLiveData<AccountDetailsSection2>()
    val sections: LiveData<AccountDetailsSection2> = mutableSections

    /**
     * A product passed in the arguments takes precedence over the plain accountId. A null id means
     * loadInitialState sets Empty, and attribute fetches report MaskableAttributeItem2 without
     * calling the loader.
     */
    private val accountId =
        if (accountDetailsViewModelArgs.product == null) accountDetailsViewModelArgs.accountId
        else AccountIdResolver.idOf(accountDetailsViewModelArgs.product)

    val hasDetailsUseCase: Boolean = detailsUseCase != null

    /**
     * Feeds isFinancialInstitutionRequired, so without a loader that flag is always false.
     */
    val hasProductLoader = productLoader != null

    /**
     * Lazy, so the usage mappers are read only on the first createProductItem. The handlers follow
     * the same kind order as detailsSectionsRouter, and the trailing one yields null for any
     * input.
     */
    private val productMapper = lazy {
        val usageMapper = configuration.accountUsageRepresentationUiDataMapper
        ProductRouter(
            usageMapper.customProductsUsageRepresentationProvider.asHandler(),
            usageMapper.currentAccountsUsageRepresentationProvider.asHandler(),
            usageMapper.savingsAccountsUsageRepresentationProvider.asHandler(),
            usageMapper.termDepositsUsageRepresentationProvider.asHandler(),
            usageMapper.loansUsageRepresentationProvider.asHandler(),
            usageMapper.extraLoanInfoUsageRepresentationProvider.asHandler(),
            usageMapper.creditCardsUsageRepresentationProvider.asHandler(),
            usageMapper.debitCardsUsageRepresentationProvider.asHandler(),
            usageMapper.investmentAccountsUsageRepresentationProvider.asHandler(),
            { _: Any? -> null }
        )
    }

    /** The usage provider as a [ProductRouter] handler: the product with this view model's configuration. */
    private fun Resolver3.asHandler(): (Any?) -> AccountUsageRepresentation? =
        { product -> resolve(product as ParcelableMarker2, configuration) }

    /**
     * Delegates to the lazy above, so the first read builds the router.
     */
    private val productRouter: ProductRouter by productMapper

    /**
     * Built on first use from the configuration's section providers.
     */
    private val sectionMapper = lazy { configuration.detailsSectionsRouter() }
    private val sectionRouter: ProductRouter by sectionMapper

    //**********************************************************************************************
    // STATE INITIALIZATION
    //**********************************************************************************************

    fun loadInitialState() {
        // There are three paths: with a loader, fetch by id; without one, fetch details for a
        // DescriptionSource product that has an id when a details use case exists; otherwise map
        // any passed product directly. If none applies, no state is ever set.
        if (productLoader != null) {
            if (accountId != null) {
                mutableState.setValue(ScreenState2.Loading)
                // When the network is not ready, Failure is posted and no request is made.
                if (!networkReader.isReady()) {
                    mutableState.postValue(ScreenState2.Failure)
                } else {
                    viewModelScope.launch {
                        mutableState.postValue(loadProduct(productLoader, accountId))
                    }
                }
            } else {
                // A loader exists but there is no id to load, so the screen is set to Empty.
                mutableState.setValue(ScreenState2.Empty)
            }
        } else if (
            accountDetailsViewModelArgs.product is DescriptionSource
            && detailsUseCase != null
            && (accountDetailsViewModelArgs.product as DescriptionSource).id != null
        ) {
            viewModelScope.launch {
                val loanProduct = accountDetailsViewModelArgs.product as DescriptionSource
                mutableState.postValue(fetchProductDetails(detailsUseCase, loanProduct.id!!, loanProduct))
            }
        } else if (accountDetailsViewModelArgs.product != null) {
            // The product is mapped synchronously. Its financial institution id comes from
            // AccountIdResolver, not from a fetch.
            val product = accountDetailsViewModelArgs.product!!
            mutableState.setValue(createProductItem(product, productId = AccountIdResolver.financialInstitutionIdOf(product)))
        }
    }

    /**
     * Only a DataState4 result counts as success; anything else yields Empty. A mapped product
     * that is a DescriptionSource with an id is passed on to fetchProductDetails when the use case
     * exists. Otherwise it becomes a Success right away.
     */
    private suspend fun loadProduct(source: LoanSource, arrangementId: String): ScreenState2 {
        val result = source.getLoans(LoanRequestParams(arrangementId))
        return if (result is DataState4<*>) {
            val product = configuration.accountArrangementItemMapper.toAccountDetails(result.data as AccountArrangementItem2)
            if (product is DescriptionSource && detailsUseCase != null) {
                val loanDetailsId = product.id
                if (loanDetailsId != null) {
                    return fetchProductDetails(detailsUseCase, loanDetailsId, product)
                }
            }
            createProductItem(product, productId = AccountIdResolver.financialInstitutionIdOf(product))
        } else {
            ScreenState2.Empty
        }
    }

    /**
     * A non-DataState3 response yields Empty. When the configured child check matches the details
     * and a parentId exists, the parent's details are fetched as the secondary product for the
     * summary.
     */
    private suspend fun fetchProductDetails(
        handler: SuspendActionHandler,
        loanDetailsId: String,
        loanProduct: DescriptionSource
    ): ScreenState2 {
        val response = handler.getLoanDetails(loanDetailsId)
        return if (response !is DataState3<*>) {
            ScreenState2.Empty
        } else {
            val details = response.data as LoanInfo
            if (configuration.accountsScreen.isMLLChild.matches(
                    linkedLoanCheckParams(AccountDetailsParamsConfigurer3(details, this))
                )
                && details.parentId != null
            ) {
                // Stays null if the parent request fails, so the screen still succeeds, just
                // without linked details.
                var linkedDetails: LoanInfo? = null
                val linkedResponse = handler.getLoanDetails(details.parentId!!)
                if (linkedResponse is DataState3<*>) {
                    linkedDetails = linkedResponse.data as LoanInfo
                }
                // The financial institution id comes from the passed loanProduct in both branches,
                // not from the fetched details.
                createProductItem(details, linkedDetails, loanProduct.financialInstitutionId)
            } else {
                createProductItem(details, productId = loanProduct.financialInstitutionId)
            }
        }
    }

    //**********************************************************************************************
    // PRODUCT ATTRIBUTES
    //**********************************************************************************************

    // Returns the unmasked value when [returnValue] is set; otherwise publishes it to title or selection.
    private suspend fun fetchAttributeValue(
        attribute: MaskableAttribute,
        isCopy: Boolean,
        returnValue: Boolean
    ): String? {
        // Without a loader, nothing is fetched or published and the caller gets null.
        if (productLoader == null) return null
        return if (accountId == null) {
            // setValue is used here because viewModelScope runs on the main thread.
            mutableState.setValue(MaskableAttributeItem2(attribute))
            null
        } else {
            // When the network is not ready, this posts MaskableAttributeItem, a different item
            // from the MaskableAttributeItem2 used for a missing id or a failed request.
            if (!networkReader.isReady()) {
                // run converts the Unit from postValue into the null this function returns.
                return mutableState.postValue(MaskableAttributeItem(attribute)).run { null }
            }
            val result = productLoader.getUnmaskedAttribute(
                unmaskedAttributeParams(UnmaskedAttributeRequestBuilder(this, attribute))
            )
            // On success, returnValue hands the value back without publishing it. Otherwise a copy
            // goes to title and anything else goes to selection, and null is returned.
            if (result is DataState4<*>) {
                if (returnValue) {
                    result.data as String?
                } else {
                    if (isCopy) {
                        mutableTitle.postValue(result.data as String?)
                    } else {
                        mutableSelection.postValue(Pair(attribute, result.data as String?))
                    }
                    null
                }
            } else {
                // A failed unmask request publishes MaskableAttributeItem2 and returns null.
                mutableState.postValue(MaskableAttributeItem2(attribute))
                null
            }
        }
    }

    fun processAttribute(
        maskableAttribute: MaskableAttribute,
        isCopy: Boolean = false,
        returnValue: Boolean = false
    ) {
        // The result is discarded, so calling with returnValue true publishes nothing on success.
        viewModelScope.launch { fetchAttributeValue(maskableAttribute, isCopy, returnValue) }
    }

    //**********************************************************************************************
    // DATA MAPPING/ROUTING
    //**********************************************************************************************

    @VisibleForTesting
    fun createProductItem(
        parcelableProduct: ParcelableMarker2,
        secondaryProduct: ParcelableMarker2? = null,
        productId: Long? = null
    ): ScreenState2.Success {
        // The summary receives the productId and any secondary (parent loan) product. The usage
        // representation is whatever productRouter yields for the product's kind.
        return ScreenState2.Success(
            mapSections(parcelableProduct),
            configuration.transactions.accountSummaryProvider.map(
                configuration,
                accountDetailsParams(AccountSummaryConfigurer(parcelableProduct, productId, secondaryProduct, this))
            ),
            productRouter.dispatch(parcelableProduct) as AccountUsageRepresentation?,
            ScreenState2.Success.ActionFlags(isFinancialInstitutionRequired(parcelableProduct)),
            ScreenState2.Success.ProductData(parcelableProduct),
            createDeferredTexts(parcelableProduct)
        )
    }

    /**
     * The flag is true only when a loader exists and the product has no financial institution id.
     * For example, with a loader and financialInstitutionIdOf returning null, the result is true;
     * without a loader, it is always false.
     */
    fun isFinancialInstitutionRequired(parcelableProduct: ParcelableMarker2): Boolean {
        return hasProductLoader && !hasProductId(parcelableProduct)
    }

    /**
     * Builds the accessibility texts for the account summary from the configured provider.
     */
    private fun createDeferredTexts(product: ParcelableMarker2): List<DeferredText> {
        return configuration.accountsScreen.accountAccessibilityUiDataMapper.accountSummaryAccessibilityTextProvider.buildTexts(
            configuration,
            accountDetailsParams(AccountSummaryParamsBlock(product, this))
        )
    }

    private fun hasProductId(product: ParcelableMarker2): Boolean {
        return AccountIdResolver.financialInstitutionIdOf(product) != null
    }

    @VisibleForTesting
    fun mapSections(parcelableProduct: ParcelableMarker2): List<AccountDetailsSection2> {
        // A null from the router, meaning no provider is configured for this kind, becomes an
        // empty list.
        return (sectionRouter.dispatch(parcelableProduct) as List<AccountDetailsSection2>?)
            ?: emptyList()
    }

    //**********************************************************************************************
    // SECTION RESOLUTION
    //**********************************************************************************************

    fun refreshSection(section: AccountDetailsSection2) {
        // Posts the same section instance, mutated in place.
        viewModelScope.launch { mutableSections.postValue(resolveSectionAttributes(section)) }
    }

    @VisibleForTesting
    suspend fun resolveSectionAttributes(section: AccountDetailsSection2): AccountDetailsSection2 {
        // Rows are unmasked one after another. With returnValue true, a success fills the row,
        // while a null or failed fetch leaves the row unchanged but may still post a
        // masked-attribute item to state.
        section.rows.forEach { row -> // for each row of the section
            val attribute = row.unmaskingAttributeName
            if (attribute != null) {
                fetchAttributeValue(
                    attribute, false, true
                )?.let { resolvedValue ->
                    row.value = DeferredText.Constant(resolvedValue)
                }
            }
        }
        // The same object that came in, with the resolved row values replaced.
        return section
    }

    /**
     * Exposes private fields to the builder blocks used for the request and summary params.
     */
    internal companion object {
        /** The configuration, for the decompiled builder blocks (AccountDetailsParamsConfigurer3). */
        @JvmStatic
        fun getConfiguration(viewModel: AccountDetailsViewModel): AccountsAndTransactionsConfiguration =
            viewModel.configuration

        /** The financial institutions use case, for AccountSummaryConfigurer / AccountSummaryParamsBlock. */
        @JvmStatic
        fun getFinancialInstitutions(viewModel: AccountDetailsViewModel): EntryStore =
            viewModel.financialInstitutionsUseCase

        /** The arrangement id, for UnmaskedAttributeRequestBuilder. */
        @JvmStatic
        fun getAccountId(viewModel: AccountDetailsViewModel): String? = viewModel.accountId
    }
}

/** Builds the unmasking request with the given builder block. */
private fun unmaskedAttributeParams(
    block: (GetUnmaskedAttributeRequestParams.Builder) -> Any?,
): GetUnmaskedAttributeRequestParams = GetUnmaskedAttributeRequestParams.Builder().also { block(it) }.build()

/** Builds the details provider input (dto and configuration) that the loan checks take. */
private fun linkedLoanCheckParams(
    block: (AccountDetailsProviderParams.Builder) -> Any?,
): AccountDetailsProviderParams = AccountDetailsProviderParams.Builder().also { block(it) }.build()

/** Builds the summary stack's input with the given builder block. */
private fun accountDetailsParams(
    block: (AccountSummaryParams.Builder) -> Any?,
): AccountSummaryParams = AccountSummaryParams.Builder().also { block(it) }.build()

/**
 * Routes a product to its kind's section provider (`accountsScreen.*DetailsSectionsProvider`); the
 * result is the product's details sections, or null when no provider is configured for its kind.
 */
internal fun AccountsAndTransactionsConfiguration.detailsSectionsRouter(): ProductRouter {
    // A missing provider yields null for every product. The product is force-unwrapped, so a null
    // product throws.
    fun AccountDetailsProvider?.asSectionsHandler(): (Any?) -> List<AccountDetailsSection2>? = { product ->
        this?.resolveItems(
            linkedLoanCheckParams { params ->
                params.dto = product!!
                params.configuration = this@detailsSectionsRouter
            }
        )
    }
    // Providers are given in the same kind order as the usage router in the view model, and the
    // trailing handler always yields null.
    return ProductRouter(
        accountsScreen.generalAccountDetailsSectionsProvider.asSectionsHandler(),
        accountsScreen.currentAccountDetailsSectionsProvider.asSectionsHandler(),
        accountsScreen.savingsAccountDetailsSectionsProvider.asSectionsHandler(),
        accountsScreen.termDepositDetailsSectionsProvider.asSectionsHandler(),
        accountsScreen.loanDetailsSectionsProvider.asSectionsHandler(),
        accountsScreen.extraLoanInfoDetailsSectionsProvider.asSectionsHandler(),
        accountsScreen.creditCardDetailsSectionsProvider.asSectionsHandler(),
        accountsScreen.debitCardDetailsSectionsProvider.asSectionsHandler(),
        accountsScreen.investmentAccountDetailsSectionsProvider.asSectionsHandler(),
        { _: Any? -> null }
    )
}
