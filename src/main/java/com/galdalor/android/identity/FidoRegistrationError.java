/*
 * View state for a failed FIDO registration. It carries the error data and a flag that says
 * whether a conflict may be treated as success. It is a value type: equality, hash and text form
 * use exactly these two fields, and the constructor rejects a null error model.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FidoRegistrationError extends CreatePasscodeViewModel.ViewState {
    /**
     * Exposed through getAllowConflictToBeTreatedAsSuccess; within this class it is only stored,
     * compared and printed.
     */
    private final boolean allowConflictToBeTreatedAsSuccess;
    @NotNull
    private final ErrorDataModel errorDataModel;

    public final boolean getAllowConflictToBeTreatedAsSuccess() {
        return this.allowConflictToBeTreatedAsSuccess;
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
        if (!(obj instanceof FidoRegistrationError)) {
            return false;
        }
        FidoRegistrationError fidoRegistrationError = (FidoRegistrationError) obj;
        if (!Intrinsics.areEqual(this.errorDataModel, fidoRegistrationError.errorDataModel)) {
            return false;
        }
        return this.allowConflictToBeTreatedAsSuccess == fidoRegistrationError.allowConflictToBeTreatedAsSuccess;
    }

    @Override
    public int hashCode() {
        // The error model hash is weighted by 31 and the boolean's hash is added, following the
        // field order used in equals.
        int hashCode = this.errorDataModel.hashCode() * 31;
        return Boolean.hashCode(this.allowConflictToBeTreatedAsSuccess) + hashCode;
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder("FidoRegistrationError(errorDataModel=");
        sb.append(this.errorDataModel);
        sb.append(", allowConflictToBeTreatedAsSuccess=");
        sb.append(this.allowConflictToBeTreatedAsSuccess);
        sb.append(')');
        return sb.toString();
    }

    public FidoRegistrationError(@NotNull ErrorDataModel errorDataModel, boolean allowConflictToBeTreatedAsSuccess) {
        super();
        // This rejects null before any field is set, so hashCode can call
        // errorDataModel.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(errorDataModel, "errorDataModel");
        this.errorDataModel = errorDataModel;
        this.allowConflictToBeTreatedAsSuccess = allowConflictToBeTreatedAsSuccess;
    }
}
