/*
 * Immutable CreateNewPasscodeState variant that carries one ErrorDataModel; equals and hashCode
 * depend only on that model, so two instances built from equal models are interchangeable in
 * comparisons and as keys.
 */
package com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode;

import com.galdalor.android.identity.ErrorDataModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UnexpectedErrorState extends CreateNewPasscodeViewModel.CreateNewPasscodeState {
    @NotNull
    private final ErrorDataModel errorDataModel;

    @NotNull
    public final ErrorDataModel getErrorDataModel() {
        return this.errorDataModel;
    }

    @Override
    @NotNull
    public String toString() {
        return "UnexpectedError(errorDataModel=" + this.errorDataModel + ')';
    }

    @Override
    public int hashCode() {
        return this.errorDataModel.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnexpectedErrorState)) {
            return false;
        }
        UnexpectedErrorState unexpectedErrorState = (UnexpectedErrorState) other;
        // Intrinsics.areEqual is a null-safe equals; both fields are non-null here because the
        // constructor rejects null.
        if (!Intrinsics.areEqual(this.errorDataModel, unexpectedErrorState.errorDataModel)) {
            return false;
        }
        return true;
    }

    public UnexpectedErrorState(@NotNull ErrorDataModel errorDataModel) {
        super();
        // A null model throws here, after super() has run, so no instance is returned with a null
        // field.
        Intrinsics.checkNotNullParameter(errorDataModel, "errorDataModel");
        this.errorDataModel = errorDataModel;
    }
}
