package com.galdalor.android.identity

import com.galdalor.android.retail.journey.app.common.AppConfiguration

/**
 * The parameters used to initialize a quick action button.
 * @property product: The product the button belongs to.
 * @property configuration: The current configuration.
 */
class QuickActionButtonProviderParams private constructor(
    val product: Product,
    val configuration: AppConfiguration
) {

    class Builder {
        /**
         * Both fields must be set before build, or reading them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var product: Product
        lateinit var configuration: AppConfiguration
        fun build(): QuickActionButtonProviderParams {
            val params = QuickActionButtonProviderParams(
                product = product,
                configuration = configuration
            )
            // Links the built params back to this builder.
            params.builder = this
            return params
        }
    }

    /**
     * Changes a new builder holding this instance's values and builds a new instance; the builder
     * that made this instance stays as it is.
     */
    fun configure(initializer: (Builder) -> Unit): QuickActionButtonProviderParams {
        val builder = Builder().also {
            it.product = product
            it.configuration = configuration
        }
        initializer(builder)
        return builder.build()
    }

    private lateinit var builder: Builder
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuickActionButtonProviderParams) return false
        if (product != other.product) return false
        if (configuration != other.configuration) return false
        return true
    }

    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + configuration.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuickActionButtonProviderParams(product=$product, configuration=$configuration)"
    }
}
