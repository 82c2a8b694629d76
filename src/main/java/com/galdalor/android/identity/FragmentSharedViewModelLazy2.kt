/*
 * Each invoke reads a LaunchNotificationSettingsViewModel through a fresh lazy backed by the store
 * from ParentViewModelStoreProvider2. It then resolves a Boolean from that view model's Koin
 * scope, cast so the untyped parameters work as a ParametersDefinition.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

internal class FragmentSharedViewModelLazy2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: Function0<*>?
) : Function0<Any> {
    override fun invoke(): Any {
        return fragment.createViewModelLazy(
            LaunchNotificationSettingsViewModel::class,
            ParentViewModelStoreProvider2(fragment)
        ).value.scope.get(
            Boolean::class,
            qualifier,
            @Suppress("UNCHECKED_CAST")
            (parameters as ParametersDefinition?)
        )
    }
}
