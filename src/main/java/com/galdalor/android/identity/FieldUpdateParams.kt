package com.galdalor.android.identity

/**
 * What [LoanSource.submit] saves: the arrangement ([loanId]) and the new value of its edited field (the account
 * field editor's alias).
 */
data class FieldUpdateParams private constructor(val loanId: String, val newValue: String) {

    class Builder {
        lateinit var loanId: String
        lateinit var newValue: String

        fun build() = FieldUpdateParams(loanId, newValue)
    }
}
