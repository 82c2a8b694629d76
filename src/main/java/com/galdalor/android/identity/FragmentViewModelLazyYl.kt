/*
 * When invoked, resolves an EventListener6 from the scope of the fragment's
 * LaunchNotificationSettingsViewModel, so this object can serve as a deferred provider.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

internal class FragmentViewModelLazyYl(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parametersDefinition: () -> Any,
) : Function0<Any> {

    override fun invoke(): Any {
        // The view model is looked up in the store that FragmentOwnerProvider2 supplies, and its
        // scope then resolves the listener with the given qualifier and parameters.
        return fragment
            .createViewModelLazy<LaunchNotificationSettingsViewModel>(
                viewModelClass = LaunchNotificationSettingsViewModel::class,
                storeProducer = FragmentOwnerProvider2(fragment),
            )
            .value
            .scope.get<EventListener6>(qualifier, parametersDefinition)
    }
}
