/*
 * Chooses the drawable icon for an account-statements product by testing its runtime type, and
 * wraps the resource id in IconResource.Resource. Unsupported product types make it throw.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.accountstatements.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductIconMapper {
    @NotNull
    public static final IconResource iconFor(@NotNull Account2 parcelableProduct) {
        try {
            Intrinsics.checkNotNullParameter(parcelableProduct, "parcelableProduct");
            int iconRes;
            // Branches are tested in order and the first match wins; DebitCardProduct is tested
            // before CardProduct, and both map to the same card icon.
            if (parcelableProduct instanceof CreditCardProduct) {
                iconRes = R.drawable.accounts_statements_journey_ic_account_type_credit_card;
            } else if (parcelableProduct instanceof CurrentAccountProduct) {
                iconRes = R.drawable.accounts_statements_journey_ic_account_type_current;
            } else if (parcelableProduct instanceof DebitCardProduct) {
                iconRes = R.drawable.accounts_statements_journey_ic_account_type_card;
            } else if (parcelableProduct instanceof LoanProduct) {
                iconRes = R.drawable.accounts_statements_journey_ic_account_type_loan;
            } else if (parcelableProduct instanceof CardProduct) {
                iconRes = R.drawable.accounts_statements_journey_ic_account_type_card;
            } else if (parcelableProduct instanceof TermDepositProduct) {
                iconRes = R.drawable.accounts_statements_journey_ic_account_type_term_deposit;
            } else if (parcelableProduct instanceof SavingsAccountProduct) {
                iconRes = R.drawable.accounts_statements_journey_ic_account_type_savings;
            } else {
                // Any Account2 outside the eight listed types reaches this throw, with the
                // product's toString in the message.
                if (!(parcelableProduct instanceof InvestmentAccountProduct)) {
                    throw new Exception(parcelableProduct + " not supported");
                }
                iconRes = R.drawable.accounts_statements_journey_ic_account_type_investment;
            }
            return new IconResource.Resource(iconRes);
        }
        catch (Throwable throwable) {
            // The catch covers both the null check and the unsupported-type Exception, and each is
            // rethrown unchanged, so a checked Exception can reach callers even though iconFor
            // declares no throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows the checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
