/*
 * Zero-argument function that, on each invoke, asks ArrowIconProvider for the expand icon using
 * the captured UCCard's context; the drawable it returns may be null.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.usercentrics.sdk.ui.components.cards.UCCard;

import org.jetbrains.annotations.Nullable;

public final class CardIconDrawableProvider extends LambdaBase implements Function0 {
    final UCCard $this_only;

    public CardIconDrawableProvider(UCCard card) {
        super(0);
        this.$this_only = card;
    }

    @Override
    @Nullable
    public final Drawable invoke() {
        ArrowIconProvider arrowIconProvider = ArrowIconProvider.INSTANCE;
        Context context = this.$this_only.getContext();
        // Throws if the card returns a null context rather than passing null on to the icon
        // provider.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return arrowIconProvider.getExpandIcon(context);
    }
}
