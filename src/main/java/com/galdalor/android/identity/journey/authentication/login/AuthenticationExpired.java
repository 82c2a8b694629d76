/*
 * An immutable login effect that carries the error details for an expired authentication. It
 * behaves as a value: two instances are equal, and hash alike, whenever their error models are
 * equal.
 */
package com.galdalor.android.identity.journey.authentication.login;

import com.galdalor.android.identity.ErrorDataModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class AuthenticationExpired extends LoginViewModel.LoginEffect {
    @NotNull
    private final ErrorDataModel errorDataModel;

    public AuthenticationExpired(@NotNull ErrorDataModel errorDataModel) {
        super();
        this.errorDataModel = errorDataModel;
    }

    @Override
    @NotNull
    public ErrorDataModel getErrorDataModel() {
        return errorDataModel;
    }

    @Override
    @NotNull
    public String toString() {
        return "AuthenticationExpired(errorDataModel=" + errorDataModel + ')';
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final, no subclass instance can
        // compare equal.
        if (!(o instanceof AuthenticationExpired)) {
            return false;
        }
        AuthenticationExpired other = (AuthenticationExpired) o;
        return Objects.equals(errorDataModel, other.errorDataModel);
    }

    @Override
    public int hashCode() {
        // Uses only the error model, the same field equals compares, so equal effects always share
        // a hash.
        return errorDataModel.hashCode();
    }
}
