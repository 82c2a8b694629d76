/*
 * Passes all thirteen arguments other than receiver, unchanged and in the same order, to
 * receiver.transform, and returns nothing.
 */
package com.galdalor.android.identity

internal suspend fun forwardCall(
    receiver: MultiValueTransform,
    `object`: Any?,
    secType: Any?,
    secRegulation: Any?,
    portfolio: Any?,
    filterType: Any?,
    getBalanceAndPortfolio: Any?,
    getTransactions: Any?,
    getShowAccount: Any?,
    getMicroAccountName: Any?,
    accountName: Any?,
    productBundle: Any?,
    accountSorter: Any?,
    accountFilterer: Any?
) {
    // Every argument is typed Any?, so swapping two of them still compiles but changes what
    // transform receives.
    receiver.transform(
        `object`,
        secType,
        secRegulation,
        portfolio,
        filterType,
        getBalanceAndPortfolio,
        getTransactions,
        getShowAccount,
        getMicroAccountName,
        accountName,
        productBundle,
        accountSorter,
        accountFilterer
    )
}
