/*
 * Accessibility delegate for a RecyclerView that keeps the default node setup, then describes the
 * host to accessibility services as a single-column, non-hierarchical collection whose row count
 * comes from the supplied item list.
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

public final class CollectionAccessibilityDelegate2 extends RecyclerViewAccessibilityDelegate {
    /**
     * The list is held by reference, so the reported count follows whatever the list contains when
     * node info is built.
     */
    final List<ItemDataContainer> items;

    public CollectionAccessibilityDelegate2(RecyclerView recyclerView, List<ItemDataContainer> items) {
        super(recyclerView);
        this.items = items;
    }

    @Override
    @RequiresApi(30)
    public void onInitializeAccessibilityNodeInfo(@NotNull View view, @NotNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        Intrinsics.checkNotNullParameter(view, "host");
        Intrinsics.checkNotNullParameter(accessibilityNodeInfoCompat, "info");
        // Calling super first keeps the standard node info, and the collection info is then
        // layered on top of it.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(this.items.size() - 1, 1, false));
    }
}
