/*
 * Resolves a Navigator5 from the Koin scope of the LaunchNotificationSettingsViewModel kept in the
 * parent fragment's ViewModelStore, using the given qualifier and parameters. Invoking it throws
 * unless the fragment has a parent fragment.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition

import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

class TransfersViewModelFactory(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parameters: ParametersDefinition
) : Function0<Navigator5> {
    override fun invoke(): Navigator5 {
        val parentFragmentRegistry = { fragment.requireParentFragment().viewModelStore }
        return fragment.createViewModelLazy(LaunchNotificationSettingsViewModel::class, parentFragmentRegistry).value.scope.get(
            Navigator5::class,
            qualifier,
            parameters
        )
    }
}
