/*
 * Parcelable entry parameters that wrap a single required card. Its Builder lets the card be set
 * in steps and checks it at build time. Equality, hashing and the text form depend on the card
 * alone, and parceling writes only the card's own data, which CREATOR must read back in the same
 * order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCardSelectReasonParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ReplaceCardSelectReasonParams> CREATOR = new ReplaceCardSelectReasonParamsCreator();
    @NotNull
    private final CardItem2 card;

    public static final class Builder {
        @Nullable
        private CardItem2 card;

        /**
         * Throws IllegalStateException when setCard was never called or was last called with null,
         * so a built instance always holds a card.
         */
        @NotNull
        public final ReplaceCardSelectReasonParams build() {
            CardItem2 card = this.card;
            if (card != null) {
                return new ReplaceCardSelectReasonParams(card);
            }
            throw new IllegalStateException("Required value was null.".toString());
        }

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        public final void setCard(@Nullable CardItem2 cardItem2) {
            this.card = cardItem2;
        }
    }

    public ReplaceCardSelectReasonParams(@NotNull CardItem2 cardItem2) {
        Intrinsics.checkNotNullParameter(cardItem2, "card");
        this.card = cardItem2;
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
        if (!(other instanceof ReplaceCardSelectReasonParams)) {
            return false;
        }
        ReplaceCardSelectReasonParams replaceCardSelectReasonParams = (ReplaceCardSelectReasonParams) other;
        if (!Intrinsics.areEqual(this.card, replaceCardSelectReasonParams.card)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Agrees with equals, since both use only the card.
        return this.card.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "ReplaceCardSelectReasonScreenEntryParams(card=" + this.card + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Delegates straight to the card and writes no extra header; Parcelable requires CREATOR
        // to read exactly these fields back.
        this.card.writeToParcel(parcel, flags);
    }
}
