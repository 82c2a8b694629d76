/*
 * Supplies a NewTransactionNotificationSettingsViewModel for a fragment by resolving it through
 * the Koin scope of a LaunchNotificationSettingsViewModel, while keeping it in the fragment's own
 * ViewModelStore.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelInitializer4(private val fragment: Fragment, private val factoryProducer: Qualifier, private val extrasProducer: Function0<Int?>) : () -> ViewModel {
    override operator fun invoke(): ViewModel {
        val parentViewModel: Lazy<LaunchNotificationSettingsViewModel> = fragment.createViewModelLazy(LaunchNotificationSettingsViewModel::class, NotificationsViewModelStoreProvider5(fragment))
        val viewModelStore: ViewModelStore = fragment.viewModelStore
        // The fragment's store, not the parent's, holds the resulting view model; the qualifier
        // and parameter function pass through unchanged.
        val viewModelParams: ViewModelParameter<NewTransactionNotificationSettingsViewModel> = ViewModelParameter(NewTransactionNotificationSettingsViewModel::class, factoryProducer, extrasProducer, null, viewModelStore, null)
        // Reading value creates or fetches the parent view model before its scope is asked for the
        // child.
        return parentViewModel.value.getScope().getViewModel(viewModelParams)
    }
}
