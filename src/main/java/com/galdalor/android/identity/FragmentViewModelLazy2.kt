/*
 * Supplies a ScopedDependency each time it is invoked. It gets the fragment's KoinViewModel
 * through a store from JourneyViewModelStoreProvider7, then resolves the dependency from that view
 * model's Koin scope using the given qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import kotlin.jvm.internal.Lambda

class FragmentViewModelLazy2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        val owner = fragment
        // The unchecked cast passes the parameters lambda to Koin as a ParametersDefinition.
        @Suppress("UNCHECKED_CAST")
        val parmsDef = parameters as ParametersDefinition?
        val viewModel = owner.createViewModelLazy(
            KoinViewModel::class,
            JourneyViewModelStoreProvider7(fragment),
        ).value
        val sd = viewModel.scope
        return sd.get(ScopedDependency::class, qualifier, parmsDef)
    }
}
