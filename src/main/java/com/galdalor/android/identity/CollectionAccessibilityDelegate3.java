/*
 * Replaces the collection info that accessibility services see for a RecyclerView with a
 * one-column, non-hierarchical grid whose row count is taken from the adapter.
 */
package com.galdalor.android.identity;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionAccessibilityDelegate3 extends RecyclerViewAccessibilityDelegate {

    final RecyclerView recyclerView;

    public CollectionAccessibilityDelegate3(@NotNull RecyclerView recyclerView) {
        super(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Marked as needing API level 30 (Android R) or newer.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    @Override
    public void onInitializeAccessibilityNodeInfo(@NotNull View host,
            @NotNull AccessibilityNodeInfoCompat info) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(info, "info");
        super.onInitializeAccessibilityNodeInfo(host, info);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The row count is the adapter's item count minus one, so 5 items give 4 rows and a
        // missing adapter gives -1; the column count is fixed at 1 and hierarchical is false.
        info.setCollectionInfo(
                AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain((adapter != null ? adapter.getItemCount() : 0) - 1,
                        1, false));
    }
}
