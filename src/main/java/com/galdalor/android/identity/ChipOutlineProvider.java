/*
 * Supplies the view outline of the stored Chip, which the platform uses for shadows and clipping
 * from API 21, by copying it from whatever Chip.c returns for that chip.
 */
package com.galdalor.android.identity;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public void getOutline(View view, @NonNull Outline outline) {
        if (Chip.c(this.chip) != null) {
            Chip.c(this.chip).getOutline(outline);
        } else {
            // When there is nothing to copy from, a fully transparent outline is set, so the view
            // casts no shadow.
            outline.setAlpha(0.0f);
        }
    }
}
