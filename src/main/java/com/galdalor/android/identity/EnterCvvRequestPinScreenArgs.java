/*
 * Parcelable argument holder that carries exactly one required CardItem2. The nested Builder
 * collects an optional card, and build() turns it into an instance or fails if no card was set.
 * Parceling is delegated wholly to the card. Equality, hashing and toString depend on the card
 * alone.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EnterCvvRequestPinScreenArgs implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<EnterCvvRequestPinScreenArgs> CREATOR = new WrapperCreator2();
    @NotNull
    private final CardItem2 card;

    /**
     * The card can be set, read back or replaced any number of times. Each build() creates a new
     * args object from the current value.
     */
    public static final class Builder {
        @Nullable
        private CardItem2 card;

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }

        @NotNull
        public EnterCvvRequestPinScreenArgs build() {
            CardItem2 card = getCard();
            // A Builder on which setCard was never called, or was last called with null, ends at
            // the throw below.
            if (card != null) {
                return new EnterCvvRequestPinScreenArgs(card);
            }
            throw new IllegalStateException("Required value was null.");
        }
    }

    public EnterCvvRequestPinScreenArgs(@NotNull CardItem2 cardData) {
        // Null is rejected here too, so instances created without the Builder also always hold a
        // card.
        Intrinsics.checkNotNullParameter(cardData, "card");
        this.card = cardData;
    }

    @NotNull
    public CardItem2 getCard() {
        return this.card;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the value is 0.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnterCvvRequestPinScreenArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.card, ((EnterCvvRequestPinScreenArgs) obj).card);
    }

    @Override
    public int hashCode() {
        // Delegates to the card, so equal args produce equal hashes. This relies on CardItem2
        // keeping its own equals and hashCode consistent.
        return this.card.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "EnterCvvRequestPinScreenArgs(card=" + this.card + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes only the card's own fields, with no header, so the matching creator must read a
        // CardItem2 directly from the parcel.
        this.card.writeToParcel(parcel, flags);
    }
}
