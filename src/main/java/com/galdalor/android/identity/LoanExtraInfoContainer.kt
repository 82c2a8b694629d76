package com.galdalor.android.identity

class LoanExtraInfoContainer private constructor(val extraLoanInfo: ExtraLoanInfo) {
    class Builder {
        /**
         * Calling build() before this is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var extraLoanInfo: ExtraLoanInfo

        /**
         * Builds the [LoanExtraInfoContainer].
         */
        fun build(): LoanExtraInfoContainer = LoanExtraInfoContainer(extraLoanInfo)
    }
}
