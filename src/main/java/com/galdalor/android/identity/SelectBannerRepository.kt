/*
 * Fetches the selected banner for the accounts screen, using a one-entry in-memory cache.
 * getSelectedBanner turns the parameters into a SelectBanner request. It answers from
 * memoryStorage when a banner is stored and the last saved request equals this one, then refreshes
 * in the background; otherwise it calls the API and waits. Every fetch, success or not, overwrites
 * memoryStorage and records its request in cachedBannerParams.
 */
package com.galdalor.android.identity

import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApi
import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApiParams.SelectBanner
import com.galdalor.android.client.gen2.engagementclient1.model.SelectedBannerResource

import com.galdalor.android.utils.net.response.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

internal class SelectBannerRepository(
    private val selectBannerApi: SelectBannerApi,
    private val memoryStorage: BannerMemoryStorage,
    private val requestMapper: SelectBannerParamsFactory,
    private val remoteDataMapper: BannerUrlMapper,
    private val localDataMapper: LocalBannerDataMapper
) : SelectedBannerSource {

    /**
     * Holds the request behind the stored banner. The cache is used only when this equals the new
     * request, so it relies on SelectBanner equality.
     */
    private var cachedBannerParams: SelectBanner? = null

    override suspend fun getSelectedBanner(parameters: AccountsBannerParameters): ApiResult<AccountsBannerData> {
        val selectBannerParams: SelectBanner = requestMapper.createSelectBannerParams(parameters)
        val bannerFromStorage =
            memoryStorage.getSelectedBanner()?.takeIf { cachedBannerParams == selectBannerParams }
                ?.let { localDataMapper.mapToAccountsBannerData(it) }
        return if (bannerFromStorage != null) {
            // Serve the cached banner and refresh the cache in the background
            CoroutineScope(currentCoroutineContext()).launch {
                // The launch takes the caller's Job as parent, so cancelling the caller also
                // cancels this refresh.
                selectBannerParams.fetchSelectedBanner(parameters).saveBanner()
                // This is set after saveBanner so the params always describe the banner now
                // stored.
                cachedBannerParams = selectBannerParams
            }
            ApiResult.Success(bannerFromStorage)
        } else {
            selectBannerParams.fetchSelectedBanner(parameters).also { apiResult ->
                apiResult.saveBanner()
                cachedBannerParams = selectBannerParams
            }
        }
    }

    private suspend fun SelectBanner.fetchSelectedBanner(parameters: AccountsBannerParameters): ApiResult<AccountsBannerData> {
        val apiResult: ApiResult<SelectedBannerResource> = selectBannerApi.selectBanner(this).suspendAwait()
        // The Error is rebuilt only to change its data type; errorResponse is passed on unchanged.
        return when (apiResult) {
            is ApiResult.Success -> mapToBanner(
                apiResult.data,
                parameters.baseTargetUrl,
                parameters.baseDeepLinkUrl
            )
            is ApiResult.Error -> ApiResult.Error(apiResult.errorResponse)
        }
    }

    private fun mapToBanner(
        selectedBannerResource: SelectedBannerResource,
        baseTargetUrl: String,
        baseDeepLinkUrl: String
    ): ApiResult<AccountsBannerData> {
        val bannerEntity =
            remoteDataMapper.mapBanner(selectedBannerResource, baseTargetUrl, baseDeepLinkUrl)
        // A null from mapBanner means no usable banner and becomes the 204 error below.
        return if (bannerEntity != null) {
            ApiResult.Success(bannerEntity)
        } else {
            emptyResult()
        }
    }

    /**
     * ApiResult has no empty case, so "no banner" is an error answer without content (204); the
     * accounts screen treats it like any other failure and shows no banner.
     */
    private fun emptyResult(): ApiResult<AccountsBannerData> = ApiResult.Error(Response().apply {
        responseCode = 204
        errorMessage = "No banner selected"
    })

    private fun ApiResult<AccountsBannerData>.saveBanner() {
        // Anything but Success yields null, including the 204 empty result. For example, a failed
        // refresh stores null, and the next call goes to the API.
        val bannerData =
            (this as? ApiResult.Success<AccountsBannerData>)?.data
        memoryStorage.setSelectedBanner(bannerData?.let { localDataMapper.mapToAccountsBannerDataDto(it) })
    }
}
