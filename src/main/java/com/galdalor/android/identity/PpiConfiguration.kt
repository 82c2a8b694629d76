/*
 * Immutable holder of the two PPI screen configurations, created only through its Builder. The
 * Builder starts each field from the default built by that type's own Builder and lets callers
 * replace either field through chainable setters. build copies the current values into a new
 * instance.
 */
package com.galdalor.android.identity

class PpiConfiguration private constructor(
    val ppiCompletedScreenConfiguration: StatusScreenConfig,
    val ppiStatusScreenConfiguration: IssuerInfoScreenTexts,
) {
    class Builder {
        var ppiCompletedScreenConfiguration: StatusScreenConfig = StatusScreenConfig.Builder().build()
            private set
        var ppiStatusScreenConfiguration: IssuerInfoScreenTexts = IssuerInfoScreenTexts.Builder().build()
            private set

        fun ppiCompletedScreenConfiguration(ppiCompletedScreenConfiguration: StatusScreenConfig) = apply { this.ppiCompletedScreenConfiguration = ppiCompletedScreenConfiguration }

        fun ppiStatusScreenConfiguration(ppiStatusScreenConfiguration: IssuerInfoScreenTexts) = apply { this.ppiStatusScreenConfiguration = ppiStatusScreenConfiguration }

        fun build() = PpiConfiguration(
            ppiCompletedScreenConfiguration = ppiCompletedScreenConfiguration,
            ppiStatusScreenConfiguration = ppiStatusScreenConfiguration,
        )
    }
}
