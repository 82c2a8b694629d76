/*
 * Handles an expand or collapse of one adapter row: it records the row in the adapter's expanded
 * set, reports the row's on-screen vertical position to the adapter's scroll listener when
 * expanding, and asks the adapter to redraw the row.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpandToggleListener extends Lambda implements Function1 {
    final ExpandableAdapter adapter;
    final int position;
    final RecyclerView.ViewHolder holder;

    public ExpandToggleListener(ExpandableAdapter expandableAdapter, int i, RecyclerView.ViewHolder viewHolder) {
        super(1);
        this.adapter = expandableAdapter;
        this.position = i;
        this.holder = viewHolder;
    }

    @Override
    public Object invoke(Object obj) {
        onExpandedChanged(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void onExpandedChanged(boolean z) {
        CollectionUtilsKt2.addOrRemove(ExpandableAdapter.getExpandedItems(this.adapter), this.position, z);
        if (z) {
            // getLocationOnScreen fills x then y; only the y at index 1 is passed on.
            int[] iArr = new int[]{0, 0};
            this.holder.itemView.getLocationOnScreen(iArr);
            ExpandableAdapter.getScrollListener(this.adapter).invoke(Integer.valueOf(iArr[1]));
        }
        // Runs after the set is updated so the rebind sees the new expanded state.
        this.adapter.notifyItemChanged(this.position);
    }
}
