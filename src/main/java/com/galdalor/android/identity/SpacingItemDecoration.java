/*
 * Gives every RecyclerView item the same inset on its left and right; top and bottom are not set
 * here.
 */
package com.galdalor.android.identity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Each side of each item gets the spacing, so in a horizontal list two neighbours sit
        // twice apart. With spacing 8, items are 16 apart and 8 from the outer edges.
        int i = this.spacing;
        rect.left = i;
        rect.right = i;
    }
}
