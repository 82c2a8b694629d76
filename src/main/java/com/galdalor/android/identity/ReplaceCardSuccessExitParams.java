/*
 * A Parcelable value holding one required card. Equality, hash code and string form all derive
 * from the card alone. Writing to a parcel stores only the card's own data, and reading back is
 * left to the creator object.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReplaceCardSuccessExitParams implements Parcelable {
    private final @NotNull CardItem2 card;

    /**
     * The card must not be null; a null card throws here, so every instance holds a card.
     */
    public ReplaceCardSuccessExitParams(@NotNull CardItem2 card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }

    public final @NotNull CardItem2 getCard() {
        return card;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReplaceCardSuccessExitParams)) {
            return false;
        }
        ReplaceCardSuccessExitParams replaceCardSuccessExitParams = (ReplaceCardSuccessExitParams) other;
        // Two params are equal when their cards are equal by the card's own equals method.
        if (!Intrinsics.areEqual(card, replaceCardSuccessExitParams.card)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return card.hashCode();
    }

    @Override
    public @NotNull String toString() {
        return "ReplaceCardAddressConfirmationScreenOnReplaceCardSuccessExitParams(card=" + card + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the card's fields are written, with no null marker in front, which works because
        // the card can never be null.
        this.card.writeToParcel(out, flags);
    }

    public static final @NotNull Parcelable.Creator<ReplaceCardSuccessExitParams> CREATOR = new ReplaceCardSuccessExitParamsCreator();

    /**
     * Lets the value be built in steps. The card stays nullable here until build() checks it.
     */
    public static final class ReplaceCardSuccessExitParamsBuilder {
        private @Nullable CardItem2 card;

        public ReplaceCardSuccessExitParamsBuilder() {
        }

        public final @Nullable CardItem2 getCard() {
            return this.card;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }

        public final @NotNull ReplaceCardSuccessExitParams build() {
            CardItem2 card = this.card;
            // Calling build() before a card is set throws IllegalStateException with the message
            // "Required value was null."
            if (card == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            return new ReplaceCardSuccessExitParams(card);
        }
    }
}
