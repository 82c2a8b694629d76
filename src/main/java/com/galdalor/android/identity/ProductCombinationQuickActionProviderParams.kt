/*
 * Immutable holder for a product combination and its configuration, with equality, hash and string
 * form based on both values. Instances come only from Builder.build, because the constructor is
 * private. configure copies the current values into a fresh Builder, lets the initializer change
 * them, and returns a new instance, leaving this one unchanged.
 */
package com.galdalor.android.identity

class ProductCombinationQuickActionProviderParams private constructor(
    val productCombination: Any,
    val configuration: AccountsAndTransactionsConfiguration
) {

    private lateinit var builder: Builder

    /**
     * Changes go to a new builder holding this instance's values, so they do not carry into later
     * configure calls.
     */
    fun configure(initializer: Builder.() -> Unit): ProductCombinationQuickActionProviderParams {
        val builder = Builder().also {
            it.productCombination = productCombination
            it.configuration = configuration
        }
        // The initializer may overwrite either field, and any field it leaves alone keeps this
        // instance's value.
        initializer.invoke(builder)
        return builder.build()
    }

    class Builder {

        lateinit var productCombination: Any
        lateinit var configuration: AccountsAndTransactionsConfiguration

        fun build(): ProductCombinationQuickActionProviderParams {
            // The nested Builder can call the private constructor; both lateinit fields must be
            // set by now, or reading them throws.
            return ProductCombinationQuickActionProviderParams(productCombination, configuration).also {
                it.builder = this
            }
        }
    }

    override fun toString(): String {
        return "ProductCombinationQuickActionProviderParams(" +
            "productCombination=${productCombination}, " +
            "configuration=${configuration})"
    }

    override fun hashCode(): Int {
        // Combines both hashes as 31 times the product combination's hash plus the configuration's
        // hash, matching the two fields compared in equals.
        var result = productCombination.hashCode()
        result = 31 * result + configuration.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductCombinationQuickActionProviderParams) return false

        if (productCombination != other.productCombination) return false
        if (configuration != other.configuration) return false

        return true
    }

}
