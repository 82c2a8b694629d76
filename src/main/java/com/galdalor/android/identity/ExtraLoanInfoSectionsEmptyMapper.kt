/*
 * Supplies a configure step that applies nothing to the builder.
 */
package com.galdalor.android.identity

public object ExtraLoanInfoSectionsEmptyMapper {
    public fun configure(builder: AccountLoanInfoSections.Builder) {
        Unit
    }
}
