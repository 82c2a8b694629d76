/*
 * Holds one LoanInfo; only Builder can create it.
 */
package com.galdalor.android.identity

class LoanExtraInfoContainer private constructor(val extraLoanInfo: LoanInfo) {
    class Builder {
        /**
         * build() throws UninitializedPropertyAccessException if this was never set.
         */
        lateinit var extraLoanInfo: LoanInfo

        /**
         * Builds the [LoanExtraInfoContainer].
         */
        fun build(): LoanExtraInfoContainer = LoanExtraInfoContainer(extraLoanInfo)
    }
}
