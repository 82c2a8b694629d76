/*
 * Works as a deferred supplier that fetches ScopedDependency from the Koin scope of a
 * LaunchNotificationSettingsViewModel. That view model is resolved through a
 * NotificationsScopeStoreProvider store for the fragment.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

/**
 * Resolves a [ScopedDependency] from the scope held by the fragment's
 * [LaunchNotificationSettingsViewModel].
 */
internal class FragmentViewModelLazy5(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<Any?> {

    override fun invoke(): Any {
        val storeProducer = NotificationsScopeStoreProvider(fragment)
        // Reading value resolves the view model right away, on every invoke.
        val vm = fragment.createViewModelLazy(LaunchNotificationSettingsViewModel::class, storeProducer).value
        val scope = vm.scope
        return scope.get(ScopedDependency::class, qualifier, parameters)
    }
}
