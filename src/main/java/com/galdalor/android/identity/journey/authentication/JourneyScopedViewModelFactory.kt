/*
 * Resolves a ViewModel for a fragment through the Koin scope held by a journey-level scope view
 * model. It finds the ViewModelStore of the nearest AuthenticationJourney ancestor, or the
 * fragment's own store when there is none. It then gets the AuthenticationJourneyScopeImpl from
 * that store and takes its Koin scope. The ViewModel is fetched from that scope using the stored
 * qualifier and parameter supplier.
 */
package com.galdalor.android.identity.journey.authentication

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.galdalor.android.identity.journey.koin.KoinScopeViewModel
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class JourneyScopedViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: (() -> DefinitionParameters)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The nearest AuthenticationJourney ancestor owns the scope; otherwise the fragment itself does.
        val viewModelStoreProvider: () -> ViewModelStore = {
            var parent: Fragment? = fragment.parentFragment
            while (parent != null && parent !is AuthenticationJourney) {
                parent = parent.parentFragment
            }
            (parent as? AuthenticationJourney ?: fragment).viewModelStore
        }
        // All fragments under one journey share the same scope instance because it lives in the
        // ancestor's store. The hard cast throws if that view model is not a KoinScopeViewModel.
        val resolver = (fragment.createViewModelLazy(
            AuthenticationJourneyScopeImpl::class,
            viewModelStoreProvider
        )
            .value as KoinScopeViewModel)
            .scope
        // The fragment is the owner for the lookup. The qualifier and the parameter supplier may
        // each be null.
        return resolver.getViewModel(fragment, ViewModel::class, qualifier, function)
    }
}
