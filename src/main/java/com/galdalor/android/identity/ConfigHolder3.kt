package com.galdalor.android.identity

class ConfigHolder3 private constructor(
    private val builder: Builder,
    val settings: MandatoryUpdateView,
    val preferences: AppUpdateRecommendedConfiguration
) {

    /**
     * Applies the initializer to the stored builder, then builds a new holder around that same
     * builder. Changes therefore carry over into later configure calls on both the old and the new
     * holder.
     */
    fun configure(initializer: Builder.() -> Unit): ConfigHolder3 {
        return with(builder) {
            initializer(builder)
            build()
        }
    }

    class Builder {

        var settings: MandatoryUpdateView = MandatoryUpdateView.Builder().build()
        var preferences: AppUpdateRecommendedConfiguration = AppUpdateRecommendedConfiguration.Builder().build()

        fun build(): ConfigHolder3 {
            return ConfigHolder3(this, settings, preferences)
        }
    }
}
