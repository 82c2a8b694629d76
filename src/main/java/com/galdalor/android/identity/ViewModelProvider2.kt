/*
 * Supplies a HomeNavigator from the Koin scope of a LaunchNotificationSettingsViewModel, which is
 * kept in the fragment's NotificationsViewModelStoreProvider store.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

internal class ViewModelProvider2(private val fragment: Fragment, private val qualifier: Qualifier, private val parametersProvider: () -> Any) : () -> HomeNavigator {
    /**
     * The qualifier and parameter supplier pass unchanged to scope.get.
     */
    override fun invoke(): HomeNavigator =
        fragment.createViewModelLazy(LaunchNotificationSettingsViewModel::class, NotificationsViewModelStoreProvider(fragment))
            .value.scope.get(HomeNavigator::class, qualifier, parametersProvider)
}
