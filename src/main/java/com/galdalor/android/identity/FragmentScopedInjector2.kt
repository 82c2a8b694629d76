/*
 * Each invocation creates a new lazy delegate, so the view model lookup repeats per call, and the
 * listener comes from that view model's scope.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

// Resolves a NavigateUpListener from the scope held by the fragment's JourneyScope view model.
class FragmentScopedInjector(
    val fragment: Fragment,
    val qualifier: Qualifier?,
    val parameters: (() -> Any?)?,
) : () -> NavigateUpListener {

    override fun invoke(): NavigateUpListener {
        val scopeViewModel by fragment.createViewModelLazy(
            JourneyScope::class,
            RtcScopedViewModelStore(fragment),
        )

        // The untyped parameters lambda is cast to Koin's ParametersDefinition; a null lambda is
        // passed on unchanged.
        @Suppress("UNCHECKED_CAST")
        return scopeViewModel.scope.get(NavigateUpListener::class, qualifier, parameters as ParametersDefinition?)
    }
}
