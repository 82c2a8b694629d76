/*
 * Zero-argument function that returns the first-layer cards' vertical margin, read as a pixel
 * offset from the view's resources on every call.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.firstLayer.UCFirstLayerView;

import org.jetbrains.annotations.NotNull;

public final class CardsMarginProvider extends Lambda implements Function0 {
    final UCFirstLayerView view;

    public CardsMarginProvider(UCFirstLayerView uCFirstLayerView) {
        super(0);
        this.view = uCFirstLayerView;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // getDimensionPixelOffset truncates the scaled dimension to an int, so 12.7px gives 12.
        return Integer.valueOf(this.view.getResources().getDimensionPixelOffset(com.usercentrics.sdk.ui.R.dimen.ucFirstLayerCardsVerticalMargin));
    }
}
