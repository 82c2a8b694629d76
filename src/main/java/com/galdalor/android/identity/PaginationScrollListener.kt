package com.galdalor.android.identity

import androidx.recyclerview.widget.RecyclerView
import com.galdalor.android.retail.journey.payments.upcoming.view.list.MultiStateListView

/** Asks [listView]'s owner for the next page once the list is scrolled to its end. */
class PaginationScrollListener(
    private val listView: MultiStateListView,
    private val fetchNextPage: () -> Unit,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1) && !listView.hasReachedEnd) fetchNextPage()
    }
}
