/*
 * One-shot layout listener: on the first layout change of the view it is attached to, it detaches
 * itself and stores a card layout built from that view in the screen's view model.
 */
package com.galdalor.android.identity;

import android.view.View;

import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CsdDetailsLayoutListener implements View.OnLayoutChangeListener {

    final CsdDetailsScreen screen;

    public CsdDetailsLayoutListener(CsdDetailsScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onLayoutChange(@NotNull View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(v, "view");
        // Removing itself first means later layout passes do not build and store the layout again.
        v.removeOnLayoutChangeListener(this);
        CsdDetailsScreen.accessViewModel(screen).setCardLayout(CsdDetailsScreen.createCardLayoutOf(screen, v));
    }
}
