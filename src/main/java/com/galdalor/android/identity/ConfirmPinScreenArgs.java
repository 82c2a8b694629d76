/*
 * Parcelable arguments for a PIN-confirmation screen: a card plus the CVV and PIN entered as char
 * arrays. The nested Builder collects the three values in any order, and build checks that all are
 * set before creating the args. equals and hashCode compare the arrays by content, and toString
 * masks both secrets. writeToParcel writes the card, then the CVV, then the PIN, and reading back
 * through CREATOR has to follow that same order.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmPinScreenArgs implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ConfirmPinScreenArgs> CREATOR = new ResultCreator();
    @NotNull
    private final CardItem2 card;
    /**
     * The constructor stores the caller's array itself, not a copy, so later changes to that array
     * show through the getters.
     */
    @NotNull
    private final char[] enteredCvv;
    @NotNull
    private final char[] enteredPin;

    /**
     * Mutable builder whose fields all start null; setters may be called in any order and
     * repeatedly, and the last value wins.
     */
    public static final class Builder {
        @Nullable
        private CardItem2 card;
        @Nullable
        private char[] enteredCvv;
        @Nullable
        private char[] enteredPin;

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        @Nullable
        public final char[] getEnteredCvv() {
            return this.enteredCvv;
        }

        @Nullable
        public final char[] getEnteredPin() {
            return this.enteredPin;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }

        public final void setEnteredCvv(@Nullable char[] enteredCvv) {
            this.enteredCvv = enteredCvv;
        }

        public final void setEnteredPin(@Nullable char[] enteredPin) {
            this.enteredPin = enteredPin;
        }

        @NotNull
        public final ConfirmPinScreenArgs build() {
            // Checks card, then CVV, then PIN; the first null one raises IllegalStateException
            // with the same message, so the message does not say which value was missing.
            CardItem2 cardItem2 = this.card;
            if (cardItem2 == null) {
                String message = "Required value was null.".toString();
                throw new IllegalStateException(message);
            } else if (this.enteredCvv == null) {
                String message2 = "Required value was null.".toString();
                throw new IllegalStateException(message2);
            } else if (this.enteredPin != null) {
                CardItem2 cardItem22 = cardItem2;
                char[] cArr = this.enteredCvv;
                char[] cArr2 = this.enteredPin;
                return new ConfirmPinScreenArgs(cardItem22, cArr, cArr2);
            } else {
                String message3 = "Required value was null.".toString();
                throw new IllegalStateException(message3);
            }
        }
    }

    public ConfirmPinScreenArgs(@NotNull CardItem2 card, @NotNull char[] enteredCvv, @NotNull char[] enteredPin) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(enteredCvv, "enteredCvv");
        Intrinsics.checkNotNullParameter(enteredPin, "enteredPin");
        this.card = card;
        this.enteredCvv = enteredCvv;
        this.enteredPin = enteredPin;
    }

    /**
     * 0 means the parcel contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmPinScreenArgs)) {
            return false;
        }
        ConfirmPinScreenArgs confirmPinScreenArgs = (ConfirmPinScreenArgs) obj;
        if (!Intrinsics.areEqual((Object) this.card, (Object) confirmPinScreenArgs.card)) {
            return false;
        }
        // Arrays.equals compares contents, so args with equal cards and the same typed characters
        // are equal even when the arrays are distinct objects.
        if (!Arrays.equals(this.enteredCvv, confirmPinScreenArgs.enteredCvv)) {
            return false;
        }
        if (!Arrays.equals(this.enteredPin, confirmPinScreenArgs.enteredPin)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final CardItem2 getCard() {
        return this.card;
    }

    @NotNull
    public final char[] getEnteredCvv() {
        return this.enteredCvv;
    }

    @NotNull
    public final char[] getEnteredPin() {
        return this.enteredPin;
    }

    @Override
    public int hashCode() {
        // Uses Arrays.hashCode for the same content rule as equals, combined with the usual 31
        // multiplier, so equal args hash alike.
        return (((this.card.hashCode() * 31) + Arrays.hashCode(this.enteredCvv)) * 31) + Arrays.hashCode(this.enteredPin);
    }

    @Override
    @NotNull
    public String toString() {
        CardItem2 cardItem2 = this.card;
        // The fixed *** stands in for both secrets, so the string shows the card without any
        // entered characters.
        String cvv = "***";
        String pin = "***";
        return new StringBuilder("ConfirmPinScreenArgs(card=").append(cardItem2)
                .append(", enteredCvv=").append(cvv).append(", enteredPin=").append(pin).append(")").toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The card writes itself first, so a reader must read the card before the two char arrays.
        this.card.writeToParcel(parcel, flags);
        parcel.writeCharArray(this.enteredCvv);
        parcel.writeCharArray(this.enteredPin);
    }
}
