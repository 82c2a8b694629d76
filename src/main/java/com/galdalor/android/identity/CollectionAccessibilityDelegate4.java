/*
 * Describes a RecyclerView to accessibility services as a one-column collection sized from a list
 * of item data held by reference.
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

public final class CollectionAccessibilityDelegate4 extends RecyclerViewAccessibilityDelegate {
    final List<ItemDataContainer> items;

    public CollectionAccessibilityDelegate4(RecyclerView recyclerView, List<ItemDataContainer> items) {
        super(recyclerView);
        this.items = items;
    }

    @Override // androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate, androidx.core.view.AccessibilityDelegateCompat
    @RequiresApi(30)
    public void onInitializeAccessibilityNodeInfo(@NotNull View host, @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Runs after the base setup, so these values replace any collection info set there. The
        // row count is the list size minus one, read at each call; five items report four rows in
        // one column, not hierarchical.
        info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(this.items.size() - 1, 1, false));
    }
}
