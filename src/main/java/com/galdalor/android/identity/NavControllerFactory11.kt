package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda that builds an ItemCallback from a Scope and a DefinitionParameters.
 */
class NavControllerFactory11(
    private val  scope: Scope):
    Lambda<ItemCallback>(2), Function2<Scope, DefinitionParameters, ItemCallback> {

    override fun invoke(p1: Scope, p2: DefinitionParameters): ItemCallback {
        return createNavigator(p1, p2)
    }

    fun createNavigator(factory: Scope, parameters: DefinitionParameters): ItemCallback {
        // An ItemCallback already resolvable from the held scope takes precedence.
        // LowBalanceNavigator is only built when that lookup yields null.
        val navigator: ItemCallback? = scope.getOrNull(
            ItemCallback::class,
            null,
            ParametersProvider(parameters) as () -> DefinitionParameters,
        )
        // Fall back to the default navigator built from the NavController passed as first parameter
        return navigator ?: LowBalanceNavigator(
            parameters.component1() as NavController,
        )
    }

}
