package com.galdalor.android.identity

import org.koin.core.scope.Scope
import com.zaldedor.mobile.card_registration.JourneyNavigator
import org.koin.core.parameter.DefinitionParameters

import androidx.navigation.NavController

/**
 * Factory that resolves a [JourneyNavigator] from the captured scope and falls back to a
 * [NavControllerNavigator] built on the [NavController] passed as first parameter.
 */
class NavControllerFactory(private val scope: Scope) : (Scope, DefinitionParameters) -> JourneyNavigator {
    fun createNavigator(factory: Scope, parameters: DefinitionParameters): JourneyNavigator {
        // Looks up a JourneyNavigator in the captured scope first. If there is none, the first
        // parameter must be a NavController or the cast throws.
        return this.scope.getOrNull(
            JourneyNavigator::class,
            null,
            { parameters }
        ) ?: NavControllerNavigator(parameters.component1() as NavController)
    }

    override fun invoke(factory: Scope, parameters: DefinitionParameters): JourneyNavigator {
        return createNavigator(factory, parameters)
    }
}
