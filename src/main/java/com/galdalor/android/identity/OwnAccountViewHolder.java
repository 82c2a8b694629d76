/*
 * RecyclerView row holder whose action button runs the given itemActionBlock when tapped, once
 * bind has installed the click listener.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class OwnAccountViewHolder extends RecyclerView.ViewHolder {
    public OwnAccountViewHolder(@NotNull NoArgAction itemActionBlock, @NotNull View view) {
        super(view);
        Intrinsics.checkNotNullParameter(itemActionBlock, "itemActionBlock");
        Intrinsics.checkNotNullParameter(view, "view");
        this.itemActionBlock = itemActionBlock;
        View findViewById = view.findViewById(com.zaldedor.mobile.sdd.R.id.sddOwnAccountActionButton);
        // Construction fails at once if the layout lacks sddOwnAccountActionButton, instead of
        // failing later on the first bind.
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.sddOwnAccountActionButton)");
        this.actionButton = (MaterialButton) findViewById;
    }

    // Entry point used by the button's click listener.
    public static void onActionButtonClicked(OwnAccountViewHolder ownAccountViewHolder, View view) {
        performAction(ownAccountViewHolder, view);
    }

    /**
     * The clicked view is ignored, so every tap on this holder's button runs the same
     * itemActionBlock.
     */
    private static final void performAction(OwnAccountViewHolder ownAccountViewHolder, View view) {
        Intrinsics.checkNotNullParameter(ownAccountViewHolder, "this$0");
        ownAccountViewHolder.itemActionBlock.invoke();
    }

    public final void bind() {
        // setOnClickListener replaces any earlier listener, so calling bind again on a recycled
        // holder does not stack handlers.
        this.actionButton.setOnClickListener(new ScreenClickListener2(this, 11));
    }

    @NotNull
    private final MaterialButton actionButton;
    @NotNull
    private final NoArgAction itemActionBlock;
}
