/*
 * Creates a navigator by first asking the stored Koin scope for a registered one, and otherwise
 * wrapping the NavController passed as the first definition parameter.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import androidx.navigation.NavController

class NavigatorFactory7 constructor(private val scope: Scope) {

    fun createNavigator(factory: Scope, parameters: DefinitionParameters): Navigator11 {
        return scope.getOrNull(Navigator11::class, null, ValueSupplier6(parameters))
            ?: NavControllerNavigator4(parameters.get(0) as NavController)
    }
}
