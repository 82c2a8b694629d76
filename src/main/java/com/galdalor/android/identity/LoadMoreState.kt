package com.galdalor.android.identity

/**
 * The pagination state the transactions screen derives from the list's LoadMoreStatus.
 */
enum class LoadMoreState {
    /** More transactions can be loaded, and no request is running. */
    Idle,

    /** A request for more transactions is running. */
    Loading,

    /** There are no more transactions to load. */
    Finished,
}
