package com.galdalor.android.identity

class ConfigHolder3 private constructor(
    private val builder: Builder,
    val settings: MandatoryUpdateView,
    val preferences: AppUpdateRecommendedConfiguration
) {

    /**
     * Applies the initializer to a new builder holding this holder's values, then builds a new
     * holder around that builder. The stored builder is not changed, so a later configure call on
     * this holder starts from the same values.
     */
    fun configure(initializer: Builder.() -> Unit): ConfigHolder3 {
        return Builder().also {
            it.settings = settings
            it.preferences = preferences
        }.apply(initializer).build()
    }

    class Builder {

        var settings: MandatoryUpdateView = MandatoryUpdateView.Builder().build()
        var preferences: AppUpdateRecommendedConfiguration = AppUpdateRecommendedConfiguration.Builder().build()

        fun build(): ConfigHolder3 {
            return ConfigHolder3(this, settings, preferences)
        }
    }
}
