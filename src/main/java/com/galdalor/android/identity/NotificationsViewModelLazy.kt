/*
 * Supplies a NotificationsConfiguration on each invoke. It gets the fragment's
 * LaunchNotificationSettingsViewModel and resolves the configuration from that view model's scope
 * with the given qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.scope.Scope
import org.koin.core.parameter.DefinitionParameters

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import com.galdalor.engagementchannels.notifications.NotificationsConfiguration

/**
 * Resolves the [NotificationsConfiguration] from the scope of the fragment's [LaunchNotificationSettingsViewModel].
 */
public class NotificationsViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: InjectionQualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> NotificationsConfiguration {

    public override fun invoke(): NotificationsConfiguration {
        val storeOwner = FragmentStoreProducer(fragment)
        // Reading value creates or fetches the view model from the store given by the producer,
        // and its scope is then used for resolution.
        val scope: Scope = fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            storeOwner
        ).value.scope
        return scope.resolve(
            NotificationsConfiguration::class,
            qualifier,
            parameters
        )
    }
}
