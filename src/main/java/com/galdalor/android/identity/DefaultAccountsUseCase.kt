package com.galdalor.android.identity

import androidx.annotation.VisibleForTesting
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi
import com.galdalor.android.retail.journey.accounts_and_transactions.AccountsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call runs on `dispatcher`, IO by default, whatever thread the caller is on.
 */
class DefaultAccountsUseCase @JvmOverloads constructor(
    private val productSummaryClient: ProductSummaryApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AccountsUseCase {

    /**
     * Adapts the older client by handing its components to a gen2 ProductSummaryApi, so both
     * client versions share one code path.
     */
    @JvmOverloads
    constructor(
        productSummaryClient: com.galdalor.android.client.arrangementclient2.api.ProductSummaryApi,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ) : this(
        ProductSummaryApi(
            productSummaryClient.apiClient,
            productSummaryClient.moshi,
            productSummaryClient.enumTypeMoshiAdapterFactory,
            productSummaryClient.jsonAdapterRegistry,
            productSummaryClient.providerContextAdapterRegistry,
            productSummaryClient.identityUserClient
        ),
        dispatcher
    )

    /**
     * One mapper per use case. Fetch and refresh go through the same instance.
     */
    private val stateHolder = ProductMapper()

    override suspend fun fetchAccounts(request: AccountSelectionRequest<*>) =
        withContext(dispatcher) {
            stateHolder.fetchAccounts(productSummaryClient, request)
        }

    override suspend fun refreshAccounts() = withContext(dispatcher) {
        stateHolder.refreshAccounts(productSummaryClient)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getProductSummaryApi() = productSummaryClient
}
