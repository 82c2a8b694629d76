/*
 * Supplies a view model on demand: it finds the JourneyScopeViewModel in the store given by
 * fragmentStoreProducer, then asks that view model's Koin scope for a
 * LaunchNotificationSettingsViewModel, built with the given qualifier and parameters and kept in
 * the fragment's own ViewModelStore.
 */
package com.galdalor.android.identity

import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.androidx.viewmodel.ViewModelParameter
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Resolves a [LaunchNotificationSettingsViewModel] from the scope held by the fragment's [JourneyScopeViewModel].
 */
internal class FragmentViewModelProducer(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parametersProducer: (() -> DefinitionParameters)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val storeProducer = fragmentStoreProducer(fragment)
        val factoryPromise = fragment.createViewModelLazy(JourneyScopeViewModel::class, storeProducer)
        val resolution = ViewModelParameter<LaunchNotificationSettingsViewModel>(
            LaunchNotificationSettingsViewModel::class,
            qualifier,
            parametersProducer,
            viewModelStore = fragment.viewModelStore
        )
        // Reading value creates or reuses the JourneyScopeViewModel, so its scope exists before
        // the lookup.
        return factoryPromise.value.scope.getViewModel(resolution)
    }
}
