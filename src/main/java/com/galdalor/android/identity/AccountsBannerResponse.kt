package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.banner.AccountsBannerUseCase.AccountsBannerResult

public data class AccountsBannerResponse private constructor(
    val banner: String?,
    val result: AccountsBannerResult,
    val targetUrl: String?
) {
    internal class Builder {
        var banner: String? = null
        var result: AccountsBannerResult? = null
        var targetUrl: String? = null

        /**
         * checkNotNull throws IllegalStateException when result was never set. banner and
         * targetUrl may stay null.
         */
        fun build(): AccountsBannerResponse =
            AccountsBannerResponse(banner, checkNotNull(result), targetUrl)
    }
}

/**
 * Builds an [AccountsBannerResponse] from a block run on a fresh builder; the block must set the result.
 */
internal fun AccountsBannerResponse(block: AccountsBannerResponse.Builder.() -> Unit): AccountsBannerResponse =
    AccountsBannerResponse.Builder().apply(block).build()
