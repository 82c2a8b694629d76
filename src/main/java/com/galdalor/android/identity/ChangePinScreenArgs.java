/*
 * Carries a card and the entered CVV to the change-PIN screen as a Parcelable value, with a
 * Builder that refuses to build until both are set. Equality and hashing treat the CVV by its
 * characters, and toString masks it.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePinScreenArgs implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ChangePinScreenArgs> CREATOR = new ParcelCreator();

    @NotNull
    private final CardItem2 card;
    @NotNull
    private final char[] enteredCvv;

    public ChangePinScreenArgs(@NotNull CardItem2 card, @NotNull char[] enteredCvv) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(enteredCvv, "enteredCvv");
        this.card = card;
        // The array is kept as passed, not copied, so later edits by the caller show through
        // getEnteredCvv.
        this.enteredCvv = enteredCvv;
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
    public String toString() {
        CardItem2 currentCard = this.card;
        // A fixed mask replaces the CVV, so toString never prints its digits.
        String cvvText = "***";
        return "ChangePinScreenArgs(card=" + currentCard + ", enteredCvv=" + cvvText + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The card goes first, then the CVV; reading back must follow this same order.
        this.card.writeToParcel(out, flags);
        out.writeCharArray(this.enteredCvv);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ChangePinScreenArgs)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.card, ((ChangePinScreenArgs)other).card)) {
            return false;
        }

        // Arrays.equals compares contents; equals on the arrays themselves would match only the
        // same instance.
        if(!Arrays.equals(this.enteredCvv, ((ChangePinScreenArgs)other).enteredCvv)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // Gives 31 times the card hash plus the CVV content hash; e.g. card hash 2 and CVV hash 5
        // give 67. Both parts use contents, which matches equals.
        int hash = this.card.hashCode() * 31;
        return Arrays.hashCode(this.enteredCvv) + hash;
    }

    public static final class Builder {
        @Nullable
        private CardItem2 card;
        @Nullable
        private char[] enteredCvv;

        @NotNull
        public final ChangePinScreenArgs build() {
            CardItem2 currentCard = this.card;
            // Each missing value throws IllegalStateException, with the card checked first, so
            // both setters must be called before build.
            if(currentCard == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            char[] currentCvv = this.enteredCvv;
            if(currentCvv == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            return new ChangePinScreenArgs(currentCard, currentCvv);
        }

        @Nullable
        public final CardItem2 getCard() {
            return this.card;
        }

        @Nullable
        public final char[] getEnteredCvv() {
            return this.enteredCvv;
        }

        public final void setCard(@Nullable CardItem2 card) {
            this.card = card;
        }

        public final void setEnteredCvv(@Nullable char[] enteredCvv) {
            this.enteredCvv = enteredCvv;
        }
    }

}
