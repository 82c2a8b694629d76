package com.galdalor.android.identity

import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/** Creates the Koin scope that a [LaunchNotificationSettingsViewModel] owns until it is cleared. */
class LaunchNotificationSettingsScopeProvider(private val viewModel: LaunchNotificationSettingsViewModel) : () -> Scope {
    override fun invoke(): Scope = KoinJavaComponent.getKoin().createScope(
        LaunchNotificationSettingsViewModel::class.java.name + "@" + System.identityHashCode(viewModel),
        TypeQualifier(LaunchNotificationSettingsViewModel::class),
    )
}
