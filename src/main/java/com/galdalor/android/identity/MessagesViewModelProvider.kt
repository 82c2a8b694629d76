/*
 * Supplies the messages configuration from Koin when invoked as a function.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.messages.MessagesConfiguration

class MessagesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> DefinitionParameters)?
) : () -> MessagesConfiguration {
    override fun invoke(): MessagesConfiguration {
        // Resolves a KoinViewModel whose store comes from MessagesJourneyStoreProducer, then asks
        // its koin for MessagesConfiguration with the given qualifier and parameters. Reading
        // value creates or fetches the view model on each call, so this must run where the
        // fragment can supply that store.
        return fragment.createViewModelLazy(
            KoinViewModel::class,
            MessagesJourneyStoreProducer(fragment)
        ).value.koin.get(MessagesConfiguration::class, qualifier, parametersProducer)
    }
}
