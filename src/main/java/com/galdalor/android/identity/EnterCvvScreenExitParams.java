/*
 * Parcelable base type for the result of the CVV entry screen, holding the chosen card and the CVV
 * as a char array. It defines value equality on the card and on the array contents and masks the
 * CVV in toString. Concrete subclasses must supply the Parcelable methods.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class EnterCvvScreenExitParams implements Parcelable {
    @NotNull
    private final CardItem2 card;
    @NotNull
    private final char[] enteredCvv;

    
    /**
     * The array reference is stored as given and getEnteredCvv returns that same reference, so any
     * change the caller makes to the array afterward shows up in this object.
     */
    public EnterCvvScreenExitParams(@NotNull CardItem2 card, @NotNull char[] enteredCvv) {
        Intrinsics.checkNotNullParameter(card, "card");
        Intrinsics.checkNotNullParameter(enteredCvv, "enteredCvv");
        this.card = card;
        this.enteredCvv = enteredCvv;
    }

    @NotNull
    public CardItem2 getCard() {
        return this.card;
    }

    @NotNull
    public char[] getEnteredCvv() {
        return this.enteredCvv;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // The check uses instanceof rather than the exact class, so two different subclasses with
        // an equal card and an equal CVV compare as equal.
        if (!(other instanceof EnterCvvScreenExitParams)) {
            return false;
        }
        EnterCvvScreenExitParams enterCvvScreenExitParams = (EnterCvvScreenExitParams) other;
        if (!Intrinsics.areEqual(this.card, enterCvvScreenExitParams.card)) {
            return false;
        }
        // Arrays.equals compares the characters in the arrays, not the references, so two
        // separately built arrays with the same digits are equal.
        return Arrays.equals(this.enteredCvv, enterCvvScreenExitParams.enteredCvv);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the contents, which keeps hashCode consistent with the
        // content-based equals above.
        return (this.card.hashCode() * 31) + Arrays.hashCode(this.enteredCvv);
    }

    @Override
    @NotNull
    public String toString() {
        // The CVV is always printed as *** so its characters never show up in string output.
        return "EnterCvvScreenExitParams(card=" + this.card + ", enteredCvv=***)";
    }
}
