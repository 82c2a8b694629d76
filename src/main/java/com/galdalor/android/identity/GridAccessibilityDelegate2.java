/*
 * Extends the RecyclerView accessibility delegate so that the list is announced as a collection,
 * with its row count derived from a captured list of items.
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

public final class GridAccessibilityDelegate2 extends RecyclerViewAccessibilityDelegate {
    final List<ItemDataContainer> collectionItems;

    public GridAccessibilityDelegate2(RecyclerView recyclerView, List<ItemDataContainer> list) {
        super(recyclerView);
        this.collectionItems = list;
    }

    @Override
    @RequiresApi(30)
    public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // The collection is reported as one column, not hierarchical, with rows equal to the list
        // size minus one; a list of 5 items reports 4 rows. The captured list is read on every
        // call, so changes made to it through another reference show up in the next node info.
        accessibilityNodeInfoCompat.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(this.collectionItems.size() - 1, 1, false));
    }
}
