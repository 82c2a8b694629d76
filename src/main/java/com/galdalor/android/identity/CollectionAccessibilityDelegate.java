/*
 * Reports the RecyclerView to accessibility services as a collection with a single column. The row
 * count is the adapter's item count minus one.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    final RecyclerView recyclerView;

    public CollectionAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    @RequiresApi(30)
    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        // Super runs first. Setting the collection info afterwards replaces whatever collection
        // info the base delegate put on the node.
        super.onInitializeAccessibilityNodeInfo(host, info);
        RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
        // With 5 items the rows are 4, with 1 column and non-hierarchical. With no adapter the
        // count becomes 0 - 1 = -1.
        info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain((adapter != null ? adapter.getItemCount() : 0) - 1, 1, false));
    }
}
