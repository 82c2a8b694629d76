/*
 * Resolves NotificationListState from the Koin scope of a LaunchNotificationSettingsViewModel,
 * created or reused in the store that ScopedViewModelStoreProvider gives for the fragment; reading
 * value creates that view model first.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

class NotificationListViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parameters: () -> Any?
) : Function0<Any?> {
    override fun invoke(): Any? {
        val storeProducer = ScopedViewModelStoreProvider(fragment)
        val viewModel = fragment.createViewModelLazy(LaunchNotificationSettingsViewModel::class, storeProducer)
        val koinScope = viewModel.value.getScope()
        return koinScope.get(NotificationListState::class, qualifier, parameters)
    }
}
