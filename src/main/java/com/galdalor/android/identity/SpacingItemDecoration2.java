/*
 * RecyclerView decoration that adds a fixed gap after each item except the last one. The gap goes
 * below items when orientation is 1 and to the right of items otherwise. The gap comes from a
 * dimension resource that is converted to pixels once, at construction.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int spacingPx;
    private final int spacingRes;

    public SpacingItemDecoration2(@NotNull Context context, @DimenRes int spacingRes, int orientation) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.spacingRes = spacingRes;
        this.orientation = orientation;
        // The pixel size is computed once, so a change in configuration needs a new decoration to
        // pick up a different dimension value.
        this.spacingPx = context.getResources().getDimensionPixelSize(spacingRes);
    }

    public final int getOrientation() {
        return this.orientation;
    }

    private final int spacingFor(boolean isLastItem) {
        if (isLastItem) {
            return 0;
        }
        return this.spacingPx;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        boolean isLastItem;
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // With zero spacing there is nothing to add, so outRect is left unchanged.
        if (this.spacingPx == 0) {
            return;
        }
        // For example, with 5 items, positions 0 to 3 get the gap and position 4 gets 0. Without
        // an adapter the comparison is against 0, so position 0 is treated as the last item.
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // The last item has position itemCount - 1 and gets no trailing spacing.
        if (childAdapterPosition == (adapter != null ? adapter.getItemCount() - 1 : 0)) {
            isLastItem = true;
        } else {
            isLastItem = false;
        }
        // Orientation 1 matches RecyclerView.VERTICAL, so the gap goes at the bottom; any other
        // value, including 0 for HORIZONTAL, puts it on the right.
        if (this.orientation == 1) {
            outRect.set(0, 0, 0, spacingFor(isLastItem));
        } else {
            outRect.set(0, 0, spacingFor(isLastItem), 0);
        }
    }
}
