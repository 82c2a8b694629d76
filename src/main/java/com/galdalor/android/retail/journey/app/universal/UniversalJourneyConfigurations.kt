package com.galdalor.android.retail.journey.app.universal

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The journey definitions an app hands to [UniversalApplicationConfiguration]. Each one creates
 * the configuration of a journey when it is resolved; null keeps that journey's default.
 */
data class UniversalJourneyConfigurations private constructor(
    val paymentJourney: (Scope.(DefinitionParameters) -> Any)?,
    val dataJourney: (Scope.(DefinitionParameters) -> Any)?,
    val accountJourney: (Scope.(DefinitionParameters) -> Any)?,
    val cardJourney: (Scope.(DefinitionParameters) -> Any)?,
    val appJourney: (Scope.(DefinitionParameters) -> Any)?,
    val reviewJourney: (Scope.(DefinitionParameters) -> Any)?,
) {
    class Builder {
        var paymentJourney: (Scope.(DefinitionParameters) -> Any)? = null
        var dataJourney: (Scope.(DefinitionParameters) -> Any)? = null
        var accountJourney: (Scope.(DefinitionParameters) -> Any)? = null
        var cardJourney: (Scope.(DefinitionParameters) -> Any)? = null
        var appJourney: (Scope.(DefinitionParameters) -> Any)? = null
        var reviewJourney: (Scope.(DefinitionParameters) -> Any)? = null

        fun build() = UniversalJourneyConfigurations(
            paymentJourney, dataJourney, accountJourney, cardJourney, appJourney, reviewJourney,
        )
    }
}

/**
 * Builds [UniversalJourneyConfigurations] from an empty builder changed by [initializer].
 */
fun UniversalJourneyConfigurations(
    initializer: UniversalJourneyConfigurations.Builder.() -> Unit,
): UniversalJourneyConfigurations = UniversalJourneyConfigurations.Builder().apply(initializer).build()
