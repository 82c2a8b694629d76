/*
 * UI state of UpdatePasswordViewModel that carries a single ErrorDataModel. Equality and the hash
 * code depend only on that model, so two instances with equal models count as the same state.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TermsAndConditionsCancelledMessage extends UpdatePasswordViewModel.UiState {

    @NotNull
    private final ErrorDataModel errorDataModel;

    public TermsAndConditionsCancelledMessage(@NotNull ErrorDataModel errorDataModel) {
        super();
        // A null model is rejected here, so getErrorDataModel and hashCode can rely on the field
        // being non-null.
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
        if (!(obj instanceof TermsAndConditionsCancelledMessage)) {
            return false;
        }
        TermsAndConditionsCancelledMessage other = (TermsAndConditionsCancelledMessage) obj;
        return Intrinsics.areEqual(this.errorDataModel, other.errorDataModel);
    }

    @Override
    public int hashCode() {
        return this.errorDataModel.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label is TermsAndConditionsCancelledAfterUpdatingPasswordMessage, not the
        // class's simple name, which matters when searching logs for this state.
        return new StringBuilder("TermsAndConditionsCancelledAfterUpdatingPasswordMessage(errorDataModel=").append(this.errorDataModel).append(')').toString();
    }
}
