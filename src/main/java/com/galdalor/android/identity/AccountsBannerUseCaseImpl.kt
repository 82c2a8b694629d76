/*
 * Fetches the selected banner with the stored parameters and turns the outcome into an
 * AccountsBannerResponse. A Success result goes through the response mapper, and every other
 * result becomes a response whose result is FAILURE.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase

internal class AccountsBannerUseCaseImpl(
    private val source: SelectedBannerSource,
    private val responseMapper: AccountsBannerResponseMapper,
    private val parameters: AccountsBannerParameters
) : AccountsBannerUseCase {

    override suspend fun execute(): AccountsBannerResponse {
        return when (val result = source.getSelectedBanner(parameters)) {
            is ApiResult.Success ->
                responseMapper.toResponse(result.data)
            else ->
                failureResponse()
        }
    }

    private fun failureResponse(): AccountsBannerResponse =
        AccountsBannerResponse {
            result = AccountsBannerUseCase.AccountsBannerResult.FAILURE
        }
}
