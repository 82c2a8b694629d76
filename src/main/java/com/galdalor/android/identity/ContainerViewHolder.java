/*
 * RecyclerView view holder that keeps the item view it was created with and returns it through the
 * ViewProvider getView method.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerViewHolder extends RecyclerView.ViewHolder implements ViewProvider {
    @NotNull
    private final View containerView;

    public ContainerViewHolder(@NotNull View containerView) {
        // In a Java constructor the super call has to come first, so this null check runs only
        // after RecyclerView.ViewHolder has received the view.
        super(containerView);
        Intrinsics.checkNotNullParameter(containerView, "containerView");
        this.containerView = containerView;
    }

    @Override
    @NotNull
    public View getView() {
        return this.containerView;
    }
}
