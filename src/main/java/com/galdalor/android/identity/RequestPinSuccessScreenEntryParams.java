/*
 * Parcelable entry arguments that carry one CardItem2. Equality, hash code and parcel output all
 * depend on that card alone. The constructor rejects null, and Builder.build refuses to run until
 * a card is set, so every instance holds a non-null card. CREATOR, a CardArgsCreator, is the field
 * Android looks up to rebuild instances from a parcel.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPinSuccessScreenEntryParams implements Parcelable {

    @NotNull
    private final CardItem2 card;

    @NotNull
    @Override
    public String toString() {
        return "RequestPinSuccessScreenEntryParams(card=" + card + ")";
    }

    public RequestPinSuccessScreenEntryParams(@NotNull CardItem2 card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
    }

    public static final class Builder {

        @Nullable
        private CardItem2 card;

        public Builder() {
        }

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }

        @NotNull
        public final RequestPinSuccessScreenEntryParams build() {
            CardItem2 card = this.card;
            // Throws IllegalArgumentException when setCard was never called or was last given
            // null.
            if (card == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            return new RequestPinSuccessScreenEntryParams(card);
        }
    }

    @NotNull
    public final CardItem2 getCard() {
        return this.card;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof RequestPinSuccessScreenEntryParams)) {
            return false;
        } else {
            RequestPinSuccessScreenEntryParams that = (RequestPinSuccessScreenEntryParams)other;
                if(!Intrinsics.areEqual(this.card, that.card)) {
                    return false;
                } else {
                    return true;
                }

        }
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only the card. Because card is never null, no null
        // guard is needed.
        return this.card.hashCode();
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Nothing is written besides the card's own fields. The reading side must therefore
        // consume exactly what CardItem2.writeToParcel produces, in the same order.
        this.card.writeToParcel(parcel, flags);
    }

    @NotNull
    public static final Parcelable.Creator<RequestPinSuccessScreenEntryParams> CREATOR = new CardArgsCreator();
}
