/*
 * Immutable value pairing an error flag with deferred error text, with copy, equality, hashing and
 * string form derived from both fields.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class InputErrorInfo {
    private final boolean hasError;
    @NotNull
    private final com.galdalor.deferredresources.DeferredText errorText;

    public InputErrorInfo(boolean hasError, @NotNull com.galdalor.deferredresources.DeferredText errorText) {
        // Null text is rejected here, so the text field is never null and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        this.hasError = hasError;
        this.errorText = errorText;
    }

    /**
     * Default-argument helper for copy: bit 1 of the mask keeps the current flag and bit 2 keeps
     * the current text, so mask 3 returns an equal copy while mask 2 takes the new flag and keeps
     * the old text.
     */
    public static InputErrorInfo copyDefaults(InputErrorInfo info, boolean hasError, com.galdalor.deferredresources.DeferredText errorText, int mask, Object marker) {
        if ((mask & 1) != 0) {
            hasError = info.hasError;
        }

        if ((mask & 2) != 0) {
            errorText = info.errorText;
        }

        return info.copy(hasError, errorText);
    }

    public final boolean getHasError() {
        return this.hasError;
    }

    @NotNull
    public final DeferredText getErrorText() {
        return this.errorText;
    }

    @NotNull
    public final InputErrorInfo copy(boolean hasError, @NotNull DeferredText errorText) {
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        return new InputErrorInfo(hasError, errorText);
    }

    /**
     * Returns the same object as getErrorText.
     */
    @NotNull
    public final DeferredText getMessage() {
        return errorText;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InputErrorInfo)) {
            return false;
        } else {
            InputErrorInfo info = (InputErrorInfo) other;
            // The flags are compared first; the texts are compared only when the flags match.
            if (this.hasError != info.hasError) {
                return false;
            } else if (!Intrinsics.areEqual(this.errorText, info.errorText)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Same value as getHasError.
     */
    public final boolean isError() {
        return hasError;
    }

    public int hashCode() {
        int hasErrorHash = this.hasError ? 1 : 0;
        // True counts as 1 and false as 0, multiplied by 31 before adding the text's hash, so true
        // with a text hash of 7 gives 38.
        return hasErrorHash * 31 + this.errorText.hashCode();
    }

    @NotNull
    public String toString() {
        return "InputErrorInfo(hasError=" + this.hasError + ", errorText=" + this.errorText + ')';
    }
}
