package com.galdalor.android.identity

import android.content.Context
import com.zaldedor.mobile.common.utils.Brand
import com.zaldedor.mobile.common.utils.BrandStorage
import com.galdalor.zaldedor_translations.R
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApi
import com.galdalor.android.client.gen2.arrangementclient2.api.ProductSummaryApiParams
import com.galdalor.android.client.gen2.arrangementclient2.model.ProductSummaryItem
import com.galdalor.android.core.errorhandling.ErrorCodes
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase.RequestParams
import com.galdalor.android.retail.journey.payments.PaymentAccountsUseCase.RetrieveProductsResult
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
                brand.property.name
            )
        }

    private fun getNumberedAccountName(index: Int): String =
        context.getString(R.string.sct_details_accounts_my_account, index)

    override suspend fun getPaymentParties(vararg params: RequestParams): RetrieveProductsResult {
        // Only the first DebitAccount param counts. Without one, or when its flag is false, the
        // to-account API is used and items are numbered.
        val debitAccountParams = params.asList()
            .firstOrNull { it is RequestParams.DebitAccount } as? RequestParams.DebitAccount
        val isDebitAccount = debitAccountParams != null && debitAccountParams.debitAccount
        val call = (if (isDebitAccount) prodcutsFromSummaryApi else productToSummaryApi)
            .G(ProductSummaryApiParams.a.a(ProductSummaryParamsBuilder(params)))
        // Suspends until ResumingCallback resumes the continuation with the call's result.
        val result = suspendCoroutine<CallResult<List<ProductSummaryItem>>> { continuation ->
            call.enqueue(ResumingCallback(continuation))
        }
        return when (result) {
            is CallResult.Success -> RetrieveProductsResult.Success(
                result.data.mapIndexed { index, item ->
                    toPaymentParty(
                        item,
                        if (isDebitAccount) {
                            // Every debit item gets the same brand label, so several accounts can
                            // share one name.
                            getBrandAccountName(brandHandler.brand)
                        } else {
                            // Numbering starts at 1, so the first item is shown as account 1.
                            getNumberedAccountName(index + 1)
                        }
                    )
                }
            )
            is CallResult.Error ->
                if (result.error.responseCode == ErrorCodes.NO_INTERNET.code) {
                    // Only NO_INTERNET gets its own result; every other error code becomes a
                    // ServerError carrying the error's message.
                    RetrieveProductsResult.NoInternetError
                } else {
                    RetrieveProductsResult.ServerError(result.error.errorMessage)
                }
            is FailedCallResult -> RetrieveProductsResult.ServerError("Failed to fetch payment parties.")
            else -> RetrieveProductsResult.ServerError("")
        }
    }
}
