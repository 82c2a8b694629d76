/*
 * Supplies a ResultListener on each call. It obtains the fragment's
 * LaunchNotificationSettingsViewModel through SecondaryFragmentStoreOwner and resolves the
 * listener from that view model's scope, using the given qualifier and parameters.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

internal class SecondaryViewModelLazy(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parametersProducer: () -> Any
) : () -> ResultListener {
    override fun invoke(): ResultListener =
        fragment.createViewModelLazy(LaunchNotificationSettingsViewModel::class,
            SecondaryFragmentStoreOwner(fragment)).value.scope
            .get(ResultListener::class, qualifier, parametersProducer)
}
