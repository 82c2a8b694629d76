/*
 * A scroll listener that asks its fragment to load the next page once the contacts list cannot
 * scroll further down and the fragment reports that it is at the end of the list.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    final ContactSelectionFragment owner;

    public LoadMoreScrollListener(ContactSelectionFragment contactSelectionFragment) {
        super();
        owner = contactSelectionFragment;
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // canScrollVertically(1) is false at the bottom edge. The check runs on every scroll state
        // change, so it can fire again while the list stays at the bottom. It inspects the
        // fragment's own contacts list, not the recyclerView argument.
        if (!ContactSelectionFragment.contactsRecyclerViewOf(owner).canScrollVertically(1) && ContactSelectionFragment.isAtEndOfListOf(owner)) {
            ContactSelectionFragment.loadNextPageBridge(owner);
        }

    }
}
