/*
 * Provides a configure step that makes no change to the builder.
 */
package com.galdalor.android.identity

public object ExtraLoanInfoRowsEmptyConfig {
    public fun configure(builder: AccountDetailsExtraLoanInfoRowsConfiguration.Builder) {
        Unit
    }
}
