/*
 * Builder must set loanId before build(), or UninitializedPropertyAccessException is thrown.
 */
package com.galdalor.android.identity

data class LoanDetailsParams private constructor(val loanId: String) {

    class Builder {
        lateinit var loanId: String

        fun build() = LoanDetailsParams(loanId)
    }
}
