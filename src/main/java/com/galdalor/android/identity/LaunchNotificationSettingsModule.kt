package com.galdalor.android.identity

import org.koin.core.module.Module

/**
 * What a [LaunchNotificationSettingsViewModel] loads while it lives: its own scope, and the flag that sends the notification list on to
 * the settings screen at once (the journey's LAUNCH_ACTION_NOTIFICATION_SETTINGS argument), under the view model's
 * qualifier.
 */
class LaunchNotificationSettingsModule(private val viewModel: LaunchNotificationSettingsViewModel) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // the scope the view model owns (LaunchNotificationSettingsScopeProvider)
        module.scope(LaunchNotificationSettingsViewModel.scopeQualifierOf(viewModel)) {}
        module.factory(LaunchNotificationSettingsViewModel.getQualifier(), override = true) {
            LaunchNotificationSettingsViewModel.getInjectedScope()
        }
    }
}
