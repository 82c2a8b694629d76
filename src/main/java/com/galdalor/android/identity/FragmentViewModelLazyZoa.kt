/*
 * When invoked, resolves an ItemCallback from the scope of a LaunchNotificationSettingsViewModel,
 * which serves as a deferred provider.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

internal class FragmentViewModelLazyZoa(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parametersDefinition: () -> Any,
) : Function0<Any> {

    override fun invoke(): Any {
        // The view model comes from the store that NotificationsViewModelStoreProvider supplies,
        // not from FragmentOwnerProvider2 as in the EventListener6 variant, so the two providers
        // may read different view model instances.
        return fragment
            .createViewModelLazy<LaunchNotificationSettingsViewModel>(
                viewModelClass = LaunchNotificationSettingsViewModel::class,
                storeProducer = NotificationsViewModelStoreProvider(fragment),
            )
            .value
            .scope.get<ItemCallback>(qualifier, parametersDefinition)
    }
}
