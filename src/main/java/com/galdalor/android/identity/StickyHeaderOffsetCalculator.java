/*
 * Zero-argument function that captures a sticky-header layout manager, an index, and the recycler
 * and state of one layout pass. When invoked, it returns StickyHeaderLinearLayoutManager.D for
 * them.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

public final class StickyHeaderOffsetCalculator extends LambdaBase implements Function0 {
    final StickyHeaderLinearLayoutManager layoutManager;
    final int index;
    final RecyclerView.Recycler recycler;
    final RecyclerView.State layoutState;

    public StickyHeaderOffsetCalculator(StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager, int index, RecyclerView.Recycler recycler, RecyclerView.State state) {
        super(0);
        this.layoutManager = stickyHeaderLinearLayoutManager;
        this.index = index;
        this.recycler = recycler;
        this.layoutState = state;
    }

    public final int computeHeaderOffset() {
        return StickyHeaderLinearLayoutManager.D(this.layoutManager, this.index, this.recycler, this.layoutState);
    }

    @Override
    public Object invoke() {
        // The int result is autoboxed to Integer to fit the Object return type.
        return this.computeHeaderOffset();
    }
}
