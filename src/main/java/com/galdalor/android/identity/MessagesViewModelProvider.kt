package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.messages.MessagesConfiguration

class MessagesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> ParametersHolder)?
) : () -> MessagesConfiguration {
    /**
     * The Koin view model lives in the store from MessagesJourneyStoreProducer;
     * MessagesConfiguration is resolved from that Koin on every call.
     */
    override fun invoke(): MessagesConfiguration {
        return fragment.createViewModelLazy(
            KoinViewModel::class,
            MessagesJourneyStoreProducer(fragment)
        ).value.koin.get(MessagesConfiguration::class, qualifier, parametersProducer)
    }
}
