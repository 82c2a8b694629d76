package com.galdalor.android.identity

class CreditDebitFilterOptionBuilderBlock :
    (CreditDebitFilterOption.Builder) -> Unit {
    /**
     * Leaves the builder untouched, so all its default values apply.
     */
    override fun invoke(builder: CreditDebitFilterOption.Builder) {
        // no-op
    }
}
