package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import androidx.navigation.NavController

/**
 * Resolves a [NavigationResultCallback] from the scope, falling back to a navigator
 * built on the [NavController] taken from the parameters.
 */
internal class NavigatorFactory14(private val scope: Scope) : (Scope, DefinitionParameters) -> NavigationResultCallback {
    override operator fun invoke(factoryScope: Scope, parameters: DefinitionParameters): NavigationResultCallback {
        return scope.getOrNull<NavigationResultCallback>(
            qualifier = null,
            parameters = ParametersProvider(parameters),
        ) ?: run {
            // Used only when the scope has no NavigationResultCallback. The first parameter must
            // be a NavController, or the cast throws.
            return LowBalanceResultNavigator(parameters.get(0) as NavController)
        }
    }
}
