package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import androidx.navigation.NavController

/**
 * Resolves the [AppNavigator] from [scope], falling back to one backed by the [NavController]
 * passed as the first parameter.
 */
class NavigatorFactory(
    private val scope: Scope
) : (Scope, DefinitionParameters) -> AppNavigator {

    /**
     * Lookup uses the scope captured at construction, and passes the same parameters on.
     */
    override fun invoke(factoryScope: Scope, parameters: DefinitionParameters): AppNavigator {
        val navigator: AppNavigator? = scope.getOrNull(AppNavigator::class, null) { parameters }
        // With no navigator registered, the first parameter must be a NavController or the cast
        // throws.
        return navigator ?: NavControllerNavigator(parameters.get(0) as NavController)
    }
}
