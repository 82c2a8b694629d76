/*
 * Sets collection info on the accessibility node of the RecyclerView, taking the row count from
 * the presenter's adapter at the moment the node is built.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

/**
 * Reports the menu items to accessibility services as a single-column collection.
 */
public final class GridAccessibilityDelegate extends RecyclerViewAccessibilityDelegate {
    final NavigationMenuPresenter presenter;

    public GridAccessibilityDelegate(NavigationMenuPresenter presenter, RecyclerView recyclerView) {
        super(recyclerView);
        this.presenter = presenter;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, @NonNull AccessibilityNodeInfoCompat info) {
        // The base call lets the layout manager fill in the node, which can include its own
        // collection info. Setting ours afterwards replaces that.
        super.onInitializeAccessibilityNodeInfo(host, info);
        // The arguments are rows, columns and hierarchical. With 12 adapter items this reports 12
        // rows, 1 column, and not hierarchical.
        info.setCollectionInfo(
                AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                        presenter.adapter.getItemCount(), 1, false));
    }

}
