package com.galdalor.android.identity

/**
 * Source of the banner selected for the accounts screen.
 */
interface SelectedBannerSource {
    suspend fun getSelectedBanner(parameters: AccountsBannerParameters): ApiResult<AccountsBannerData>
}
