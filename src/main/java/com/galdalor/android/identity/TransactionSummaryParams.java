/*
 * Immutable holder of one TransactionItem, with equality, hashing and text form based on it. The
 * nested builder collects the transaction through a nullable setter and checks it only in build.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionSummaryParams {
    @NotNull
    private final TransactionItem transaction;

    public TransactionSummaryParams(@NotNull TransactionItem transaction) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        this.transaction = transaction;
    }

    @NotNull
    public final TransactionItem getTransaction() {
        return this.transaction;
    }

    @Override // java.lang.Object
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionSummaryParams)) {
            return false;
        }
        TransactionSummaryParams transactionSummaryParams = (TransactionSummaryParams) obj;
        if (!Intrinsics.areEqual(this.transaction, transactionSummaryParams.transaction)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The hash is the transaction's own hash, which matches equals comparing only that field.
        return this.transaction.hashCode();
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return "TransactionSummaryParams(transaction=" + this.transaction + ")";
    }

    /**
     * Mutable builder that starts with no transaction and can be reused, since build leaves its
     * state unchanged.
     */
    public static final class TransactionSummaryParamsBuilder {
        @Nullable
        private TransactionItem transaction;

        @Nullable
        public final TransactionItem getTransaction() {
            return this.transaction;
        }

        public final void setTransaction(@Nullable TransactionItem transactionItem2) {
            this.transaction = transactionItem2;
        }

        @NotNull
        public final TransactionSummaryParams build() {
            TransactionItem transactionItem2 = this.transaction;
            // Building fails with IllegalArgumentException when no transaction was set or it was
            // set back to null.
            if (transactionItem2 == null) {
                throw new IllegalArgumentException("TransactionSummaryParams.transaction cannot be null".toString());
            }
            return new TransactionSummaryParams(transactionItem2);
        }
    }
}
