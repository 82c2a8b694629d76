/*
 * RecyclerView view holder wrapping one item view; a null view is rejected by the
 * RecyclerView.ViewHolder constructor before the Kotlin null check runs.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void bind() {
    }
}
