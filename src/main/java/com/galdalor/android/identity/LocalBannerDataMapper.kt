package com.galdalor.android.identity

import com.galdalor.android.banners.data.model.AccountsBannerDataDto

/** Between the banner the app shows and the form it is kept in by [BannerMemoryStorage]. */
internal class LocalBannerDataMapper {

    fun mapToAccountsBannerData(dto: AccountsBannerDataDto): AccountsBannerData =
        AccountsBannerData(dto.banner, dto.targetUrl)

    fun mapToAccountsBannerDataDto(data: AccountsBannerData): AccountsBannerDataDto =
        AccountsBannerDataDto(data.banner, data.targetUrl)
}
