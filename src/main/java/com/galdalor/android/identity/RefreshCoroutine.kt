package com.galdalor.android.identity

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the next page of [ContactsViewModel].
 */
internal class RefreshCoroutine(private val viewModel: ContactsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Each call loads only the next page, not a full reload.
        viewModel.loadNextPage()
    }
}
