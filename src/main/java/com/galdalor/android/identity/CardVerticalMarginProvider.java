/*
 * Supplies the vertical card margin for the captured UCCardSections on demand, reading it from the
 * current resources on each call.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.ui.components.cards.UCCardSections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class CardVerticalMarginProvider extends Lambda implements Function0 {
    final UCCardSections this$0;

    public CardVerticalMarginProvider(UCCardSections uCCardSections) {
        super(0);
        this.this$0 = uCCardSections;
    }

    @Override
    @NotNull
    public final Integer invoke() {
        // getDimension gives a float pixel size, and the int cast drops its fraction, so 12.7
        // becomes 12.
        return Integer.valueOf((int) this.this$0.getContext().getResources()
                .getDimension(com.usercentrics.sdk.ui.R.dimen.ucCardVerticalMargin));
    }
}
