/*
 * Carries one CardItem2 as a Parcelable exit value with value equality. Two instances are equal
 * exactly when their cards are equal, and the hash and string forms come from the card alone. The
 * parcel form is just the card's own writeToParcel output, which CREATOR reads back. The nested
 * Builder collects the card in a mutable nullable field and builds only once it is set.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CardDetailsOnReplaceCardSelectReasonExitParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<CardDetailsOnReplaceCardSelectReasonExitParams> CREATOR =
            new ParcelCreator6();
    @NotNull
    private final CardItem2 card;

    public CardDetailsOnReplaceCardSelectReasonExitParams(@NotNull CardItem2 card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }

    @NotNull
    public final CardItem2 getCard() {
        return card;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CardDetailsOnReplaceCardSelectReasonExitParams)) {
            return false;
        }
        CardDetailsOnReplaceCardSelectReasonExitParams other = (CardDetailsOnReplaceCardSelectReasonExitParams) o;
        if (!Intrinsics.areEqual(card, other.card)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only card.
        return card.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return StringConcat.concat("CardDetailsOnReplaceCardSelectReasonExitParams(card=", card, ")");
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // No header or marker precedes the card, so the creator must read back exactly what
        // CardItem2 writes.
        card.writeToParcel(out, flags);
    }

    public static final class Builder {
        @Nullable
        private CardItem2 card;

        @NotNull
        public final CardDetailsOnReplaceCardSelectReasonExitParams build() {
            CardItem2 card = this.card;
            // Calling build with no card set throws IllegalStateException instead of creating
            // params with a null card.
            if (card == null) {
                String s = "Required value was null.".toString();
                throw new IllegalStateException(s);
            }
            return new CardDetailsOnReplaceCardSelectReasonExitParams(card);
        }

        @Nullable
        public final CardItem2 getCard() {
            return card;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }
    }
}
