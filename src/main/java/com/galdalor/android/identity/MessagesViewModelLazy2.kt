/*
 * Supplies a MessagesConfiguration on demand by resolving it from the Koin instance held by the
 * fragment's KoinViewModel.
 */
package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.messages.MessagesConfiguration
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class MessagesViewModelLazy2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> MessagesConfiguration {
    override fun invoke(): MessagesConfiguration {
        // Scoped to the fragment's own store, so repeated invocations reuse one view model while
        // the fragment lives.
        val messagesViewModel = fragment.createViewModelLazy(
            KoinViewModel::class,
            { fragment.viewModelStore }
        ).value
        // Both qualifier and parameters may be null.
        return messagesViewModel.koin.get(qualifier = qualifier, parameters = parameters)
    }
}
