/*
 * Loads the user's payment accounts for a payment journey. Request parameters arrive as a vararg
 * of typed RequestParams. The DebitAccount flag chooses which of two ProductSummaryApi instances
 * is queried. The coroutine then suspends until PaymentAccountsResponseListener resumes it. On
 * success, each ProductSummaryItem is mapped to a payment party with a localized title. Errors are
 * folded into NoInternetError or ServerError.
 */
package com.zaldedor.mobile.sct.domain.usecase

import android.content.Context

import app.sct.data.payments.client.mapper.toPaymentParty
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.BrandHandler
import com.zaldedor.mobile.sct.R
import com.galdalor.android.client.arrangementclient2.api.ProductSummaryApi
import com.galdalor.android.client.arrangementclient2.model.ProductSummaryItem
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase

import kotlin.coroutines.suspendCoroutine

/**
 * Both API fields share one type; getPaymentParties picks between them per call, so their order in
 * the constructor matters.
 */
class SctPaymentAccountsUseCaseImpl(
    private val context: Context,
    private val prodcutsFromSummaryApi: ProductSummaryApi,
    private val productToSummaryApi: ProductSummaryApi,
    private val brandHandler: BrandHandler,
) : PaymentAccountsUseCase {
    // The brands at ordinals 5 and 6 use the B2B account title
    private fun brandAccountTitle(brand: Brand) =
        if (brand.ordinal == 5 || brand.ordinal == 6) {
            context.getString(R.string.sct_details_accounts_my_b2b_account)
        } else {
            // Every other brand gets a title formatted with its property name.
            context.getString(R.string.sct_details_accounts_my_brand_account, brand.property.name)
        }

    /**
     * Callers pass a 1-based index, so the first account is shown with the number 1.
     */
    private fun indexedAccountTitle(index: Int) =
        context.getString(R.string.sct_details_accounts_my_account, index)


    override suspend fun getPaymentParties(vararg requestParams: PaymentAccountsUseCase.RequestParams): PaymentAccountsUseCase.RetrieveProductsResult {
        // Only the first DebitAccount parameter counts. If it is absent or its value is null, the
        // result is false and productToSummaryApi is used.
        val isDebitAccount =
            requestParams.filterIsInstance<PaymentAccountsUseCase.RequestParams.DebitAccount>()
                .firstOrNull()?.debitAccount ?: false
        val api = if (isDebitAccount) prodcutsFromSummaryApi else productToSummaryApi
        // Each optional parameter takes the first instance of its type; later duplicates are
        // ignored, and a missing parameter stays null.
        val pageNumber =
            requestParams.filterIsInstance<PaymentAccountsUseCase.RequestParams.Page>()
                .firstOrNull()?.page
        val query =
            requestParams.filterIsInstance<PaymentAccountsUseCase.RequestParams.Query>()
                .firstOrNull()?.query
        val favorite =
            requestParams.filterIsInstance<PaymentAccountsUseCase.RequestParams.Favorite>()
                .firstOrNull()?.favorite
        // Unlike isDebitAccount, this keeps null when the flag is absent and is forwarded to the
        // API as is.
        val debitAccount =
            requestParams.filterIsInstance<PaymentAccountsUseCase.RequestParams.DebitAccount>()
                .firstOrNull()?.debitAccount
        val creditAccount =
            requestParams.filterIsInstance<PaymentAccountsUseCase.RequestParams.CreditAccount>()
                .firstOrNull()?.creditAccount

        val call = api.G(
            functionId = "Product Summary",
            resourceName = "Product Summary",
            functionGroup = "view",
            debitAccount = debitAccount,
            creditAccount = creditAccount,
            pageNumber = pageNumber,
            favorite = favorite,
            query = query
        )

        // suspendCoroutine keeps the coroutine suspended until the listener resumes it. The
        // listener has already rejected any success payload that is not a List.
        return when (val result = suspendCoroutine { continuation ->
            call.b(PaymentAccountsResponseListener(continuation))
        }) {
            is CallResult.Success -> {
                // The cast trusts the list elements to be ProductSummaryItem. On the debit side
                // every account gets the same brand title. Otherwise the third item, at index 2,
                // is titled with the number 3.
                val products = (result.d() as Iterable<ProductSummaryItem>).mapIndexed { index, product ->
                    product.toPaymentParty(if (isDebitAccount) brandAccountTitle(brandHandler.getBrand()) else indexedAccountTitle(index + 1))
                }
                PaymentAccountsUseCase.RetrieveProductsResult.Success(products)
            }

            is CallResult.Error -> {
                // Only the NO_INTERNET code maps to NoInternetError. Every other error code
                // becomes a ServerError carrying the response's errorMessage.
                if (result.d().responseCode == ErrorCodes.NO_INTERNET.code) {
                    PaymentAccountsUseCase.RetrieveProductsResult.NoInternetError
                } else {
                    PaymentAccountsUseCase.RetrieveProductsResult.ServerError(
                        result.d().errorMessage
                    )
                }
            }

            is CallResult.a -> {
                PaymentAccountsUseCase.RetrieveProductsResult.ServerError("Failed to fetch payment parties.")
            }

            else -> {
                // This is the catch-all for any CallResult subtype not matched above, so the when
                // always yields a RetrieveProductsResult.
                PaymentAccountsUseCase.RetrieveProductsResult.ServerError("")
            }
        }
    }
}
