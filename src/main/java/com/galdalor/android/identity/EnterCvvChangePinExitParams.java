/*
 * Parcelable result of a change-PIN CVV step, holding a card and the entered CVV characters. It
 * keeps its own references to both and overrides the parent's getters to return them.
 * writeToParcel writes the card then the characters, and CREATOR rebuilds the object. toString
 * hides the CVV, while equals and hashCode compare the card and the CVV contents.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EnterCvvChangePinExitParams extends EnterCvvScreenExitParams {
    @NotNull
    private final CardItem2 card2;
    @NotNull
    private final char[] enteredCvv2;
    @NotNull
    public static final Parcelable.Creator<EnterCvvChangePinExitParams> CREATOR = new CharArrayStateCreator();

    public EnterCvvChangePinExitParams(@NotNull CardItem2 card, @NotNull char[] enteredCvv) {
        // Both arguments are also passed to the superclass, and then stored again here.
        super(card, enteredCvv);
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(enteredCvv, "enteredCvv");
        this.card2 = card;
        // The caller's char array is stored, not copied, so later edits to it show through this
        // object.
        this.enteredCvv2 = enteredCvv;
    }

    @Override
    @NotNull
    public CardItem2 getCard() {
        return this.card2;
    }

    @Override
    @NotNull
    public char[] getEnteredCvv() {
        // Returns the internal array itself, so a caller that clears it changes this object.
        return this.enteredCvv2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The card goes first and the characters second, and the parcel must be read back in that
        // same order.
        this.card2.writeToParcel(out, flags);
        out.writeCharArray(this.enteredCvv2);
    }

    @Override
    @NotNull
    public String toString() {
        // The CVV is replaced by "***" so it does not appear in logs or debug output.
        return "EnterCvvChangePinScreenExitParams(card=" + this.card2 + ", enteredCvv=***)";
    }

    @Override
    public boolean equals(@Nullable Object o2) {
        if (this == o2) {
            return true;
        }
        if (!(o2 instanceof EnterCvvChangePinExitParams)) {
            return false;
        }
        EnterCvvChangePinExitParams enterCvvChangePinExitParams = (EnterCvvChangePinExitParams)o2;
        if (!Intrinsics.areEqual(this.card2, enterCvvChangePinExitParams.card2)) {
            return false;
        }
        // Arrays.equals compares contents, so two distinct arrays holding the same digits count as
        // equal.
        return Arrays.equals(this.enteredCvv2, enterCvvChangePinExitParams.enteredCvv2);
    }

    @Override
    public int hashCode() {
        // Combines as cardHash * 31 + Arrays.hashCode(cvv), matching equals because both use array
        // contents.
        int result = this.card2.hashCode();
        result = result * 31 + Arrays.hashCode(this.enteredCvv2);
        return result;
    }

    public static final class Builder extends CardCvvExitParamsBuilder {
        @Override
        @NotNull
        public EnterCvvChangePinExitParams build() {
            // build throws IllegalStateException if either the card or the CVV was never set.
            CardItem2 card = this.getCard();
            if (card == null) {
                throw new IllegalStateException("Required value was null.");
            }
            char[] enteredCvv = this.getEnteredCvv();
            if (enteredCvv == null) {
                throw new IllegalStateException("Required value was null.");
            }
            return new EnterCvvChangePinExitParams(card, enteredCvv);
        }
    }
}
