package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

/**
 * Resolves MessagesViewModel from the scope of a KoinViewModel kept in the store given by
 * MessagesJourneyStoreProvider, not the fragment's own store.
 */
class FragmentKoinViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MessagesViewModel {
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
