/*
 * Wraps a loan DescriptionSource and exposes it together with its id.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LoanIdentifier implements Identifier {
    @NotNull
    private final DescriptionSource loan;
    @Nullable
    private final String loanId;

    public LoanIdentifier(@NotNull DescriptionSource loanProduct) {
        // A null loan is rejected before its id is read.
        Intrinsics.checkNotNullParameter(loanProduct, "loan");
        this.loanId = loanProduct.getId();
        this.loan = loanProduct;
    }

    @Override
    @NotNull
    public DescriptionSource getLoan() {
        return this.loan;
    }

    @Override
    @Nullable
    public String getId() {
        return this.loanId;
    }
}
