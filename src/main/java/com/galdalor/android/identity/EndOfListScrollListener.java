package com.galdalor.android.identity;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A scroll listener that invokes its callback once the list can no longer scroll down.
 */
public final class EndOfListScrollListener extends RecyclerView.OnScrollListener {

    final Function0 onEnd;

    public EndOfListScrollListener(Function0 onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Direction 1 checks downward scrolling; the callback runs on every scroll event while at
        // the bottom, not just once.
        if (!recyclerView.canScrollVertically(1)) {
            onEnd.invoke();
        }
    }
}
