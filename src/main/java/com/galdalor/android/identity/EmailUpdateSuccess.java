/*
 * Result value for a successful email update, holding a non-null EmailField. Equality and the hash
 * code depend only on that email, so two results with equal emails are interchangeable.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class EmailUpdateSuccess extends NonInstantiable15 {
    @NotNull
    private final EmailField email;

    public EmailUpdateSuccess(@NotNull EmailField email) {
        // The null is passed on to the NonInstantiable15 constructor before the parameter check
        // runs.
        super(null);
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @NotNull
    public final EmailField getEmail() {
        return this.email;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailUpdateSuccess)) {
            return false;
        }
        EmailUpdateSuccess emailUpdateSuccess = (EmailUpdateSuccess) obj;
        return Intrinsics.areEqual(this.email, emailUpdateSuccess.email);
    }

    @Override
    public int hashCode() {
        return this.email.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The text is labelled Success rather than with the class name.
        return "Success(email=" + this.email + ")";
    }
}
