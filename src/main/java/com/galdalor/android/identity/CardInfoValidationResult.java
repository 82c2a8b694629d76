/*
 * Immutable holder for a list of card validation errors with value semantics: equality, hash and
 * text form all come from the list alone, and copy builds a new instance instead of changing this
 * one.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CardInfoValidationResult {
    @NotNull
    private final List<CardValidationError> errors;

    @NotNull
    public final List<CardValidationError> getErrors() {
        return this.errors;
    }

    public CardInfoValidationResult(@NotNull List<? extends CardValidationError> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        // The list reference is stored as given, with no copy, so later changes the caller makes
        // to that list show through getErrors.
        this.errors = (List) errors;
    }

    @NotNull
    public final List<CardValidationError> component1() {
        return this.errors;
    }

    @NotNull
    public final CardInfoValidationResult copy(@NotNull List<? extends CardValidationError> errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        return new CardInfoValidationResult(errors);
    }

    /**
     * Bit 1 of mask picks the default. With mask 1 the errors argument is ignored and the source's
     * list is reused, so copy$default(r, null, 1, null) equals r. The marker argument is never
     * read.
     */
    public static CardInfoValidationResult copy$default(CardInfoValidationResult source, List errors, int mask, Object marker) {
        if ((mask & 1) != 0) {
            errors = source.errors;
        }

        return source.copy(errors);
    }

    @NotNull
    public String toString() {
        return "CardInfoValidationResult(errors=" + this.errors + ')';
    }

    public int hashCode() {
        return this.errors.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        // Identity returns true at once; otherwise the result is true only for another
        // CardInfoValidationResult whose list is equal element by element.
        if (this != other) {
            if (other instanceof CardInfoValidationResult) {
                CardInfoValidationResult that = (CardInfoValidationResult) other;
                if (Intrinsics.areEqual(this.errors, that.errors)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
