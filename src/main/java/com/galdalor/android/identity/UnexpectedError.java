/*
 * Screen UI state carrying an ErrorDataModel, with value semantics based only on that model.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UnexpectedError extends ScreenState.UiState {
    @NotNull
    private final ErrorDataModel errorDataModel;

    public UnexpectedError(@NotNull ErrorDataModel errorDataModel) {
        super(null);
        // The super call must come first in Java, so the null check runs after it. A null model
        // fails here.
        Intrinsics.checkNotNullParameter(errorDataModel, "errorDataModel");
        this.errorDataModel = errorDataModel;
    }

    @NotNull
    public final ErrorDataModel getErrorDataModel() {
        return this.errorDataModel;
    }


    @NotNull
    public String toString() {
        return "UnexpectedError(errorDataModel=" + this.errorDataModel + ')';
    }

    public int hashCode() {
        // Hashes only the model, matching equals, which compares only the model.
        return this.errorDataModel.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // The class is final, so instanceof accepts only true UnexpectedError instances.
        if (!(other instanceof UnexpectedError)) return false;
        UnexpectedError unexpectedError = (UnexpectedError) other;
        if (!Intrinsics.areEqual(this.errorDataModel, unexpectedError.errorDataModel)) return false;
        return true;
    }
}
