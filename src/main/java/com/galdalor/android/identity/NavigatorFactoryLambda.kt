package com.galdalor.android.identity

import androidx.navigation.NavController

class NavigatorFactoryLambda(private val scope: Scope) :
    (Scope, ParametersHolder) -> HomeNavigator {

    override fun invoke(factoryScope: Scope, parameters: ParametersHolder): HomeNavigator {
        // A HomeNavigator already in scope wins. Otherwise the parameter must be a NavController,
        // or the cast throws.
        return scope.getOrNull<HomeNavigator>(null) { parameters }
            ?: BackStackNavigator(navController = parameters.get<Any?>() as NavController)
    }
}
