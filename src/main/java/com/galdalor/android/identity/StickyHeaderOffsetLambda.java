/*
 * A no-argument function whose invoke calls computeOffset and boxes the int it returns.
 * computeOffset passes the captured layout manager and RecyclerView state to a static helper on
 * StickyHeaderLinearLayoutManager.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

public final class StickyHeaderOffsetLambda extends LambdaBase implements Function0 {
    final StickyHeaderLinearLayoutManager layoutManager;
    /**
     * Captured at construction and reused on every invoke, so a later call reads whatever this
     * state object holds at that time.
     */
    final RecyclerView.State state;

    public StickyHeaderOffsetLambda(StickyHeaderLinearLayoutManager layoutManager, RecyclerView.State state) {
        super(0);
        this.layoutManager = layoutManager;
        this.state = state;
    }

    public final int computeOffset() {
        return StickyHeaderLinearLayoutManager.q(this.layoutManager, this.state);
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(this.computeOffset());
    }
}
