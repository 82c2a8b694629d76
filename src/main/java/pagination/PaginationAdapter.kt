package pagination

import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter that pages itself: BBListView.setupWithPagination adds its [scrollListener] to the list
 * beside its own next-page listener.
 */
abstract class PaginationAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    /** The listener that asks for the adapter's next page as the list scrolls. */
    abstract fun scrollListener(): RecyclerView.OnScrollListener
}
