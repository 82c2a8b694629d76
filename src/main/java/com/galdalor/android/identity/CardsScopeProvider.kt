/*
 * Resolves a CardDetailsFlowListener on each call: it takes the fragment's KoinViewModel through
 * createViewModelLazy with a KoinViewModelStoreProducer, then asks that view model's koin instance
 * for the listener using the stored qualifier and parameters.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class CardsScopeProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> CardDetailsFlowListener {
    override fun invoke(): CardDetailsFlowListener {
        return fragment.createViewModelLazy(KoinViewModel::class, KoinViewModelStoreProducer(fragment)).value.koin
            .get(qualifier = qualifier, parameters = parameters)
    }
}
