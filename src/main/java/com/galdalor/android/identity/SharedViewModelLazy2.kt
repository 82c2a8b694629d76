/*
 * When invoked, gets a ChangePinViewModel from the Koin scope of the fragment's
 * LaunchNotificationSettingsViewModel, whose store comes from NotificationSettingsStoreProducer.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda

internal class SharedViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Lambda<ViewModel>(0), () -> ViewModel {

    override fun invoke(): ViewModel {
        val storeProducer = NotificationSettingsStoreProducer(fragment)
        // Only the lazy is made here; it is read on the return line.
        val journeyViewModel = fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            storeProducer
        )
        val viewModelClass = ChangePinViewModel::class
        val store = fragment.viewModelStore
        // The ChangePinViewModel itself is requested against the fragment's own viewModelStore,
        // not the journey's store, together with the stored qualifier and parameters.
        val params = ViewModelParams(
            modelClass = viewModelClass,
            qualifier = qualifier,
            parameters = parameters,
            viewModelStore = store
        )
        return journeyViewModel.value.scope.getViewModel<ChangePinViewModel>(params)
    }
}
