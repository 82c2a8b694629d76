/*
 * Acts as a no-argument function that yields a ViewModel, so it can be used wherever a view model
 * factory lambda is expected; every call builds a fresh request bound to the fragment's own store.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.ViewModelParameter
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel

// Resolves the fragment's view model from the scope held by a shared ScopeViewModel.
class FragmentViewModelFactory4(
    private val fragment: Fragment,
    private val qualifier: TextSource,
    private val parametersProducer: () -> Any?
) : () -> ViewModel {

    override operator fun invoke(): ViewModel {
        // Only a lazy handle is created here; the ScopeViewModel itself is obtained when its value
        // is read below.
        val scopeViewModel = fragment.createViewModelLazy(ScopeViewModel::class, ViewModelStoreProducer(fragment))
        val request = ViewModelParameter(
            ScopedFragmentViewModel::class,
            qualifier,
            parametersProducer,
            viewModelStore = fragment.viewModelStore,
        )
        // Reading the value here creates or fetches the shared ScopeViewModel before its scope is
        // used.
        return ScopedViewModelResolver.resolve(scopeViewModel.value.scope, request)
    }
}
