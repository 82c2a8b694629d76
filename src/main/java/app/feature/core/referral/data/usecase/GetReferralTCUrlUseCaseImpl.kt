package app.feature.core.referral.data.usecase

import com.zaldedor.mobile.common.utils.FlavorProvider
import com.zaldedor.mobile.common.utils.RealmHandler
import com.zaldedor.mobile.referral.domain.usecase.info.GetReferralTCUrlUseCase
import com.galdalor.android.identity.DocumentUrls

/**
 * The referral programme falls under the general terms and conditions of the user's country, so
 * this is the terms document of the stored realm in the documents storage of the build flavour.
 */
internal class GetReferralTCUrlUseCaseImpl(
    private val realmManager: RealmHandler,
    private val flavorProvider: FlavorProvider
) : GetReferralTCUrlUseCase {

    override suspend fun fetchTermsUrl(): GetReferralTCUrlUseCase.TCUrlResult {
        val countryIso3Code = realmManager.getRealm().property.countryData.iso3Code
        return GetReferralTCUrlUseCase.TCUrlResult.Url(
            DocumentUrls.INSTANCE.gtcUrl(flavorProvider.getFlavor(), countryIso3Code)
        )
    }
}
