/*
 * An error type carrying one ErrorDataModel. Equality, hash code and text form all derive from
 * that one field, so two instances with equal models are equal and hash alike.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class MaxAttemptsReachedError extends EmptyBaseClass {
    @NotNull
    private final ErrorDataModel errorDataModel;

    public MaxAttemptsReachedError(@NotNull ErrorDataModel errorDataModel) {
        super();
        // A null model is rejected at construction, so hashCode and toString never meet a null
        // field.
        Intrinsics.checkNotNullParameter(errorDataModel, "errorDataModel");
        this.errorDataModel = errorDataModel;
    }

    @NotNull
    public final ErrorDataModel getErrorDataModel() {
        return this.errorDataModel;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // This also returns false for null, since null is not an instance of any type.
        if (!(obj instanceof MaxAttemptsReachedError)) {
            return false;
        }
        MaxAttemptsReachedError maxAttemptsReachedError = (MaxAttemptsReachedError) obj;
        return Intrinsics.areEqual(this.errorDataModel, maxAttemptsReachedError.errorDataModel);
    }

    @Override
    public int hashCode() {
        return this.errorDataModel.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // For example, the text reads MaxAttemptsReachedError(errorDataModel=…), with the model's
        // own toString filling the gap.
        return "MaxAttemptsReachedError(errorDataModel=" + this.errorDataModel + ')';
    }
}
