/*
 * A font callback tied to one Chip, which ignores a failed load.
 */
package com.galdalor.android.identity;

import android.graphics.Typeface;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

public final class ChipTypefaceCallback extends FontCallback {
    final Chip chip;

    public ChipTypefaceCallback(Chip chip2) {
        super();
        this.chip = chip2;
    }

    @Override
    public void onFontRetrievalFailed(int i) {
    }

    @Override
    public void onFontRetrieved(@NonNull Typeface typeface, boolean z) {
        // Setting the text again and then requesting layout and a redraw make the chip measure and
        // draw itself with the newly loaded typeface.
        Chip chip2 = this.chip;
        chip2.setText(Chip.c(chip2).K3() ? Chip.c(this.chip).P1() : this.chip.getText());
        this.chip.requestLayout();
        this.chip.invalidate();
    }
}
