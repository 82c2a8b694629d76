package com.galdalor.android.identity

/**
 * Iterates viewModel.state and, for each screen state, toggles the shimmer, list and error views
 * to match. The loop runs until the source ends or the coroutine is cancelled.
 */
internal suspend fun itemStateCollector(fragment: TransactionTileFragment) = with(fragment) {
    for (screenState in viewModel.state) {
        when (screenState) {
            is ReplaceCardScreenState.ReplaceCardLoadingState -> {
                shimmer.setIsVisible(true)
                errorStateView.gone()
                // listView is nullable, so it is hidden only when present.
                listView?.gone()
            }

            is ContentState -> {
                shimmer.setIsVisible(false)
                listView?.visible()
                errorStateView.gone()
                // Only the content state hands items to the adapter. The other states hide the
                // list and leave its contents unchanged.
                adapter.submitList(screenState.items)
            }

            is ErrorState -> {
                listView?.gone()
                showError(screenState)
            }

            is ReplaceCardScreenState.ReplaceCardDoneState -> {
                listView?.gone()
                showError(screenState)
            }

            is ReplaceCardScreenState.ReplaceCardIdleState -> {
                listView?.gone()
                // The idle state shows the error view without an action, unlike the done and error
                // states.
                showErrorNoAction(screenState)
            }
        }
    }
}
