package com.galdalor.android.identity

/**
 * Turns a fetched banner into a SUCCESS response carrying its text and target URL.
 */
internal class AccountsBannerResponseMapper {
    fun toResponse(data: AccountsBannerData): AccountsBannerResponse =
        AccountsBannerResponse(AccountsBannerResponseBuilder(data))
}
