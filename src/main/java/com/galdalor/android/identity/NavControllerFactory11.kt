package com.galdalor.android.identity

import androidx.navigation.NavController
import kotlin.jvm.internal.Lambda

/**
 * Two-argument lambda that builds an ItemCallback from a Scope2 and a ParametersHolder.
 */
class NavControllerFactory11(
    private val  scope: Scope2):
    Lambda<ItemCallback>(2), Function2<Scope2, ParametersHolder, ItemCallback> {

    override fun invoke(p1: Scope2, p2: ParametersHolder): ItemCallback {
        return createNavigator(p1, p2)
    }

    fun createNavigator(factory: Scope2, parameters: ParametersHolder): ItemCallback {
        // An ItemCallback already resolvable from the held scope takes precedence.
        // LowBalanceNavigator is only built when that lookup yields null.
        val navigator: ItemCallback? = scope.getOrNull(
            ItemCallback::class,
            null,
            ParametersProvider(parameters),
        )
        // Fall back to the default navigator built from the NavController passed as first parameter
        return navigator ?: LowBalanceNavigator(
            parameters.component1() as NavController,
        )
    }

}
