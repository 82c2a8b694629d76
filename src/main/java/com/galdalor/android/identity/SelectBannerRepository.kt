package com.galdalor.android.identity

import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApi
import com.galdalor.android.client.gen2.engagementclient1.api.SelectBannerApiParams.SelectBanner
import com.galdalor.android.client.gen2.engagementclient1.model.SelectedBannerResource

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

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

    override suspend fun getSelectedBanner(parameters: AccountsBannerParameters): ApiResult<AccountsBannerData> {
        val selectBannerParams: SelectBanner = requestMapper.createSelectBannerParams(parameters)
        val bannerFromStorage =
            memoryStorage.getSelectedBanner()?.let { localDataMapper.mapToAccountsBannerData(it) }
        return if (bannerFromStorage != null) {
            // Serve the cached banner and refresh the cache in the background
            CoroutineScope(currentCoroutineContext()).launch {
                selectBannerParams.fetchSelectedBanner(parameters).saveBanner()
            }
            ApiResult.Success(bannerFromStorage)
        } else {
            // With no cached banner the caller waits for the network.
            selectBannerParams.fetchSelectedBanner(parameters).also { apiResult ->
                apiResult.saveBanner()
            }
        }
    }

    private suspend fun SelectBanner.fetchSelectedBanner(parameters: AccountsBannerParameters): ApiResult<AccountsBannerData> {
        val call = selectBannerApi.selectBanner(this)
        // Turns the callback into a suspension. The callback must fire exactly once, because
        // resuming a continuation twice throws.
        val apiResult = suspendCoroutine<ApiResult<SelectedBannerResource>> { continuation ->
            call.enqueue { result -> continuation.resume(result) }
        }
        return when (apiResult) {
            is ApiResult.Success -> mapToBanner(
                apiResult.dataValue,
                parameters.accountsBannerTargetUrl,
                parameters.accountsBannerDeepLinkUrl
            )
            is ApiEmptyResult -> ApiEmptyResult()
            is ApiResult.Error -> ApiResult.Error(apiResult.errorResponseValue)
            else -> ApiEmptyResult()
        }
    }

    private fun mapToBanner(
        selectedBannerResource: SelectedBannerResource,
        baseTargetUrl: String,
        baseDeepLinkUrl: String
    ): ApiResult<AccountsBannerData> {
        val bannerEntity =
            remoteDataMapper.mapBanner(selectedBannerResource, baseTargetUrl, baseDeepLinkUrl)
        // A resource the mapper can't turn into a banner counts as empty, not as an error.
        return if (bannerEntity != null) {
            ApiResult.Success(bannerEntity)
        } else {
            ApiEmptyResult()
        }
    }

    /**
     * Any result other than Success stores null, so errors and empty responses clear the cached
     * banner, even from the background refresh.
     */
    private fun ApiResult<AccountsBannerData>.saveBanner() {
        val bannerData =
            (this as? ApiResult.Success<AccountsBannerData>)?.dataValue
        memoryStorage.setSelectedBanner(bannerData?.let { localDataMapper.mapToAccountsBannerDataDto(it) })
    }
}
