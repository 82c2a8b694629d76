/*
 * Supplies a NotificationSettingsScopedDependency by resolving it from the Koin scope held by the
 * fragment's LaunchNotificationSettingsViewModel. The qualifier and the parameters lambda are
 * handed to that scope unchanged.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

@Suppress("CanBeParameter")
class FragmentScopedViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parameters: () -> DefinitionParameters
) : () -> NotificationSettingsScopedDependency {
    @Suppress("DEPRECATION")
    override fun invoke(): NotificationSettingsScopedDependency {
        // The view model lives in the fragment's own ViewModelStore, so each invoke while that
        // store lives reuses one view model and thus one scope.
        val storeProducer = { fragment.viewModelStore }
        // Reading value at once creates the view model here rather than keeping it lazy.
        return fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            storeProducer
        )
            .value
            .scope.get<NotificationSettingsScopedDependency>(
                NotificationSettingsScopedDependency::class,
                qualifier = qualifier,
                parameters = parameters
            )
    }
}
