/*
 * Picks the display title for a loan product by mapping its product type name to one of four texts
 * from the accounts screen configuration, falling back to the name itself or to empty text.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LoanTitleProvider implements LoanTypeProvider {
    /**
     * Single shared instance; the constructor is private and the class keeps no state.
     */
    @NotNull
    public static final LoanTitleProvider INSTANCE = new LoanTitleProvider();

    private LoanTitleProvider() {
    }

    @Override
    @NotNull
    public DeferredText resolveTitle(@NotNull LoanTypeProviderParams loanTypeProviderParams) {
        Intrinsics.checkNotNullParameter(loanTypeProviderParams, "params");
        AccountsScreenConfiguration accountsConfig = loanTypeProviderParams.getJourneyConfig().getAccountsScreen();
        String productType = loanTypeProviderParams.getLoanProduct().getProductTypeName();
        if (productType != null) {
            // Matching is exact and case-sensitive: "termloan" matches no case and is shown as
            // "termloan" through the constant below.
            switch (productType) {
                case "Commitment":
                    return accountsConfig.getLoanTypeCommitment();
                case "TermLoan":
                    return accountsConfig.getLoanTypeTermLoan();
                case "Mortgage":
                    return accountsConfig.getLoanTypeMortgage();
                case "LineOfCredit":
                    return accountsConfig.getLoanTypeLineOfCredit();
                default:
                    break;
            }
            return new DeferredText.Constant(productType);
        }
        // A null product type yields an empty constant text.
        return new DeferredText.Constant("");
    }
}
