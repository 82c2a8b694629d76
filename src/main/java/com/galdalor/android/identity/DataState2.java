/*
 * Load state carrying a non-null list of CustomerChatQueueItem; the parent constructor receives
 * null.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DataState2 extends ChatViewModel.LoadState2 {
    @NotNull
    private final List<CustomerChatQueueItem> items;

    public DataState2(@NotNull List<CustomerChatQueueItem> data) {
        super(null);
        // A null list throws here; the list is kept by reference, so later changes to it show
        // through getItems.
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
    }

    @NotNull
    public final List<CustomerChatQueueItem> getItems() {
        return this.items;
    }
}
