package com.galdalor.android.identity

/**
 * Input parameters to an [AccountDetailsProvider].
 */
data class AccountDetailsProviderParams private constructor(
    /** The corresponding current DTO for the given model */
    val dto: Any,
    /** Configuration parameters (see [AccountsAndTransactionsConfiguration] for details) */
    val configuration: AccountsAndTransactionsConfiguration
) {

    class Builder {
        /** @see AccountDetailsProviderParams.dto */
        lateinit var dto: Any

        /** @see AccountDetailsProviderParams.configuration */
        lateinit var configuration: AccountsAndTransactionsConfiguration

        /**
         * Both fields are lateinit, so reading an unset one throws
         * UninitializedPropertyAccessException.
         */
        fun build() = AccountDetailsProviderParams(
            dto = dto,
            configuration = configuration
        )
    }

    override fun toString(): String {
        // Same format a data class would generate.
        return "AccountDetailsProviderParams(" +
            "dto=$dto, " +
            "configuration=$configuration" +
            ")"
    }
}
