/*
 * One Runnable class that carries a ListData and a ListRecyclerView, and sends them to one of
 * three list-rendering callbacks chosen by an int. This lets a single type be posted for scrolling
 * to the top, updating the list view, or reacting to a list change.
 */
package com.galdalor.android.identity;

import com.galdalor.engagementchannels.core.list.ListRecyclerView;

public final class ListRecyclerRunnable implements Runnable {
    public final ListData presenter;
    public final ListRecyclerView recyclerView;
    /**
     * Chooses the callback in run: 0 and 1 each pick one callback.
     */
    public final int kind;

    public ListRecyclerRunnable(ListData listViewModelUiState, ListRecyclerView listRecyclerView, int i) {
        this.kind = i;
        this.presenter = listViewModelUiState;
        this.recyclerView = listRecyclerView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ListRecyclerView listRecyclerView = this.recyclerView;
        ListData listViewModelUiState = this.presenter;
        switch (i) {
            case 0:
                ListStateRenderer.scrollToTop$lambda$2$lambda$1(listViewModelUiState, listRecyclerView);
                return;
            case 1:
                MessageListRenderer.updateListView$lambda$2(listViewModelUiState, listRecyclerView);
                return;
            // Any value other than 0 or 1, including negative numbers such as -1, ends up at
            // onListChanged.
            default:
                NotificationListStateBinder.onListChanged$lambda$5(listViewModelUiState, listRecyclerView);
                return;
        }
    }
}
