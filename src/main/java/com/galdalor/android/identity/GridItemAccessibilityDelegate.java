/*
 * Accessibility delegate for one grid list item. After the default node setup, it adds
 * collection-item information: the row position, whether the item is a heading, and whether it is
 * selected.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class GridItemAccessibilityDelegate extends AccessibilityDelegateCompat {
    final GridList.Adapter this$0;
    final boolean val$heading;
    final int val$rowIndex;

    public GridItemAccessibilityDelegate(GridList.Adapter adapter, int i, boolean z) {
        this.this$0 = adapter;
        this.val$rowIndex = i;
        this.val$heading = z;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull View view, @NonNull AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // The obtain arguments are rowIndex, rowSpan, columnIndex, columnSpan, heading and
        // selected. Each item reports column index 1 with both spans set to 1. The row comes from
        // GridList.Adapter.getRowIndex applied to the stored index. Selection is read from the
        // view on every call, so it follows the view's current state.
        accessibilityNodeInfoCompat.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(GridList.Adapter.getRowIndex(this.this$0, this.val$rowIndex), 1, 1, 1, this.val$heading, view.isSelected()));
    }
}
