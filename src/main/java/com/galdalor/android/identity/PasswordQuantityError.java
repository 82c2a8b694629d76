/*
 * Password-validation UI state carrying a deferred plural error text and an int number, compared
 * by value over both fields.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredPlurals;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordQuantityError extends PasswordValidation.UiState {

    @NotNull
    private final DeferredPlurals errorText;
    private final int number;

    public PasswordQuantityError(@NotNull DeferredPlurals errorText, int i) {
        super(null);
        Intrinsics.checkNotNullParameter(errorText, "errorText");
        this.errorText = errorText;
        this.number = i;
    }

    @NotNull
    public final DeferredPlurals getErrorText() {
        return this.errorText;
    }

    public final int getNumber() {
        return this.number;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof PasswordQuantityError)) {
            return false;
        }
        PasswordQuantityError passwordQuantityError = (PasswordQuantityError) obj;
        return Intrinsics.areEqual(this.errorText, passwordQuantityError.errorText) && this.number == passwordQuantityError.number;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Example: number 8 and an errorText hashing to 2 give 2*31+8 = 70. Both fields also feed
        // equals, so equal instances always hash alike.
        return Integer.hashCode(this.number) + (this.errorText.hashCode() * 31);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PasswordQuantityError(errorText=");
        sb.append(this.errorText);
        sb.append(", number=");
        return StringBuilderUtils.appendAndClose(sb, this.number, ')');
    }
}
