/*
 * Looks up a ComposeMessageViewModel in the Koin container held by a KoinViewModel that is tied to
 * the fragment.
 */
package com.galdalor.android.identity

import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy

import com.galdalor.engagementchannels.messages.compose.ComposeMessageViewModel

/**
 * Resolves a [ComposeMessageViewModel] from the [KoinViewModel] created for [fragment].
 */
internal class ComposeMessageViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier,
    private val parametersProvider: () -> Any
) : () -> ComposeMessageViewModel {
    /**
     * The store from MessagesViewModelStoreProvider decides which KoinViewModel is reused across
     * calls; the qualifier and parameter supplier go unchanged to koin.get.
     */
    override fun invoke(): ComposeMessageViewModel =
        fragment.createViewModelLazy(KoinViewModel::class, MessagesViewModelStoreProvider(fragment))
            .value.koin.get(ComposeMessageViewModel::class, qualifier, parametersProvider)
}
