/*
 * Parcelable result of the PIN request step, pairing a card with the entered CVV characters.
 * writeToParcel writes the card and then the characters, and CREATOR turns them back into an
 * object. equals and hashCode use the card and the CVV contents, and toString masks the CVV. The
 * nested Builder gathers both values through setters and checks them in build.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPinExitParams implements Parcelable {
    @NotNull
    private final CardItem2 card;
    @NotNull
    private final char[] enteredCvv;
    @NotNull
    public static final Parcelable.Creator<RequestPinExitParams> CREATOR = new CharArrayParcelCreator();

    public RequestPinExitParams(@NotNull CardItem2 card, @NotNull char[] enteredCvv) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(enteredCvv, "enteredCvv");
        this.card = card;
        // The array is kept by reference, so changes the caller makes to it afterwards are visible
        // here.
        this.enteredCvv = enteredCvv;
    }

    @NotNull
    public CardItem2 getCard() {
        return this.card;
    }

    @NotNull
    public char[] getEnteredCvv() {
        // Hands out the stored array itself rather than a copy.
        return this.enteredCvv;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order card-then-characters is the parcel format, and reading must follow the same
        // order.
        this.card.writeToParcel(out, flags);
        out.writeCharArray(this.enteredCvv);
    }

    @Override
    @NotNull
    public String toString() {
        // The CVV never appears in the string; only "***" stands in its place.
        return "RequestPinScreenOnPinRequestedExitParams(card=" + this.card + ", enteredCvv=***)";
    }

    @Override
    public boolean equals(@Nullable Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof RequestPinExitParams)) {
            return false;
        }
        RequestPinExitParams requestPinExitParams = (RequestPinExitParams)o2;
        if (!Intrinsics.areEqual(this.card, requestPinExitParams.card)) {
            return false;
        }
        // Content comparison, so equal digits in different arrays compare equal; a reference check
        // would make copies unequal.
        return Arrays.equals(this.enteredCvv, requestPinExitParams.enteredCvv);
    }

    @Override
    public int hashCode() {
        // Computed as cardHash * 31 + Arrays.hashCode(cvv), so objects equal under equals also
        // share a hash.
        int result = this.card.hashCode();
        result = result * 31 + Arrays.hashCode(this.enteredCvv);
        return result;
    }

    /**
     * Mutable holder whose fields both start as null and are filled in through the setters before
     * build.
     */
    public static final class Builder {
        @Nullable
        private CardItem2 card;
        @Nullable
        private char[] enteredCvv;

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }

        @Nullable
        public final char[] getEnteredCvv() {
            return this.enteredCvv;
        }

        public final void setEnteredCvv(@Nullable char[] enteredCvv) {
            this.enteredCvv = enteredCvv;
        }

        @NotNull
        public RequestPinExitParams build() {
            CardItem2 card = this.card;
            if (card == null) {
                throw new IllegalStateException("Required value was null.");
            }
            char[] enteredCvv = this.enteredCvv;
            if (enteredCvv == null) {
                throw new IllegalStateException("Required value was null.");
            }
            return new RequestPinExitParams(card, enteredCvv);
        }
    }
}
