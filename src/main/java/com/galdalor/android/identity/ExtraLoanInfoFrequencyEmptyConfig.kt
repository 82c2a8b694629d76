/*
 * Supplies a configure hook that applies no settings to the builder.
 */
package com.galdalor.android.identity

public object ExtraLoanInfoFrequencyEmptyConfig {
    public fun configure(builder: AccountDetailsExtraLoanInfoFrequencyConfiguration.Builder) {
        Unit
    }
}
