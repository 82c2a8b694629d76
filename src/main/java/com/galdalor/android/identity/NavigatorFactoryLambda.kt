/*
 * Koin factory returning the HomeNavigator found in its captured scope, or else a
 * BackStackNavigator built from the first definition parameter.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import androidx.navigation.NavController

class NavigatorFactoryLambda(private val scope: Scope) :
    (Scope, DefinitionParameters) -> HomeNavigator {

    override fun invoke(factoryScope: Scope, parameters: DefinitionParameters): HomeNavigator {
        // The cast throws if that parameter isn't a NavController.
        return scope.getOrNull<HomeNavigator>(null) { parameters }
            ?: BackStackNavigator(navController = parameters.get<Any?>() as NavController)
    }
}
