/*
 * Gets NotificationsConfiguration from the Koin scope of a LaunchNotificationSettingsViewModel,
 * applying the given qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

class NotificationsViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,
) : () -> com.galdalor.engagementchannels.notifications.NotificationsConfiguration {
    override fun invoke(): com.galdalor.engagementchannels.notifications.NotificationsConfiguration {
        // The view model is kept in the activity's store, so fragments of one activity resolve
        // from the same scope. requireActivity throws if the fragment is not attached when invoke
        // runs.
        return fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            storeProducer = {
                fragment.requireActivity().viewModelStore
            },
        ).value.scope.get(
            com.galdalor.engagementchannels.notifications.NotificationsConfiguration::class,
            qualifier,
            parameters
        )
    }
}
