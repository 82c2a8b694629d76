package com.galdalor.android.identity

/**
 * Binds the configuration params that should be used on accessibility.
 *
 * @param accessibleItem Object which need to change view accessibility.
 * @param configuration The Accounts and Transactions screens configuration params.
 */
data class AccessibilityParams private constructor(
    val accessibleItem: Any,
    val configuration: AccountsAndTransactionsConfiguration
) {
    /**
     * Assigned only by Builder.build(), which is the sole way to construct an instance.
     */
    private lateinit var builder: Builder

    /**
     * Configure the [AccessibilityParams].
     */
    fun configure(initializer: Builder.() -> Unit): AccessibilityParams {
        // Applies the changes to a new builder holding this instance's values.
        return Builder().also {
            it.accessibleItem = accessibleItem
            it.configuration = configuration
        }.apply(initializer).build()
    }

    class Builder {
        lateinit var accessibleItem: Any
        lateinit var configuration: AccountsAndTransactionsConfiguration

        /**
         * Throws UninitializedPropertyAccessException if either property is still unset.
         */
        fun build(): AccessibilityParams {
            return AccessibilityParams(accessibleItem, configuration)
                .also { it.builder = this }
        }
    }
}
