/*
 * Supplies a NotificationsConfiguration when invoked. It gets the fragment's
 * LaunchNotificationSettingsViewModel and resolves the configuration from that view model's Koin
 * scope.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration

class NotificationsViewModelFactory2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<NotificationsConfiguration> {

    override fun invoke(): NotificationsConfiguration {
        // Reading value at once creates the view model, or reuses the one already in the store
        // from NotificationsViewModelStoreProvider3.
        val viewModel = fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            NotificationsViewModelStoreProvider3(fragment)
        ).value
        // The qualifier and parameters given to the constructor pick the definition to resolve.
        return viewModel.scope.get(NotificationsConfiguration::class, qualifier, parameters)
    }
}
