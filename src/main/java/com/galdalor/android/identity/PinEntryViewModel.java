/*
 * Keeps a PIN buffer of a fixed digit count inside a ViewModel and edits it one digit at a time.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class PinEntryViewModel extends ViewModel {

    @NotNull
    private final Passcode3 buffer;

    public PinEntryViewModel(int numDigits) {
        this.buffer = new Passcode3(numDigits);
    }

    public final void clearPin() {
        this.buffer.clear();
    }

    @NotNull
    public final Passcode3 getBuffer() {
        return this.buffer;
    }

    public void addDigit(char digit) {
        // A digit typed once the buffer is full is dropped without any signal to the caller.
        if (!this.buffer.isFull()) {
            this.buffer.append(digit);
        }
    }

    public void deleteDigit() {
        this.buffer.deleteLastDigit();
    }

    @NotNull
    public final char[] toCharArray(@NotNull CharSequence sequence) {
        // Copies the characters of any CharSequence in order into a new array of the same length.
        // An empty sequence gives an empty array.
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        char[] chars = new char[sequence.length()];

        for (int i = 0; i < chars.length; ++i) {
            chars[i] = sequence.charAt(i);
        }
        return chars;
    }

}
