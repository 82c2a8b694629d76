/*
 * Holds a screen state made of the card images and the side of the payment card being shown. Value
 * semantics come from both fields together. Two states are equal only when their images are equal
 * and they show the same side.
 */
package com.galdalor.android.identity;

import com.galdalor.android.design.card.PaymentCardView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CardContentState extends ScreenEvent {
    @NotNull
    private final PaymentCardView.PaymentCardSide currentSide;
    @NotNull
    private final CardImagesResponse images;

    public CardContentState(@NotNull CardImagesResponse images, @NotNull PaymentCardView.PaymentCardSide currentSide) {
        super();
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(currentSide, "currentSide");
        this.images = images;
        this.currentSide = currentSide;
    }

    @NotNull
    public final PaymentCardView.PaymentCardSide getCurrentSide() {
        return this.currentSide;
    }

    @NotNull
    public final CardImagesResponse getImages() {
        return this.images;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardContentState)) {
            return false;
        }
        CardContentState cardContentState = (CardContentState) other;
        // Sides are compared by identity. This is correct as long as PaymentCardSide values are
        // singletons, such as enum constants.
        if (!Intrinsics.areEqual(this.images, cardContentState.images) || this.currentSide != cardContentState.currentSide) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes in the usual way. For example, an image hash of 2 and a side
        // hash of 5 give 2*31+5 = 67.
        return (this.images.hashCode() * 31) + this.currentSide.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The text says "Content", not the class name, so logs show this state under that label.
        return "Content(images=" + this.images + ", currentSide=" + this.currentSide + ")";
    }
}
