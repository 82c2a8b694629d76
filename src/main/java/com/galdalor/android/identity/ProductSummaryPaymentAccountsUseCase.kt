/*
 * Looks up payment parties for the payments journey through the product summary API. The
 * debit-account flag picks one of two ProductSummaryApi clients, the journey's request params are
 * folded into one arrangements request, and the callback-based call is bridged into the suspend
 * function with suspendCoroutine. Successful items become payment parties named with the brand
 * label for debit lookups or with a 1-based number otherwise, and failures become a no-internet or
 * server-error result.
 */
package com.galdalor.android.identity

import android.content.Context
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.BrandStorage
import com.galdalor.zaldedor_translations.R
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApiParams
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.identity.ProductSummaryMapper2.toPaymentParty
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase.RequestParams
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase.RetrieveProductsResult
import com.galdalor.android.clients.common.CallResult
import com.galdalor.android.clients.common.ResponseListener
import com.galdalor.android.utils.net.response.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ProductSummaryPaymentAccountsUseCase(
    private val context: Context,
    private val prodcutsFromSummaryApi: ProductSummaryApi,
    private val productToSummaryApi: ProductSummaryApi,
    private val brandHandler: BrandStorage,
) : PaymentAccountsUseCase {

    /**
     * B2B and ZALDEDOR share one fixed label; any other brand has its property name put into the
     * template.
     */
    private fun getBrandAccountName(brand: Brand): String =
        when (brand) {
            Brand.B2B, Brand.ZALDEDOR -> context.getString(R.string.sct_details_accounts_my_b2b_account)
            else -> context.getString(
                R.string.sct_details_accounts_my_brand_account,
                brand.property.nameText()
            )
        }

    /**
     * Formats the numbered-account template with the given index; the only caller passes a 1-based
     * position.
     */
    private fun getNumberedAccountName(index: Int): String =
        context.getString(R.string.sct_details_accounts_my_account, index)

    override suspend fun getPaymentParties(vararg params: RequestParams): RetrieveProductsResult {
        val debitAccountParams = params.asList()
            .firstOrNull { it is RequestParams.DebitAccount } as? RequestParams.DebitAccount
        // Only the first DebitAccount param counts; without one, or with its flag false,
        // productToSummaryApi is used.
        val isDebitAccount = debitAccountParams != null && debitAccountParams.debitAccount
        // The same first DebitAccount value is also sent in the request by arrangementsParams, so
        // the client choice and the request agree.
        val call = (if (isDebitAccount) prodcutsFromSummaryApi else productToSummaryApi)
            .getArrangementsByBusinessFunction(arrangementsParams(params))
        // Suspends until the listener resumes the continuation with the call's result.
        val result = suspendCoroutine<CallResult<List<ProductSummaryItem>>> { continuation ->
            call.enqueue(object : ResponseListener<List<ProductSummaryItem>> {
                override fun onSuccess(payload: List<ProductSummaryItem>) {
                    continuation.resume(CallResult.Success(payload))
                }

                // Errors resume the continuation normally instead of with an exception, so the
                // when below turns them into results.
                override fun onError(errorResponse: Response) {
                    continuation.resume(CallResult.Error(errorResponse))
                }
            })
        }
        // The listener above only resumes with Success or Error; a NoneResult would still map to a
        // fixed server-error message.
        return when (result) {
            is CallResult.Success -> RetrieveProductsResult.Success(
                result.data.mapIndexed { index, item ->
                    toPaymentParty(
                        item,
                        if (isDebitAccount) {
                            // Every item of a debit lookup gets the same brand label, read from
                            // brandHandler once per item.
                            getBrandAccountName(brandHandler.brand)
                        } else {
                            // Numbering is 1-based: the item at index 2 is labelled with 3.
                            getNumberedAccountName(index + 1)
                        }
                    )
                }
            )
            is CallResult.Error ->
                if (result.errorResponse.responseCode == ErrorCodes.NO_INTERNET.code) {
                    // Only the NO_INTERNET response code gives this result; any other code becomes
                    // a ServerError with the response's message.
                    RetrieveProductsResult.NoInternetError
                } else {
                    RetrieveProductsResult.ServerError(result.errorResponse.errorMessage)
                }
            is CallResult.NoneResult -> RetrieveProductsResult.ServerError("Failed to fetch payment parties.")
        }
    }

    /**
     * The product summary request for the journey's params: the first of each kind counts, and
     * the entitlement is viewing the product summary unless a business function is given.
     */
    private fun arrangementsParams(params: Array<out RequestParams>) =
        ProductSummaryApiParams.GetArrangementsByBusinessFunction.Builder().apply {
            businessFunction = params.filterIsInstance<RequestParams.BusinessFunction>().firstOrNull()?.businessFunction
                ?: "Product Summary"
            // Resource and privilege are the same for every call, whatever params are passed.
            resourceName = "Product Summary"
            privilege = "view"
            // A kind with no matching param leaves its field null; the page value goes into from
            // unchanged.
            debitAccount = params.filterIsInstance<RequestParams.DebitAccount>().firstOrNull()?.debitAccount
            creditAccount = params.filterIsInstance<RequestParams.CreditAccount>().firstOrNull()?.creditAccount
            from = params.filterIsInstance<RequestParams.Page>().firstOrNull()?.page
            size = params.filterIsInstance<RequestParams.PageSize>().firstOrNull()?.pageSize
            searchTerm = params.filterIsInstance<RequestParams.Query>().firstOrNull()?.query
            favorite = params.filterIsInstance<RequestParams.Favorite>().firstOrNull()?.favorite
        }.build()
}
