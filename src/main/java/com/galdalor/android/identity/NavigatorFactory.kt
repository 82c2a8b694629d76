package com.galdalor.android.identity

import androidx.navigation.NavController

/**
 * Resolves the [AppNavigator] from [scope], falling back to one backed by the [NavController]
 * passed as the first parameter.
 */
class NavigatorFactory(
    private val scope: Scope
) : (Scope, ParametersHolder) -> AppNavigator {

    /**
     * Lookup uses the scope captured at construction, and passes the same parameters on.
     */
    override fun invoke(factoryScope: Scope, parameters: ParametersHolder): AppNavigator {
        val navigator: AppNavigator? = scope.getOrNull(AppNavigator::class, null) { parameters }
        // With no navigator registered, the first parameter must be a NavController or the cast
        // throws.
        return navigator ?: NavControllerNavigator(parameters.firstValue() as NavController)
    }
}
