/*
 * Builds a ScreenViewModel for a fragment through Koin: it gets a ScopeHolderViewModel from the
 * fragment's view model store and uses that holder's scope to resolve a request carrying the
 * qualifier, the optional parameters and the same store.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel

class ViewModelInitializer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        // createViewModelLazy defers creation, so reading value below either creates the holder or
        // reuses the one already in the store.
        val scopeHolder = fragment.createViewModelLazy(
            ScopeHolderViewModel::class,
            FragmentViewModelStoreProducer(fragment)
        )
        val request = ViewModelRequest(
            ScreenViewModel::class,
            qualifier,
            parameters,
            viewModelStore = fragment.viewModelStore
        )
        // Resolved from the scope held by the ScopeHolderViewModel
        return resolveViewModel(scopeHolder.value.scope, request)
    }
}
