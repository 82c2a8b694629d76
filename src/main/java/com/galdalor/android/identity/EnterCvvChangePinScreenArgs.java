/*
 * Parcelable arguments for starting the Change PIN flow that carry a single card. The constructor
 * and the Builder both refuse a null card, so a built instance always has one. Parcel writing
 * delegates to the card's own format, and reading is done by the CREATOR.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Entry parameters to Change PIN journey when starting from EnterCvvScreen.
 */
public final class EnterCvvChangePinScreenArgs implements Parcelable {

    @NotNull
    public static final Parcelable.Creator<EnterCvvChangePinScreenArgs> CREATOR = new EnterCvvChangePinScreenArgsCreator();


    @NotNull
    private final CardItem2 card;

    public EnterCvvChangePinScreenArgs(@NotNull CardItem2 card) {
        // Rejecting null here is what lets hashCode and toString use card without checks.
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }
    @NotNull
    public CardItem2 getCard() {
        return card;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel content contains no special objects such as file descriptors.
        return 0;
    }

    /**
     * Builder for {@link EnterCvvChangePinScreenArgs}.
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
        public EnterCvvChangePinScreenArgs build() {
            // build needs setCard with a non-null card first. Otherwise it throws
            // IllegalStateException with "Required value was null."
            CardItem2 card = this.getCard();
            if (card == null) {
                String message = "Required value was null.".toString();
                throw new IllegalStateException(message);
            }
            return new EnterCvvChangePinScreenArgs(card);
        }
    }


    /**
     * Equality and hashCode use only card.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof EnterCvvChangePinScreenArgs)) return false;

        EnterCvvChangePinScreenArgs other = (EnterCvvChangePinScreenArgs) o;
        if (!Intrinsics.areEqual(this.card, other.card)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the card, matching equals, which also compares only the card.
        return this.card.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "EnterCvvChangePinScreenArgs(card=" + this.card + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the card is written, using CardItem2's own parcel format, so the creator must read a
        // CardItem2 first.
        this.card.writeToParcel(out, flags);
    }
}
