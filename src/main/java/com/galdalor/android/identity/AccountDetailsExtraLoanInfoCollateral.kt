/*
 * Pairs loan info with collateral. Both builder fields are lateinit, so build() throws
 * UninitializedPropertyAccessException unless both were assigned first.
 */
package com.galdalor.android.identity

data class AccountDetailsExtraLoanInfoCollateral private constructor(
    val extraLoanInfo: LoanInfo,
    val collateral: Collateral
) {

    class AccountDetailsBuilder {
        lateinit var extraLoanInfo: LoanInfo
        lateinit var collateral: Collateral

        fun build() = AccountDetailsExtraLoanInfoCollateral(
            extraLoanInfo = extraLoanInfo,
            collateral = collateral
        )
    }
}
