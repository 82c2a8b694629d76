package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so one shared instance serves every call.
 */
public final class LoanTitleProvider implements LoanTypeProvider {
    @NotNull
    public static final LoanTitleProvider INSTANCE = new LoanTitleProvider();

    private LoanTitleProvider() {
    }

    @Override
    @NotNull
    public DeferredText resolveTitle(@NotNull LoanTypeProviderParams loanTypeProviderParams) {
        Intrinsics.checkNotNullParameter(loanTypeProviderParams, "params");
        AccountDetailsHolder accountsConfig = loanTypeProviderParams.getJourneyConfig().getAccountsConfig();
        String productType = loanTypeProviderParams.getLoanProduct().getProductType();
        if (productType != null) {
            // Matching is exact and case-sensitive, so "mortgage" does not match "Mortgage".
            switch (productType) {
                case "Commitment":
                    return accountsConfig.getCommitmentTitle();
                case "TermLoan":
                    return accountsConfig.getTermLoanTitle();
                case "Mortgage":
                    return accountsConfig.getMortgageTitle();
                case "LineOfCredit":
                    return accountsConfig.getLineOfCreditTitle();
                default:
                    break;
            }
            // Unknown product types are shown as their raw name.
            return new DeferredText.Constant(productType);
        }
        // A null product type gives empty text rather than null.
        return new DeferredText.Constant("");
    }
}
