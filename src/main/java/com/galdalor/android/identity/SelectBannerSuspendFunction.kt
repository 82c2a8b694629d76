/*
 * Asks the owning repository to fetch the selected banner for the given account banner parameters
 * and API banner, then stores that fetched result through the same repository.
 */
package com.galdalor.android.identity

import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApiParams

class SelectBannerSuspendFunction(
    private val owner: SelectBannerRepository,
    private val params: AccountsBannerParameters,
    private val banner: SelectBannerApiParams.SelectBanner
) {
    suspend operator fun invoke() {
        owner.storeBannerFor(
            owner.fetchSelectedBannerFor(
                config = params,
                response = banner,
            )
        )
    }
}
