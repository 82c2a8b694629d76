/*
 * Supplies a MessagesViewModel for a fragment. It gets a KoinViewModel, whose store comes from
 * MessagesJourneyStoreProvider, and resolves the MessagesViewModel from that view model's Koin
 * scope with an optional qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

class FragmentKoinViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> MessagesViewModel {
    /**
     * The lazy is read at once through value, so every invoke goes through the fragment's view
     * model machinery and the scope lookup.
     */
    override fun invoke(): MessagesViewModel =
        fragment.createViewModelLazy(
            viewModelClass = KoinViewModel::class,
            storeProducer = MessagesJourneyStoreProvider(fragment)
        ).value.scope.get(
            clazz = MessagesViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
}
