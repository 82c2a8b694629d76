/*
 * Fetches benefits for the app's current language tag and reduces the API result to one of three
 * SealedBase8 outcomes: mapped BenefitsContent for a non-empty list, EmptyBenefits for an empty
 * one, and EmptyState27 otherwise. hasBenefits calls load, so each check makes a new fetch.
 */
package com.galdalor.android.identity

import com.galdalor.android.benefits_client.api.BenefitsClientApi

internal class BenefitsRepository(
    private val benefitsClientApi: BenefitsClientApi,
    private val benefitsRemoteMapper: BenefitsResponseMapper,
    private val languageHandler: AppLocaleManager,
) : BenefitsSource {

    /**
     * A success with an empty list gives EmptyBenefits; any non-success result gives EmptyState27.
     */
    override suspend fun load(): SealedBase8 =
        when (val result = benefitsClientApi.fetchBenefits(languageHandler.getLanguageTag()).suspendAwait()) {
            is ApiResult.Success -> {
                if (result.data.benefits.isNotEmpty()) {
                    BenefitsContent(benefitsRemoteMapper.map(result.data))
                } else EmptyBenefits.INSTANCE
            }

            else -> EmptyState27.INSTANCE
        }

    override suspend fun hasBenefits(): Boolean =
        (load() as? BenefitsContent)?.benefits?.isNotEmpty() == true
}
