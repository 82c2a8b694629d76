/*
 * Extends the RecyclerView accessibility delegate so the list is reported to accessibility
 * services as a one-column collection whose row count is the size of a given item list. The list
 * reference is stored, not copied, so later changes to it show up at the next node initialization.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityCollectionDelegate extends RecyclerViewAccessibilityDelegate {
    final List<ItemDataContainer> items;

    public AccessibilityCollectionDelegate(RecyclerView recyclerView, List<ItemDataContainer> items) {
        super(recyclerView);
        this.items = items;
    }

    @Override
    @RequiresApi(30)
    public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        // Default node data is filled in first, so the collection info set afterwards is not
        // overwritten by it.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Reports items.size() rows in one column, not hierarchical. For example, 5 items give
        // 5 rows.
        info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(this.items.size(), 1, false));
    }
}
