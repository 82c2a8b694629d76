/*
 * Chooses one pagination step for the accounts view model. Unless forced, a non-empty favorites
 * list is resent. Otherwise paging continues while the repository is not terminal, and
 * fetchAccounts runs last.
 */
package com.galdalor.android.identity

suspend fun sendPaginationSignal(viewModel: AccountsViewModel, force: Boolean) {
    when {
        viewModel.favoriteList.isNotEmpty() && !force -> viewModel.paginationSignalsIntent()
            .send(PaginationSignal.LoadingEvent(viewModel.favoriteList))

        !viewModel.repository.paginationSignalIsTerminal() -> viewModel.paginationSignalsIntent()
            .send(PaginationSignal.ContinuePaginationEvent)

        else -> viewModel.fetchAccounts()
    }
}
