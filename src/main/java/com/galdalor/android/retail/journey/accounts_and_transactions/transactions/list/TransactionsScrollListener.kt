package com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Detects that the user has scrolled down to the end of the list. Subclasses decide whether more
 * items exist and how to load them.
 */
abstract class TransactionsScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Any other layout manager, or none, throws on the first scroll event.
        val layoutManager: LinearLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
            ?: throw RuntimeException("RecyclerView should have a non-null ${LinearLayoutManager::class.simpleName}")

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        // This is -1 when no item is fully visible, and the check below rejects that case.
        // Example: 10 children, first at 40 and 50 in total gives 50 >= 50, so more items load.
        val firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

        // Runs before the end-of-list check on every event, including upward and horizontal
        // scrolls.
        updateScrollState()

        // Load more only when scrolling down and the end of the list is reached
        if ((visibleItemCount + firstCompletelyVisibleItemPosition) >= totalItemCount &&
            firstCompletelyVisibleItemPosition >= 0 &&
            hasMoreItems() &&
            dy > 0
        ) {
            loadMore()
        }
    }

    /**
     * Update scroll state; called on every scroll event
     */
    abstract fun updateScrollState()

    /**
     * Check if should load more items
     */
    abstract fun hasMoreItems(): Boolean

    /**
     * Load more items
     */
    abstract fun loadMore()
}
