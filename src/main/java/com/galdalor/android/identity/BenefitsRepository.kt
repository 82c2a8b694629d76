package com.galdalor.android.identity

import com.galdalor.android.benefits_client.api.BenefitsClientApi

internal class BenefitsRepository(
    private val benefitsClientApi: BenefitsClientApi,
    private val benefitsRemoteMapper: BenefitsResponseMapper,
    private val languageHandler: AppLocaleManager,
) : BenefitsSource {

    /**
     * A success with an empty list gives EmptyBenefits; any non-success result gives EmptyState.
     */
    override suspend fun fetchBenefits(): BenefitsState =
        when (val result = benefitsClientApi.G(languageHandler.getLanguageTag()).awaitResult()) {
            is ApiResult.Success -> {
                if (result.dataValue.benefits.isNotEmpty()) {
                    BenefitsContent(benefitsRemoteMapper.map(result.dataValue))
                } else EmptyBenefits
            }

            else -> EmptyState
        }

    /**
     * Fetches again on every call; true only for content with at least one benefit.
     */
    override suspend fun hasBenefits(): Boolean =
        (fetchBenefits() as? BenefitsContent)?.benefits?.isNotEmpty() == true
}
