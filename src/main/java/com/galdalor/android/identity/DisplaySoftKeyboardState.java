/*
 * Immutable value recording whether the soft keyboard should be shown. It provides a copy helper
 * with a default mask, and equality, hashing and text based on that single flag.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DisplaySoftKeyboardState extends PrivateConstructorBase5 {
    private final boolean display;

    public DisplaySoftKeyboardState(boolean display) {
        super(null);
        this.display = display;
    }

    /**
     * Bit 1 of mask keeps the existing value and ignores the display argument. For example, mask 1
     * on a state holding true returns a true copy even when display is false, while mask 0 takes
     * the argument.
     */
    public static DisplaySoftKeyboardState copyDefaults(DisplaySoftKeyboardState state, boolean display, int mask, Object unused) {
        return state.copy((mask & 1) != 0 ? state.display : display);
    }

    public final boolean getDisplay() {
        return display;
    }

    @NotNull
    public final DisplaySoftKeyboardState copy(boolean display) {
        return new DisplaySoftKeyboardState(display);
    }

    public final boolean isDisplay() {
        return display;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DisplaySoftKeyboardState)) {
            return false;
        }
        DisplaySoftKeyboardState other = (DisplaySoftKeyboardState) o;
        return display == other.display;
    }

    @Override
    public int hashCode() {
        // Hash is 1 for true and 0 for false, so equal states always hash alike.
        int flag = this.display ? 1 : 0;
        return flag != 0 ? 1 : flag;
    }

    @Override
    @NotNull
    public String toString() {
        // Text starts with the label "DisplaySoftKeyboard(display=", and appendLast is given the
        // flag and the closing parenthesis.
        return ParcelFieldWriter.appendLast(new StringBuilder("DisplaySoftKeyboard(display="), display, ')');
    }
}
