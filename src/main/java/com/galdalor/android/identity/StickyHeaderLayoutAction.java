/*
 * Wraps a layout step of a StickyHeaderLinearLayoutManager as a zero-argument function. The
 * manager, recycler and state are captured at construction. Each invoke passes them to the
 * manager's static B method and returns Unit.
 */
package com.galdalor.android.identity;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

public final class StickyHeaderLayoutAction extends Lambda implements Function0 {

    final RecyclerView.Recycler $recycler;
    final RecyclerView.State $state;
    final StickyHeaderLinearLayoutManager this$0;

    public StickyHeaderLayoutAction(StickyHeaderLinearLayoutManager stickyHeaderLinearLayoutManager, RecyclerView.Recycler recycler, RecyclerView.State state) {
        super(0);
        this.this$0 = stickyHeaderLinearLayoutManager;
        this.$recycler = recycler;
        this.$state = state;
    }

    @Override
    public Object invoke() {
        layoutChildren();
        return Unit.INSTANCE;
    }

    public final void layoutChildren() {
        StickyHeaderLinearLayoutManager.B(this.this$0, this.$recycler, this.$state);
    }
}
