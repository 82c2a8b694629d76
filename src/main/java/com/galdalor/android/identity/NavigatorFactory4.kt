package com.galdalor.android.identity

import org.koin.core.scope.Scope
import com.zaldedor.mobile.card_registration.JourneyNavigator
import org.koin.core.parameter.DefinitionParameters

import androidx.navigation.NavController

/**
 * Resolves the [JourneyNavigator] from the captured [scope], falling back to a [DefaultJourneyNavigator]
 * around the [NavController] passed as the first parameter.
 */
internal class NavigatorFactory4(
    private val scope: Scope
) : Function2<Scope, DefinitionParameters, JourneyNavigator> {
    override fun invoke(
        factoryScope: Scope,
        parameters: DefinitionParameters
    ): JourneyNavigator {

        // Resolves in the captured scope, not factoryScope. The fallback casts the first
        // parameter, so anything other than a NavController throws ClassCastException.
        return scope.getOrNull<JourneyNavigator>(
            JourneyNavigator::class,
            null,
            ParametersForwarder(parameters),
        ) ?: DefaultJourneyNavigator(parameters.get(0) as NavController)
    }
}
