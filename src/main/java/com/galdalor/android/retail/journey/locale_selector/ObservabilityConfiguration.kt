/*
 * Describes the journey, screen and action names used for observability, with locale selector
 * defaults. The top-level function applies an initializer to a fresh Builder and then builds.
 */
package com.galdalor.android.retail.journey.locale_selector

/**
 * Builds an [ObservabilityConfiguration] from the defaults, changed by [initializer].
 */
fun ObservabilityConfiguration(initializer: ObservabilityConfiguration.Builder.() -> Unit): ObservabilityConfiguration =
    ObservabilityConfiguration.Builder().apply(initializer).build()

data class ObservabilityConfiguration(
    val journey: String,
    val screenName: String,
    val actionName: String,
) {
    // This is declared outside the constructor, so it is not part of equals, hashCode, toString or
    // copy; copies and instances built directly keep null here.
    private var builder: Builder? = null

    // Throws IllegalStateException with this message for any instance not produced by build.
    val requireBuilder: Builder
        get() = checkNotNull(builder) {
            "A builder must be provided to this class during " +
                    "build function"
        }

    class Builder {

        var journey: String = "locale_selector"

        var screenName: String = "locale_select"

        var actionName: String = "locale_select_performed"

        fun build(): ObservabilityConfiguration {
            val configuration = ObservabilityConfiguration(
                journey = journey,
                screenName = screenName,
                actionName = actionName
            )
            configuration.builder = this
            return configuration
        }
    }
}
