/*
 * Carries a non-null card as the parcelable result of an exit. Equality and hash depend only on
 * the card, and parcelling writes nothing but the card's own data, which CREATOR reads back. The
 * nested Builder lets the card be set in steps and checks for it only when build is called.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The parameters of the "no address found" exit of the replace card address confirmation screen.
 * It holds the selected card.
 *
 * @property card The card of which a replacement was requested.
 */
public final class ReplaceCardNoAddressFoundExitParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ReplaceCardNoAddressFoundExitParams> CREATOR = new ReplaceCardNoAddressFoundExitParamsCreator();

    @NotNull
    private final CardItem2 card;

    public ReplaceCardNoAddressFoundExitParams(@NotNull CardItem2 card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }

    @NotNull
    public final CardItem2 getCard() {
        return this.card;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplaceCardNoAddressFoundExitParams)) {
            return false;
        }
        // Comparison uses the card's equals, so two params holding equal but distinct card objects
        // are equal, matching hashCode.
        if (!Intrinsics.areEqual(this.card, ((ReplaceCardNoAddressFoundExitParams) other).card)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.card.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ReplaceCardAddressConfirmationScreenOnReplaceCardNoAddressFoundExitParams(card=" + this.card + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Calling the card's writeToParcel directly writes no class name, so reading must use the
        // card's creator rather than readParcelable.
        this.card.writeToParcel(out, flags);
    }

    /**
     * A builder that produces {@link ReplaceCardNoAddressFoundExitParams}.
     */
    public static final class Builder {
        @Nullable
        private CardItem2 card;

        @NotNull
        public final ReplaceCardNoAddressFoundExitParams build() {
            CardItem2 card = this.card;
            // setCard accepts null, so a missing card is only detected here, throwing
            // IllegalStateException.
            if (card == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            return new ReplaceCardNoAddressFoundExitParams(card);
        }

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }
    }
}
