package com.galdalor.android.identity

object AccountUsageRepresentationConfig {

    /**
     * Sets a usage representation provider that always returns null.
     */
    fun configure(builder: AccountUsageRepresentationUiDataMapper.Builder) {
        // Both arguments are ignored, so every call gets the same null.
        builder.extraLoanInfoUsageRepresentationProvider = Resolver3 { _, _ -> null }
    }
}
