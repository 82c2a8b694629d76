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

    private val mutableState = MutableLiveData<ScreenState2>()
    val state: LiveData<ScreenState2> = mutableState

    private val mutableSelection = MutableLiveData<AttributeValuePair>()
    val selection: LiveData<AttributeValuePair> = mutableSelection

    private val mutableTitle = MutableAccountsLiveData<CharSequence>()
    val title: LiveData<CharSequence> = mutableTitle

    private val mutableSections = MutableAccountsLiveData<AccountDetailsSection2>()
    val sections: LiveData<AccountDetailsSection2> = mutableSections

    /**
     * A passed product takes precedence over the raw accountId.
     */
    private val accountId =
        if (accountDetailsViewModelArgs.product == null) accountDetailsViewModelArgs.accountId
        else AccountIdResolver.resolve(accountDetailsViewModelArgs.product)

    val hasDetailsUseCase: Boolean = detailsUseCase != null

    val hasProductLoader = productLoader != null

    /**
     * Lazy, so the mapper configuration is read on first dispatch, not at construction.
     */
    private val productMapper = lazy {
        ProductRouter(
            configuration.accountDetails.productUsageMapper,
            configuration.accountDetails.loanUsageMapper
        )
    }

    private val productRouter: ProductRouter by productMapper

    private val sectionMapper = lazy {
        ProductRouter(
            configuration.accountDetails.productSectionsMapper,
            configuration.accountDetails.sections,
            configuration.accountDetails.loanSectionsMapper
        )
    }
    private val sectionRouter: ProductRouter by sectionMapper

    //**********************************************************************************************
    // STATE INITIALIZATION
    //**********************************************************************************************

    fun loadInitialState() {
        // The loader path wins. When a loader exists but no id resolves, the screen shows Empty.
        if (productLoader != null) {
            if (accountId != null) {
                // Set synchronously so observers see Loading before any posted result.
                mutableState.setValue(ScreenState2.Loading)
                if (!networkReader.isReady()) {
                    // Posted after Loading, so Failure reaches observers afterwards.
                    mutableState.postValue(ScreenState2.Failure)
                } else {
                    viewModelScope.launch {
                        mutableState.postValue(loadProduct(productLoader, accountId))
                    }
                }
            } else {
                mutableState.setValue(ScreenState2.Empty)
            }
        } else if (
            accountDetailsViewModelArgs.product is LoanProduct
            && detailsUseCase != null
            && (accountDetailsViewModelArgs.product as LoanProduct).loanDetailsId != null
        ) {
            viewModelScope.launch {
                val loanProduct = accountDetailsViewModelArgs.product as LoanProduct
                mutableState.postValue(fetchProductDetails(detailsUseCase, loanProduct.loanDetailsId!!, loanProduct))
            }
        } else if (accountDetailsViewModelArgs.product != null) {
            val product = accountDetailsViewModelArgs.product!!
            mutableState.setValue(createProductItem(product, productId = AccountIdResolver.resolveId(product)))
        }
    }

    private suspend fun loadProduct(source: LoanSource, arrangementId: String): ScreenState2 {
        val result = source.fetchArrangement(arrangementParams(ArrangementParamsBlock(arrangementId)))
        // Any result other than DataState4 maps to Empty.
        return if (result is DataState4) {
            val product = configuration.accountArrangementItemMapper.map(result.data as AccountArrangementItem2)
            // Loans go through the details fetch only when a details use case exists and the loan
            // has a details id.
            if (product is LoanProduct && detailsUseCase != null) {
                val loanDetailsId = product.loanDetailsId
                if (loanDetailsId != null) {
                    return fetchProductDetails(detailsUseCase, loanDetailsId, product)
                }
            }
            createProductItem(product, productId = AccountIdResolver.resolveId(product))
        } else {
            ScreenState2.Empty
        }
    }

    private suspend fun fetchProductDetails(
        handler: SuspendActionHandler,
        loanDetailsId: String,
        loanProduct: LoanProduct
    ): ScreenState2 {
        val response = handler.handleRequest(loanDetailsParams(LoanDetailsParamsBlock(loanDetailsId)))
        // Only a failed primary details fetch yields Empty.
        return if (response !is DataState3) {
            ScreenState2.Empty
        } else {
            val details = response.data as LoanInfo
            if (configuration.accountDetails.linkedLoanDetailsCondition.isSatisfied(
                    linkedLoanCheckParams(AccountDetailsParamsConfigurer3(details, this))
                )
                && details.linkedLoanId != null
            ) {
                var linkedDetails: LoanInfo? = null
                val linkedResponse = handler.handleRequest(loanDetailsParams(LinkedLoanParamsBlock(details)))
                // A failed linked fetch still yields Success, with no secondary product.
                if (linkedResponse is DataState3) {
                    linkedDetails = linkedResponse.data as LoanInfo
                }
                // productId comes from the original loan product, not the fetched details.
                createProductItem(details, linkedDetails, loanProduct.productId)
            } else {
                createProductItem(details, productId = loanProduct.productId)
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
        // Returns null on every path except a successful fetch with returnValue set.
        if (productLoader == null) return null
        return if (accountId == null) {
            mutableState.setValue(MaskableAttributeItem2(attribute))
            null
        } else {
            if (!networkReader.isReady()) {
                // On this path state receives MaskableAttributeItem; missing id and failed fetch
                // use MaskableAttributeItem2.
                return mutableState.postValue(MaskableAttributeItem(attribute)).run { null }
            }
            val result = productLoader.fetchUnmaskedValue<String>(
                unmaskedAttributeParams(UnmaskedAttributeRequestBuilder(this, attribute))
            )
            if (result is DataState4) {
                if (returnValue) {
                    result.data as String?
                } else {
                    if (isCopy) {
                        // isCopy routes the value to title instead of selection.
                        mutableTitle.postValue(result.data)
                    } else {
                        mutableSelection.postValue(AttributeValuePair(attribute, result.data))
                    }
                    null
                }
            } else {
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
        // Fire-and-forget, so the return value is dropped. With returnValue true nothing is
        // published.
        viewModelScope.launch { fetchAttributeValue(maskableAttribute, isCopy, returnValue) }
    }

    //**********************************************************************************************
    // DATA MAPPING/ROUTING
    //**********************************************************************************************

    @VisibleForTesting
    fun createProductItem(
        parcelableProduct: Product,
        secondaryProduct: Product? = null,
        productId: Long? = null
    ): ScreenState2.Success {
        // secondaryProduct reaches only the summary configurer. Sections, usage and disclaimers
        // use the primary product.
        return ScreenState2.Success(
            mapSections(parcelableProduct),
            configuration.accountDetails.summary.create(
                configuration,
                accountDetailsParams(AccountSummaryConfigurer(parcelableProduct, productId, secondaryProduct, this))
            ),
            productRouter.dispatch(parcelableProduct) as AccountUsageRepresentation,
            ScreenState2.Success.ActionFlags(isFinancialInstitutionRequired(parcelableProduct)),
            ScreenState2.Success.ProductData(parcelableProduct),
            createDeferredTexts(parcelableProduct)
        )
    }

    fun isFinancialInstitutionRequired(parcelableProduct: Product): Boolean {
        // True only when a loader exists and the product has no resolvable id.
        return hasProductLoader && !hasProductId(parcelableProduct)
    }

    private fun createDeferredTexts(product: Product): List<DeferredText> {
        return configuration.accountDetails.sections.disclaimers.create(
            configuration,
            accountDetailsParams(AccountSummaryParamsBlock(product, this))
        )
    }

    private fun hasProductId(product: Product): Boolean {
        return AccountIdResolver.resolveId(product) != null
    }

    @VisibleForTesting
    fun mapSections(parcelableProduct: Product): List<AccountDetailsSection2> {
        // A null router result becomes an empty list.
        return (sectionRouter.dispatch(parcelableProduct) as List<AccountDetailsSection2>?)
            ?: emptyList()
    }

    //**********************************************************************************************
    // SECTION RESOLUTION
    //**********************************************************************************************

    fun refreshSection(section: AccountDetailsSection2) {
        // resolveSectionAttributes returns the same instance, mutated, so observers get the object
        // they already hold.
        viewModelScope.launch { mutableSections.postValue(resolveSectionAttributes(section)) }
    }

    @VisibleForTesting
    suspend fun resolveSectionAttributes(section: AccountDetailsSection2): AccountDetailsSection2 {
        // Rows resolve one after another, each fetch awaited before the next. A row whose fetch
        // returns null keeps its previous value.
        section.rows.forEach { row -> // for each row of the section
            val attribute = row.unmaskingAttributeName
            if (attribute != null) {
                fetchAttributeValue(
                    attribute, false, true
                )?.let { resolvedValue ->
                    row.setValue(DeferredText.Constant(resolvedValue))
                }
            }
        }
        return section
    }

}
