/*
 * A login effect that wraps the error model for a user locked out of the passcode. It is
 * value-based: equality, hashing and the string form come from the model alone.
 */
package com.galdalor.android.identity.journey.authentication.login;

import com.galdalor.android.identity.ErrorDataModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Objects;

public final class UserLockedPasscode extends LoginViewModel.LoginEffect {
    @NotNull
    private final ErrorDataModel errorDataModel;

    public UserLockedPasscode(@NotNull ErrorDataModel errorDataModel) {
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
        return "UserLockedPasscode(errorDataModel=" + errorDataModel + ')';
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        // Because the class is final, no subclass can pass this check.
        if (!(o instanceof UserLockedPasscode)) {
            return false;
        }
        UserLockedPasscode other = (UserLockedPasscode) o;
        // Equal when the two wrapped models are equal by their own equals.
        return Objects.equals(errorDataModel, other.errorDataModel);
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares, which keeps the two consistent.
        return errorDataModel.hashCode();
    }
}
