package com.galdalor.android.identity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.usercentrics.sdk.ui.components.UCSectionTitle;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SectionTitleViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    private final UCSectionTitle titleView;

    public SectionTitleViewHolder(@NotNull ThemeHolder theme, @NotNull View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // itemView must be a UCSectionTitle or this cast throws.
        this.titleView = (UCSectionTitle) itemView;
        // The theme is applied once here; bind only sets the model.
        this.titleView.o(theme);
    }

    public final void bind(@NotNull SectionTitlePresentationModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.titleView.n(model);
    }
}
