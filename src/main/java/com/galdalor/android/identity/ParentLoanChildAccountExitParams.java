/*
 * Immutable value carrying one non-null child loan id, with equality, hash and text based only on
 * that id. The nested Builder lets callers set the id and then build the value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ParentLoanChildAccountExitParams {
    @NotNull
    private final String childLoanId;

    public ParentLoanChildAccountExitParams(@NotNull String childLoanId) {
        Intrinsics.checkNotNullParameter(childLoanId, "childLoanId");
        this.childLoanId = childLoanId;
    }

    @NotNull
    public final String getChildLoanId() {
        return this.childLoanId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParentLoanChildAccountExitParams)) {
            return false;
        }
        ParentLoanChildAccountExitParams otherExitParams = (ParentLoanChildAccountExitParams) other;
        // Two params are equal exactly when their ids are equal strings, which matches hashCode
        // below, so instances behave correctly as map keys or set members.
        if (!Intrinsics.areEqual(this.childLoanId, otherExitParams.childLoanId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.childLoanId.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "ParentLoanOverviewChildAccountSelectedExitNavigationParams(childLoanId=" + this.childLoanId + ')';
    }

    public static final class Builder {
        /**
         * Public and mutable, so it can also be assigned directly; it stays null until
         * setChildLoanId or a direct assignment.
         */
        public String childLoanId;

        @NotNull
        public final ParentLoanChildAccountExitParams build() {
            // Throws if the id was never set, since getChildLoanId refuses to return null.
            return new ParentLoanChildAccountExitParams(getChildLoanId());
        }

        @NotNull
        public final String getChildLoanId() {
            String value = this.childLoanId;
            if (value != null) {
                return value;
            }
            // Kotlin's helper throws UninitializedPropertyAccessException naming childLoanId, so
            // the return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("childLoanId");
            return null;
        }

        public final void setChildLoanId(@NotNull String childLoanId) {
            Intrinsics.checkNotNullParameter(childLoanId, "<set-?>");
            this.childLoanId = childLoanId;
        }
    }
}
