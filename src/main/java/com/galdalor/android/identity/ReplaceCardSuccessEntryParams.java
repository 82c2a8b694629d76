/*
 * Parcelable entry parameters for the replace-card success screen, wrapping one required card. A
 * nested builder collects the card in a mutable nullable field, and build turns it into the
 * immutable params, failing if no card was set. Parceling writes only the card through its own
 * writeToParcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCardSuccessEntryParams implements Parcelable {
    /**
     * Parcel reader for this type, held in the static CREATOR field that Parcelable
     * implementations declare.
     */
    @NotNull
    public static final Parcelable.Creator<ReplaceCardSuccessEntryParams> CREATOR = new ReplaceCardSuccessEntryParamsCreator();
    @NotNull
    private final CardItem2 card;

    public static final class ReplaceCardSuccessEntryParamsBuilder {
        @Nullable
        private CardItem2 card;

        /**
         * Throws IllegalStateException with "Required value was null." when setCard was never
         * called or was last called with null.
         */
        @NotNull
        public final ReplaceCardSuccessEntryParams build() {
            CardItem2 cardData = this.card;
            if (cardData != null) {
                return new ReplaceCardSuccessEntryParams(cardData);
            }
            String str = "Required value was null.".toString();
            throw new IllegalStateException(str);
        }

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }
    }

    @Override
    public int describeContents() {
        // A return of 0 declares that the parceled content contains no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReplaceCardSuccessEntryParams)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.card, ((ReplaceCardSuccessEntryParams) object).card)) {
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
        // The label in the text form is ReplaceCardSuccessScreenEntryParams rather than the
        // class's own name.
        return "ReplaceCardSuccessScreenEntryParams(card=" + this.card + ")";
    }

    @NotNull
    public final CardItem2 getCard() {
        return this.card;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the card's fields are written, with no header of this class's own, so reading back
        // has to start with the card's data at the same position.
        this.card.writeToParcel(parcel, flags);
    }

    public ReplaceCardSuccessEntryParams(@NotNull CardItem2 cardData) {
        Intrinsics.checkNotNullParameter(cardData, "card");
        this.card = cardData;
    }
}
