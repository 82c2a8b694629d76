/*
 * Supplies a MessagesConfiguration on each call. It obtains the fragment's KoinViewModel and
 * resolves the configuration from that view model's Koin container, using the given qualifier and
 * parameters.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.DefinitionParameters
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.messages.MessagesConfiguration

internal class MessagesViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parametersProducer: () -> Any
) : () -> MessagesConfiguration {
    /**
     * The produced parameters are cast to DefinitionParameters, so a producer that returns another
     * type fails with a ClassCastException.
     */
    override fun invoke(): MessagesConfiguration =
        fragment.createViewModelLazy(KoinViewModel::class, FragmentStoreOwner(fragment)).value
                .koin.get(MessagesConfiguration::class, qualifier) { parametersProducer() as DefinitionParameters }
}
