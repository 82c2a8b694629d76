/*
 * A Parcelable value holding an optional card, with value-based equals and hashCode, a toString,
 * and a mutable builder. writeToParcel writes an int presence marker: 0 when there is no card,
 * otherwise 1 followed by the card's own parcel data. RequestPinSuccessExitParamsCreator has to
 * read the same layout back.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPinSuccessExitParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<RequestPinSuccessExitParams> CREATOR = new RequestPinSuccessExitParamsCreator();
    @Nullable
    private final CardItem2 card;

    public RequestPinSuccessExitParams(@Nullable CardItem2 cardItem2) {
        this.card = cardItem2;
    }

    @Nullable
    public final CardItem2 getCard() {
        return this.card;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPinSuccessExitParams)) {
            return false;
        }
        RequestPinSuccessExitParams requestPinSuccessExitParams = (RequestPinSuccessExitParams) obj;
        // areEqual treats two null cards as equal, so two instances without a card compare equal.
        if (!Intrinsics.areEqual(this.card, requestPinSuccessExitParams.card)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CardItem2 cardItem2 = this.card;
        // A missing card hashes to 0, which matches the equality rule where null equals null.
        if (cardItem2 == null) {
            return 0;
        }
        return cardItem2.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The label printed here reads RequestPinSuccessScreenExitParams, not the class name.
        return StringConcat.concat("RequestPinSuccessScreenExitParams(card=", this.card, ")");
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        CardItem2 cardItem2 = this.card;
        if (cardItem2 == null) {
            // Marker 0 with no further data tells the reader that there is no card.
            parcel.writeInt(0);
            return;
        }
        // Marker 1 means the card's data follows. The flags are passed through so the card writes
        // itself in the same mode.
        parcel.writeInt(1);
        cardItem2.writeToParcel(parcel, flags);
    }

    /**
     * A mutable builder. Each build call creates a new params object from the card set at that
     * moment, so the builder can be reused.
     */
    public static final class RequestPinSuccessExitParamsBuilder {
        @Nullable
        private CardItem2 card;

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        public final void setCard(@Nullable CardItem2 cardItem2) {
            this.card = cardItem2;
        }

        @NotNull
        public final RequestPinSuccessExitParams build() {
            return new RequestPinSuccessExitParams(this.card);
        }
    }
}
