/*
 * RecyclerView holder whose item view must be a UCSectionTitle; the theme is applied once when the
 * holder is created, and each bind hands a new model to the view.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.usercentrics.sdk.ui.components.UCSectionTitle;

import org.jetbrains.annotations.NotNull;

public final class SectionTitleViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final UCSectionTitle titleView;

    public SectionTitleViewHolder(@NotNull ThemeHolder theme, @NotNull View itemView) {
        super(itemView);
        qa9.p(theme, "theme");
        qa9.p(itemView, "itemView");
        // Throws ClassCastException if the adapter inflates any other view type for this holder.
        this.titleView = (UCSectionTitle) itemView;
        this.titleView.o(theme);
    }

    public final void bind(@NotNull SectionTitlePresentationModel model) {
        qa9.p(model, "model");
        this.titleView.n(model);
    }
}
