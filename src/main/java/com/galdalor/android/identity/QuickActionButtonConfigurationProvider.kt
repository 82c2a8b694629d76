package com.galdalor.android.identity

/**
 * Gives the configuration of one quick action button for the journey configuration in [params],
 * or null when that button is not shown.
 */
fun interface QuickActionButtonConfigurationProvider {
    fun provideFeature(params: QuickActionButtonConfigurationProviderParams): QuickActionButtonConfiguration?
}

/**
 * Builds a [QuickActionButtonConfiguration] with [initializer] applied to a fresh builder
 * (what the providers' configurer lambdas are passed to).
 */
fun quickActionButtonConfiguration(initializer: QuickActionButtonConfiguration.Builder.() -> Unit): QuickActionButtonConfiguration =
    QuickActionButtonConfiguration.Builder().apply(initializer).build()
