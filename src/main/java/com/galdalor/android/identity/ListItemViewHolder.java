/*
 * Defines the contract for an account list row in a RecyclerView. Subclasses must bind an
 * AccountViewHolderModel and expose six views: title, subtitle, detail, caption, icon and image.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalor.android.design.icon.IconView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListItemViewHolder extends RecyclerView.ViewHolder {

    public ListItemViewHolder(@NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public abstract void bind(@NotNull AccountViewHolderModel model);

    /**
     * Each accessor is declared non-null, so subclasses must return a view even when binding
     * leaves it empty.
     */
    @NotNull
    public abstract MaterialTextView getCaption();

    @NotNull
    public abstract MaterialTextView getDetail();

    @NotNull
    public abstract IconView getIcon();

    @NotNull
    public abstract ShapeableImageView getImage();

    @NotNull
    public abstract MaterialTextView getSubtitle();

    @NotNull
    public abstract MaterialTextView getTitle();
}
