/*
 * Supplies a NotificationsViewModel on demand, resolved from the Koin scope of an activity-scoped
 * LaunchNotificationSettingsViewModel.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.core.qualifier.Qualifier
import org.koin.core.parameter.DefinitionParameters

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel

class LazyViewModelInitializer2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> DefinitionParameters)?
): Function0<ViewModel> {

    override fun invoke(): ViewModel {
        // Kept in the activity's store, so fragments share it. requireActivity throws if the
        // fragment is detached.
        val scopeOwner = fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            { fragment.requireActivity().viewModelStore }
        )
        // Passing the fragment's own store ties the requested view model to this fragment.
        val request = ViewModelParameter(
            NotificationsViewModel::class,
            qualifier,
            parametersProducer,
            viewModelStore = fragment.viewModelStore
        )
        return scopeOwner.value.scope.getViewModel(request)
    }
}
