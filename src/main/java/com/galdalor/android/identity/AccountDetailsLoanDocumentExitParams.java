/*
 * Immutable value that wraps one non-null loan id; equality, hash and text form all come from that
 * id alone. The nested Builder holds the id in a mutable field, and build() passes it to the
 * constructor. So setLoanId, or a direct write to the public field, must run before build().
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsLoanDocumentExitParams {

    @NotNull
    private final String loanId;

    public AccountDetailsLoanDocumentExitParams(@NotNull String loanId) {
        // Rejecting null here means every instance carries an id, which hashCode and toString rely
        // on.
        Intrinsics.checkNotNullParameter(loanId, "loanId");
        this.loanId = loanId;
    }

    @NotNull
    public final String getLoanId() {
        return this.loanId;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountDetailsLoanDocumentExitParams)) {
            return false;
        }
        AccountDetailsLoanDocumentExitParams accountDetailsLoanDocumentExitParams = (AccountDetailsLoanDocumentExitParams)object;
        if (!Intrinsics.areEqual(this.loanId, accountDetailsLoanDocumentExitParams.loanId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This matches equals, which compares only loanId, so two instances built from "A-1" are
        // equal and hash alike.
        return this.loanId.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // For id "42" this yields AccountDetailsLoanDocumentExitParams(loanId=42).
        return new StringBuilder("AccountDetailsLoanDocumentExitParams(loanId=").append(this.loanId).append(')').toString();
    }

    public static final class Builder {

        public String loanId;

        @NotNull
        public final AccountDetailsLoanDocumentExitParams build() {
            return new AccountDetailsLoanDocumentExitParams(this.getLoanId());
        }

        @NotNull
        public final String getLoanId() {
            String string = this.loanId;
            if (string != null) {
                return string;
            }
            // An unset field throws at this point, so calling build() before setting the id fails
            // instead of creating an instance; the return null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("loanId");
            return null;
        }

        public final void setLoanId(@NotNull String string) {
            Intrinsics.checkNotNullParameter(string, "<set-?>");
            this.loanId = string;
        }
    }

}
