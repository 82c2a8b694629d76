/*
 * Validates one email string into an EmailValidationResult that holds at most one error.
 */
package com.galdalor.android.identity;

import android.util.Patterns;

import com.zaldedor.mobile.common.validation.EmailValidationError;
import com.zaldedor.mobile.common.validation.EmailValidationResult;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class EmailValidator {
    @NotNull
    private final String email;

    public EmailValidator(@NotNull String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @NotNull
    public EmailValidationResult validate() {
        // An empty string gives EmptyEmail and skips the pattern; otherwise the whole string must
        // match Android's Patterns.EMAIL_ADDRESS, so "abc" gives InvalidEmail, and a blank " " is
        // not empty and fails the same way.
        EmailValidationError emailValidationError = this.email.length() == 0 ? EmailValidationError.EmptyEmail.INSTANCE : (!Patterns.EMAIL_ADDRESS.matcher(this.email).matches() ? EmailValidationError.InvalidEmail.INSTANCE : null);
        // A valid email yields a result with a null list, not an empty one.
        return new EmailValidationResult(emailValidationError != null ? CollectionsKt.listOf(emailValidationError) : null);
    }
}
