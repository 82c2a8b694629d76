package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class EmailValidator implements Validator {
    @NotNull
    private final String email;

    public EmailValidator(@NotNull String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    @NotNull
    public ItemList3 validate() {
        // The empty check runs first, so an empty email reports only EmptyEmailError and never
        // also InvalidEmailError.
        EmailValidationError emailValidationError = this.email.length() == 0 ? EmptyEmailError.INSTANCE : (!EmailPattern.pattern().matcher(this.email).matches() ? InvalidEmailError.INSTANCE : null);
        // A valid email gives a null list, not an empty one.
        return new ItemList3(emailValidationError != null ? CollectionsKt.listOf(emailValidationError) : null);
    }
}
