package com.galdalor.android.identity

/**
 * Amortisation part of the extra loan info configuration. Nothing reads it yet, so it holds no values.
 */
class ExtraLoanInfoAmortisationConfiguration private constructor() {

    class Builder {
        fun build(): ExtraLoanInfoAmortisationConfiguration = ExtraLoanInfoAmortisationConfiguration()
    }

    override fun toString(): String = "ExtraLoanInfoAmortisationConfiguration()"
}

fun ExtraLoanInfoAmortisationConfiguration(
    initializer: ExtraLoanInfoAmortisationConfiguration.Builder.() -> Unit
): ExtraLoanInfoAmortisationConfiguration = ExtraLoanInfoAmortisationConfiguration.Builder().apply(initializer).build()
