/*
 * Loads accounts through the view model's accounts use case on demand.
 */
package com.galdalor.android.identity

class FetchRequestCoroutine(private val viewModel: NotificationAccountsViewModel) {
    suspend fun suspendRun() = viewModel.accountsUseCase.load()
}
