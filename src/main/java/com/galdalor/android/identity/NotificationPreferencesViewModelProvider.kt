/*
 * Supplies a factory for a NotificationPreferencesViewModel. When invoked, it first gets the
 * fragment's LaunchNotificationSettingsViewModel through createViewModelLazy, using the store that
 * NotificationPreferencesViewModelStoreProvider produces. It then resolves the child from that
 * parent's Koin scope, passing the qualifier and parameter producer through unchanged.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.parameter.DefinitionParameters

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel

/**
 * Resolves a [NotificationPreferencesViewModel] in the scope of the fragment's
 * [LaunchNotificationSettingsViewModel].
 */
class NotificationPreferencesViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: TextSource?,
    private val parametersProducer: (() -> DefinitionParameters)?,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val lazy = fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            NotificationPreferencesViewModelStoreProvider(fragment),
        )

        // Reading lazy.value creates or fetches the parent at this point. The resolved child is
        // held in the fragment's viewModelStore, so it lives as long as the fragment and not as
        // long as the parent's store.
        return lazy.value.scope.getViewModel(
            viewModelParameters = ViewModelParameter(
                clazz = NotificationPreferencesViewModel::class,
                qualifier = qualifier,
                parameters = parametersProducer,
                viewModelStore = fragment.viewModelStore,
            ),
        )
    }
}
