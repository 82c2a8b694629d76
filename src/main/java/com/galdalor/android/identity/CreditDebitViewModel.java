/*
 * A view model for a credit/debit filter that derives three flags from the CreditDebitFilterOption
 * it is given. Each flag is a Lazy that is computed on its first read and cached. The options are
 * final, so the flags never change after that first read. getIndicatorItem maps a pair of debit
 * and credit choices back to a single indicator.
 */
package com.galdalor.android.identity;

import androidx.lifecycle.ViewModel;

import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.models.CreditDebitIndicatorItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CreditDebitViewModel extends ViewModel {
    @NotNull
    private final Lazy indicatorVisible;
    @NotNull
    private final Lazy debitEnabled;
    @NotNull
    private final Lazy creditEnabled;
    @NotNull
    private final CreditDebitFilterOption creditDebitArgs;

    public CreditDebitViewModel(@NotNull CreditDebitFilterOption creditDebitArgs) {
        super();
        Intrinsics.checkNotNullParameter(creditDebitArgs, "creditDebitArgs");
        this.creditDebitArgs = creditDebitArgs;
        // The lambdas capture this instance, so creditDebitArgs is assigned first and is already
        // set whenever a lazy value reads it.
        // No indicator selected means all transactions.
        this.indicatorVisible = LazyKt.lazy(() -> getArgs(this).getCreditDebitIndicator() == null);
        this.creditEnabled = LazyKt.lazy(() -> getArgs(this).getCreditDebitIndicator() == CreditDebitIndicatorItem.CREDIT);
        // Unlike the other two flags, the debit flag is computed by IsDebitLambda, which is given
        // this instance.
        this.debitEnabled = LazyKt.lazy(new IsDebitLambda(this));
    }

    /**
     * A static accessor so the lambdas can read the private options.
     */
    public static final CreditDebitFilterOption getArgs(CreditDebitViewModel viewModel) {
        return viewModel.creditDebitArgs;
    }

    public final boolean isIndicatorVisible() {
        return (Boolean) indicatorVisible.getValue();
    }

    public final boolean isDebitEnabled() {
        return (Boolean) debitEnabled.getValue();
    }

    public final boolean isCreditEnabled() {
        return (Boolean) creditEnabled.getValue();
    }

    @Nullable
    public final CreditDebitIndicatorItem getIndicatorItem(boolean isDebit, boolean isCredit) {
        CreditDebitIndicatorItem item = null;

        if (!isDebit || !isCredit) {
            if (isDebit) {
                item = CreditDebitIndicatorItem.DEBIT;
            } else if (isCredit) {
                item = CreditDebitIndicatorItem.CREDIT;
            }
        }

        return item;
    }
}
