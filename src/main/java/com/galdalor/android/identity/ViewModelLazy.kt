package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.messages.MessagesConfiguration

/**
 * Resolves a [MessagesConfiguration] from the scope held by the [ScopeHolderViewModel] of [fragment].
 *
 * @param fragment The [Fragment] that holds the ViewModel.
 * @param qualifier The [Qualifier] to identify the concrete [MessagesConfiguration] to retrieve.
 * @param parametersProducer Produces the parameters for the [MessagesConfiguration] object.
 */
internal class MessagesConfigurationProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> Any?)?,
) : () -> Any {

    override fun invoke(): Any {
        // Every invoke resolves the holder ViewModel again through the store that
        // MessagesViewModelStoreProvider7 supplies. The configuration is then looked up by class,
        // qualifier and parameters.
        val scope = fragment.createViewModelLazy(
            ScopeHolderViewModel::class,
            MessagesViewModelStoreProvider7(fragment),
        ).value.scope
        return scope.get(MessagesConfiguration::class, qualifier, parametersProducer)
    }
}
