package com.galdalor.android.identity

import androidx.navigation.NavController

class NavigatorFactory7 constructor(private val scope: Scope2) {

    fun createNavigator(factory: Scope2, parameters: ParametersHolder): Navigator11 {
        // Uses the registered Navigator11 if there is one. Otherwise the first parameter must be a
        // NavController, or the cast throws.
        return scope.getOrNull(Navigator11::class, null, ValueSupplier6(parameters))
            ?: NavControllerNavigator4(parameters.firstValue() as NavController)
    }
}
